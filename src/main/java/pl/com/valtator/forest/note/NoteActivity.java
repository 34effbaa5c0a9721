/*
 * Hosts the measuring flow in a single container, and the static start helper launches it from any
 * Context.
 */
package pl.com.valtator.forest.note;

import app.forest.ui.ForestInfoFragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import pl.com.valtator.forest.R;

/**
 * Measuring screen: opens on ForestInfoFragment, which hands over to WoodEntryFragment.
 */
public class NoteActivity extends HiltNoteActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, NoteActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.note_activity);
        // There is no savedInstanceState check here, so this call is made again whenever the
        // activity is recreated.
        replaceFragment(R.id.mainFragment, ForestInfoFragment.newInstance());
    }
}
