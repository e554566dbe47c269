/*
 * ButterKnife binding for MyModemSettingsFragment. The constructor finds seven required views in
 * the inflated layout and stores them in the fragment's fields, and unbind nulls the same seven
 * fields along with its own target reference.
 */
package com.zalrazo.tangoappfixe.ui.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrazo.tangoappfixe.R;

public class MyModemSettingsFragment_ViewBinding implements Unbinder {
  private MyModemSettingsFragment target;

  /**
   * If source lacks one of these ids, or the id belongs to a view of another type,
   * findRequiredViewAsType throws. The layout must therefore supply all seven views, including the
   * ones onViewCreated uses without null checks.
   */
  public MyModemSettingsFragment_ViewBinding(MyModemSettingsFragment target, View source) {
    this.target = target;

    target.myInternetTangoOfferLayoutButton = Utils.findRequiredViewAsType(source, R.id.my_internet_tango_offer_layout_button, "field 'myInternetTangoOfferLayoutButton'", LinearLayout.class);
    target.myInternetResetPasswordLayout = Utils.findRequiredViewAsType(source, R.id.my_internet_reset_password_layout, "field 'myInternetResetPasswordLayout'", LinearLayout.class);
    target.ipTextView = Utils.findRequiredViewAsType(source, R.id.my_internet_ip_textView, "field 'ipTextView'", TextView.class);
    target.offerTextView = Utils.findRequiredViewAsType(source, R.id.my_internet_current_offer_textView, "field 'offerTextView'", TextView.class);
    target.speedTestButton = Utils.findRequiredViewAsType(source, R.id.my_internet_test_button, "field 'speedTestButton'", ImageButton.class);
    target.currentOffer = Utils.findRequiredViewAsType(source, R.id.textview_current_offer, "field 'currentOffer'", TextView.class);
    target.nameTextview = Utils.findRequiredViewAsType(source, R.id.my_internet_fritzbox_name_textView, "field 'nameTextview'", TextView.class);
  }

  @Override
  public void unbind() {
    MyModemSettingsFragment target = this.target;
    // The target is cleared first, so a second call to unbind throws instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the bound fields are null, which the fragment's null checks in onDestroyView and
    // showIpAddress guard against.
    target.myInternetTangoOfferLayoutButton = null;
    target.myInternetResetPasswordLayout = null;
    target.ipTextView = null;
    target.offerTextView = null;
    target.speedTestButton = null;
    target.currentOffer = null;
    target.nameTextview = null;
  }
}
