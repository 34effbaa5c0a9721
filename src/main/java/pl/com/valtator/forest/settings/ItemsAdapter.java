/*
 * Backs a RecyclerView with a private copy of a list of S values, building each row as an
 * ItemViewHolder that keeps the listener and filling it through ItemViewHolder.bind. setData
 * replaces the copy and asks for a full redraw.
 */
package pl.com.valtator.forest.settings;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import pl.com.valtator.forest.R;

public class ItemsAdapter<S, T> extends RecyclerView.Adapter<ItemViewHolder> {

    private List<S> itemsList = new ArrayList<>();
    private final T listener;

    public ItemsAdapter(T listener) {
        this.listener = listener;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // The listener's type picks the row layout: an OnSortymentyClickListener gets the sortment
        // layout, and any other listener, null included, gets the species layout.
        if (listener instanceof OnSortymentyClickListener) {
            return new ItemViewHolder(inflater.inflate(R.layout.sortment_main_item, parent, false), listener);
        } else {
            return new ItemViewHolder(inflater.inflate(R.layout.species_main_item, parent, false), listener);
        }
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        holder.bind(itemsList.get(position));
    }

    @Override
    public int getItemCount() {
        return itemsList.size();
    }

    public void setData(List<S> list) {
        itemsList.clear();
        itemsList.addAll(list);
        notifyDataSetChanged();
    }

}
