/*
 * Lists the woods stored for one address and measure type, both read from the arguments in
 * onViewCreated, and lets the user edit, delete or export them. Edits open EditWoodFragment with
 * this fragment as its refresh listener. A save raises a settings flag, which onListRefresh checks
 * and clears before reloading. Export writes a semicolon-separated CSV in a background AsyncTask
 * while the toolbar container is shown as a loading indicator. Unit and date format come from
 * onCreate, which needs the settings that were injected in onAttach.
 */
package app.wood.ui;

import app.elnetra.MeasureRepository;
import app.elnetra.SettingsStore;
import app.ui.layout.RecyclerPanelBinding;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.List;

import pl.com.valtator.forest.R;
import pl.com.valtator.forest.common.Constants;
import pl.com.valtator.forest.common.MeasureType;
import pl.com.valtator.forest.common.Unit;
import pl.com.valtator.forest.common.Utils;
import pl.com.valtator.forest.common.db.Wood;

import com.opencsv.CSVWriter;
import logging.ErrorLogger;

public class WoodListFragment extends HiltFragmentBase implements WoodItemListener, ListRefreshListener {

  /**
   * Package-private for WoodListFragmentFieldInjector. Queries, deletes and the export all go
   * through it.
   */
  MeasureRepository woodRepository;

  SettingsStore appSettings;

  private WoodAdapter adapter;
  /**
   * woodAddress and measureType are read from the arguments in onViewCreated; loadWoods and
   * exportCsv need them set first.
   */
  private String woodAddress;
  private MeasureType measureType;
  private SimpleDateFormat dateFormat;
  private Unit unit;
  /**
   * The file of the latest export, reassigned on each exportCsv call.
   */
  private File csvFile;
  /**
   * Null after onDestroyView. Anything touching it must run while the view exists.
   */
  RecyclerPanelBinding binding = null;
  /**
   * Written on the main thread in onPreExecute and read by doInBackground. AsyncTask runs
   * onPreExecute before the background step, so the name is set in time.
   */
  private String exportFileName;

  private void hideLoading() {
    binding.toolbar.container.setVisibility(View.GONE);
  }

  /**
   * Runs the query on the calling thread and replaces the adapter's whole content.
   */
  private void loadWoods() {
    List<Wood> woods = woodRepository.findWoods(woodAddress, measureType);
    adapter.setWoods(woods);
  }

  /**
   * The address is stored as a string and the measure type as a Serializable; onViewCreated reads
   * them back with the same keys.
   */
  public static WoodListFragment newInstance(String woodAddress, MeasureType measureType) {
    Bundle arguments = new Bundle();
    arguments.putString(Constants.WOOD_ADDRESS_KEY, woodAddress);
    arguments.putSerializable(Constants.MEASURE_TYPE_KEY, measureType);
    WoodListFragment fragment = new WoodListFragment();
    fragment.setArguments(arguments);
    return fragment;
  }

  private void showLoading() {
    binding.toolbar.container.setVisibility(View.VISIBLE);
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    inflater.inflate(R.menu.toolbar_activity_list, menu);
    super.onCreateOptionsMenu(menu, inflater);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    binding = RecyclerPanelBinding.inflate(inflater, container, /* attachToRoot = */ false);

    return binding.getRootView();
  }

