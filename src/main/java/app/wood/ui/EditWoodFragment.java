/*
 * Edits one stored wood in a dialog. onCreate takes the wood from the arguments, and onViewCreated
 * scales its stored numbers for display, fills the inputs and spinners, remembers each shown
 * string and wires the save button to saveWood. saveWood writes back only the fields whose text
 * differs from the remembered one, using the inverse scaling, and recomputes thickness for lying
 * sortyments. It then stores the wood, raises the settings flags and calls the refresh listener.
 * The injected repositories and settings must be set before onViewCreated, which reads them.
 */
package app.wood.ui;

import app.elnetra.ForestRepository;
import app.elnetra.MeasureRepository;
import app.elnetra.SettingsStore;
import app.ui.layout.EditWoodBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.Toast;

import pl.com.valtator.forest.R;
import pl.com.valtator.forest.common.Constants;
import pl.com.valtator.forest.common.MeasureType;
import pl.com.valtator.forest.common.ThicknessType;
import pl.com.valtator.forest.common.Unit;
import pl.com.valtator.forest.common.Utils;
import pl.com.valtator.forest.common.db.Sortyment;
import pl.com.valtator.forest.common.db.Wood;

/**
 * Dialog used to edit single wood object
 */
public class EditWoodFragment extends HiltDialogFragmentBase {

  /**
   * These three fields are package-private so EditWoodFragmentFieldInjector can set them during
   * onAttach, before onViewCreated and saveWood read them.
   */
  ForestRepository woodRepository;

  /**
   * Supplies the species and assortment lists for the spinners and the sortyment used to recompute
   * thickness.
   */
  MeasureRepository sortimentRepository;

  SettingsStore appSettings;

  /**
   * Read from the arguments in onCreate; saveWood mutates this same instance and then stores it.
   */
  private Wood wood;
  /**
   * These fields hold the strings shown when the dialog opened. saveWood compares the current text
   * with them, ignoring case, and parses and rescales only a field that differs, so an untouched
   * value does not go through a divide-and-multiply round trip that may alter a float.
   */
  private String originalNr;
  private String originalDiameter;
  private String originalHeight;
  private String originalAreaCode;
  private String originalSpecies;
  private String originalAssortment;
  /**
   * Read in onViewCreated; saveWood scales with this copy, so the inverse scaling matches the unit
   * the values were shown in.
   */
  private Unit unit;

  /**
   * Called after a successful save. It is held only by this instance and is not placed in the
   * arguments.
   */
  private ListRefreshListener refreshListener = null;

  /**
   * Set only for lying wood that has a width. When it is non-null, saveWood knows the diameter was
   * also shown divided by 100.
   */
  private String originalWidth = null;

