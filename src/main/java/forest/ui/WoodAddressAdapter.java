/*
 * Adapter for the address list. It keeps its own copy of the address strings and creates an
 * AddressViewHolder for each row, with itself as the click listener. Each row click becomes an
 * EditWoodsByAddressEvent posted on the bus it was given. setAddresses replaces the whole list and
 * redraws every row.
 */
package forest.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import com.squareup.otto.Bus;

import pl.com.valtator.forest.R;
import pl.com.valtator.forest.common.EditWoodsByAddressEvent;

public class WoodAddressAdapter extends RecyclerView.Adapter implements ItemClickListener {
    /**
     * The adapter owns this list; setAddresses copies into it, so later changes to the caller's
     * list do not reach the adapter.
     */
    private List<String> addresses = new ArrayList<>();
    Bus eventBus;

    public WoodAddressAdapter(Bus eventBus) {
        this.eventBus = eventBus;
    }

    @Override
    public void onItemClick(String address) {
        // Posted on the Otto bus, it reaches whichever subscriber is registered, which is
        // MeasureFragment while it is resumed.
        eventBus.post(new EditWoodsByAddressEvent(address));
    }

    @Override
    public int getItemCount() {
        return addresses.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates AddressViewHolder instances.
        bindAddress((AddressViewHolder) holder, position);
    }

    public void bindAddress(AddressViewHolder holder, int position) {
        holder.bind(addresses.get(position));
    }

    @Override
    public AddressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.tab_list_item, parent, false);
        return new AddressViewHolder(view, this);
    }

    public void setAddresses(List<String> addresses) {
        // A null list is ignored and the current rows stay; an empty list clears them.
        if (addresses != null) {
            this.addresses.clear();
            this.addresses.addAll(addresses);
            // Signals a full change, so every visible row rebinds rather than only the changed
            // ones.
            notifyDataSetChanged();
        }
    }
}
