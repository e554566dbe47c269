/*
 * A row holding a repeat count that starts at 1 and is replaced by setRepeatCount without any
 * check on the value. It inflates row_repeater, creates a RepeaterViewHolder and binds nothing.
 * getType returns 0, the same value AvatarItem and DeviceItem return.
 */
package com.zalrazo.tangoappfixe.rows;

import android.view.View;

import com.mikepenz.fastadapter.items.AbstractItem;

import com.zalrazo.tangoappfixe.ui.adapter.viewholder.RepeaterViewHolder;

import com.zalrazo.tangoappfixe.R;

public class RepeaterItem extends AbstractItem<RepeaterItem, RepeaterViewHolder> {

    private int repeatCount = 1;




    @Override
    public int getLayoutRes() {
        return R.layout.row_repeater;
    }

    @Override
    public int getType() {
        return 0;
    }



    @Override
    public RepeaterViewHolder getViewHolder(View v) {
        return new RepeaterViewHolder(v);
    }

    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    public int getRepeatCount() {
        return repeatCount;
    }
}
