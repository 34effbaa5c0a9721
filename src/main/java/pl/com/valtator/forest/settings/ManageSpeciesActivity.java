/*
 * Screen that lists species with add, edit and delete actions, reusing the shared settings list
 * layout with its tab strip hidden. The list is reloaded from the repository on resume, after each
 * delete, and whenever a RefreshListEvent arrives while the activity is registered. Add and edit
 * open the same species dialog under one fragment tag, and add passes null for a new species.
 */
package pl.com.valtator.forest.settings;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import app.elnetra.MeasureRepository;
import databinding.SettingsListBinding;
import pl.com.valtator.forest.common.RefreshListEvent;
import pl.com.valtator.forest.common.db.Species;

public class ManageSpeciesActivity extends SpeciesActivityBase implements SpeciesListener {
    /**
     * These fields are package-private so ManageSpeciesMembersInjector can assign them. This field
     * and eventBus must be set before onResume reads them.
     */
    MeasureRepository repository;

    Bus eventBus;
    private ItemAdapter adapter;

    private void onAddClick(View view) {
        showSpeciesDialog();
    }

    private void reloadSpecies() {
        adapter.setItems(repository.getSpecies());
    }

    @Override
    public void onSpeciesDelete(Species species) {
        repository.deleteSpecies(species);
        reloadSpecies();
    }

    public void showSpeciesDialog() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment prev = getSupportFragmentManager().findFragmentByTag("dialManagetag");
        // Any dialog already shown under this tag is removed in the same transaction, so at most
        // one is open. Adding the transaction to the back stack lets Back undo it.
        if (prev != null) ft.remove(prev);
        ft.addToBackStack(null);

        DialogFragment dialogFragment = SpeciesEditDialogFragment.newInstance(null);
        dialogFragment.show(ft, "dialManagetag");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SettingsListBinding binding = SettingsListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // This class is not a SortymentListener, so ItemAdapter inflates the species row layout.
        adapter = new ItemAdapter(this);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.tabLayout.setVisibility(View.GONE);
        binding.addButton.setOnClickListener(this::onAddClick);
    }

    @Override
    protected void onPause() {
        // Unregistering here, paired with the register call in onResume, limits refresh events to
        // the resumed state.
        eventBus.unregister(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        eventBus.register(this);
        reloadSpecies();
    }

    @Subscribe
    public void refreshData(RefreshListEvent refreshListEvent) {
        reloadSpecies();
    }

    @Override
    public void onSpeciesEdit(Species species) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment prev = getSupportFragmentManager().findFragmentByTag("dialManagetag");
        if (prev != null) ft.remove(prev);
        ft.addToBackStack(null);

        DialogFragment dialogFragment = SpeciesEditDialogFragment.newInstance(species);
        dialogFragment.show(ft, "dialManagetag");
    }
}
