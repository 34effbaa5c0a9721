/*
 * Screen that lists sortyments of one measure type at a time, chosen by a tab strip, with add,
 * edit and delete actions. measureType is the shared state: selecting a tab changes it, and every
 * reload queries the repository with it. A reload happens on resume, after a delete, on a tab
 * change, or on a RefreshListEvent. Add and edit open the same sortyment dialog under one tag, and
 * add passes null for a new entry.
 */
package pl.com.valtator.forest.settings;

import android.database.SQLException;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.tabs.TabLayout;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import app.elnetra.MeasureRepository;
import databinding.SettingsListBinding;
import pl.com.valtator.forest.R;
import pl.com.valtator.forest.common.MeasureType;
import pl.com.valtator.forest.common.RefreshListEvent;
import pl.com.valtator.forest.common.db.Sortyment;

public class SortymentActivity extends SortymentActivityBase implements TabLayout.OnTabSelectedListener, SortymentListener {
    MeasureRepository repository;

    SettingsListBinding binding;
    private ItemAdapter adapter;

    Bus eventBus;
    /**
     * Starts as STANDING, the type used for tab position 0, until a tab is selected.
     */
    private MeasureType measureType = MeasureType.STANDING;

    private void onAddClick(View view) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment prev = getSupportFragmentManager().findFragmentByTag("sortymentDetailsDialog");
        // Removing any dialog under the same tag first keeps a single dialog open. The back stack
        // entry lets Back pop it again.
        if (prev != null) ft.remove(prev);
        ft.addToBackStack(null);

        DialogFragment dialogFragment = SortymentEditDialogFragment.newInstance(null);
        dialogFragment.show(ft, "sortymentDetailsDialog");
    }

    private void reloadSortyments() {
        adapter.setItems(repository.getSortyments(measureType));
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Position 0 maps to STANDING and every other position maps to LYING, so selecting
        // position 1 reloads the list with LYING sortyments.
        if (tab.getPosition() == 0) {
            measureType = MeasureType.STANDING;
        } else {
            measureType = MeasureType.LYING;
        }
        reloadSortyments();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {}

    @Override
    public void onSortymentDelete(Sortyment sortyment) {
        // On SQLException the reload is skipped, so the list still shows the row. A short toast
        // with the ask_delete_sortyment text appears instead.
        try {
            repository.deleteSortyment(sortyment);
            reloadSortyments();
        } catch (SQLException e) {
            Toast.makeText(getApplicationContext(), R.string.ask_delete_sortyment, Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    @Override
    public void onSortymentEdit(Sortyment sortyment) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment prev = getSupportFragmentManager().findFragmentByTag("sortymentDetailsDialog");
        if (prev != null) ft.remove(prev);
        ft.addToBackStack(null);

        DialogFragment dialogFragment = SortymentEditDialogFragment.newInstance(sortyment);
        dialogFragment.show(ft, "sortymentDetailsDialog");
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = SettingsListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // This listener is the only place after construction where measureType changes.
        binding.tabLayout.setOnTabSelectedListener(this);

        // This class implements SortymentListener, so ItemAdapter inflates the sortyment row
        // layout.
        adapter = new ItemAdapter(this);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.addButton.setOnClickListener(this::onAddClick);
    }

    @Override
    protected void onPause() {
        eventBus.unregister(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        eventBus.register(this);
        reloadSortyments();
    }

    @Subscribe
    public void refreshData(RefreshListEvent refreshListEvent) {
        reloadSortyments();
    }
}
