/*
 * A plain RecyclerView adapter for a navigation list of NavigationItem entries, each an icon
 * resource, a title and a selected flag. Binding sets the title and icon, paints the row in one of
 * two colours depending on selected, and reports taps to NavigationClickListener by adapter
 * position. The row count comes from the separate itemCount, not from the list size, so setItems
 * and setItemCount must agree.
 */
package com.zalrazo.tangoappfixe.rows;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrazo.tangoappfixe.ui.adapter.viewholder.NavigationViewHolder;

import java.util.ArrayList;
import java.util.List;

import com.zalrazo.tangoappfixe.R;

public class NavigationAdapter extends RecyclerView.Adapter<NavigationViewHolder> {

    private NavigationClickListener listener;
    private List<NavigationItem> items = new ArrayList<>();
    /**
     * Starts at 0, so nothing shows until setItemCount is called, even after setItems. A count
     * above items.size() makes onBindViewHolder throw IndexOutOfBoundsException.
     */
    private int itemCount = 0;

    public NavigationAdapter(NavigationClickListener listener){
        this.listener = listener;

    }

    @Override
    public void onBindViewHolder(NavigationViewHolder holder, int position) {
        NavigationItem item = items.get(position);
        holder.title.setText(item.title);

        holder.icon.setImageResource(item.iconRes);

        if(item.selected){

            holder.row.setBackgroundColor(holder.row.getContext().getColor(R.color.ugly_yellow));
        } else
            holder.row.setBackgroundColor(holder.row.getContext().getColor(R.color.white));

        // The position is read at click time, so it follows later moves. It can be
        // RecyclerView.NO_POSITION (-1) while the row is being removed.
        holder.itemView.setOnClickListener(view -> listener.onNavigationItemClicked(holder.getAdapterPosition()));
    }

    @Override
    public NavigationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new NavigationViewHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.row_navigation, parent, false));
    }

    public void setItemCount(int itemCount){
        this.itemCount = itemCount;
    }

    public void setItems(List<NavigationItem> items) {
        this.items = items;
        // Does not touch itemCount.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    public interface NavigationClickListener{
        void onNavigationItemClicked(int itemPosition);
    }

    public NavigationItem getItem(int position){
        return items.get(position);
    }

    public static class NavigationItem{
        private final int iconRes;
        public final String title;
        public boolean selected = false;
        public NavigationItem(int iconRes, String title){
            this.iconRes = iconRes;
            this.title = title;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }


}
