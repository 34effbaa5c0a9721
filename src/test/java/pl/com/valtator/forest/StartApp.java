/*
 * Tours the app from its launcher activity for the console. Each started activity is built with
 * the intent that started it, its visible text is printed, and the looper is advanced three
 * seconds so timed work, such as the launcher's 2.5 s wait, can start the next one. The loop stops
 * when an activity starts nothing.
 */
package pl.com.valtator.forest;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command (not a test): starts the manifest's launcher activity and
 * prints what each screen it reaches shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // This is null when the manifest names no launcher, and then the loop never runs.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        while (intent != null) {
            Class<? extends Activity> type =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // Passing the intent gives the activity the extras it was started with.
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            System.out.println("== " + type.getSimpleName());
            print(activity.getWindow().getDecorView());
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
            // Consumes the first started intent; if an activity starts several, only that first
            // one is followed.
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }

    private static void print(View view) {
        // A hidden or gone view hides all its children, so the whole subtree is skipped.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            // EditText is itself a TextView, so it is tested before the clickable check; a
            // clickable TextView such as a Button prints as a button.
            String kind = view instanceof android.widget.EditText ? "[field] "
                    : view.isClickable() ? "[button] " : "";
            // Text wins over hint, and a view with neither prints nothing.
            if (text.length() > 0) System.out.println("  " + kind + text);
            else if (hint != null) System.out.println("  " + kind + "(" + hint + ")");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i));
        }
    }
}
