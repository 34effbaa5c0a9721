package pl.com.valtator.forest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every resource id that the code writes as a number still names a resource (public.xml pins them). */
@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {

    @Test
    public void numericIdsInTheCodeResolve() throws Exception {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        Pattern literal = Pattern.compile("\\b(0x7f[0-9a-fA-F]{6}|21[34][0-9]{7})\\b");
        List<Path> sources;
        try (Stream<Path> files = Files.walk(Paths.get("target/java-src"))) {
            sources = files.filter(p -> p.toString().endsWith(".java") || p.toString().endsWith(".kt"))
                    .collect(Collectors.toList());
        }
        int found = 0;
        for (Path source : sources) {
            Matcher m = literal.matcher(new String(Files.readAllBytes(source), "UTF-8"));
            while (m.find()) {
                int id = Long.decode(m.group(1)).intValue();
                resources.getResourceName(id);
                found++;
            }
        }
        assertTrue(found > 50);
        assertEquals("action_failed", resources.getResourceEntryName(0x7f12006b));
        assertEquals("export_done", resources.getResourceEntryName(0x7f120080));
    }
}
