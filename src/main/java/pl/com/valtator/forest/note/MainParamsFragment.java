/*
 * Collects the forest address and then the wood species and assortment before handing over to
 * MeasureFragment, keeping every choice in the injected DataManager. Saving a non-empty address
 * hides the address card and shows the assortment card, giving the screen two stages.
 * onViewCreated fills both spinners from DataManager lists, the assortment list depending on the
 * measure type set earlier, sets the mode to AUTO and pre-fills the address field.
 */
package pl.com.valtator.forest.note;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

import pl.com.valtator.forest.NotApp;
import pl.com.valtator.forest.R;
import pl.com.valtator.forest.common.Utils;
import pl.com.valtator.forest.manager.DataManager;

public class MainParamsFragment extends Fragment {

    private static final String MEASURE_TYPE_KEY = "measTypekey";

    @BindView(R.id.spinnerType)
    AppCompatSpinner spinnerType;

    @BindView(R.id.spinnerAssortment)
    AppCompatSpinner spinnerAssortment;

    @BindView(R.id.address)
    EditText address;

    @BindView(R.id.addressLay)
    CardView addressLay;

    @BindView(R.id.sortmentLay)
    CardView sortmentLay;

    @Inject
    DataManager dataManager;

    @OnClick(R.id.saveAddressBtn)
    public  void saveAdressBtn() {
        String forestAddress = address.getText().toString();

        // An empty address only shows a toast and leaves both cards as they are, so the user stays
        // on the address stage; text such as a single space is not empty and is accepted.
        if(forestAddress.isEmpty()) {
            Toast.makeText(getContext(), getString(R.string.check_data),Toast.LENGTH_SHORT).show();
        }else {
            dataManager.address = forestAddress;
            addressLay.setVisibility(View.GONE);
            sortmentLay.setVisibility(View.VISIBLE);
            // The keyboard is hidden because the address field it was typing into has just been
            // set to GONE.
            Utils.hideKeyboard(getActivity());
        }
    }

    @OnClick(R.id.saveTypeBtn)
    public  void saveTypeAction() {
        String woodType = spinnerType.getSelectedItem().toString();
        String woodSortment = spinnerAssortment.getSelectedItem().toString();

            // Empty selections leave the stored values unchanged, and the fragment is replaced by
            // MeasureFragment in either case.
            if(!woodSortment.isEmpty()) {
                dataManager.setSortymentByName(woodSortment);
            }
            if(!woodType.isEmpty()) {
                dataManager.type = woodType;
            }
            // replace removes this fragment from containerNote, and with no addToBackStack call,
            // Back does not return to it.
            getFragmentManager().beginTransaction().replace(R.id.containerNote, MeasureFragment.newInstance()).commit();
    } 

    public MainParamsFragment() {
        // Required empty public constructor
    }

    public static MainParamsFragment newInstance() {
        Bundle args = new Bundle();
        MainParamsFragment fragment = new MainParamsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
       final View view = inflater.inflate(R.layout.fragment_main_params, container, false);
        ButterKnife.bind(this, view);

        // Injection runs after ButterKnife.bind but before onViewCreated, which is where
        // dataManager is first used.
        NotApp.component.inject(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupSpiner();
        dataManager.setMode(MeasureMode.AUTO);
        address.setText(dataManager.getForestAddress());
    }

    private void setupSpiner() {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(),R.layout.custom_spinner_item, dataManager.getSpeciesAsTable());
        adapter.setDropDownViewResource(R.layout.custom_spinner_item);
        spinnerType.setAdapter(adapter);

        // The assortment choices follow the measure type, such as STANDING or LYING as stored by
        // GeneralOptionsFragment.
        ArrayAdapter<String> adapterSort = new ArrayAdapter<>(getContext(),R.layout.custom_spinner_item, dataManager.getSortyments(dataManager.getMeasureType()));
        adapterSort.setDropDownViewResource(R.layout.custom_spinner_item);
        spinnerAssortment.setAdapter(adapterSort);
    }
}
