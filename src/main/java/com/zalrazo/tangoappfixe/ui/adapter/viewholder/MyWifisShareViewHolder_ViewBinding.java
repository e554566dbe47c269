/*
 * Fills the two view fields of MyWifisShareViewHolder from its row view by resource id and clears
 * them again on unbind; ButterKnife.bind finds this class from the holder's class name.
 */
package com.zalrazo.tangoappfixe.ui.adapter.viewholder;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrazo.tangoappfixe.R;

public class MyWifisShareViewHolder_ViewBinding implements Unbinder {

    private MyWifisShareViewHolder target;

    public MyWifisShareViewHolder_ViewBinding(MyWifisShareViewHolder target, View source) {
        this.target = target;

        target.myWifiWifiShareLayoutButton = Utils.findRequiredViewAsType(source, R.id.my_wifi_wifi_share_layout_button, "field 'myWifiWifiShareLayoutButton'", LinearLayout.class);
        target.tipButton = Utils.findRequiredViewAsType(source, R.id.my_wifi_wifi_share_tips_button, "field 'tipButton'", ImageButton.class);
    }

    @Override
    public void unbind() {
        MyWifisShareViewHolder target = this.target;
        // The target is dropped before the fields are nulled, so a second unbind call throws
        // instead of silently repeating.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.myWifiWifiShareLayoutButton = null;
        target.tipButton = null;
    }
}
