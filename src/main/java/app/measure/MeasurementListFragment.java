/*
 * Fragment that exports stored wood measurements to a CSV file when one of two title texts is
 * tapped. onCreateView reads the unit, builds the date format and wires the taps to
 * exportMeasurement with LYING or STANDING. Each export runs as an AsyncTask: onPreExecute shows
 * the progress container and captures the file name from the input field, doInBackground writes
 * the file through exportToCsv, and onPostExecute hides progress and shows a toast. The
 * repositories and unit provider are set on attach through HiltInjectedFragment, before
 * onCreateView reads them.
 */
package app.measure;

import app.elnetra.ForestRepository;
import app.elnetra.MeasureRepository;
import app.elnetra.SettingsStore;
import app.ui.layout.FormWithEditBinding;

import com.opencsv.CSVWriter;
import logging.ErrorLogger;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.List;

import pl.com.valtator.forest.R;
import pl.com.valtator.forest.common.MeasureType;
import pl.com.valtator.forest.common.Unit;
import pl.com.valtator.forest.common.Utils;
import pl.com.valtator.forest.common.db.Wood;

public class MeasurementListFragment extends HiltInjectedFragment {
    SettingsStore unitProvider;
    ForestRepository repository;
    MeasureRepository measureRepository;
    /**
     * Non-null only between onCreateView and onDestroyView; the background task checks it before
     * touching views.
     */
    FormWithEditBinding binding = null;
    private Unit unit;
    private SimpleDateFormat dateFormat;
    /**
     * Written on the main thread in onPreExecute and read on the worker thread in doInBackground.
     */
    private String measurementName;

    /**
     * Creates a new fragment with empty arguments.
     *
     * @return instance of MeasurementListFragment
     */
    public static MeasurementListFragment newInstance() {
        // The bundle is empty; the fragment reads no arguments.
        Bundle args = new Bundle();
        MeasurementListFragment fragment = new MeasurementListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FormWithEditBinding.inflate(inflater);
        // Read once per view, so a unit changed later applies only when the view is recreated.
        unit = unitProvider.getUnit();
        // HH is the 24-hour hour, so 13:05 prints as 13:05. The default locale is used.
        dateFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm");
        binding.titleText.setOnClickListener(this::onLyingClick);
        binding.subtitleText.setOnClickListener(this::onStandingClick);
        return binding.getRootView();
    }

    @Override
    public void onDestroyView() {
        // binding stays null from here until the next onCreateView call.
        binding = null;
        super.onDestroyView();
    }

    public void exportMeasurement(MeasureType measureType) {
        // A null type does nothing: no progress bar and no toast.
        if (measureType != null) {
            new AsyncTask<Void, Void, Boolean>() {
                @Override
                protected Boolean doInBackground(Void... v) {
                    // Uses the field captured in onPreExecute, which the task runs before starting
                    // doInBackground.
                    return exportToCsv(measurementName, measureType);
                }

                @Override
                protected void onPostExecute(Boolean result) {
                    // Once the view is gone there is no progress bar or screen left to tell.
                    if (binding == null) {
                        return;
                    }
                    hideLoading();
                    // exportToCsv returns a primitive, so result is never null here.
                    if (result) {
                        Toast.makeText(getContext(), getString(R.string.export_done), Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(getContext(), R.string.action_failed, Toast.LENGTH_LONG).show();
                    }
                    super.onPostExecute(result);
                }

                @Override
                protected void onPreExecute() {
                    super.onPreExecute();
                    showLoading();
                    // Reads the field on the main thread; binding is non-null because the tap came
                    // from this view.
                    measurementName = binding.inputField.getText().toString();
                }
            }.execute();
        }
    }

    private void showLoading() {
        binding.toolbar.container.setVisibility(View.VISIBLE);
    }

    private void hideLoading() {
        binding.toolbar.container.setVisibility(View.GONE);
    }

    private void onLyingClick(View v) {
        exportMeasurement(MeasureType.LYING);
    }

    private void onStandingClick(View v) {
        exportMeasurement(MeasureType.STANDING);
    }

    // Writes the measurements as a semicolon-separated CSV file to Documents/ForestNotebook.
    public boolean exportToCsv(String fileName, MeasureType measureType) {
        try {
            String dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getAbsolutePath() + File.separator + "ForestNotebook" + File.separator;
            File path = new File(dir);
            // The boolean result is ignored; if the folder already exists the export goes on.
            path.mkdirs();
            File file = new File(path, fileName + ".csv");
            // If the file exists, createNewFile returns false and FileOutputStream then truncates
            // it, so an export under the same name replaces the old file.
            file.createNewFile();
            FileOutputStream os = new FileOutputStream(file);
            // Semicolon separator with CSVWriter's default quoting and line end.
            CSVWriter csvWriter = new CSVWriter(new OutputStreamWriter(os), ';');
            List<Wood> woods = repository.woods();
            Context context = getContext();
            // LYING writes the roller section and then the block section; every other type writes
            // the standing section.
            if (measureType == MeasureType.LYING) {
                Utils.generateForRoller(csvWriter, 0, woods, context, measureRepository, dateFormat, unit);
                Utils.generateForBlock(csvWriter, 0, woods, context, measureRepository, dateFormat);
            } else {
                Utils.generateForStanding(csvWriter, 0, woods, context, unit, dateFormat);
            }
            csvWriter.close();
            return true;
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
        return false;
    }
}
