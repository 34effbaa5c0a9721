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

/**
 * Entry form for one wood record; reads inputs, derives sizes and saves through the repository.
 */
public class WoodEntryFragment extends InjectedFormFragmentBase {

    MeasureRepository repository;
    Bus navigator;
    SharedPreferences preferences;
    SettingsStore unitSource;
    RegistrationManager sessionState;
    /**
     * Cached by updateLabels, so saveWood converts with the unit read when the view was created.
     */
    private Unit unit;
    private boolean standing;
    DetailFormBinding binding;

    // Empty fields fall back to their hint.
    private String readText(EditText editText) {

        String value = editText.getText().toString();
        // Blank fields parse as their hint; firstInput's hint is the current tree number.
        return value.isEmpty() ? editText.getHint().toString() : value;
    }
    private void hideProgress()
    {
        binding.toolbar.container.setVisibility(View.GONE);
    }

    private void onSaveClicked(View view) {
        hideInfoPanel();
    }


    private void onAddClicked(View view) {
        // Without a sortyment, or with a value that is no number, nothing is saved.
        if (repository.sortyment == null) {
            Toast.makeText(getContext(), R.string.check_data, Toast.LENGTH_SHORT).show();
            return;
        }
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
            binding.firstInput.setText(String.valueOf(repository.getTreeNumber()));
        } else {
            // A false result shows the info panel; closeButton hides it again.
            binding.actionRow.contentLayout.setVisibility(View.VISIBLE);
        }
        hideProgress();
    }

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
        String length = readText(binding.secondInput);
        String cal = readText(binding.thirdInput);

        return saveWood(number, length, cal);
    }

    private boolean saveWood(String numberString, String lengthString, String calString) {

        // Returns false, and saves nothing, once the repository reports the set complete for this
        // standing flag.
        if (repository.isComplete(standing)) {
            return false;
        }

        float cal = Float.parseFloat(calString);
        float length = Float.parseFloat(lengthString);
        Sortyment sortyment = repository.sortyment;
        int number = Integer.parseInt(numberString);

        // A typed number different from the current one moves the repository's tree number before
        // saving.
        if (number != repository.getTreeNumber()) {
            repository.setTreeNumber(number);
        }

        // The conversion runs before the block and log calculations, so both see the converted
        // length.
        if (unit == Unit.CAL) {
            length *= Constants.CAL_CM_MULTIPLIER;
        }

        Float blockHeightMeters = null;
        Float blockHeightCentimeters = null;
        if (sortyment.getThicknessType() == ThicknessType.Block) {
            String height = readText(binding.notesInput);
            float blockHeight = Float.parseFloat(height);

            blockHeightMeters = Utils.countThicknessForBlock(cal, blockHeight, length);
            // Scaled by 100, e.g. a height of 1.2 becomes 120, and a length of 2.5 becomes 250.
            blockHeightCentimeters = blockHeight * 100.0F;
            length *= 100.0F;
        }

        // Block keeps the block result, Roller replaces it, and any other thickness type saves
        // null.
        Float volumeCubicMeters = blockHeightMeters;
        if (sortyment.getThicknessType() == ThicknessType.Roller) {
            volumeCubicMeters = Utils.countThicknessForLog(length, cal);
        }
        String sessionId = sessionState.getUserId();
        // Throws NullPointerException here if there is no session id, before anything is saved.
        Objects.requireNonNull(sessionId);
        String name = binding.headerLabel.getText().toString();
        String group = binding.summaryLabel.getText().toString();
        String note = repository.getNote();
        String sortymentName = sortyment.getName();
        long timestamp = System.currentTimeMillis();
        MeasureType measureType = repository.getMeasureType();
        // cal is also scaled by 100 here, e.g. 0.35 becomes 35.
        Wood wood = new Wood(sessionId, number, name, group, note, sortymentName, length, cal * 100f, blockHeightCentimeters, volumeCubicMeters, timestamp, measureType, 0L);

        repository.save(wood);

        // After a save, firstInput shows the repository count.
        binding.firstInput.setText(String.valueOf(repository.getCount()));

        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DetailFormBinding.inflate(inflater, container, false);
        // Read once per view; saveWood uses this value for the completeness check.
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
        // Unregistered on pause to pair with the register in onResume, so events arrive only while
        // resumed.
        navigator.unregister(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        navigator.register(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.toolbar.container.setVisibility(View.VISIBLE);
        binding.headerLabel.setText(repository.getName());
        binding.summaryLabel.setText(repository.getNote());
        Sortyment sortyment = repository.getSortyment();
        if(sortyment != null)
        {
            binding.detailLabel.setText(sortyment.getName());
        }
        // The hint lets an empty number field fall back to the current tree number.
        binding.firstInput.setHint(String.valueOf(repository.getTreeNumber()));
        updateLabels();
        // requireActivity throws if detached, unlike ForestInfoFragment's getActivity.
        Utils.hideKeyboard(requireActivity());
        binding.toolbar.container.setVisibility(View.GONE);
        binding.actionRow.closeButton.setOnClickListener(this::onSaveClicked);
        binding.footerLabel.setOnClickListener(this::onAddClicked);
        binding.secondLabel.setOnClickListener(this::onForestInfoClicked);
    }

    public void hideInfoPanel() {
        binding.actionRow.contentLayout.setVisibility(View.GONE);
    }
}
