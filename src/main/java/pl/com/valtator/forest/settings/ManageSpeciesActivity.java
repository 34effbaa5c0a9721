package pl.com.valtator.forest.settings;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.elnetra.MeasureRepository;
import databinding.SettingsListBinding;
import pl.com.valtator.forest.common.RefreshListEvent;
import pl.com.valtator.forest.common.db.Species;
import ui.SpeciesDialog;

/**
 * Lists species with add, edit and delete. The adapter sees this activity as a SpeciesListener,
 * which picks the species row layout.
 */
public class ManageSpeciesActivity extends SpeciesActivityBase implements SpeciesListener {
    MeasureRepository repository;

    S2.b_2 eventBus;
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
        FragmentTransaction ft = getSupportFragmentManager().o();
        // Add and edit share "dialManagetag", so a dialog left under that tag by either one is
        // found before the new one is shown.
        Fragment prev = getSupportFragmentManager().h0("dialManagetag");
        if (prev != null) ft.m(prev);
        ft.f(null);

        // null opens the dialog for a new species; onSpeciesEdit passes the row's species instead.
        DialogFragment dialogFragment = SpeciesDialog.newInstance(null);
        dialogFragment.show(ft, "dialManagetag");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SettingsListBinding binding = SettingsListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        adapter = new ItemAdapter(this);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The tabs in the shared layout belong to sortyments; species are loaded without a measure
        // type.
        binding.tabLayout.setVisibility(View.GONE);
        binding.addButton.setOnClickListener(this::onAddClick);
    }

    @Override
    protected void onPause() {
        eventBus.l(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        eventBus.j(this);
        // Reloading on every resume picks up changes made while the activity was in the
        // background.
        reloadSpecies();
    }

    @S2.h_2
    public void refreshData(RefreshListEvent refreshListEvent) {
        reloadSpecies();
    }

    @Override
    public void onSpeciesEdit(Species species) {
        FragmentTransaction ft = getSupportFragmentManager().o();
        Fragment prev = getSupportFragmentManager().h0("dialManagetag");
        if (prev != null) ft.m(prev);
        ft.f(null);

        DialogFragment dialogFragment = SpeciesDialog.newInstance(species);
        dialogFragment.show(ft, "dialManagetag");
    }
}
