package com.zalrazo.tangoappfixe.ui.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Plain RecyclerView holder with public views, so the adapter fills icon, title and row itself.
 */
public class NavigationViewHolder extends RecyclerView.ViewHolder {

    @BindView
    public ImageView icon;
    @BindView
    public TextView title;
    @BindView
    public LinearLayout row;

    public NavigationViewHolder(View v) {
        super(v);
        ButterKnife.bind(this, v);
    }
}
