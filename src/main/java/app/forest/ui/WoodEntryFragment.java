/*
 * Records one measured tree or piece of wood from a form and saves it as a Wood in the repository.
 * onViewCreated fills the header from the repository and picks the field labels from the measure
 * and thickness types. The add click reads the three inputs through readText, which falls back to
 * their hints. validateAndSave passes them to saveWood, which converts units, computes a volume
 * and stores the record. onAddClicked catches any NumberFormatException and shows it as a toast.
 * The fragment is registered with the event bus only while resumed.
 */
package app.forest.ui;

import app.elnetra.MeasureRepository;
import app.elnetra.RegistrationManager;
import app.elnetra.SettingsStore;
import com.squareup.otto.Bus;
import app.ui.layout.DetailFormBinding;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;

import java.util.Objects;

import pl.com.valtator.forest.R;
import pl.com.valtator.forest.common.Constants;
import pl.com.valtator.forest.common.MeasureType;
import pl.com.valtator.forest.common.ThicknessType;
import pl.com.valtator.forest.common.Unit;
import pl.com.valtator.forest.common.Utils;
import pl.com.valtator.forest.common.db.Sortyment;
import pl.com.valtator.forest.common.db.Wood;

public class WoodEntryFragment extends InjectedFormFragmentBase {

    MeasureRepository repository;
    Bus eventBus;
    SharedPreferences preferences;
    SettingsStore unitSource;
    RegistrationManager sessionState;
    /**
     * Read from unitSource in updateLabels; saveWood checks it for CAL, so it stays null until the
     * view has been created.
     */
    private Unit unit;
    /**
     * Taken from sessionState.isSubscribed in onCreateView and passed to repository.isComplete
     * before each save.
     */
    private boolean standing;
    DetailFormBinding binding;

    // Empty fields fall back to their hint.
    private String readText(EditText editText) {

        String value = editText.getText().toString();
        // For example, an empty number field returns the hint that onViewCreated set, which is the
        // current tree number.
        return value.isEmpty() ? editText.getHint().toString() : value;
    }
    private void hideProgress()
    {
        binding.toolbar.container.setVisibility(View.GONE);
    }

    private void onCloseClicked(View view) {
        hideInfoPanel();
    }


    private void onAddClicked(View view) {
        // Without a sortyment, or with a value that is no number, nothing is saved.
        if (repository.sortyment == null) {
            Toast.makeText(getContext(), R.string.check_data, Toast.LENGTH_SHORT).show();
            return;
        }
        // showProgress and hideProgress toggle toolbar.container; both the parse-error path and
        // the normal path below hide it again.
        showProgress();
        boolean result;
        try {
            result = validateAndSave();
        } catch (NumberFormatException e) {
            Toast.makeText(getContext(), R.string.check_data, Toast.LENGTH_SHORT).show();
            hideProgress();
            return;
        }
        if (result) {
            Toast.makeText(getContext(), R.string.wood_saved, Toast.LENGTH_LONG).show();
            // On success this overwrites firstInput with getTreeNumber, replacing the
            // nextTreeNumber text that saveWood had just written.
            binding.firstInput.setText(String.valueOf(repository.getTreeNumber()));
        } else {
            // A false result means the repository reported itself complete; this shows the
            // action-row panel, which the close button hides again.
            binding.actionRow.contentLayout.setVisibility(View.VISIBLE);
        }
        hideProgress();
    }

    /**
     * Replaces this form in mainFragment with a new ForestInfoFragment, which calls
     * repository.initialize in its onCreate.
     */
    private void onForestInfoClicked(View view) {
        FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
        transaction.replace(R.id.mainFragment, ForestInfoFragment.newInstance());
        transaction.commit();
    }
    public static WoodEntryFragment newInstance() {
        return new WoodEntryFragment();
    }
    private void updateLabels() {
        Sortyment sortyment = repository.getSortyment();
        unit = unitSource.getUnit();

        // The measure type wins over thickness type; only the non-standing, non-Roller case shows
        // buttonRow. Without a sortyment, lying wood gets the log label.
        if (repository.getMeasureType() == MeasureType.STANDING) {
            binding.thirdLabel.setText(getString(R.string.caliper));
            binding.firstLabel.setText(getString(R.string.measure_with, unit.name().toLowerCase()));
        } else if (sortyment == null || sortyment.getThicknessType() == ThicknessType.Roller) {
            binding.firstLabel.setText(getString(R.string.measure_log_with, unit.name().toLowerCase()));
        } else {
            binding.firstLabel.setText(getString(R.string.caliper));
            binding.buttonRow.setVisibility(View.VISIBLE);
        }
    }

