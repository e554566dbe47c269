/*
 * Binds the pager, animation view and tab layout of MyWifisQrCodeViewPagerFragment by id for
 * ButterKnife; each lookup is required, so a layout without one of these ids fails to bind. unbind
 * clears the stored target and all three fields.
 */
package com.zalrazo.tangoappfixe.ui.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;

import com.zalrazo.tangoappfixe.R;

public class MyWifisQrCodeViewPagerFragment_ViewBinding implements Unbinder {
  private MyWifisQrCodeViewPagerFragment target;

  public MyWifisQrCodeViewPagerFragment_ViewBinding(MyWifisQrCodeViewPagerFragment target,
      View source) {
    this.target = target;

    target.myWifisViewPager = Utils.findRequiredViewAsType(source, R.id.my_wifis_ViewPager, "field 'myWifisViewPager'", ViewPager.class);
    target.lottie = Utils.findRequiredViewAsType(source, R.id.my_wifis_qr_lottieView, "field 'lottie'", LottieAnimationView.class);
    target.myWifisTablayout = Utils.findRequiredViewAsType(source, R.id.my_wifis_tablayout, "field 'myWifisTablayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    MyWifisQrCodeViewPagerFragment target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myWifisViewPager = null;
    target.lottie = null;
    target.myWifisTablayout = null;
  }
}
