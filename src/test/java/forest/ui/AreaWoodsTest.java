/*
 * Every test starts from a DrawerActivity whose overview fragment provides its MeasureRepository.
 * setUp initializes that repository and fills it with one standing wood in area S1 and two lying
 * woods in L1: a roller wood (B1, no width) and a block wood (C1, width 100). Menu taps go through
 * NavigationView.performIdentifierAction so that DrawerActivity.openEntry runs, and the shown
 * fragment is read from the content container. Area rows start EditActivity, which the test
 * rebuilds from the captured intent; its wood list sits in edit_program_container. Exports land
 * under ForestNotebook in the public Documents folder and are read back with a semicolon
 * CSVReader.
 */
package forest.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.elnetra.MeasureRepository;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.opencsv.CSVReader;

import java.io.File;
import java.io.FileReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import pl.com.valtator.forest.DrawerActivity;
import pl.com.valtator.forest.R;
import pl.com.valtator.forest.common.MeasureType;
import pl.com.valtator.forest.common.ThicknessType;
import pl.com.valtator.forest.common.db.Sortyment;
import pl.com.valtator.forest.common.db.Wood;
import pl.com.valtator.forest.edit.EditActivity;

/** From the drawer: the overview, an area's wood list with delete and edit, CSV export. */
@RunWith(RobolectricTestRunner.class)
public class AreaWoodsTest {
    /**
     * Shared creation time; both CSV checks format it with the same pattern to get the expected
     * date column.
     */
    private static final long CREATED = 1_700_000_000_000L;
    private DrawerActivity drawer;
    private MeasureRepository repository;
    private String userId;

    @Before
    public void setUp() {
        // Runs AsyncTask work inline so exports finish before the looper is idled and the files
        // are read.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("ewa@forest.pl", "secret1");
        ShadowLooper.idleMainLooper();
        userId = FirebaseAuth.getInstance().getCurrentUser().getUid();
        drawer = Robolectric.buildActivity(DrawerActivity.class).setup().get();
        // The overview fragment is opened first only to reach its repository.
        repository = ((MeasureFragment) open(R.id.nav_overview)).measureRepository;
        // initialize seeds the defaults, including the B1 and C1 sortyments that the lying woods
        // refer to.
        repository.initialize();
        repository.save(wood(1, "S1", "A1", 32f, 2500f, null, null, MeasureType.STANDING));
        // Roller wood: no width, thickness 0.25 and height 400.
        repository.save(wood(2, "L1", "B1", 30f, 400f, null, 0.25f, MeasureType.LYING));
        // Block wood: width 100 and thickness 0.5.
        repository.save(wood(3, "L1", "C1", 50f, 300f, 100f, 0.5f, MeasureType.LYING));
    }

    private Wood wood(long nr, String area, String assortment, float diameter, float height,
                      Float width, Float thickness, MeasureType type) {
        return new Wood(userId, nr, area, "Sosna", "Sosna", assortment, diameter, height, width,
                thickness, CREATED, type, 0L);
    }

    private Fragment open(int entry) {
        NavigationView navigation = drawer.findViewById(R.id.navigationView);
        // Goes through the menu so the same listener as a real tap, openEntry, handles it.
        navigation.getMenu().performIdentifierAction(entry, 0);
        // Lets the fragment transaction commit before the container is read.
        ShadowLooper.idleMainLooper();
        return drawer.getSupportFragmentManager().findFragmentById(R.id.contentContainer);
    }

    private static List<View> rows(View root) {
        ShadowLooper.idleMainLooper();
        RecyclerView list = root.findViewById(R.id.recyclerView);
        // A RecyclerView creates no child rows until it is measured and laid out; 4000 px gives
        // room for every row these tests expect.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        return rows;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private EditActivity openArea(String area, int tab) {
        View overview = open(R.id.nav_overview).getView();
        ((TabLayout) overview.findViewById(R.id.tabLayout)).getTabAt(tab).select();
        List<View> rows = rows(overview);
        // Each tab holds exactly one area in this data, so a second row would mean woods had
        // leaked between the measure types.
        assertEquals(1, rows.size());
        assertEquals(area, text(rows.get(0), R.id.subject));
        rows.get(0).findViewById(R.id.action_button).performClick();
        // The row starts EditActivity through the application, so the intent is taken from there
        // and the activity is built by hand.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(EditActivity.class, intent).setup().get();
    }

    private static Fragment woodList(EditActivity edit) {
        return edit.getSupportFragmentManager().findFragmentById(R.id.edit_program_container);
    }

    private List<String[]> read(File file) throws Exception {
        // Semicolon-separated, matching the separator the export writes.
        try (CSVReader reader = new CSVReader(new FileReader(file), ';')) {
            return reader.readAll();
        }
    }

    private String s(int id, Object... args) {
        return drawer.getString(id, args);
    }