  /**
   * A NumberFormatException propagates to the click handler. Fields parsed before the failing one
   * are already set on wood, but nothing is stored.
   */
  private void saveWood(EditWoodBinding b, View view) {
    // changed records edits to number, sizes, area code or species, and it forces thickness to be
    // recomputed. changedAreaCode also raises a separate settings flag after the save.
    boolean changed = false, changedAreaCode = false;

    String nr = b.nrInput.getText().toString();
    // Example: originalNr "12" and text "012" differ as strings, so 12 is parsed and changed
    // becomes true even though the number is the same.
    if (!originalNr.equalsIgnoreCase(nr)) {
      wood.setNr(Long.parseLong(nr));
      changed = true;
    }

    String diameter = b.diameterInput.getText().toString();
    if (!diameter.equalsIgnoreCase(originalDiameter)) {
      // These scalings must stay the inverse of the ones in onViewCreated, or every save would drift the
      // stored value.
      if (wood.getMeasureType() == MeasureType.LYING) {
        if (originalWidth != null) { // wood with width: the value was shown divided by 100, in any unit
          wood.setDiameter(Float.parseFloat(diameter) * 100);
        } else {
          if (unit == Unit.CAL) {
            wood.setDiameter(Float.parseFloat(diameter) * Constants.CAL_CM_MULTIPLIER);
          } else {
            wood.setDiameter(Float.parseFloat(diameter));
          }
        }
      } else {
        // For standing wood this inverts the display scaling, multiplying by
        // Constants.CAL_CM_MULTIPLIER only for CAL.
        if (unit == Unit.CAL) {
          wood.setDiameter(Float.parseFloat(diameter) * Constants.CAL_CM_MULTIPLIER);
        } else {
          wood.setDiameter(Float.parseFloat(diameter));
        }
      }
      changed = true;
    }

    String height = b.heightInput.getText().toString();
    if (!height.equalsIgnoreCase(originalHeight)) {
      // Height is shown divided by 100 for both measure types, so it is stored multiplied by 100:
      // text 25 becomes 2500.
      wood.setHeight(Float.parseFloat(height) * 100);
      changed = true;
    }

    // Width can only be edited when the wood already has one; a wood without a width never gets
    // one here.
    if (wood.getWidth() != null) {
      String width = b.widthInput.getText().toString();
      if (!width.equalsIgnoreCase(originalWidth)) {
        wood.setWidth(Float.parseFloat(width) * 100);
        changed = true;
      }
    }

    String areaCode = b.areaCodeInput.getText().toString();
    if (!areaCode.equalsIgnoreCase(originalAreaCode)) {
      wood.setAreaCode(areaCode);
      changed = true;
      changedAreaCode = true;
    }

    String species = b.speciesSpinner.getSelectedItem().toString();
    if (!species.equalsIgnoreCase(originalSpecies)) {
      wood.setSpecies(species);
      changed = true;
    }

    String assortment = b.assortmentSpinner.getSelectedItem().toString();
    // Thickness is recomputed when the assortment or any earlier field changed, because it depends
    // on the sizes and on the sortyment's measure and thickness type.
    if (!assortment.equalsIgnoreCase(originalAssortment) || changed) {
      if (!assortment.equalsIgnoreCase(originalAssortment)) {
        wood.setAssortment(assortment);
      }

      // Looked up by the assortment now on the wood, which is the new one if it was changed just
      // above.
      Sortyment sortyment = sortimentRepository.getSortyment(wood.getAssortment());
      // Only lying sortyments get a new thickness; for any other sortyment the stored thickness
      // stays as it was.
      if (sortyment.getMeasureType() == MeasureType.LYING) {
        float thickness;
        if (sortyment.getThicknessType() == ThicknessType.Block) {
          // A block takes height, width and diameter each divided by 100. A log takes the
          // undivided diameter and the height divided by 100.
          thickness =
              Utils.countThicknessForBlock(wood.getHeight() / 100, wood.getWidth() / 100, wood.getDiameter() / 100);
        } else {
          thickness = Utils.countThicknessForLog(wood.getDiameter(), wood.getHeight() / 100);
        }

        wood.setThickness(thickness);
      }
    }

    // updateWood runs even when no field changed.
    if (woodRepository.updateWood(wood)) {
      Toast.makeText(getContext(), R.string.updated, Toast.LENGTH_SHORT).show();

      // The flag must be set before the listener runs, because WoodListFragment.onListRefresh
      // reloads only while it is set.
      appSettings.setListRefreshNeeded(true);
      if (changedAreaCode) {
        appSettings.setAreaCodeChanged(true);
      }
      if (refreshListener != null) {
        refreshListener.onListRefresh();
      }
      dismiss(); //close dialog
    } else {
      // On failure the dialog stays open with the entered values, so saving can be tried again.
      Toast.makeText(getContext(), R.string.update_failed, Toast.LENGTH_SHORT).show();
    }
  }

  /**
   * The wood travels in the argument bundle, so it is available again in onCreate when the fragment is
   * recreated.
   */
  public static EditWoodFragment newInstance(Wood wood) {
    Bundle arguments = new Bundle();

    EditWoodFragment fragment = new EditWoodFragment();
    // This key must match the one read in onCreate.
    arguments.putParcelable(Constants.WOOD_KEY, wood);
    fragment.setArguments(arguments);

    return fragment;
  }

