/*
 * Receives switch toggles for one header item and posts a SwitchCheckedRunnable carrying the new
 * state, so the callback runs on the handler's thread after the current toggle event finishes.
 */
package com.zalrazo.tangoappfixe.ui.adapter.viewholder;

import android.os.Handler;
import android.widget.CompoundButton;

import com.zalrazo.tangoappfixe.rows.BlackListHeaderItem;

class SwitchCheckedListener implements CompoundButton.OnCheckedChangeListener {

    final BlackListHeaderItem item;

    SwitchCheckedListener(BlackListHeaderContentViewHolder viewHolder, BlackListHeaderItem item) {
        this.item = item;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        new Handler().post(new SwitchCheckedRunnable(this, isChecked));
    }
}
