/*
 * Finds the onboarding screen's views in a source view by resource id and assigns them to
 * OnBoardingActivity's fields. It sends clicks on three of them, the forget-password, login and
 * toolbar menu buttons, to the activity's onClickForgetPassword, goToHome and openDrawer. The
 * three clicked views are also kept here, so unbind can detach their listeners after it nulls
 * every bound field; unbind may run only once.
 */
package com.zalrazo.tangoappfixe.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;
import com.nightonke.wowoviewpager.WoWoViewPager;

import com.zalrazo.tangoappfixe.R;

public class OnBoardingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind.
   */
  private OnBoardingActivity target;

  private View forgetPasswordButtonView;

  private View loginButtonView;

  private View toolbarButtonView;

  public OnBoardingActivity_ViewBinding(final OnBoardingActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field when the id is missing
    // from source or the view has another type, so a layout change fails here rather than later.
    target.wowoViewPager = Utils.findRequiredViewAsType(source, R.id.wowoViewPager, "field 'wowoViewPager'", WoWoViewPager.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.onboarding_toolbar, "field 'toolbar'", Toolbar.class);
    target.onboardingPagerIndicator = Utils.findRequiredViewAsType(source, R.id.onboarding_pager_indicator, "field 'onboardingPagerIndicator'", LinearLayout.class);
    target.onboardingPhone = Utils.findRequiredViewAsType(source, R.id.onboarding_phone, "field 'onboardingPhone'", ImageView.class);
    target.onboardingPasswordEditText = Utils.findRequiredViewAsType(source, R.id.onboarding_password_editText, "field 'onboardingPasswordEditText'", EditText.class);
    target.onboardingLoginLayout = Utils.findRequiredViewAsType(source, R.id.onboarding_login_layout, "field 'onboardingLoginLayout'", LinearLayout.class);
    // Clickable views are found and cast in two steps because the same view is needed for the
    // field, the listener and the reference kept for unbind; the description names both field and
    // method, so an error points at both.
    view = Utils.findRequiredView(source, R.id.onboarding_forget_password_button, "field 'onboardingForgetPasswordButton' and method 'onClickForgetPassword'");
    target.onboardingForgetPasswordButton = Utils.castView(view, R.id.onboarding_forget_password_button, "field 'onboardingForgetPasswordButton'", Button.class);
    forgetPasswordButtonView = view;
    // ButterKnife's debouncing listener drops further clicks until the main thread has run a
    // posted reset, so a quick double tap calls the target method once; the flag is shared, so for
    // that moment it also blocks the other debounced buttons.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickForgetPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.onboarding_login_button, "field 'onboardingLoginButton' and method 'goToHome'");
    target.onboardingLoginButton = Utils.castView(view, R.id.onboarding_login_button, "field 'onboardingLoginButton'", Button.class);
    loginButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goToHome();
      }
    });
    target.onboardingMainLayout = Utils.findRequiredViewAsType(source, R.id.onboarding_main_layout, "field 'onboardingMainLayout'", RelativeLayout.class);
    target.onboardingLoginButtonsLayout = Utils.findRequiredViewAsType(source, R.id.onboarding_login_buttons_layout, "field 'onboardingLoginButtonsLayout'", LinearLayout.class);
    target.onboardingTangoLogoLayout = Utils.findRequiredViewAsType(source, R.id.onboarding_tango_logo_layout, "field 'onboardingTangoLogoLayout'", LinearLayout.class);
    target.onboardingToolbarLogo = Utils.findRequiredViewAsType(source, R.id.onboarding_toolbar_logo, "field 'onboardingToolbarLogo'", ImageView.class);
    target.onboardingToolbarIgnoreButton = Utils.findRequiredViewAsType(source, R.id.onboarding_toolbar_ignore_button, "field 'onboardingToolbarIgnoreButton'", Button.class);
    view = Utils.findRequiredView(source, R.id.onboarding_toolbar_menu_button, "field 'toolbarButton' and method 'openDrawer'");
    target.toolbarButton = Utils.castView(view, R.id.onboarding_toolbar_menu_button, "field 'toolbarButton'", ImageButton.class);
    toolbarButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openDrawer();
      }
    });
    target.onboardingNavigationList = Utils.findRequiredViewAsType(source, R.id.onboarding_navigation_list, "field 'onboardingNavigationList'", RecyclerView.class);
    target.onboardingNavigationView = Utils.findRequiredViewAsType(source, R.id.onboarding_navigation_view, "field 'onboardingNavigationView'", NavigationView.class);
    target.onboardingDrawerLayout = Utils.findRequiredViewAsType(source, R.id.onboarding_drawer_layout, "field 'onboardingDrawerLayout'", DrawerLayout.class);
    target.onboardingToolbarTitle = Utils.findRequiredViewAsType(source, R.id.onboarding_toolbar_title, "field 'onboardingToolbarTitle'", TextView.class);
    // The field and id names differ here; the id decides which view is bound.
    target.onboardingPhoneOverlay = Utils.findRequiredViewAsType(source, R.id.onboarding_phone2, "field 'onboardingPhoneOverlay'", ImageView.class);
    target.layoutPopup = Utils.findRequiredViewAsType(source, R.id.layout_onboarding_popup, "field 'layoutPopup'", ConstraintLayout.class);
    // This binding attaches no click handler to this button or to the toolbar ignore button.
    target.goToLoginButton = Utils.findRequiredViewAsType(source, R.id.button_connection, "field 'goToLoginButton'", Button.class);
    target.offerLogo = Utils.findRequiredViewAsType(source, R.id.offer_logo, "field 'offerLogo'", ImageView.class);
    target.logoLayout = Utils.findRequiredViewAsType(source, R.id.logo_layout, "field 'logoLayout'", RelativeLayout.class);
    target.loginCircleImage = Utils.findRequiredViewAsType(source, R.id.circle_login_image, "field 'loginCircleImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    OnBoardingActivity target = this.target;
    // The binding is nulled before any field, so a repeat call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so activity code that touches them once
    // unbound would throw NullPointerException.
    target.wowoViewPager = null;
    target.toolbar = null;
    target.onboardingPagerIndicator = null;
    target.onboardingPhone = null;
    target.onboardingPasswordEditText = null;
    target.onboardingLoginLayout = null;
    target.onboardingForgetPasswordButton = null;
    target.onboardingLoginButton = null;
    target.onboardingMainLayout = null;
    target.onboardingLoginButtonsLayout = null;
    target.onboardingTangoLogoLayout = null;
    target.onboardingToolbarLogo = null;
    target.onboardingToolbarIgnoreButton = null;
    target.toolbarButton = null;
    target.onboardingNavigationList = null;
    target.onboardingNavigationView = null;
    target.onboardingDrawerLayout = null;
    target.onboardingToolbarTitle = null;
    target.onboardingPhoneOverlay = null;
    target.layoutPopup = null;
    target.goToLoginButton = null;
    target.offerLogo = null;
    target.logoLayout = null;
    target.loginCircleImage = null;

    // Listeners are removed because each anonymous listener holds the activity as target; the kept
    // views are then dropped too.
    forgetPasswordButtonView.setOnClickListener(null);
    forgetPasswordButtonView = null;
    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
    toolbarButtonView.setOnClickListener(null);
    toolbarButtonView = null;
  }
}