    private void showProgress()
    {
        binding.toolbar.container.setVisibility(View.VISIBLE);
    }

    private boolean validateAndSave() {

        String number = readText(binding.firstInput);
        String diameter = readText(binding.secondInput);
        String height = readText(binding.thirdInput);

        return saveWood(number, diameter, height);
    }

    private boolean saveWood(String numberString, String diameterString, String heightString) {

        // When the repository reports completion for the standing flag, nothing is parsed or saved
        // and onAddClicked shows the panel.
        if (repository.isComplete(standing)) {
            return false;
        }

        // Height, diameter and number are all parsed before setTreeNumber, so a bad value there
        // leaves the tree number unchanged; a bad block width fails only after that update.
        float height = Float.parseFloat(heightString);
        float diameter = Float.parseFloat(diameterString);
        Sortyment sortyment = repository.sortyment;
        int number = Integer.parseInt(numberString);

        // Only a typed number that differs from the current one is written to the repository.
        if (number != repository.getTreeNumber()) {
            repository.setTreeNumber(number);
        }

        // The conversion runs before the block and log calculations, so both see the converted
        // diameter.
        if (unit == Unit.CAL) {
            diameter *= Constants.CAL_CM_MULTIPLIER;
        }

        Float blockVolume = null;
        Float widthCentimeters = null;
        if (sortyment.getThicknessType() == ThicknessType.Block) {
            String widthText = readText(binding.notesInput);
            float width = Float.parseFloat(widthText);

            blockVolume = Utils.countThicknessForBlock(height, width, diameter);
            // Scaled by 100, e.g. a width of 1.2 becomes 120, and a diameter of 2.5 becomes 250.
            widthCentimeters = width * 100.0F;
            diameter *= 100.0F;
        }

        // Block wood keeps the block volume, and Roller wood replaces it with the log volume from
        // the unscaled diameter. Any other thickness type stores a null volume and a null width.
        Float volumeCubicMeters = blockVolume;
        if (sortyment.getThicknessType() == ThicknessType.Roller) {
            volumeCubicMeters = Utils.countThicknessForLog(diameter, height);
        }
        String sessionId = sessionState.getUserId();
        // A missing user id throws NullPointerException here, after parsing but before saving;
        // onAddClicked does not catch it.
        Objects.requireNonNull(sessionId);
        // The name and group are read back from the header and summary labels that onViewCreated
        // filled from the repository.
        String name = binding.headerLabel.getText().toString();
        String group = binding.summaryLabel.getText().toString();
        String note = repository.getNote();
        String sortymentName = sortyment.getName();
        long timestamp = System.currentTimeMillis();
        MeasureType measureType = repository.getMeasureType();
        // height is also scaled by 100 here, e.g. 0.35 becomes 35.
        Wood wood = new Wood(sessionId, number, name, group, note, sortymentName, diameter, height * 100f, widthCentimeters, volumeCubicMeters, timestamp, measureType, 0L);

        repository.save(wood);

        // After a save, firstInput shows the next free number.
        binding.firstInput.setText(String.valueOf(repository.nextTreeNumber()));

        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DetailFormBinding.inflate(inflater, container, false);
        // Read once per view creation, so a change in subscription takes effect only when the view
        // is recreated.
        standing = sessionState.isSubscribed();
        return binding.getRootView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onPause() {
        // Paired with the register call in onResume, so the fragment receives bus events only
        // while resumed.
        eventBus.unregister(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        eventBus.register(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The progress container is shown during setup and hidden again at the end of this method.
        binding.toolbar.container.setVisibility(View.VISIBLE);
        binding.headerLabel.setText(repository.getName());
        binding.summaryLabel.setText(repository.getNote());
        Sortyment sortyment = repository.getSortyment();
        if(sortyment != null)
        {
            binding.detailLabel.setText(sortyment.getName());
        }
        // The current tree number becomes the hint, and readText returns it when firstInput is
        // left empty.
        binding.firstInput.setHint(String.valueOf(repository.getTreeNumber()));
        updateLabels();
        Utils.hideKeyboard(requireActivity());
        binding.toolbar.container.setVisibility(View.GONE);
        binding.actionRow.closeButton.setOnClickListener(this::onCloseClicked);
        binding.footerLabel.setOnClickListener(this::onAddClicked);
        binding.secondLabel.setOnClickListener(this::onForestInfoClicked);
    }

    public void hideInfoPanel() {
        binding.actionRow.contentLayout.setVisibility(View.GONE);
    }
}
