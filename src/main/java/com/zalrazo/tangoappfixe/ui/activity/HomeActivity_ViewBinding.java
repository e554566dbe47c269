/*
 * Binds HomeActivity's view fields: the constructor looks up each view by id in the given root
 * view and assigns it to the activity's package-visible field, and unbind sets every field back to
 * null. HomeActivity triggers it through ButterKnife.bind in onCreate, so every field used there
 * and in the toolbar helpers is set before use.
 */
package com.zalrazo.tangoappfixe.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;

import com.zalrazo.tangoappfixe.R;

public class HomeActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind and marks this binder as used up.
   */
  private HomeActivity target;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.home_toolbar, "field 'toolbar'", Toolbar.class);
    target.navigationList = Utils.findRequiredViewAsType(source, R.id.navigation_list, "field 'navigationList'", RecyclerView.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.navigation_view, "field 'navigationView'", NavigationView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.mainContainer = Utils.findRequiredViewAsType(source, R.id.main_container, "field 'mainContainer'", FrameLayout.class);
    target.logoutButton = Utils.findRequiredViewAsType(source, R.id.navigation_logout, "field 'logoutButton'", LinearLayout.class);
    target.homeToolbarMenuButton = Utils.findRequiredViewAsType(source, R.id.home_toolbar_menu_button, "field 'homeToolbarMenuButton'", ImageButton.class);
    target.homeToolbarRefreshButton = Utils.findRequiredViewAsType(source, R.id.home_toolbar_refresh_button, "field 'homeToolbarRefreshButton'", ImageButton.class);
    target.homeToolbarTitle = Utils.findRequiredViewAsType(source, R.id.home_toolbar_title, "field 'homeToolbarTitle'", TextView.class);
    target.homeToolbarLogo = Utils.findRequiredViewAsType(source, R.id.home_toolbar_logo, "field 'homeToolbarLogo'", ImageView.class);
    target.homeToolbarEndButton = Utils.findRequiredViewAsType(source, R.id.home_toolbar_ignore_button, "field 'homeToolbarEndButton'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is cleared before the fields, so a second call throws instead of clearing twice.
    // Once the fields are null, HomeActivity's back-stack listener skips its work through its
    // toolbar null check.
    HomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.navigationList = null;
    target.navigationView = null;
    target.drawerLayout = null;
    target.mainContainer = null;
    target.logoutButton = null;
    target.homeToolbarMenuButton = null;
    target.homeToolbarRefreshButton = null;
    target.homeToolbarTitle = null;
    target.homeToolbarLogo = null;
    target.homeToolbarEndButton = null;
  }
}
