/*
 * Helpers that hide the soft keyboard, compute wood volumes and write CSV exports of measured
 * woods. Each generate method writes a localized header row into the given CSVWriter, then one row
 * for each matching wood, numbered from the passed start value. Standing woods form one section.
 * Lying woods are split into roller and block sections by looking up each wood's sortyment and
 * reading its ThicknessType. Decimal values are written with a comma instead of a dot.
 */
package pl.com.valtator.forest.common;

import com.opencsv.CSVWriter;
import app.elnetra.MeasureRepository;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.List;

import pl.com.valtator.forest.R;
import pl.com.valtator.forest.common.db.Sortyment;
import pl.com.valtator.forest.common.db.Wood;

public class Utils {
    public static void hideKeyboard(Activity context) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(
                Activity.INPUT_METHOD_SERVICE);
        View currentFocusedView = context.getCurrentFocus();
        // With nothing focused there is no view to take a window token from, so a fresh View
        // stands in to avoid a null dereference.
        if (currentFocusedView == null) {
            currentFocusedView = new View(context);
        }
        inputMethodManager.hideSoftInputFromWindow(
                currentFocusedView.getWindowToken(), 0);
    }

    // Volume of a cylinder: PI * (diameter / 200)^2 * height
    public static float countThicknessForLog(Float diameter, float height) {
        // Example: diameter 20 and height 5 give PI * 400 * 5 / 40000, about 0.157.
        return (float) ((diameter * Math.PI) * diameter * height / 40000);
    }

    public static float countThicknessForBlock(float height, float wagth, float width) {
        // Example: 2 * 1 * 1.5 * 0.6 gives 1.8.
        return height * wagth * width  * 0.6f;
    }


    /**
     * Writes a header, then one row per STANDING wood. rowNumber is the first row number and grows only
     * for written rows; the caller's value is not changed.
     */
    public static void generateForStanding(CSVWriter csvWriter,  int rowNumber, List<Wood> woodList,  Context context, Unit unit, SimpleDateFormat formatter) throws IOException {

        // Header resource ids in column order; the row loop below fills the same seven positions.
        int[] ids = {R.string.nr, R.string.areacode_index, R.string.species, R.string.assortment_index, R.string.standing_layout_string, R.string.feet_index, R.string.Date};

        String[] result = new String[ids.length];

        int i=0;
        for (int id : ids) {
            // This header text takes the unit name as a format argument, so the column title shows
            // CM or CAL.
            if (id == R.string.standing_layout_string) {
                result[i] = context.getString(R.string.standing_layout_string,unit.name());
            } else  result[i] = context.getString(id);

            i++;
        }
        csvWriter.writeNext(result);

        // The header array is reused for every data row, and each row overwrites all seven columns
        // before it is written.
        for (Wood wood: woodList) {
            if (wood.getMeasureType() == MeasureType.STANDING) {
                result[0] = String.valueOf(rowNumber);
                rowNumber++;

                result[1] = wood.getAreaCode();
                result[2] = wood.getSpecies();
                result[3] = wood.getAssortment();
                float diameter =  wood.getDiameter();
                // Example: a stored diameter of 50.8 is written as about 20 when CAL is chosen.
                if (unit == Unit.CAL) diameter = diameter / Constants.CAL_CM_MULTIPLIER;

                // Gives a decimal comma, so 12.5 is written as 12,5.
                result[4] = String.valueOf(diameter).replace('.', ',');
                // Height is divided by 100 before writing; diameter is not.
                result[5] = String.valueOf(wood.getHeight()/100).replace('.', ',');
                result[6] =  formatter.format(wood.getCreatedAt());
                csvWriter.writeNext(result);
            }
        }
    }

    /**
     * Same pattern as generateForStanding, with eight columns and unit passed last. rowNumber is a
     * local copy, so numbering restarts from the caller's value.
     */
    public static void generateForRoller(CSVWriter csvWriter,  int rowNumber, List<Wood> woodList,  Context context, MeasureRepository measureRepository, SimpleDateFormat formatter, Unit unit) throws IOException {

        int[] ids = {R.string.nr, R.string.areacode_index, R.string.species, R.string.assortment_index, R.string.roller_layout_string, R.string.lenth_index, R.string.square, R.string.Date};

        String[] result = new String[ids.length];

        int i=0;
        for (int id : ids) {
            if (id == R.string.roller_layout_string) {
                result[i] = context.getString(R.string.roller_layout_string,unit.name());
            } else  result[i] = context.getString(id);
            i++;
        }
        csvWriter.writeNext(result);

        for (Wood wood: woodList) {
            if (wood.getMeasureType() == MeasureType.LYING) {
                // Each LYING wood's assortment must resolve to a Sortyment, because the result is
                // dereferenced without a check. The lookup runs once for each lying wood.
                Sortyment sortyment = measureRepository.findSortyment(wood.getAssortment());
                if (sortyment.getThicknessType() == ThicknessType.Roller) {
                    result[0] = String.valueOf(rowNumber);
                    rowNumber++;

                    result[1] = wood.getAreaCode();
                    result[2] = wood.getSpecies();
                    result[3] = wood.getAssortment();
                    // CM keeps the stored diameter; otherwise it is divided by 2.54.
                    float diameter = unit == Unit.CM ? wood.getDiameter() : wood.getDiameter() / Constants.CAL_CM_MULTIPLIER;
                    result[4] = String.valueOf(diameter).replace('.', ',');
                    result[5] = String.valueOf(wood.getHeight()/100).replace('.', ',');
                    // Thickness is written unscaled, under the square header.
                    result[6] = String.valueOf(wood.getThickness()).replace('.', ',');
                    result[7] = formatter.format(wood.getCreatedAt());
                    csvWriter.writeNext(result);
                }
            }
        }
    }

    /**
     * No unit parameter: the block columns are scaled by 100 and never converted to CAL. The
     * header uses plain strings, with no format arguments.
     */
    public static void generateForBlock(CSVWriter csvWriter,  int rowNumber, List<Wood> woodList, Context context, MeasureRepository measureRepository, SimpleDateFormat formatter) throws IOException {

        int[] ids = {R.string.nr, R.string.areacode_index, R.string.species, R.string.assortment_index, R.string.feet_index, R.string.lenth_index, R.string.wage, R.string.square, R.string.Date};

        String[] result = new String[ids.length];

        int i=0;
        for (int id : ids) {
            result[i] = context.getString(id);
            i++;
        }
        csvWriter.writeNext(result);

        for (Wood wood: woodList) {
            if (wood.getMeasureType() == MeasureType.LYING) {
                Sortyment sortyment = measureRepository.findSortyment(wood.getAssortment());
                if (sortyment.getThicknessType() == ThicknessType.Block) {
                    result[0] = String.valueOf(rowNumber);
                    rowNumber++;

                    result[1] = wood.getAreaCode();
                    result[2] = wood.getSpecies();
                    result[3] = wood.getAssortment();
                    // Diameter, height and width are each divided by 100, and thickness is written
                    // as stored.
                    result[4] = String.valueOf(wood.getDiameter()/100).replace('.', ',');
                    result[5] = String.valueOf(wood.getHeight()/100).replace('.', ',');
                    result[6] = String.valueOf(wood.getWidth()/100).replace('.', ',');
                    result[7] = String.valueOf(wood.getThickness()).replace('.', ',');
                    result[8] = formatter.format(wood.getCreatedAt());
                    csvWriter.writeNext(result);
                }
            }
        }
    }
}