  /**
   * Selects the first adapter item whose text equals value, ignoring case. With no match the
   * spinner keeps its current selection, which saveWood then reads as a change if it differs from
   * the original.
   */
  public static void selectSpinnerItem(Spinner spinner, String value) {
    ArrayAdapter adapter = (ArrayAdapter) spinner.getAdapter();
    for (int i = 0; i < adapter.getCount(); i++) {
      if (adapter.getItem(i).toString().equalsIgnoreCase(value)) {
        spinner.setSelection(i);
        return;
      }
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.edit_wood, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    EditWoodBinding b = EditWoodBinding.bind(view);

    // Each original string is set exactly as shown in its input, so an unedited field compares
    // equal on save.
    originalNr = String.valueOf(wood.getNr());
    b.nrInput.setText(originalNr);

    Float width = wood.getWidth();
    unit = appSettings.getUnit();
    // Standing wood shows the diameter in the user's unit, divided by Constants.CAL_CM_MULTIPLIER
    // for CAL, and the height divided by 100.
    if (wood.getMeasureType() == MeasureType.STANDING) {
      b.diameterLabel.setText(getString(R.string.standing_wood_diameter, unit.name().toLowerCase()));
      if (unit == Unit.CAL) {
        originalDiameter = String.valueOf(wood.getDiameter() / Constants.CAL_CM_MULTIPLIER);
      } else {
        originalDiameter = String.valueOf(wood.getDiameter());
      }
      originalHeight = String.valueOf(wood.getHeight() / 100);
    } else {
      b.heightLabel.setText(getString(R.string.lying_wood_height_in_m));
      originalHeight = String.valueOf(wood.getHeight() / 100);

      // Lying wood with a width shows both width and diameter divided by 100, whatever the unit.
      // Example: diameter 35 and width 120 are shown as 0.35 and 1.2.
      if (width != null) {
        b.widthLayout.setVisibility(View.VISIBLE);
        originalWidth = String.valueOf(width / 100);
        b.widthInput.setText(originalWidth);

        b.diameterLabel.setText(getString(R.string.log_diameter_in_m));
        originalDiameter = String.valueOf(wood.getDiameter() / 100);
      } else {
        b.diameterLabel.setText(getString(R.string.log_diameter, unit.name().toLowerCase()));
        if (unit == Unit.CAL) {
          originalDiameter = String.valueOf(wood.getDiameter() / Constants.CAL_CM_MULTIPLIER);
        } else {
          originalDiameter = String.valueOf(wood.getDiameter());
        }
      }
    }
    b.diameterInput.setText(originalDiameter);
    b.heightInput.setText(originalHeight);

    originalAreaCode = wood.getAreaCode();
    b.areaCodeInput.setText(originalAreaCode);

    originalSpecies = wood.getSpecies();
    originalAssortment = wood.getAssortment();
    ArrayAdapter<String> speciesAdapter;

    // The species list comes from the repository as strings; the wood's species is then selected
    // by its text.
    speciesAdapter = new ArrayAdapter<>(requireContext(), R.layout.spinner_item, sortimentRepository.getSpeciesAsStrings());
    speciesAdapter.setDropDownViewResource(R.layout.spinner_item);
    b.speciesSpinner.setAdapter(speciesAdapter);
    selectSpinnerItem(b.speciesSpinner, wood.getSpecies());

    // The assortment choices are picked by the thickness type of the wood's current assortment, or,
    // when that sortyment was deleted or renamed, by the kind of wood: standing, block (with a
    // width) or roller.
    Sortyment sortyment = sortimentRepository.getSortyment(wood.getAssortment());
    ThicknessType thicknessType = sortyment != null ? sortyment.getThicknessType()
        : wood.getMeasureType() == MeasureType.STANDING ? ThicknessType.None
        : width != null ? ThicknessType.Block : ThicknessType.Roller;
    ArrayAdapter<String> assortmentAdapter = new ArrayAdapter<>(requireContext(), R.layout.spinner_item,
        sortimentRepository.getSortymentsByThicknessType(thicknessType));
    assortmentAdapter.setDropDownViewResource(R.layout.spinner_item);
    b.assortmentSpinner.setAdapter(assortmentAdapter);
    selectSpinnerItem(b.assortmentSpinner, wood.getAssortment());

    // The binding is captured here, so saveWood reads the same views that were filled above.
    // A value that is no number saves nothing and leaves the dialog open.
    b.saveButton.setOnClickListener(v -> {
      try {
        saveWood(b, v);
      } catch (NumberFormatException e) {
        Toast.makeText(getContext(), R.string.check_data, Toast.LENGTH_SHORT).show();
      }
    });
  }

  /**
   * Set this before showing the dialog. Without it, saveWood still stores the wood and raises the
   * flags but calls no listener.
   */
  public void setOnSavedListener(ListRefreshListener listener) {
    refreshListener = listener;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Must run before onViewCreated, which dereferences this wood.
    wood = requireArguments().getParcelable(Constants.WOOD_KEY);
  }

}
