/*
 * A static footer row with no data. It inflates row_blacklist_detail_footer under the
 * bl_content_footer_type view type, which keeps it apart from the other row kinds, and wraps it in
 * a PlaceholderViewHolder with no bind logic.
 */
package com.zalrazo.tangoappfixe.rows;

import android.view.View;

import com.mikepenz.fastadapter.items.AbstractItem;

import com.zalrazo.tangoappfixe.ui.adapter.viewholder.PlaceholderViewHolder;

import com.zalrazo.tangoappfixe.R;

public class BlackListFooterItem extends AbstractItem<BlackListFooterItem, PlaceholderViewHolder> {


    @Override
    public int getLayoutRes() {
        return R.layout.row_blacklist_detail_footer;
    }

    @Override
    public int getType() {
        return R.id.bl_content_footer_type;
    }


    @Override
    public PlaceholderViewHolder getViewHolder(View v) {
        return new PlaceholderViewHolder(v);
    }
}