  @Override
  public void onDestroyView() {
    binding = null;
    super.onDestroyView();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int menuId = item.getItemId();
    if (menuId == R.id.actionExport) {
      // Each click on the export item starts a new task.
      new AsyncTask<Void, Void, Boolean>() {
        @Override
        protected Boolean doInBackground(Void... params) {
          return exportCsv(exportFileName);
        }

        @Override
        protected void onPostExecute(Boolean result) {
          // Once the view is gone there is no progress bar or screen left to tell.
          if (binding == null) {
            return;
          }
          hideLoading();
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
          // Adding the current time in milliseconds gives each export a file name different from
          // earlier exports for the same address.
          exportFileName = woodAddress + "_" + System.currentTimeMillis();
        }

      }.execute();
    }
    // The super result is returned even when the export was handled here.
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    adapter = new WoodAdapter(this, getContext(), appSettings.getUnit());

    binding.itemList.setAdapter(adapter);
    binding.itemList.setLayoutManager(new LinearLayoutManager(getContext()));
    binding.itemList.setHasFixedSize(false);

    woodAddress = getArguments().getString(Constants.WOOD_ADDRESS_KEY);
    binding.titleText.setText(getString(R.string.wood_list_title, woodAddress));
    measureType = (MeasureType) getArguments().getSerializable(Constants.MEASURE_TYPE_KEY);

    String title;
    // Any measure type other than LYING, including null, gets the standing title.
    if (measureType == MeasureType.LYING) {
        title = getString(R.string.lying_wood);
      } else {
        title = getString(R.string.standing_wood);
      }

    binding.subtitleText.setText(getString(R.string.wood_list_subtitle, title));
    loadWoods();
  }

  /**
   * Runs on the AsyncTask's background thread and writes to a ForestNotebook folder inside the
   * public Documents directory. Any exception is logged and makes it return false.
   */
  public boolean exportCsv(String fileName) {
    try {
      File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getAbsolutePath()
          + File.separator + "ForestNotebook" + File.separator);
      // mkdirs also returns false when the folder already exists. Its result is ignored, and a
      // real failure surfaces when the file is created or opened.
      dir.mkdirs();
      csvFile = new File(dir, fileName + ".csv");
      csvFile.createNewFile();

      FileOutputStream fstream = new FileOutputStream(csvFile);
      CSVWriter writer = new CSVWriter(new OutputStreamWriter(fstream), ';');

      List<Wood> woods = woodRepository.findWoods(woodAddress, measureType);

      // Lying wood writes a roller section and then a block section into the same writer; only the
      // roller generator receives the unit.
      if (this.measureType == MeasureType.LYING) {
        Context ctx = getContext();
        Utils.generateForRoller(writer, 0, woods, ctx, woodRepository, dateFormat, unit);
        Utils.generateForBlock(writer, 0, woods, ctx, woodRepository, dateFormat);
      } else {
        Utils.generateForStanding(writer, 0, woods, getContext(), unit, dateFormat);
      }

      // Closing flushes the buffered output to the file, which is why true is returned only after
      // it.
      writer.close();

      return true;
    } catch (Exception e) {
      ErrorLogger.log(e);
    }
    return false;
  }

  @Override
  public void onDeleteWood(Wood wood) {
    // The list is reloaded only after a successful delete.
    if (woodRepository.deleteWood(wood)) {
      Toast.makeText(getContext(), getContext().getString(R.string.deleted_successfully), Toast.LENGTH_LONG).show();
      loadWoods();
    } else {
      Toast.makeText(getContext(), getContext().getString(R.string.action_failed), Toast.LENGTH_LONG).show();
    }
  }

  @Override
  public void onEditWood(Wood wood) {
    FragmentTransaction ft = getChildFragmentManager().beginTransaction();

    // Remove any previous EditWoodFragments from the backstack.
    Fragment prev = getParentFragmentManager().findFragmentByTag("dialogFragment");
    if (prev != null) {
      ft.remove(prev);
    }
    ft.addToBackStack(null);

    // Create and show the dialog.
    EditWoodFragment editFragment = EditWoodFragment.newInstance(wood);
    // Saving in the dialog then calls onListRefresh on this fragment.
    editFragment.setOnSavedListener(this);
    editFragment.show(ft, "dialogFragment");
  }

  @Override
  public void onListRefresh() {
    // Reloads only when the dialog's save raised the flag, then clears it, so a second call does
    // nothing.
    if (appSettings.isListRefreshNeeded()) {
      loadWoods(); //list must be refreshed
      appSettings.setListRefreshNeeded(false);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setHasOptionsMenu(true); // menu in fragment

    // Unit and date format are fixed at creation. The adapter reads the unit separately in onViewCreated.
    unit = appSettings.getUnit();
    // Month/day/year with 24-hour time; passed to the CSV generators.
    dateFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm");
  }
}
