/*
 * Holds the icon, title and row layout of a navigation list row for a plain RecyclerView adapter.
 * The views are public and it has no bind logic, so whoever uses the holder fills them directly.
 */
package com.zalrazo.tangoappfixe.ui.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.zalrazo.tangoappfixe.R;

public class NavigationViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.item_icon)
    public ImageView icon;
    @BindView(R.id.item_text)
    public TextView title;
    @BindView(R.id.navigation_item_layout)
    public LinearLayout row;

    public NavigationViewHolder(View v) {
        super(v);
        ButterKnife.bind(this, v);
    }
}
