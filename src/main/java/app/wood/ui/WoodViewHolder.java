/*
 * Holds the views of one wood row. bind fills them with strings the adapter has already formatted,
 * and edit and delete clicks are forwarded to a WoodItemListener together with the wood last
 * bound.
 */
package app.wood.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import pl.com.valtator.forest.R;
import pl.com.valtator.forest.common.db.Wood;

public class WoodViewHolder extends RecyclerView.ViewHolder {
  TextView speciesText;
  TextView assortmentText;
  TextView diameterText;
  TextView heightText;
  TextView numberText;
  TextView widthText;
  TextView thicknessText;

  View editButton;
  View deleteButton;

  /**
   * Replaced on every bind, so a click after recycling reports the row's current wood.
   */
  private Wood wood;

  /**
   * All views are looked up once here and reused across binds.
   */
  public WoodViewHolder(View itemView) {
    super(itemView);
    speciesText = itemView.findViewById(R.id.speciesText);
    assortmentText = itemView.findViewById(R.id.assortmentText);
    diameterText = itemView.findViewById(R.id.diameterText);
    heightText = itemView.findViewById(R.id.heightText);
    widthText = itemView.findViewById(R.id.widthText);
    thicknessText = itemView.findViewById(R.id.thicknessText);
    numberText = itemView.findViewById(R.id.numberText);
    editButton = itemView.findViewById(R.id.editButton);
    deleteButton = itemView.findViewById(R.id.deleteButton);
  }

  private void notifyEdit(WoodItemListener listener, View v) {
    listener.onEditWood(wood);
  }

  private void notifyDelete(WoodItemListener listener, View v) {
    listener.onDeleteWood(wood);
  }

  public void bindListener(WoodItemListener listener) {
    editButton.setOnClickListener(v -> notifyEdit(listener, v));
    deleteButton.setOnClickListener(v -> notifyDelete(listener, v));
  }

  public void bind(Wood wood, String species, String assortment, String height,
      String diameter, String number, String width, String thickness) {
    this.wood = wood;
    speciesText.setText(species);
    assortmentText.setText(assortment);
    heightText.setText(height);
    diameterText.setText(diameter);
    // Width visibility follows whether the wood has a width, not whether a width string was
    // passed.
    if (wood.getWidth() != null) {
      widthText.setVisibility(View.VISIBLE);
      widthText.setText(width);
    } else {
      widthText.setVisibility(View.GONE);
    }
    // Thickness is hidden when the adapter passed no string, which it does when the wood has no
    // thickness.
    if (thickness != null) {
      thicknessText.setVisibility(View.VISIBLE);
      thicknessText.setText(thickness);
    } else {
      thicknessText.setVisibility(View.GONE);
    }
    numberText.setText(number);
  }
}
