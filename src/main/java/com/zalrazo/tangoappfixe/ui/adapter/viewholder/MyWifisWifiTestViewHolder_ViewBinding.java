/*
 * Looks up MyWifisWifiTestViewHolder's speed test button by resource id when constructed and nulls
 * that field on unbind.
 */
package com.zalrazo.tangoappfixe.ui.adapter.viewholder;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrazo.tangoappfixe.R;

public class MyWifisWifiTestViewHolder_ViewBinding implements Unbinder {

    private MyWifisWifiTestViewHolder target;

    public MyWifisWifiTestViewHolder_ViewBinding(MyWifisWifiTestViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the layout lacks this id or the view is not a Button,
        // and the quoted field name goes into that error.
        target.myWifisSpeedTestButton = Utils.findRequiredViewAsType(source, R.id.my_wifis_speed_test_button, "field 'myWifisSpeedTestButton'", Button.class);
    }

    @Override
    public void unbind() {
        MyWifisWifiTestViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.myWifisSpeedTestButton = null;
    }
}
