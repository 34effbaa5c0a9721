/*
 * Shows woods in a RecyclerView. Each stored wood is turned into formatted strings, which are
 * passed together with the wood to a WoodViewHolder. setWoods replaces the whole list, and the
 * unit given at construction decides how diameters are scaled for display. The item listener is
 * attached to the holder on every bind.
 */
package app.wood.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import pl.com.valtator.forest.R;
import pl.com.valtator.forest.common.Constants;
import pl.com.valtator.forest.common.MeasureType;
import pl.com.valtator.forest.common.Unit;
import pl.com.valtator.forest.common.db.Wood;

public class WoodAdapter extends RecyclerView.Adapter<WoodViewHolder> {

  private final WoodItemListener listener;
  private final Unit unit;

  /**
   * Owned copy: setWoods empties and refills it, so the caller's list is not kept.
   */
  private ArrayList<Wood> items = new ArrayList<>();
  /**
   * Used only to format the string resources for each row.
   */
  private Context context;

  public WoodAdapter(WoodItemListener listener, Context context, final Unit unit) {
    super();
    this.listener = listener;
    this.context = context;
    this.unit = unit;
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public void onBindViewHolder(WoodViewHolder holder, int position) {
    bindWood(holder, position);
  }

  /**
   * Height is always shown divided by 100. Diameter follows the constructor's unit and is divided
   * by Constants.CAL_CM_MULTIPLIER for CAL.
   */
  public void bindWood(WoodViewHolder holder, int position) {
    Wood wood = items.get(position);
    String species = context.getString(R.string.wood_type, wood.getSpecies());
    String assortment = context.getString(R.string.assortment, wood.getAssortment());
    float diameter = wood.getDiameter();
    if (unit == Unit.CAL) {
      diameter /= Constants.CAL_CM_MULTIPLIER;
    }
    String thickness = null;
    if (wood.getThickness() != null) {
      thickness = context.getString(R.string.thickness, wood.getThickness().toString());
    }
    String diameterInfo = null;
    String width = null;
    String height = null;
    if (wood.getMeasureType() == MeasureType.STANDING) {
      height = context.getString(R.string.value_in_m, String.valueOf(wood.getHeight() / 100));
      diameterInfo = context.getString(R.string.standing_wood_diameter_value, String.valueOf(diameter)) + "[" + unit.name().toLowerCase() + "]";
    } else {
      height = context.getString(R.string.lying_wood_height, String.valueOf(wood.getHeight() / 100));
      if (wood.getWidth() == null) {
        diameterInfo = context.getString(R.string.log_diameter_value, String.valueOf(diameter)) + "[" + unit.name().toLowerCase() + "]";
      } else {
        // Lying wood with a width shows its diameter divided by 100, ignoring the unit, the same
        // way the edit dialog does. Example: diameter 30 and width 120 are shown as 0.3 and 1.2.
        diameterInfo = context.getString(R.string.value_in_m, String.valueOf(wood.getDiameter() / 100));
        width = context.getString(R.string.lying_wood_width_in_m, String.valueOf(wood.getWidth() / 100));
      }
    }
    String number = context.getString(R.string.wood_number, String.valueOf(wood.getNr()));

    holder.bind(wood, species, assortment,
        height,
        diameterInfo, number, width, thickness);
    // Listeners are set again on each bind because holders are recycled across positions.
    holder.bindListener(listener);
  }

  @Override
  public WoodViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    return new WoodViewHolder(inflater.inflate(R.layout.list_wood_item, parent, /* attachToRoot = */false));
  }

  public void setWoods(List<Wood> woods) {
    items.clear();
    items.addAll(woods);

    // Every row is rebound, since no finer-grained change notifications are computed.
    notifyDataSetChanged();
  }

}