    private void assertLyingCsv(File file) throws Exception {
        String date = new SimpleDateFormat("MM/dd/yyyy HH:mm").format(CREATED);
        List<String[]> rows = read(file);
        // Roller header and row, then block header and row: the export keeps the two kinds in
        // separate sections of one file.
        assertEquals(4, rows.size());
        assertEquals(Arrays.asList(s(R.string.nr), s(R.string.areacode_index), s(R.string.species),
                s(R.string.assortment_index), s(R.string.roller_layout_string, "CM"), s(R.string.lenth_index),
                s(R.string.square), s(R.string.Date)), Arrays.asList(rows.get(0)));
        // Values use comma decimals and are converted: height 400 becomes 4,0 and thickness 0.25
        // becomes 0,25; the first column is 0, not the wood's number 2.
        assertEquals(Arrays.asList("0", "L1", "Sosna", "B1", "30,0", "4,0", "0,25", date), Arrays.asList(rows.get(1)));
        assertEquals(Arrays.asList(s(R.string.nr), s(R.string.areacode_index), s(R.string.species),
                s(R.string.assortment_index), s(R.string.feet_index), s(R.string.lenth_index), s(R.string.wage),
                s(R.string.square), s(R.string.Date)), Arrays.asList(rows.get(2)));
        // Block diameter 50 becomes 0,5, height 300 becomes 3,0 and width 100 becomes 1,0, so
        // lengths are written divided by 100.
        assertEquals(Arrays.asList("0", "L1", "Sosna", "C1", "0,5", "3,0", "1,0", "0,5", date), Arrays.asList(rows.get(3)));
    }

