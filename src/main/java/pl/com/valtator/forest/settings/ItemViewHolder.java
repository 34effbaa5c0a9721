/*
 * Holds one settings list row. It shows the name of the bound Sortyment or Species and sends edit
 * and delete button taps to the listener that the adapter passes in. The item stored by bind
 * decides which listener interface the listener is cast to when a button is pressed.
 */
package pl.com.valtator.forest.settings;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import pl.com.valtator.forest.R;
import pl.com.valtator.forest.common.db.Sortyment;
import pl.com.valtator.forest.common.db.Species;

public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    private final Object listener;
    private Object item;
    ImageButton editButton;
    ImageButton deleteButton;
    TextView nameText;

    public ItemViewHolder(View itemView, Object listener) {
        super(itemView);
        editButton = itemView.findViewById(R.id.edit_button);
        deleteButton = itemView.findViewById(R.id.delete_button);
        nameText = itemView.findViewById(R.id.nameTextView);
        this.listener = listener;
        // The holder handles both buttons itself, and onClick tells them apart by view id.
        editButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
    }

    /**
     * This runs on every rebind, so item always holds the row's current entry. An object of any
     * other type leaves nameText as it was.
     */
    public void bind(Object object) {
        item = object;
        if (item instanceof Sortyment){
            nameText.setText(((Sortyment) item).getName());
        } else if (item instanceof Species){
            nameText.setText(((Species) item).getName());
        }

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.edit_button) {
            // Anything that is not a Sortyment goes to the species callbacks, so the listener must
            // implement the interface that matches the items in its list.
            if (item instanceof Sortyment) {
                ((SortymentListener) this.listener).onSortymentEdit((Sortyment) item);
            } else {
                ((SpeciesListener) this.listener).onSpeciesEdit((Species) item);
            }
        } else if (view.getId() == R.id.delete_button) {
            if (item instanceof Sortyment) {
                ((SortymentListener) this.listener).onSortymentDelete((Sortyment) item);
            } else {
                ((SpeciesListener) this.listener).onSpeciesDelete((Species) item);
            }
        }
    }
}
