package com.zalrazo.tangoappfixe.ui.adapter.viewholder;

import android.view.View;

import com.mikepenz.fastadapter.FastAdapter;

import com.zalrazo.tangoappfixe.rows.ModifyPasswordItem;

import java.util.List;

/**
 * Binds ModifyPasswordItem rows to a static layout; bindView and unbindView are empty because nothing varies per
 * item.
 */
public class EmptyViewHolder extends FastAdapter.ViewHolder<ModifyPasswordItem> {
    public EmptyViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindView(ModifyPasswordItem item, List<Object> list) {

    }

    @Override
    public void unbindView(ModifyPasswordItem item) {

    }
}
