/*
 * Holds one address row. It shows the bound address in its text view and passes clicks on the
 * action button to the ItemClickListener, along with that address. The holder registers itself as
 * the button's listener, so a click before bind reports a null address.
 */
package forest.ui;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import pl.com.valtator.forest.R;

class AddressViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    TextView addressText;
    ImageButton actionButton;
    /**
     * Last value given to bind; holders are reused, so this changes as rows are rebound.
     */
    private String address;
    private ItemClickListener listener;

    public AddressViewHolder(View itemView, ItemClickListener listener) {
        super(itemView);
        addressText = itemView.findViewById(R.id.subject);
        actionButton = itemView.findViewById(R.id.action_button);
        this.listener = listener;
        actionButton.setOnClickListener(this);
    }

    public void bind(String address) {
        this.address = address;
        addressText.setText(address);
    }

    @Override
    public void onClick(View view) {
        // Only the action button has this listener, and the id check ignores clicks from any other
        // view.
        if (view.getId() == R.id.action_button) {
            listener.onItemClick(address);
        }
    }
}
