/*
 * Reads the Species argument and takes the host's repository and bus in onCreate, then picks add
 * or edit mode once the view exists. On save it validates the name, writes through the repository,
 * posts RefreshListEvent and dismisses. The mode is fixed for each dialog instance by its
 * argument.
 */
package pl.com.valtator.forest.settings;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.otto.Bus;

import app.elnetra.MeasureRepository;
import pl.com.valtator.forest.R;
import pl.com.valtator.forest.common.RefreshListEvent;
import pl.com.valtator.forest.common.db.Species;

/**
 * Dialog that adds a species when created without one, or renames the one passed to newInstance.
 */
public class SpeciesEditDialogFragment extends DialogFragment {

    /**
     * Mode flags; edit is the default, and the dialog switches to add only when no Species was
     * passed.
     */
    private static final int TYPE_EDIT = 1;
    private static final int ADD_TYPE = 2;

    MeasureRepository manager;
    Bus bus;

    @BindView(R.id.nameEt) EditText nameEt;
    @BindView(R.id.saveBtn) TextView saveBtn;

    private Species species;
    private int viewType = TYPE_EDIT;

    /**
     * Passing null opens the dialog in add mode.
     */
    public static SpeciesEditDialogFragment newInstance(Species s) {
        Bundle args = new Bundle();
        // Kept in the arguments rather than a field so the Species survives the fragment being
        // recreated.
        args.putParcelable("species_key", s);
        SpeciesEditDialogFragment fragment = new SpeciesEditDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null here means add mode, which onViewCreated applies.
        species = getArguments().getParcelable("species_key");
        // Only ManageSpeciesActivity shows this dialog; it lends its repository and bus.
        ManageSpeciesActivity activity = (ManageSpeciesActivity) requireActivity();
        // The cast throws ClassCastException if any other activity hosts the dialog.
        manager = activity.repository;
        bus = activity.eventBus;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_edit_species, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (species == null) {
            viewType = ADD_TYPE;
            // In add mode the field stays empty and only the button label changes.
            saveBtn.setText(getString(R.string.add));
        } else {
            nameEt.setText(species.getName());
        }
    }

    @OnClick(R.id.saveBtn)
    public void onClick() {
        String name = nameEt.getText().toString();
        // Only a zero-length name is refused; a name made of spaces passes this check.
        if (name.isEmpty()) {
            Toast.makeText(getContext(), getString(R.string.check_data), Toast.LENGTH_SHORT).show();
            return;
        }

        if (viewType == ADD_TYPE) {
            // New species are stored under the repository's current registration code.
            manager.addSpecies(new Species(name, manager.getRegistrationCode(), 0));
        } else {
            // Edit mode changes the passed-in Species object itself before saving it.
            species.setName(name);
            manager.updateSpecies(species);
        }

        // Posted before dismiss so the list screen reloads and shows the new or renamed species.
        bus.post(new RefreshListEvent());

        dismiss();
    }
}
