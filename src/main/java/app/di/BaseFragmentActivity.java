package app.di;

import androidx.fragment.app.Fragment;

/**
 * Base activity with helpers that replace the fragment shown in a container.
 */
public abstract class BaseFragmentActivity extends androidx.appcompat.app.AppCompatActivity {

    public void replaceFragment(int wh, Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(wh, fragment).commit();
    }

    public void replaceContentFragment(Fragment fragment) {
        // Same transaction as replaceFragment, but always aimed at this one fixed container id.
        getSupportFragmentManager().beginTransaction().replace(2131296399, fragment).commit();

    }

}