    private File exportFolder() {
        // Export target; exportShowsFailure blocks it by putting a plain file at this path.
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "ForestNotebook");
    }

    private void exportFromDrawer(String name, int button) {
        View export = open(R.id.nav_export).getView();
        ((EditText) export.findViewById(R.id.formInputField)).setText(name);
        // The pressed button picks the export kind: formSubtitleText writes standing woods and
        // formTitleText lying ones, into a file named after the typed text.
        export.findViewById(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void overviewListsEachAreaUnderItsOwnTab() {
        View overview = open(R.id.nav_overview).getView();
        List<View> standing = rows(overview);
        // Tab 0 lists standing areas, so only S1 appears.
        assertEquals(1, standing.size());
        assertEquals("S1", text(standing.get(0), R.id.subject));

        ((TabLayout) overview.findViewById(R.id.tabLayout)).getTabAt(1).select();
        List<View> lying = rows(overview);
        assertEquals(1, lying.size());
        assertEquals("L1", text(lying.get(0), R.id.subject));

        lying.get(0).findViewById(R.id.action_button).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(EditActivity.class.getName(), intent.getComponent().getClassName());
        // EditActivity learns the area and measure type from this bundle.
        Bundle extras = intent.getBundleExtra("bundleEdit");
        assertEquals("L1", extras.getString("woodAddressKey"));
        assertEquals(MeasureType.LYING, extras.getSerializable("measureTypekey"));
    }

    @Test
    public void areaListShowsItsWoodsAndDeleteRemovesOne() {
        EditActivity edit = openArea("L1", 1);
        View list = woodList(edit).getView();
        List<View> rows = rows(list);
        assertEquals(2, rows.size());
        // Rows come in wood-number order and are labelled through the wood_number string.
        assertEquals(s(R.string.wood_number, "2"), text(rows.get(0), R.id.numberText));
        assertEquals(s(R.string.wood_number, "3"), text(rows.get(1), R.id.numberText));

        rows.get(0).findViewById(R.id.deleteButton).performClick();
        rows = rows(list);
        assertEquals(1, rows.size());
        assertEquals(s(R.string.wood_number, "3"), text(rows.get(0), R.id.numberText));
        // Delete also removes the wood from the repository, leaving only number 3.
        assertEquals(1, repository.findWoods("L1", MeasureType.LYING).size());
        assertEquals(3L, repository.findWoods("L1", MeasureType.LYING).get(0).getNr());
    }

    @Test
    public void editSavesDiameterHeightAndSpeciesRecomputesThicknessAndReloads() {
        EditActivity edit = openArea("L1", 1);
        Fragment list = woodList(edit);
        rows(list.getView()).get(0).findViewById(R.id.editButton).performClick();
        ShadowLooper.idleMainLooper();
        View dialog = list.getChildFragmentManager().findFragmentByTag("dialogFragment").getView();
        ((EditText) dialog.findViewById(R.id.diameterInput)).setText("4,0");
        dialog.findViewById(R.id.saveButton).performClick();
        assertEquals(s(R.string.check_data), ShadowToast.getTextOfLatestToast());
        // The diameter is still the seeded 30.
        assertEquals(30f, repository.findWoods("L1", MeasureType.LYING).get(0).getDiameter(), 0f);
        ((EditText) dialog.findViewById(R.id.diameterInput)).setText("40");
        ((EditText) dialog.findViewById(R.id.heightInput)).setText("5");
        android.widget.Spinner species = dialog.findViewById(R.id.speciesSpinner);
        // Index 1 is simply a second species; the test compares only against what the spinner
        // reports.
        species.setSelection(1);
        String chosen = species.getSelectedItem().toString();
        dialog.findViewById(R.id.saveButton).performClick();

        Wood saved = repository.findWoods("L1", MeasureType.LYING).get(0);
        assertEquals(2L, saved.getNr());
        assertEquals(40f, saved.getDiameter(), 0f);
        // The typed 5 is stored as 500, as in wood entry.
        assertEquals(500f, saved.getHeight(), 0f);
        assertEquals(chosen, saved.getSpecies());
        // pi * 40 * 40 * 5 / 40000
        assertEquals(0.6283f, saved.getThickness(), 1e-4f);
        // The reloaded list shows the new diameter as 40.0 with a dot, unlike the comma used in
        // the CSV.
        assertEquals(s(R.string.log_diameter_value, "40.0") + "[cm]", text(rows(list.getView()).get(0), R.id.diameterText));
    }

    @Test
    public void aWoodWhoseSortymentWasRenamedIsEditedWithOneOfItsKind() {
        // Renaming B1 to B9 leaves the wood pointing at an assortment name that no longer exists.
        Sortyment b1 = repository.getSortyment("B1");
        b1.setName("B9");
        repository.updateSortyment(b1);
        Fragment list = woodList(openArea("L1", 1));
        rows(list.getView()).get(0).findViewById(R.id.editButton).performClick();
        ShadowLooper.idleMainLooper();
        // Saving without changes must still store an assortment that exists and is of the roller
        // kind.
        list.getChildFragmentManager().findFragmentByTag("dialogFragment").requireView()
                .findViewById(R.id.saveButton).performClick();
        String assortment = repository.findWoods("L1", MeasureType.LYING).get(0).getAssortment();
        assertEquals(ThicknessType.Roller, repository.getSortyment(assortment).getThicknessType());
    }

    @Test
    public void listExportWritesRollerThenBlockOfTheArea() throws Exception {
        EditActivity edit = openArea("L1", 1);
        shadowOf(edit).clickMenuItem(R.id.actionExport);
        ShadowLooper.idleMainLooper();
        // Matched by prefix and extension because the rest of the file name is not fixed by the
        // test.
        File[] files = exportFolder().listFiles((dir, name) -> name.startsWith("L1_") && name.endsWith(".csv"));
        assertNotNull(files);
        assertEquals(1, files.length);
        assertLyingCsv(files[0]);
        assertEquals(s(R.string.export_done), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void drawerExportWritesStandingAndLyingFiles() throws Exception {
        exportFromDrawer("standing", R.id.formSubtitleText);
        List<String[]> rows = read(new File(exportFolder(), "standing.csv"));
        // Only S1 is standing, so the file holds one header and one row.
        assertEquals(2, rows.size());
        assertEquals(Arrays.asList(s(R.string.nr), s(R.string.areacode_index), s(R.string.species),
                s(R.string.assortment_index), s(R.string.standing_layout_string, "CM"), s(R.string.feet_index),
                s(R.string.Date)), Arrays.asList(rows.get(0)));
        String date = new SimpleDateFormat("MM/dd/yyyy HH:mm").format(CREATED);
        // Diameter 32 stays 32,0 in CM, while height 2500 is written as 25,0.
        assertEquals(Arrays.asList("0", "S1", "Sosna", "A1", "32,0", "25,0", date), Arrays.asList(rows.get(1)));

        exportFromDrawer("lying", R.id.formTitleText);
        assertLyingCsv(new File(exportFolder(), "lying.csv"));
    }

    @Test
    public void exportsFinishingAfterTheirScreenIsGoneStillWriteTheFile() {
        View export = open(R.id.nav_export).getView();
        ((EditText) export.findViewById(R.id.formInputField)).setText("gone");
        export.findViewById(R.id.formSubtitleText).performClick();
        ((NavigationView) drawer.findViewById(R.id.navigationView)).getMenu().performIdentifierAction(R.id.nav_home, 0);
        drawer.getSupportFragmentManager().executePendingTransactions();
        ShadowLooper.idleMainLooper();
        assertTrue(new File(exportFolder(), "gone.csv").exists());

        EditActivity edit = openArea("L1", 1);
        shadowOf(edit).clickMenuItem(R.id.actionExport);
        // Removes the wood list right after the menu export to show that the file is written
        // without its fragment.
        edit.getSupportFragmentManager().beginTransaction().remove(woodList(edit)).commitNow();
        ShadowLooper.idleMainLooper();
        assertEquals(1, exportFolder().listFiles((dir, name) -> name.startsWith("L1_")).length);
    }

    @Test
    public void exportShowsFailureWhenTheFolderCannotBeMade() throws Exception {
        File documents = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
        documents.mkdirs();
        // A plain file where the folder should be makes folder creation fail.
        assertTrue(exportFolder().createNewFile());
        exportFromDrawer("blocked", R.id.formSubtitleText);
        // The failure is reported by toast instead of a crash.
        assertEquals(drawer.getString(R.string.action_failed), ShadowToast.getTextOfLatestToast());
    }
}
