/*
 * Exercises the sortyment and species screens end to end. Each test reaches its screen through the
 * drawer's menu entry, drives the add, edit and delete dialogs found by fragment tag, and reads
 * the list by binding each adapter row into a fresh view holder. The helpers idle the main looper
 * after every click and tab change, so dialog transactions and list updates are done before
 * anything is read. As the assertions show, tab 0 lists standing sortyments and tab 1 lying ones.
 */
package pl.com.valtator.forest.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import pl.com.valtator.forest.DrawerActivity;
import pl.com.valtator.forest.R;
import pl.com.valtator.forest.common.MeasureType;
import pl.com.valtator.forest.common.ThicknessType;
import pl.com.valtator.forest.common.db.Sortyment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The sortyment and species lists, opened from the drawer, with their dialogs.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * These must equal the tags the screens show their dialogs under, or dialogFragment returns
     * null and the next call on it throws.
     */
    private static final String SORTYMENT_DIALOG = "sortymentDetailsDialog";
    private static final String SPECIES_DIALOG = "dialManagetag";

    @Before
    public void signIn() {
        // Creating the account makes it current, so each drawer opened by open starts signed in.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("forester@example.com", "secret12");
    }

    @Test
    public void lyingBlockSortymentIsListedUnderTheLyingTabOnly() {
        SortymentActivity activity = open(R.id.nav_sortyments, SortymentActivity.class);
        selectTab(activity, 1);
        addLyingBlockSortyment(activity, "D7");

        assertTrue(names(activity).contains("D7"));
        selectTab(activity, 0);
        // The standing tab must not list the lying sortyment, so the list is refiltered by measure
        // type when the tab changes.
        assertFalse(names(activity).contains("D7"));
    }

    @Test
    public void editRenamesTheSortymentAndKeepsItBlock() {
        SortymentActivity activity = open(R.id.nav_sortyments, SortymentActivity.class);
        // Added while the standing tab is shown; the row is only found after switching to lying,
        // where it is listed.
        addLyingBlockSortyment(activity, "D7");
        selectTab(activity, 1);

        click(row(activity, "D7").editButton);
        View form = dialog(activity, SORTYMENT_DIALOG);
        // The edit dialog must preselect block, the thickness the sortyment was added with.
        assertEquals(R.id.blockBtn, ((RadioGroup) form.findViewById(R.id.radioGroupCount)).getCheckedRadioButtonId());
        ((EditText) form.findViewById(R.id.nameEt)).setText("D8");
        click(form.findViewById(R.id.saveBtn));

        selectTab(activity, 0);
        // The standing tab still lacks it and the lying tab shows only the new name, so the edit
        // renames in place rather than adding a copy or changing the type.
        assertFalse(names(activity).contains("D8"));
        selectTab(activity, 1);
        assertTrue(names(activity).contains("D8"));
        assertFalse(names(activity).contains("D7"));
    }

    @Test
    public void editKeepsAStandingSortymentStanding() {
        SortymentActivity activity = open(R.id.nav_sortyments, SortymentActivity.class);
        // Only standingBtn is clicked, so no thickness choice is ever made.
        addSortyment(activity, "S3", R.id.standingBtn);

        click(row(activity, "S3").editButton);
        View form = dialog(activity, SORTYMENT_DIALOG);
        ((EditText) form.findViewById(R.id.nameEt)).setText("S4");
        click(form.findViewById(R.id.saveBtn));

        // Read from the repository by the new name to check the stored types: the measure stays
        // STANDING and the thickness is ThicknessType.None.
        Sortyment stored = activity.repository.findSortyment("S4");
        assertEquals(MeasureType.STANDING, stored.getMeasureType());
        assertEquals(ThicknessType.None, stored.getThicknessType());
    }

    @Test
    public void deleteRemovesTheSortyment() {
        SortymentActivity activity = open(R.id.nav_sortyments, SortymentActivity.class);
        addLyingBlockSortyment(activity, "D7");
        selectTab(activity, 1);

        // One click removes the row, so no confirmation step may sit between.
        click(row(activity, "D7").deleteButton);

        assertFalse(names(activity).contains("D7"));
    }

    @Test
    public void emptySortymentNameIsRefused() {
        SortymentActivity activity = open(R.id.nav_sortyments, SortymentActivity.class);
        // The standing list before the attempt, compared afterwards so a refused save is shown to
        // change nothing.
        List<String> standing = names(activity);

        click(activity.findViewById(R.id.addButton));
        View form = dialog(activity, SORTYMENT_DIALOG);
        // Saves with the name left empty and no choice clicked.
        click(form.findViewById(R.id.saveBtn));

        assertEquals(activity.getString(R.string.check_data), ShadowToast.getTextOfLatestToast());
        // A refusal must keep the dialog showing rather than dismiss it.
        assertTrue(dialogFragment(activity, SORTYMENT_DIALOG).getDialog().isShowing());
        assertEquals(standing, names(activity));
        selectTab(activity, 1);
        // The lying tab is checked too, since an empty name could have been stored under either
        // type.
        assertFalse(names(activity).contains(""));
    }

    @Test
    public void speciesAreAddedRenamedAndDeleted() {
        ManageSpeciesActivity activity = open(R.id.nav_species, ManageSpeciesActivity.class);

        click(activity.findViewById(R.id.addButton));
        // Species use the same list and form ids as sortyments but their own dialog tag.
        View form = dialog(activity, SPECIES_DIALOG);
        ((EditText) form.findViewById(R.id.nameEt)).setText("Jarząb");
        click(form.findViewById(R.id.saveBtn));
        assertTrue(names(activity).contains("Jarząb"));

        click(row(activity, "Jarząb").editButton);
        form = dialog(activity, SPECIES_DIALOG);
        // The edit dialog must come prefilled with the current name.
        assertEquals("Jarząb", ((EditText) form.findViewById(R.id.nameEt)).getText().toString());
        ((EditText) form.findViewById(R.id.nameEt)).setText("Cis");
        click(form.findViewById(R.id.saveBtn));
        // A second, freshly built species screen reads the stored list, so this checks the rename
        // was saved, not only shown.
        List<String> stored = names(open(R.id.nav_species, ManageSpeciesActivity.class));
        assertTrue(stored.contains("Cis"));
        assertFalse(stored.contains("Jarząb"));

        // The first screen is still used here, and its own list must already show the renamed row.
        click(row(activity, "Cis").deleteButton);
        assertFalse(names(activity).contains("Cis"));
    }

    // Starts the drawer, picks the entry and starts the activity the drawer asks for.
    private static <T extends Activity> T open(int entry, Class<T> type) {
        DrawerActivity drawer = Robolectric.buildActivity(DrawerActivity.class).setup().get();
        NavigationView navigation = drawer.findViewById(R.id.navigationView);
        navigation.getMenu().performIdentifierAction(entry, 0);
        // The drawer only asks for the activity; the test builds it from that same intent after
        // checking the target class.
        Intent intent = shadowOf(drawer).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void addLyingBlockSortyment(SortymentActivity activity, String name) {
        addSortyment(activity, name, R.id.lyingBtn, R.id.blockBtn);
    }

    // Adds through the dialog, clicking each of the given choices before saving.
    private static void addSortyment(SortymentActivity activity, String name, int... choices) {
        click(activity.findViewById(R.id.addButton));
        View form = dialog(activity, SORTYMENT_DIALOG);
        ((EditText) form.findViewById(R.id.nameEt)).setText(name);
        // Choices are clicked in the order given, after the name is set and before save.
        for (int choice : choices) click(form.findViewById(choice));
        click(form.findViewById(R.id.saveBtn));
    }

    private static void click(View view) {
        view.performClick();
        // Runs posted work such as dialog fragment transactions, so later lookups see the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void selectTab(Activity activity, int position) {
        ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabAt(position).select();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static DialogFragment dialogFragment(FragmentActivity activity, String tag) {
        // Idling first runs a pending show transaction, which findFragmentByTag would not see
        // otherwise.
        shadowOf(Looper.getMainLooper()).idle();
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private static View dialog(FragmentActivity activity, String tag) {
        return dialogFragment(activity, tag).getView();
    }

    // The rows the list's adapter holds, each bound as the list binds it.
    private static List<String> names(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        List<String> names = new ArrayList<>();
        // The count comes from the adapter, not from laid-out children, so rows off screen are
        // included too.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.add(row(list, i).nameText.getText().toString());
        }
        return names;
    }

    private static ItemViewHolder row(Activity activity, String name) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // indexOf picks the first row with that name, and gives -1 for a missing name, which is
        // passed on unchecked.
        return row(list, names(activity).indexOf(name));
    }

    @SuppressWarnings("unchecked")
    private static ItemViewHolder row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // Makes a new holder for each row and binds it as the list would. View type 0 assumes a
        // single view type, and names repeats this for every row.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(holder, position);
        // The cast requires the adapter to create ItemViewHolder, whose nameText, editButton and
        // deleteButton the tests use.
        return (ItemViewHolder) holder;
    }
}
