/*
 * Each test signs in to Firebase, builds a DrawerActivity, taps a button on its home fragment and
 * captures the NoteActivity that starts, then drives ForestInfoFragment and WoodEntryFragment
 * through their bindings. The helpers run in order. open yields the info screen. enter fills in
 * the area, confirms it, picks a sortyment by name and moves to wood entry. save fills in the
 * entry fields, taps save and reads back the woods of the chosen area and type. The stored values
 * show that labelFour leads to standing measuring and labelTwo to lying measuring.
 */
package app.forest.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.firebase.auth.FirebaseAuth;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import pl.com.valtator.forest.DrawerActivity;
import pl.com.valtator.forest.R;
import pl.com.valtator.forest.common.MeasureType;
import pl.com.valtator.forest.common.Utils;
import pl.com.valtator.forest.common.db.Sortyment;
import pl.com.valtator.forest.common.db.Wood;
import pl.com.valtator.forest.note.NoteActivity;

/** Forest info and wood entry, opened through the drawer's home buttons. */
@RunWith(RobolectricTestRunner.class)
public class MeasureWoodTest {
    private NoteActivity note;

    @Before
    public void signIn() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("anna@forest.pl", "secret1");
        // Lets the sign-in finish before any screen reads the current user.
        ShadowLooper.idleMainLooper();
    }

    private Fragment current() {
        // Reads whatever fragment NoteActivity currently holds, so it follows the switch from info
        // to entry.
        return note.getSupportFragmentManager().findFragmentById(R.id.mainFragment);
    }

    private ForestInfoFragment open(int homeButton) {
        DrawerActivity drawer = Robolectric.buildActivity(DrawerActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        drawer.getSupportFragmentManager().findFragmentById(R.id.contentContainer)
                .requireView().findViewById(homeButton).performClick();
        // The drawer only starts NoteActivity, so the test builds it from the captured intent.
        note = Robolectric.buildActivity(NoteActivity.class, shadowOf(drawer).getNextStartedActivity())
                .setup().get();
        ShadowLooper.idleMainLooper();
        return (ForestInfoFragment) current();
    }

    private WoodEntryFragment enter(int homeButton, String area, String sortyment) {
        ForestInfoFragment info = open(homeButton);
        info.binding.nameInput.setText(area);
        info.binding.firstLabel.performClick();
        // Sortyments are picked by name: the name's position in the repository's name list is the
        // spinner index.
        info.binding.secondSpinner.setSelection(info.repository.getSortymentNames().indexOf(sortyment));
        info.binding.secondLabel.performClick();
        // Lets the fragment switch happen before current() is read.
        ShadowLooper.idleMainLooper();
        return (WoodEntryFragment) current();
    }

    private List<Wood> save(WoodEntryFragment entry, String number, String first, String second, String width) {
        // Null keeps whatever number the field already shows, which typedNumberMovesTheNumbering
        // relies on.
        if (number != null) {
            entry.binding.firstInput.setText(number);
        }
        entry.binding.secondInput.setText(first);
        entry.binding.thirdInput.setText(second);
        entry.binding.notesInput.setText(width);
        entry.binding.footerLabel.performClick();
        // Reads from the repository for the area and type chosen on the info screen, not from the
        // screen.
        return entry.repository.findWoods(entry.repository.getName(), entry.repository.getMeasureType());
    }

    @Test
    public void emptyAreaNameGivesTheToastAndStays() {
        ForestInfoFragment info = open(R.id.labelFour);
        info.binding.firstLabel.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(note.getString(R.string.name_must_not_be_empty), ShadowToast.getTextOfLatestToast());
        // Confirming an empty name must neither reveal the second card nor leave the info screen.
        assertEquals(View.GONE, info.binding.secondCard.getVisibility());
        assertTrue(current() instanceof ForestInfoFragment);
    }

    @Test
    public void standingWoodIsStoredUnderTheUserAndTheNumberMovesOn() {
        WoodEntryFragment entry = enter(R.id.labelFour, "A-12", "A2");
        // The number and notes fields are left empty, so the repository supplies the number and
        // standing wood gets no width.
        Wood wood = save(entry, "", "32", "25", "").get(0);
        assertEquals(FirebaseAuth.getInstance().getCurrentUser().getUid(), wood.getUserId());
        assertEquals(1, wood.getNr());
        assertEquals("A2", wood.getAssortment());
        assertEquals(32f, wood.getDiameter(), 0.001f);
        // The typed 25 is stored as 2500, and standing wood keeps no thickness.
        assertEquals(2500f, wood.getHeight(), 0.001f);
        assertNull(wood.getThickness());
        assertEquals("2", entry.binding.firstInput.getText().toString());
    }

    @Test
    public void lyingRollerWoodIsStoredWithTheLogVolume() {
        WoodEntryFragment entry = enter(R.id.labelTwo, "B-7", "B1");
        // Roller sortyment B1 hides the row that the block case shows.
        assertEquals(View.GONE, entry.binding.buttonRow.getVisibility());
        Wood wood = save(entry, "", "40", "5", "").get(0);
        assertEquals(1, wood.getNr());
        assertEquals(Utils.countThicknessForLog(40f, 5f), wood.getThickness(), 0.0001f);
        // The typed 5 is stored as 500, and the thickness must equal countThicknessForLog(40, 5).
        assertEquals(500f, wood.getHeight(), 0.001f);
        assertEquals("2", entry.binding.firstInput.getText().toString());
    }

    @Test
    public void lyingBlockWoodShowsTheHeightRowAndIsStoredWithTheBlockVolume() {
        WoodEntryFragment entry = enter(R.id.labelTwo, "C-3", "C1");
        assertEquals(View.VISIBLE, entry.binding.buttonRow.getVisibility());
        // Block values typed as 1, 2 and 0.5 are stored as 100, 200 and 50.
        Wood wood = save(entry, "", "1", "2", "0.5").get(0);
        assertEquals(0.6f, wood.getThickness(), 0.0001f);
        assertEquals(100f, wood.getDiameter(), 0.001f);
        assertEquals(200f, wood.getHeight(), 0.001f);
        assertEquals(50f, wood.getWidth(), 0.001f);
        assertEquals("2", entry.binding.firstInput.getText().toString());
    }

    @Test
    public void aValueThatIsNoNumberSavesNothingAndAsksToCheckTheData() {
        WoodEntryFragment entry = enter(R.id.labelTwo, "B-7", "B1");
        // A comma decimal such as 5,5 is not read as a number, so nothing is stored.
        assertTrue(save(entry, "", "40", "5,5", "").isEmpty());
        assertEquals(note.getString(R.string.check_data), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withNoSortymentOfTheTypeTheEntryOpensAndSavesNothing() {
        ForestInfoFragment info = open(R.id.labelTwo);
        // Removes every lying sortyment, then reopens the screen so the info screen sees an empty
        // list.
        for (Sortyment sortyment : info.repository.getSortyments(MeasureType.LYING)) {
            info.repository.deleteSortyment(sortyment);
        }
        info = open(R.id.labelTwo);
        info.binding.nameInput.setText("B-7");
        info.binding.firstLabel.performClick();
        // No spinner selection is made because there is nothing to pick.
        info.binding.secondLabel.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(save((WoodEntryFragment) current(), "", "40", "5", "").isEmpty());
        assertEquals(note.getString(R.string.check_data), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void typedNumberMovesTheNumbering() {
        WoodEntryFragment entry = enter(R.id.labelTwo, "B-7", "B2");
        // Typing 40 saves wood 40, and the field moves on to 41.
        save(entry, "40", "30", "4", "");
        assertEquals("41", entry.binding.firstInput.getText().toString());
        // Passing null keeps 41 in the field, so the second save uses it.
        List<Wood> woods = save(entry, null, "30", "4", "");
        assertEquals(40, woods.get(0).getNr());
        assertEquals(41, woods.get(1).getNr());
    }

    @Test
    public void unpaidWithMoreThan18WoodsSavesNothingAndShowsTheInfoPanel() {
        WoodEntryFragment entry = enter(R.id.labelFour, "A-12", "A1");
        String user = FirebaseAuth.getInstance().getCurrentUser().getUid();
        // Seeds 19 standing woods numbered 100 to 118 under another area; the free limit counts
        // them even though the new wood goes to A-12.
        for (int nr = 100; nr < 119; nr++) {
            entry.repository.save(new Wood(user, nr, "Z-1", "Sosna", "Sosna", "A1", 30f, 2000f,
                    null, null, 0L, MeasureType.STANDING, 0L));
        }
        assertTrue(save(entry, "", "32", "25", "").isEmpty());
        // The refusal shows the info panel in the action row instead of saving.
        assertEquals(View.VISIBLE, entry.binding.actionRow.contentLayout.getVisibility());
    }
}
