// Replacement for androidx viewbinding's ViewBindings (not served here); the README names it.
package views;

import android.view.View;
import android.view.ViewGroup;

public class ViewFinder {
    private ViewFinder() {
    }

    // Looks for the id in each child of the root and below them, not in the root itself; null when absent
    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            T view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
