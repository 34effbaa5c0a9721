/*
 * Shows a dialog that adds a new Sortyment or edits one passed in the arguments, saves it through
 * the hosting SortymentActivity's repository, posts a RefreshListEvent on its bus and closes.
 * onCreate reads the argument and borrows both objects, onCreateView binds the layout, and
 * onViewCreated switches to add mode when no Sortyment was given. The radio groups decide measure
 * and thickness type.
 */
package pl.com.valtator.forest.settings;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.otto.Bus;

import app.elnetra.MeasureRepository;
import pl.com.valtator.forest.R;
import pl.com.valtator.forest.common.Constants;
import pl.com.valtator.forest.common.MeasureType;
import pl.com.valtator.forest.common.RefreshListEvent;
import pl.com.valtator.forest.common.ThicknessType;
import pl.com.valtator.forest.common.db.Sortyment;

public class SortymentEditDialogFragment extends DialogFragment {

    /**
     * Mode values for viewType; it starts as TYPE_EDIT, and only onViewCreated switches it to
     * ADD_TYPE.
     */
    private static final int TYPE_EDIT = 1;
    private static final int ADD_TYPE = 2;

    MeasureRepository manager;
    Bus bus;

    @BindView(R.id.nameEt) EditText nameEt;
    @BindView(R.id.radioGroup) RadioGroup radioGroup;
    @BindView(R.id.radioGroupCount) RadioGroup radioGroupCount;
    @BindView(R.id.typeTv) TextView typeTv;
    @BindView(R.id.thicknessTv) TextView thicknessTv;
    @BindView(R.id.saveBtn) TextView saveBtn;

    private Sortyment sortyment;
    private int viewType = TYPE_EDIT;

    public static SortymentEditDialogFragment newInstance(Sortyment s) {
        Bundle args = new Bundle();
        args.putParcelable(Constants.SORTYMENT_KEY, s);
        SortymentEditDialogFragment fragment = new SortymentEditDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sortyment = getArguments().getParcelable(Constants.SORTYMENT_KEY);
        // Only SortymentActivity shows this dialog; it lends its repository and bus.
        SortymentActivity activity = (SortymentActivity) requireActivity();
        manager = activity.repository;
        bus = activity.eventBus;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_edit_sortyment, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (sortyment == null) {
            viewType = ADD_TYPE;
            saveBtn.setText(getString(R.string.add));
        } else {
            setupView();
        }
    }

    @OnClick(R.id.saveBtn)
    public void onClickSaveBtn(View view) {
        if (viewType == ADD_TYPE) {
            // Each tap in add mode starts from a fresh Sortyment with STANDING, ThicknessType.None
            // and the repository's registration code; setSortymentParams then overwrites name,
            // measure and thickness.
            sortyment = new Sortyment(MeasureType.STANDING, ThicknessType.None, "", manager.getRegistrationCode(), 0);
            // An empty name stops the add with a toast and keeps the dialog open; in edit mode the
            // name is not checked, so an empty one is saved.
            if (nameEt.getText().toString().isEmpty()) {
                Toast.makeText(getContext(), getString(R.string.check_data), Toast.LENGTH_SHORT).show();
                return;
            }
        }

        setSortymentParams();
        if (viewType == ADD_TYPE)
            manager.addSortyment(sortyment);
        else
            manager.updateSortyment(sortyment);

        // Posted after the add or update so subscribers can reload the list, and dismiss then
        // closes the dialog.
        bus.post(new RefreshListEvent());

        dismiss();
    }

    private void setSortymentParams() {
        sortyment.setName(nameEt.getText().toString());
        MeasureType measureType;
        ThicknessType thicknessType;
        // Only a checked lyingBtn counts as lying; standing or no selection gives STANDING with
        // ThicknessType.None. Within lying, anything other than rollerBtn, including no selection,
        // gives Block.
        if (radioGroup.getCheckedRadioButtonId() == R.id.lyingBtn) {
            measureType = MeasureType.LYING;
            if (radioGroupCount.getCheckedRadioButtonId() == R.id.rollerBtn)
                thicknessType = ThicknessType.Roller;
            else
                thicknessType = ThicknessType.Block;
        } else {
            measureType = MeasureType.STANDING;
            thicknessType = ThicknessType.None;
        }
        // Measure type is written only for a new Sortyment, so an edited one keeps its stored
        // type, while thickness is rewritten on every save.
        if (viewType == ADD_TYPE)
            sortyment.setMeasureType(measureType);
        sortyment.setThicknessType(thicknessType);
    }

    @OnClick({R.id.lyingBtn, R.id.standingBtn})
    public void onClick(View view) {
        // Shows the thickness group and its label for lying and hides them for standing; other ids
        // do nothing.
        switch (view.getId()) {
            case R.id.standingBtn:
                radioGroupCount.setVisibility(View.GONE);
                thicknessTv.setVisibility(View.GONE);
                break;
            case R.id.lyingBtn:
                radioGroupCount.setVisibility(View.VISIBLE);
                thicknessTv.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    private void setupView() {
        nameEt.setText(sortyment.getName());
        // Both branches hide the measure-type group and its label so the type cannot be changed; a
        // standing entry also hides the thickness controls.
        if (sortyment.getMeasureType() == MeasureType.STANDING) {
            radioGroup.check(R.id.standingBtn);
            radioGroup.setVisibility(View.GONE);
            typeTv.setVisibility(View.GONE);
            thicknessTv.setVisibility(View.GONE);
            radioGroupCount.setVisibility(View.GONE);
        } else {
            // LYING
            radioGroup.setVisibility(View.GONE);
            typeTv.setVisibility(View.GONE);
        }

        // check thickness type
        if (sortyment.getThicknessType() == ThicknessType.Block) {
            radioGroupCount.check(R.id.blockBtn);
        }
    }
}
