package com.zalrazo.tangoappfixe.ui.adapter.viewholder;

import android.view.View;

import com.mikepenz.fastadapter.FastAdapter;

import com.zalrazo.tangoappfixe.rows.ButtonItem;

import java.util.List;

/**
 * ButtonItem rows use a static layout; bindView and unbindView do nothing.
 */
public class ButtonViewHolder extends FastAdapter.ViewHolder<ButtonItem> {
    public ButtonViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindView(ButtonItem item, List<Object> list) {

    }

    @Override
    public void unbindView(ButtonItem item) {

    }
}
