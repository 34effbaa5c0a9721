package app.di;

import androidx.fragment.app.Fragment;

import pl.com.valtator.forest.R;

/**
 * Base activity with helpers that replace the fragment shown in a container.
 */
public abstract class BaseFragmentActivity extends androidx.appcompat.app.AppCompatActivity {

    public void replaceFragment(int containerId, Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(containerId, fragment).commit();
    }

    public void replaceContentFragment(Fragment fragment) {
        // Same transaction as replaceFragment, but always aimed at this one fixed container id.
        getSupportFragmentManager().beginTransaction().replace(R.id.contentContainer, fragment).commit();

    }

}
