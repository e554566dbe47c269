/*
 * Connects the annotated fields of a WifiAnimationView to child views of a source view, and can
 * later clear them. The constructor looks up each of the five ids with a required type. unbind
 * drops the reference to the target and sets the fields back to null.
 */
package com.zalrazo.tangoappfixe.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;

import com.zalrazo.tangoappfixe.R;

public class WifiAnimationView_ViewBinding implements Unbinder
{
    private WifiAnimationView target;

    public WifiAnimationView_ViewBinding(final WifiAnimationView target, final View source)
    {
        this.target = target;

        // ButterKnife's findRequiredViewAsType fails with an exception when the id is missing or
        // the view has a different type, and the quoted field name appears in that message.
        target.animationGuestWifiStartWaves = Utils.findRequiredViewAsType(source, R.id.animation_guest_wifi_start_waves, "field 'animationGuestWifiStartWaves'", LottieAnimationView.class);
        target.animationGuestWifiEndWaves = Utils.findRequiredViewAsType(source, R.id.animation_guest_wifi_end_waves, "field 'animationGuestWifiEndWaves'", LottieAnimationView.class);
        target.animationGuestWifiImage = Utils.findRequiredViewAsType(source, R.id.animation_guest_wifi_image, "field 'animationGuestWifiImage'", ImageView.class);
        target.animationGuestWifiSwitch = Utils.findRequiredViewAsType(source, R.id.animation_guest_wifi_switch, "field 'animationGuestWifiSwitch'", SwitchCompat.class);
        target.animationGuestWifiTextView = Utils.findRequiredViewAsType(source, R.id.animation_guest_wifi_textView, "field 'animationGuestWifiTextView'", TextView.class);
    }

    @Override
    public void unbind()
    {
        // Copies the target locally and clears the field before nulling the views, so a second
        // unbind call throws instead of running twice.
        final WifiAnimationView target = this.target;
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.animationGuestWifiStartWaves = null;
        target.animationGuestWifiEndWaves = null;
        target.animationGuestWifiImage = null;
        target.animationGuestWifiSwitch = null;
        target.animationGuestWifiTextView = null;
    }
}
