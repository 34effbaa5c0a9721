package pl.com.valtator.forest.settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import pl.com.valtator.forest.R;

/**
 * Shared by both lists. The listener's type picks the row layout and is passed to every row.
 */
public class ItemAdapter extends RecyclerView.Adapter {

    private final Object listener;
    private List items = new ArrayList();

    public ItemAdapter(Object listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from onCreateViewHolder, which only creates ItemViewHolder.
        bindViewHolder((ItemViewHolder) holder, position);
    }

    public void bindViewHolder(ItemViewHolder holder, final int position) {
        holder.bind(items.get(position));
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView;
        // Sortyment and species lists use different row layouts
        if (this.listener instanceof SortymentListener){
            itemView = inflater.inflate(R.layout.activity_sortyment_item, parent, false);
        } else {
            itemView = inflater.inflate(R.layout.activity_species_item, parent, false);
        }
        return new ItemViewHolder(itemView, listener);
    }

    /**
     * Copies into its own list, so later changes to newItems are not reflected. newItems must not
     * be null, or addAll throws after the list is already cleared.
     */
    public void setItems(List newItems) {
        this.items.clear();
        this.items.addAll(newItems);
        this.notifyDataSetChanged();
    }
}
