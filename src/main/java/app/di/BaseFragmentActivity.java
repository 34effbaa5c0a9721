package app.di;

import androidx.fragment.app.Fragment;

/**
 * Base activity with helpers that replace the fragment shown in a container.
 */
public abstract class BaseFragmentActivity extends androidx.appcompat.app.d_2 {

    public void replaceFragment(int wh, Fragment fragment) {
        c0().o().n(wh, fragment).g();
    }

    public void replaceContentFragment(Fragment fragment) {
        // Same transaction as replaceFragment, but always aimed at this one fixed container id.
        c0().o().n(2131296399, fragment).g();

    }

}
