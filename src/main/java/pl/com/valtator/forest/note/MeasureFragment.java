/*
 * Lets the user enter measurements one at a time and save each as a Wood record through the
 * injected DataManager. onCreate injects dependencies and reads the registration flag, and
 * onCreateView binds the views. onViewCreated then fills the header texts and adapts the labels to
 * the measure type and sortment. Tapping save runs validateData, which passes each field's text,
 * or its hint when empty, to addWood. addWood refuses once the save limit is reached; otherwise it
 * converts the values, stores the Wood and advances the measure number.
 */
package pl.com.valtator.forest.note;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.byoutline.secretsauce.views.CustomFontTextView;
import com.squareup.otto.Bus;

import java.util.Date;

import javax.inject.Inject;

import pl.com.valtator.forest.NotApp;
import pl.com.valtator.forest.R;
import pl.com.valtator.forest.common.Constants;
import pl.com.valtator.forest.common.MeasureType;
import pl.com.valtator.forest.common.ThicknessType;
import pl.com.valtator.forest.common.Unit;
import pl.com.valtator.forest.common.Utils;
import pl.com.valtator.forest.common.db.Sortyment;
import pl.com.valtator.forest.common.db.Wood;
import pl.com.valtator.forest.manager.DataManager;

public class MeasureFragment extends Fragment {

    @BindView(R.id.addressTv)
    TextView addressTv;
    @BindView(R.id.typeTv)
    TextView typeTv;
    @BindView(R.id.sortmentTv)
    TextView sortmentTv;
    @BindView(R.id.countMeasureTv)
    EditText countMeasureEt;
    @BindView(R.id.heightEt)
    EditText heightEt;
    @BindView(R.id.diameterEt)
    EditText diameterEt;
    @BindView(R.id.diameterTv)
    TextView diameterTv;
    @BindView(R.id.heightTv)
    TextView heightTv;
    @BindView(R.id.widthEt)
    EditText widthEt;
    @BindView(R.id.widthLay)
    LinearLayout widthLay;
    @BindView(R.id.waitLayout)
    FrameLayout waitLayout;
    @BindView(R.id.save)
    CustomFontTextView save;
    @BindView(R.id.registerInfo)
    RelativeLayout registerInfo;


    @Inject
    DataManager dataManager;
    @Inject
    Bus bus;
    @Inject
    SharedPreferences preferences;


    /**
     * Set in setupView and read by addWood to decide on the CAL conversion, so setupView must run
     * before any save.
     */
    private Unit currentUnit;
    /**
     * addWood overwrites this with the result of checkExceedLimit on every save attempt.
     */
    private boolean limitExceed = false;
    /**
     * Read once in onCreate from the "RegisterUser" preference, false when absent, and passed to
     * the limit check.
     */
    private boolean userRegistered;

    public MeasureFragment() {
    }

