package com.zalrazo.tangoappfixe.ui.adapter.viewholder;

import android.view.View;

import com.mikepenz.fastadapter.FastAdapter;

import com.zalrazo.tangoappfixe.rows.BlackListFooterItem;

import java.util.List;

/**
 * Shows its layout unchanged for BlackListFooterItem rows; bindView and unbindView do nothing, so there is no
 * state to reset.
 */
public class PlaceholderViewHolder extends FastAdapter.ViewHolder<BlackListFooterItem> {
    public PlaceholderViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindView(BlackListFooterItem item, List<Object> list) {

    }

    @Override
    public void unbindView(BlackListFooterItem item) {

    }
}
