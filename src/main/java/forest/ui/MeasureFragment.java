/*
 * Shows the addresses for one measure type in a list under a tab layout, and opens the edit screen
 * for a clicked address. Injection fills the repository, settings store and bus. onViewCreated
 * then builds the WoodAddressAdapter and loads the list, and selecting a tab reloads it for that
 * type. Row clicks travel over the bus as EditWoodsByAddressEvent to showEditWoodActivity, which
 * receives them only while registered, between onResume and onPause.
 */
package forest.ui;

import app.elnetra.MeasureRepository;
import app.elnetra.SettingsStore;
import app.ui.layout.TabListBinding;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.tabs.TabLayout;

import pl.com.valtator.forest.R;
import pl.com.valtator.forest.common.EditWoodsByAddressEvent;
import pl.com.valtator.forest.common.MeasureType;
import pl.com.valtator.forest.edit.EditActivity;

public class MeasureFragment extends InjectableFragment implements TabLayout.OnTabSelectedListener {
    /**
     * Package-private so that FragmentFieldInjector can assign these three fields.
     */
    MeasureRepository measureRepository;
    SettingsStore settingsStore;
    Bus eventBus;
    private WoodAddressAdapter adapter;
    /**
     * Starts as STANDING to match tab position 0; it decides both which addresses are listed and
     * the type passed to the edit screen.
     */
    private MeasureType measureType = MeasureType.STANDING;

    private void updateAddresses() {
        adapter.setAddresses(measureRepository.getAddresses(measureType));
    }

    public static MeasureFragment newInstance() {
        Bundle args = new Bundle();
        MeasureFragment fragment = new MeasureFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Position 0 maps to STANDING and every other position maps to LYING.
        if (tab.getPosition() == 0) {
            measureType = MeasureType.STANDING;
        } else {
            measureType = MeasureType.LYING;
        }
        updateAddresses();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.tab_list, container, false);
    }

    @Override
    public void onPause() {
        // Unregistering here stops bus events from starting the edit screen while the fragment is
        // paused.
        eventBus.unregister(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        eventBus.register(this);
        // When the settings store asks for a refresh, the list reloads on resume; clearing the
        // flag afterwards stops later resumes from reloading again.
        if (settingsStore.isRefreshNeeded()) {
            updateAddresses();
            settingsStore.setRefreshNeeded(false);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TabListBinding binding = TabListBinding.bind(view);
        // The adapter posts click events to the same bus that this fragment registers on in
        // onResume.
        adapter = new WoodAddressAdapter(eventBus);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.tabLayout.setOnTabSelectedListener(this);

        // The first load uses the current measureType, which is STANDING unless a tab was selected
        // earlier on this fragment instance.
        updateAddresses();
    }

    @Subscribe
    public void showEditWoodActivity(EditWoodsByAddressEvent event) {
        // Passes the measureType of the tab shown when the event arrives, not the type shown when
        // the row was bound.
        EditActivity.start(getContext(), event.getAddress(), measureType);
    }
}
