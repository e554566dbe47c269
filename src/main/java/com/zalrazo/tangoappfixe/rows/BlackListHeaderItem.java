/*
 * A list row built from a FilterItem header and a BlackListToggleListener, both fixed at
 * construction. It inflates row_blacklist and creates a BlackListHeaderContentViewHolder, but
 * binds nothing itself. getHeader and getCallback expose the two values to code outside this
 * class.
 */
package com.zalrazo.tangoappfixe.rows;

import android.view.View;

import com.mikepenz.fastadapter.items.AbstractItem;

import com.zalrazo.tangoappfixe.model.filter.FilterItem;
import com.zalrazo.tangoappfixe.ui.adapter.viewholder.BlackListHeaderContentViewHolder;

import com.zalrazo.tangoappfixe.R;

public class BlackListHeaderItem extends AbstractItem<BlackListHeaderItem, BlackListHeaderContentViewHolder> {

    private FilterItem header;
    /**
     * Package-private, unlike header, so classes in this package can read it directly as well as
     * through getCallback.
     */
    BlackListHeaderContentViewHolder.BlackListToggleListener callback;


    public BlackListHeaderItem(FilterItem header, BlackListHeaderContentViewHolder.BlackListToggleListener callback) {
        this.header = header;
        this.callback = callback;
    }

    public BlackListHeaderContentViewHolder.BlackListToggleListener getCallback() {
        return callback;
    }

    @Override
    public BlackListHeaderContentViewHolder getViewHolder(View v) {
        return new BlackListHeaderContentViewHolder(v);
    }


    public FilterItem getHeader() {
        return header;
    }


    @Override
    public int getLayoutRes() {
        return R.layout.row_blacklist;
    }

    @Override
    public int getType() {
        return R.id.bl_content_header_type;
    }
}
