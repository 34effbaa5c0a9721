/*
 * Builds the real Room database, RegistrationManager, ForestRepository and MeasureRepository by
 * calling AppModule's provider methods directly, in dependency order, instead of through
 * injection. ForestRepository is the lower layer, used here to add woods and list sortyments and
 * species. MeasureRepository wraps it and handles initialize, lookups, numbering and the free
 * limit. Both follow whichever Firebase user is signed in, so signIn switches the data set partway
 * through a test. The CSV tests run the Utils generators on a StringWriter and split the output
 * back into fields.
 */
package pl.com.valtator.forest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.elnetra.ForestRepository;
import app.elnetra.MeasureRepository;
import app.elnetra.RegistrationManager;

import com.google.firebase.auth.FirebaseAuth;
import com.opencsv.CSVWriter;

import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import pl.com.valtator.forest.common.MeasureType;
import pl.com.valtator.forest.common.Unit;
import pl.com.valtator.forest.common.Utils;
import pl.com.valtator.forest.common.db.AppDb;
import pl.com.valtator.forest.common.db.Sortyment;
import pl.com.valtator.forest.common.db.Wood;
import pl.com.valtator.forest.common.di.AppModule;

/** The repositories and the CSV export over the app's own Room database and modules. */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {
    private final AppModule module = AppModule.INSTANCE;
    private Context context;
    private AppDb db;
    private RegistrationManager registrationManager;
    private ForestRepository forest;
    private MeasureRepository measure;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        db = module.provideAppDb(context);
        registrationManager = module.provideRegistrationManager();
        // ForestRepository needs the registration manager, the three DAOs and the context
        // provider; MeasureRepository is then built on top of it.
        forest = module.provideDbManager(context, registrationManager, module.provideWoodDao(db),
                module.provideSortymentDao(db), module.provideSpeciesDao(db), module.provideContextProvider());
        measure = module.provideDataManager(forest);
        signIn("anna@forest.pl");
    }

    private void signIn(String email) {
        FirebaseAuth auth = FirebaseAuth.getInstance();
        // Signs out first so the switch is explicit; an account that cannot sign in is created,
        // which also signs it in.
        auth.signOut();
        if (!auth.signInWithEmailAndPassword(email, "secret1").isSuccessful()) {
            auth.createUserWithEmailAndPassword(email, "secret1");
        }
        // Lets the auth work finish before the repositories read the user.
        ShadowLooper.idleMainLooper();
    }

    private Wood wood(long nr, String area, String assortment, float diameter, float height,
                      Float width, Float thickness, MeasureType type) {
        // Woods are stamped with whoever is signed in when they are created, and with date 0.
        return new Wood(registrationManager.getUserId(), nr, area, "Sosna", "Sosna", assortment,
                diameter, height, width, thickness, 0L, type, 0L);
    }

    @Test
    public void seedsDefaultsOncePerUserAndEachKeepsTheirOwn() {
        measure.initialize();
        // The second call must not add a second set of defaults.
        measure.initialize();
        List<String> names = new ArrayList<>();
        for (Sortyment s : forest.sortyments()) names.add(s.getName());
        // The six default sortyments, in this order.
        assertEquals(Arrays.asList("A1", "A2", "B1", "B2", "C1", "C2"), names);
        String[] species = context.getResources().getStringArray(R.array.species_array);
        assertEquals(species.length, forest.species().size());

        signIn("piotr@forest.pl");
        // A new user gets their own six sortyments and the full species list.
        measure.initialize();
        assertEquals(6, forest.sortyments().size());
        assertEquals(species.length, forest.species().size());

        signIn("anna@forest.pl");
        // Switching back shows the first user's six sortyments again, not twelve.
        assertEquals(6, forest.sortyments().size());
    }

    @Test
    public void woodsAreFoundByTheirUserAreaAndType() {
        forest.addWood(wood(1, "10a", "A1", 30f, 250f, null, null, MeasureType.STANDING));
        forest.addWood(wood(2, "10a", "B1", 30f, 250f, null, 0.2f, MeasureType.LYING));
        assertEquals(1, measure.findWoods("10a", MeasureType.STANDING).size());
        // getAddresses lists areas by measure type, and 10a holds a lying wood.
        assertEquals(Arrays.asList("10a"), measure.getAddresses(MeasureType.LYING));

        signIn("piotr@forest.pl");
        // Another user sees none of these woods.
        assertTrue(measure.findWoods("10a", MeasureType.STANDING).isEmpty());
        assertTrue(measure.getAddresses(MeasureType.LYING).isEmpty());
    }

    @Test
    public void nextWoodNumberSkipsNumbersInUse() {
        forest.addWood(wood(1, "10a", "A1", 30f, 250f, null, null, MeasureType.STANDING));
        forest.addWood(wood(2, "10a", "A1", 30f, 250f, null, null, MeasureType.STANDING));
        forest.addWood(wood(4, "10a", "A1", 30f, 250f, null, null, MeasureType.STANDING));
        measure.initialize();
        // Woods 1, 2 and 4 exist, so the first free number is 3, and moving on skips 4 to give 5.
        assertEquals(3, measure.getTreeNumber());
        assertEquals(5, measure.nextTreeNumber());
    }

    @Test
    public void freeLimitRefusesPastEighteenWoodsUnlessPaid() {
        for (int i = 1; i <= 18; i++) {
            forest.addWood(wood(i, "10a", "A1", 30f, 250f, null, null, MeasureType.STANDING));
        }
        // 18 woods are still within the free limit.
        assertFalse(measure.isComplete(false));
        forest.addWood(wood(19, "10a", "A1", 30f, 250f, null, null, MeasureType.STANDING));
        // The 19th wood reaches the limit for an unpaid user, and passing true lifts it.
        assertTrue(measure.isComplete(false));
        assertFalse(measure.isComplete(true));
    }

    private List<String[]> rows(StringWriter out) {
        List<String[]> rows = new ArrayList<>();
        // Strips the quotes CSVWriter puts around fields and splits on the separator; fields that
        // contain quotes or semicolons would not survive this.
        for (String line : out.toString().split("\n")) rows.add(line.replace("\"", "").split(";"));
        return rows;
    }

    @Test
    public void csvForStandingWritesHeaderAndRowsInTheUnit() throws Exception {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        List<Wood> woods = Arrays.asList(
                wood(1, "10a", "A1", 25.4f, 250f, null, null, MeasureType.STANDING),
                wood(2, "10a", "B1", 40f, 500f, null, 0.6f, MeasureType.LYING));
        StringWriter cm = new StringWriter();
        Utils.generateForStanding(new CSVWriter(cm, ';'), 1, woods, context, Unit.CM, formatter);
        List<String[]> rows = rows(cm);
        assertEquals(2, rows.size());
        assertEquals(context.getString(R.string.nr), rows.get(0)[0]);
        assertTrue(rows.get(0)[4].contains("CM"));
        // Only the standing wood is written: 25.4 stays 25,4 and height 250 becomes 2,5, with
        // comma decimals.
        assertEquals(Arrays.asList("1", "10a", "Sosna", "A1", "25,4", "2,5", formatter.format(0L)),
                Arrays.asList(rows.get(1)));

        StringWriter cal = new StringWriter();
        Utils.generateForStanding(new CSVWriter(cal, ';'), 1, woods, context, Unit.CAL, formatter);
        assertTrue(rows(cal).get(0)[4].contains("CAL"));
        // In CAL the diameter 25.4 is written as 10,0, which is 25.4 divided by 2.54, and the
        // header names the unit.
        assertEquals("10,0", rows(cal).get(1)[4]);
    }

    @Test
    public void csvForLyingSplitsRollerAndBlockWoods() throws Exception {
        // Seeds the sortyments so B1 and C1 are known when the generators consult the repository.
        measure.initialize();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        List<Wood> woods = Arrays.asList(
                wood(1, "10a", "B1", 40f, 500f, null, 0.6f, MeasureType.LYING),
                wood(2, "10a", "C1", 200f, 100f, 50f, 0.6f, MeasureType.LYING),
                wood(3, "10a", "A1", 30f, 250f, null, null, MeasureType.STANDING));
        StringWriter roller = new StringWriter();
        Utils.generateForRoller(new CSVWriter(roller, ';'), 1, woods, context, measure, formatter, Unit.CM);
        List<String[]> rollerRows = rows(roller);
        // Only the B1 wood goes to the roller section, giving a header plus one row.
        assertEquals(2, rollerRows.size());
        assertEquals(Arrays.asList("1", "10a", "Sosna", "B1", "40,0", "5,0", "0,6", formatter.format(0L)),
                Arrays.asList(rollerRows.get(1)));

        StringWriter block = new StringWriter();
        Utils.generateForBlock(new CSVWriter(block, ';'), 1, woods, context, measure, formatter);
        List<String[]> blockRows = rows(block);
        // Only the C1 wood is a block; diameter 200, height 100 and width 50 are written as 2,0,
        // 1,0 and 0,5.
        assertEquals(2, blockRows.size());
        assertEquals(Arrays.asList("1", "10a", "Sosna", "C1", "2,0", "1,0", "0,5", "0,6", formatter.format(0L)),
                Arrays.asList(blockRows.get(1)));
    }
}