    public static MeasureFragment newInstance() {
        MeasureFragment fragment = new MeasureFragment();
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first because the next line reads the injected preferences.
        NotApp.component.inject(this);
        userRegistered = preferences.getBoolean("RegisterUser", false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_measure, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        waitLayout.setVisibility(View.VISIBLE);

        addressTv.setText(dataManager.getForestAddress());
        typeTv.setText(dataManager.getType());
        Sortyment sortyment = dataManager.getSortment();
        if (sortyment != null) {
            sortmentTv.setText(sortyment.getName());
        }
        // The hint shows the current measure number, so an empty count field saves under that
        // number through checkIfEmpty.
        countMeasureEt.setHint(String.valueOf(dataManager.getMeasureNr()));

        setupView();
        Utils.hideKeyboard(getActivity());

        waitLayout.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        bus.register(this);
    }

    @Override
    public void onPause() {
        bus.unregister(this);
        super.onPause();
    }

    private void showWaitLayout() {
        waitLayout.setVisibility(View.VISIBLE);
    }

    private void hideWaitLayout() {
        waitLayout.setVisibility(View.GONE);
    }

    /**
     * Inicjuje widok miary w celu wpisywania wartości pomiaru
     */
    private void setupView() {

        Sortyment sortyment = dataManager.getSortment();
        currentUnit = dataManager.getCurrentUnit();

        // Standing trees get a height label and a DBH label with the unit name in lower case.
        // Otherwise a Roller sortment gets a diameter label, and any other thickness type gets a
        // height label and the width row.
        if (dataManager.getMeasureType() == MeasureType.STANDING) {
            heightTv.setText(getString(R.string.height));
            diameterTv.setText(getString(R.string.dbh, currentUnit.name().toLowerCase()));
        } else {
            if (sortyment.getThicknessType() == ThicknessType.Roller) {
                diameterTv.setText(getString(R.string.diam_unit, currentUnit.name().toLowerCase()));
            } else {
                diameterTv.setText(getString(R.string.height));
                widthLay.setVisibility(View.VISIBLE);
            }
        }
    }

    @NonNull
    private String checkIfEmpty(EditText et) {
        // An empty field falls back to its hint, so text "" with hint "12" yields "12".
        // Whitespace-only text is not empty and is returned as typed.
        String textValue = et.getText().toString();
        if (textValue.isEmpty()) {
            textValue = et.getHint().toString();
        }
        return textValue;
    }

    /**
     * Does not check the values itself. Non-numeric text surfaces as NumberFormatException from
     * addWood, which onClick turns into a toast. It returns false only when the save limit is
     * reached.
     */
    private boolean validateData() {

        String count = checkIfEmpty(countMeasureEt);
        String diam = checkIfEmpty(diameterEt);
        String length = checkIfEmpty(heightEt);
        return addWood(count, diam, length);
    }


    @OnClick({R.id.editBtn, R.id.save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.save:
                showWaitLayout();
                boolean saved;
                try {
                    // A NumberFormatException here comes from parsing in addWood, which happens
                    // before the Wood is added, so nothing is stored.
                    saved = validateData();
                } catch (NumberFormatException e) {
                    // A value that is no number saves nothing.
                    Toast.makeText(getContext(), R.string.check_data, Toast.LENGTH_SHORT).show();
                    hideWaitLayout();
                    break;
                }
                if (saved) {
                    Toast.makeText(getContext(), R.string.save_to_db, Toast.LENGTH_LONG).show();
                    // Replaces the count text that addWood set from bumpMeasureNr with the value
                    // of getMeasureNr.
                    countMeasureEt.setText(String.valueOf(dataManager.getMeasureNr()));
                } else {
                    // A false result only means the limit check refused the save, so the
                    // registration info is shown instead.
                    registerInfo.setVisibility(View.VISIBLE);
                }
                hideWaitLayout();
                break;
            case R.id.editBtn:
                getFragmentManager().beginTransaction()
                        .replace(R.id.containerNote, MainParamsFragment.newInstance())
                        .commit();
                break;
            default:
        }
    }

    private boolean addWood(String count, String diam, String length) {

        boolean result;

        // The limit is checked before any field is parsed. Once it is reached, no value is read
        // and the method returns false.
        limitExceed = dataManager.checkExceedLimit(userRegistered);
        if (!limitExceed) {

            Sortyment sortment;

            Float length_m = Float.valueOf(length);
            Float dimen = Float.valueOf(diam);

            sortment = dataManager.sortment;
            Wood wood = new Wood();
            wood.setAreaCode(addressTv.getText().toString());
            wood.setType(typeTv.getText().toString());
            wood.setAssortment(sortment.getName());

            // The typed count is written back to DataManager as the measure number when it differs
            // from the stored one.
            Integer measureNr = Integer.valueOf(count);
            if (measureNr != dataManager.getMeasureNr()) {
                dataManager.setMeasureNr(measureNr);
            }
            wood.setNr(measureNr);

            // Obsługa CAL
            if (currentUnit == Unit.CAL) {
                // The CAL scaling happens before any thickness is computed, so both thickness
                // formulas receive the converted diameter.
                dimen = dimen * Constants.CAL_CM_MULTIPLIER;
            }
            // typ grubości
            if (sortment.getThicknessType() == ThicknessType.Block) {
                // Block sortments also need a width, taken from widthEt or its hint. A non-numeric
                // width throws here, after the measure number may have been updated but before any
                // Wood is stored.
                String width_value = checkIfEmpty(widthEt);
                Float width_m = Float.valueOf(width_value);
                // The thickness uses length, width and diameter as entered, before width and
                // diameter are multiplied by 100 for storage; a diameter of 0.3 is stored as 30.
                wood.setThickness(Utils.countThicknessForBlock(length_m, width_m, dimen));
                wood.setWidth(width_m * 100);
                dimen = dimen * 100;
            }
            if (sortment.getThicknessType() == ThicknessType.Roller) {
                wood.setThickness(Utils.countThicknessForLog(dimen, length_m));
            }
            wood.setDiameter(dimen);
            // Length is multiplied by 100 for storage, so a typed 2.5 becomes 250.
            wood.setHeight(length_m * 100);
            wood.setCreatedAt(new Date());
            dataManager.addWood(wood);
            countMeasureEt.setText(String.valueOf(dataManager.bumpMeasureNr()));
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.hideRegViewBtn)
    public void onClickHideRegister() {
        registerInfo.setVisibility(View.GONE);
    }
}
