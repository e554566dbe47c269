/*
 * Connects HomeFragment's view fields to its inflated layout: the constructor looks up each of the
 * twelve ids in the source view and stores it cast to the field's type, and unbind sets the same
 * twelve fields back to null. A missing id or a view of another type makes the lookup throw while
 * binding, so the layout must keep every id listed here.
 */
package com.zalrazo.tangoappfixe.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalrazo.tangoappfixe.ui.view.WifiAnimationView;

import com.zalrazo.tangoappfixe.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private HomeFragment target;

  /**
   * Receives the fragment and its root view; each quoted field name is used in the error thrown
   * when its view is missing.
   */
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.homeMyWifiSettingImageButton = Utils.findRequiredViewAsType(source, R.id.home_my_wifi_setting_imageButton, "field 'homeMyWifiSettingImageButton'", ImageButton.class);
    target.homeBlockedWebsiteLayout = Utils.findRequiredViewAsType(source, R.id.home_blocked_website_layout, "field 'homeBlockedWebsiteLayout'", LinearLayout.class);
    target.homeSettingsImageButton = Utils.findRequiredViewAsType(source, R.id.home_settings_imageButton, "field 'homeSettingsImageButton'", ImageButton.class);
    target.homeWifiButton = Utils.findRequiredViewAsType(source, R.id.home_wifis_home_button, "field 'homeWifiButton'", WifiAnimationView.class);
    target.guestWifiButton = Utils.findRequiredViewAsType(source, R.id.home_wifis_guest_button, "field 'guestWifiButton'", WifiAnimationView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.home_parental_control_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.homeModemFirstLineImageView = Utils.findRequiredViewAsType(source, R.id.home_modem_first_line_imageView, "field 'homeModemFirstLineImageView'", LottieAnimationView.class);
    target.homeModemSecondLineImageView = Utils.findRequiredViewAsType(source, R.id.home_modem_second_line_imageView, "field 'homeModemSecondLineImageView'", LottieAnimationView.class);
    target.homeConnectionSpeedLayout = Utils.findRequiredViewAsType(source, R.id.home_connection_speed_layout, "field 'homeConnectionSpeedLayout'", LinearLayout.class);
    target.homeParentalControlSwitch = Utils.findRequiredViewAsType(source, R.id.home_parental_control_switch, "field 'homeParentalControlSwitch'", Switch.class);
    target.homeMyModemTextView = Utils.findRequiredViewAsType(source, R.id.home_my_modem_textView, "field 'homeMyModemTextView'", Button.class);
    target.homeMyWifiTextView = Utils.findRequiredViewAsType(source, R.id.home_my_wifi_textView, "field 'homeMyWifiTextView'", Button.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind fails here instead of clearing an already cleared fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Afterwards the fragment's view fields are null, so its methods that touch them must not run
    // until the next bind.
    target.homeMyWifiSettingImageButton = null;
    target.homeBlockedWebsiteLayout = null;
    target.homeSettingsImageButton = null;
    target.homeWifiButton = null;
    target.guestWifiButton = null;
    target.recyclerView = null;
    target.homeModemFirstLineImageView = null;
    target.homeModemSecondLineImageView = null;
    target.homeConnectionSpeedLayout = null;
    target.homeParentalControlSwitch = null;
    target.homeMyModemTextView = null;
    target.homeMyWifiTextView = null;
  }
}
