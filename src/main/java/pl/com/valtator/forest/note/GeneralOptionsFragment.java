/*
 * Offers the choice between standing and lying wood: each button records the measure type in the
 * shared DataManager and then opens NoteActivity. onCreateView binds the button clicks and injects
 * dataManager before returning the view, so both are done before any click can reach the actions.
 */
package pl.com.valtator.forest.note;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

import pl.com.valtator.forest.NotApp;
import pl.com.valtator.forest.R;
import pl.com.valtator.forest.common.MeasureType;
import pl.com.valtator.forest.manager.DataManager;

public class GeneralOptionsFragment extends Fragment {

    @Inject
    DataManager dataManager;

    @OnClick(R.id.standingWoodBtn)
    public void standingWoodAction() {
        // The type is stored before NoteActivity starts; MainParamsFragment.setupSpiner later
        // reads it back through getMeasureType to pick its assortment list.
        dataManager.setMeasureType(MeasureType.STANDING);
        NoteActivity.start(getContext());
    }

    @OnClick(R.id.lyingWoodBtn)
    public void lyingWoodAction() {
        dataManager.setMeasureType(MeasureType.LYING);
        NoteActivity.start(getContext());
    }

    public GeneralOptionsFragment() {
        // Required empty public constructor
    }

    /**
     * The bundle holds no values; it is attached so getArguments returns a non-null bundle.
     */
    public static GeneralOptionsFragment newInstance() {
        Bundle args = new Bundle();
        GeneralOptionsFragment fragment = new GeneralOptionsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        final View view= inflater.inflate(R.layout.fragment_general_options, container, false);
        ButterKnife.bind(this, view);


        NotApp.component.inject(this);

        return view;
    }
}
