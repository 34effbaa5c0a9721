/*
 * Launches and hosts a wood list screen for one wood address and measure type. The static start
 * method packs both values into a bundle nested under a single extra, and onCreate reads that
 * bundle back to build the list fragment and put it into the layout's container.
 */
package pl.com.valtator.forest.edit;

import app.wood.ui.WoodListFragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import pl.com.valtator.forest.R;
import pl.com.valtator.forest.common.Constants;
import pl.com.valtator.forest.common.MeasureType;

public class EditActivity extends HiltEditActivity {

    public static void start(Context context, String woodAddress, MeasureType measureType) {
        Intent intent = new Intent(context, EditActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(Constants.WOOD_ADDRESS_KEY, woodAddress);
        bundle.putSerializable(Constants.MEASURE_TYPE_KEY, measureType);
        // This extra key must match the one read in onCreate, or getBundleExtra there returns
        // null.
        intent.putExtra("bundleEdit", bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_program_activity);
        Bundle bundle = getIntent().getBundleExtra("bundleEdit");
        Fragment fragment =
                WoodListFragment.newInstance(bundle.getString(Constants.WOOD_ADDRESS_KEY), (MeasureType)
                        bundle.getSerializable(Constants.MEASURE_TYPE_KEY));
        replaceFragment(R.id.edit_program_container, fragment);
    }

}
