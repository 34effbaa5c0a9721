package pl.com.valtator.forest.settings;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.tabs.TabLayout;

import java.sql.SQLException;

import app.elnetra.MeasureRepository;
import databinding.SettingsListBinding;
import pl.com.valtator.forest.R;
import pl.com.valtator.forest.common.MeasureType;
import pl.com.valtator.forest.common.RefreshListEvent;
import pl.com.valtator.forest.common.db.Sortyment;
import ui.SortymentDialog;

/**
 * Lists the sortyments of one measure type at a time, switched by the tabs. The adapter sees this
 * activity as a SortymentListener and uses the sortyment row layout.
 */
public class SortymentActivity extends SortymentActivityBase implements TabLayout.d_2, SortymentListener {
    MeasureRepository repository;

    SettingsListBinding binding;
    private ItemAdapter adapter;

    S2.b_2 eventBus;
    /**
     * Starts as STANDING, so before any tab change the list holds standing sortyments.
     */
    private MeasureType measureType = MeasureType.STANDING;

    private void onAddClick(View view) {
        FragmentTransaction ft = getSupportFragmentManager().o();
        // Add and edit share "sortymentDetailsDialog", so an earlier dialog under that tag is
        // found before a new one is shown.
        Fragment prev = getSupportFragmentManager().h0("sortymentDetailsDialog");
        if (prev != null) ft.m(prev);
        ft.f(null);

        // null opens the dialog for a new sortyment; onSortymentEdit passes the chosen row.
        DialogFragment dialogFragment = SortymentDialog.newInstance(null);
        dialogFragment.show(ft, "sortymentDetailsDialog");
    }

    private void reloadSortyments() {
        adapter.setItems(repository.getSortyments(measureType));
    }

    @Override
    public void B(TabLayout.Tab tab) {
        // 0 maps to STANDING and any other value to LYING; the list is then reloaded for that
        // type.
        if (tab.g() == 0) {
            measureType = MeasureType.STANDING;
        } else {
            measureType = MeasureType.LYING;
        }
        reloadSortyments();
    }

    @Override
    public void n(TabLayout.Tab tab) {}

    @Override
    public void onSortymentDelete(Sortyment sortyment) {
        // The reload is inside the try, so a failed delete leaves the list unchanged and only
        // shows the toast.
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
        FragmentTransaction ft = getSupportFragmentManager().o();
        Fragment prev = getSupportFragmentManager().h0("sortymentDetailsDialog");
        if (prev != null) ft.m(prev);
        ft.f(null);

        DialogFragment dialogFragment = SortymentDialog.newInstance(sortyment);
        dialogFragment.show(ft, "sortymentDetailsDialog");
    }

    @Override
    public void x(TabLayout.Tab tab) {}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = SettingsListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tabLayout.setOnTabSelectedListener(this);

        adapter = new ItemAdapter(this);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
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
        // Reloads with the current measureType, so the selected tab's filter is kept after
        // resuming.
        reloadSortyments();
    }

    @S2.h_2
    public void refreshData(RefreshListEvent refreshListEvent) {
        reloadSortyments();
    }
}
