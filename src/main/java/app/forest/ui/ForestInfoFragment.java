/*
 * Shows a two-step form that names a measurement and then picks a group and sortyment before
 * moving on to wood entry. onCreate initializes the injected repository, and onViewCreated fills
 * both spinners from it and sets AUTO input mode. The two label clicks run saveName and
 * saveSelection. saveName swaps the first card for the second; saveSelection writes the choices
 * into the repository and replaces mainFragment with a WoodEntryFragment. The binding exists only
 * between onCreateView and onDestroyView.
 */
package app.forest.ui;

import app.elnetra.MeasureRepository;
import app.ui.layout.SpinnerFormBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;

import java.util.Objects;

import pl.com.valtator.forest.R;
import pl.com.valtator.forest.common.Utils;

public class ForestInfoFragment extends InjectedListFragmentBase {

    /**
     * Set by injection during attach, so it is already present in onCreate, before any view
     * exists.
     */
    MeasureRepository repository;
    SpinnerFormBinding binding = null;

    private void onNameSaveClicked(View view) {
        saveName();
    }

    private void onSelectionConfirmClicked(View view) {
        saveSelection();
    }

    public static ForestInfoFragment newInstance() {
        return new ForestInfoFragment();
    }

    private void populateSpinners() {
        // The second spinner lists sortyment names, and the first lists the groups for the
        // repository's current measure type.
        ArrayAdapter<String> secondAdapter = new ArrayAdapter<>(getContext(), R.layout.spinner_row, repository.getSortymentNames());
        secondAdapter.setDropDownViewResource(R.layout.spinner_row);
        binding.secondSpinner.setAdapter(secondAdapter);
        ArrayAdapter<String> firstAdapter = new ArrayAdapter<>(getContext(), R.layout.spinner_row, repository.getGroups(repository.getMeasureType()));
        firstAdapter.setDropDownViewResource(R.layout.spinner_row);
        binding.firstSpinner.setAdapter(firstAdapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SpinnerFormBinding.inflate(inflater, container, false);
        return binding.getRootView();
    }

    @Override
    public void onDestroyView() {
        // Cleared so the fragment keeps no views after they are destroyed; a handler that reads
        // binding after this point gets a NullPointerException.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        populateSpinners();
        repository.setInputMode(InputMode.AUTO);
        binding.nameInput.setText(repository.getName());
        binding.firstLabel.setOnClickListener(this::onNameSaveClicked);
        binding.secondLabel.setOnClickListener(this::onSelectionConfirmClicked);
    }

    public void saveName() {

        String name = binding.nameInput.getText().toString();
        // An empty name shows a toast and leaves the first card visible.
        if (name.isEmpty()) {
            Toast.makeText(getContext(), this.getString(R.string.name_must_not_be_empty), Toast.LENGTH_SHORT).show();
            return;
        }

        repository.name = name;
        binding.firstCard.setVisibility(View.GONE);
        binding.secondCard.setVisibility(View.VISIBLE);
        Utils.hideKeyboard(getActivity());
    }

    public void saveSelection() {

        String sortyment = Objects.toString(binding.secondSpinner.getSelectedItem(), "");
        String group = Objects.toString(binding.firstSpinner.getSelectedItem(), "");

        // Empty selections, as an empty spinner gives, leave the repository's existing group or
        // sortyment unchanged.
        if (!group.isEmpty())
            repository.setGroup(group);
        if (!sortyment.isEmpty()) {
            repository.sortymentName = sortyment;
        }

        // Replaces whatever sits in mainFragment, so this fragment's view is destroyed once the
        // transaction runs.
        FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
        transaction.replace(R.id.mainFragment, WoodEntryFragment.newInstance());
        transaction.commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        repository.initialize();
    }
}
