/*
 * A data-less row that inflates row_button under the rp_button_type view type and hands the view
 * to a BlankViewHolder. The item binds nothing, so it adds no behaviour to the button here.
 */
package com.zalrazo.tangoappfixe.rows;

import android.view.View;

import com.mikepenz.fastadapter.items.AbstractItem;

import com.zalrazo.tangoappfixe.ui.adapter.viewholder.BlankViewHolder;

import com.zalrazo.tangoappfixe.R;

public class ButtonItem extends AbstractItem<ButtonItem, BlankViewHolder> {




    @Override
    public int getLayoutRes() {
        return R.layout.row_button;
    }

    @Override
    public int getType() {
        return R.id.rp_button_type;
    }


    @Override
    public BlankViewHolder getViewHolder(View v) {
        return new BlankViewHolder(v);
    }
}
