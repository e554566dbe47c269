/*
 * Runs the main screen: one fragment container, a side drawer with eight entries and a custom
 * toolbar whose controls are reconfigured for whatever fragment is on top. Drawer taps go through
 * FragmentNavigator, and a back-stack listener reacts to every change by matching the fragment in
 * main_container against known types. It then calls setupToolbar and, for some screens, moves the
 * drawer highlight. The field selectedIndex is shared state: the drawer handler, the toolbar
 * helpers and back handling all read and rewrite it, always alongside the adapter items' selected
 * flags. onCreate must bind views and fill the adapter before anything touches the toolbar or
 * drawer items.
 */
package com.zalrazo.tangoappfixe.ui.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dagger.android.support.DaggerAppCompatActivity;

import com.google.android.material.navigation.NavigationView;
import com.zalrazo.tangoappfixe.helper.AppPreferences;
import com.zalrazo.tangoappfixe.helper.PopupManager;
import com.zalrazo.tangoappfixe.navigation.FragmentNavigator;
import com.zalrazo.tangoappfixe.rows.NavigationAdapter;
import com.zalrazo.tangoappfixe.service.AnalyticsService;
import com.zalrazo.tangoappfixe.ui.fragment.BlackListFragment;
import com.zalrazo.tangoappfixe.ui.fragment.CGUFragment;
import com.zalrazo.tangoappfixe.ui.fragment.DeviceManagementFragment;
import com.zalrazo.tangoappfixe.ui.fragment.FaqDetailsFragment;
import com.zalrazo.tangoappfixe.ui.fragment.FaqFragment;
import com.zalrazo.tangoappfixe.ui.fragment.HomeFragment;
import com.zalrazo.tangoappfixe.ui.fragment.ModifyWifiPasswordFragment;
import com.zalrazo.tangoappfixe.ui.fragment.MyModemSettingsFragment;
import com.zalrazo.tangoappfixe.ui.fragment.MyWifisQrCodeViewPagerFragment;
import com.zalrazo.tangoappfixe.ui.fragment.PickAvatarFragment;
import com.zalrazo.tangoappfixe.ui.fragment.PickOfferFragment;
import com.zalrazo.tangoappfixe.ui.fragment.PopUpWhiteFragment;
import com.zalrazo.tangoappfixe.ui.fragment.PopupSignalTestResultFragment;
import com.zalrazo.tangoappfixe.ui.fragment.PopupTwoButtonFragment;
import com.zalrazo.tangoappfixe.ui.fragment.RepeaterFragment;
import com.zalrazo.tangoappfixe.ui.fragment.ResetBox7560PasswordFragment;
import com.zalrazo.tangoappfixe.ui.fragment.ResetBoxPasswordFragment;
import com.zalrazo.tangoappfixe.ui.fragment.SignalTestFragment;
import com.zalrazo.tangoappfixe.ui.fragment.SignalTestPopupExplanationFragment;
import com.zalrazo.tangoappfixe.ui.fragment.SpeedTestFragment;
import com.zalrazo.tangoappfixe.ui.fragment.SuggestionsFragment;

import java.util.Arrays;
import java.util.List;

import com.zalrazo.tangoappfixe.R;

/**
 * The two listener interfaces are met by the overridden callbacks below, so popups shown with this
 * activity as listener report back here.
 */
public class HomeActivity extends DaggerAppCompatActivity implements PopUpWhiteFragment.PopUpWhiteListener, HomeFragment.HomeListener{

    @BindView(R.id.navigation_list)
    RecyclerView navigationList;

    @BindView(R.id.home_toolbar)
    Toolbar toolbar;

    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;

    @BindView(R.id.navigation_view)
    NavigationView navigationView;

    @BindView(R.id.main_container)
    FrameLayout mainContainer;

    @BindView(R.id.navigation_logout)
    LinearLayout logoutButton;

    @BindView(R.id.home_toolbar_menu_button)
    ImageButton homeToolbarMenuButton;

    @BindView(R.id.home_toolbar_refresh_button)
    ImageButton homeToolbarRefreshButton;

    @BindView(R.id.home_toolbar_title)
    TextView homeToolbarTitle;

    @BindView(R.id.home_toolbar_logo)
    ImageView homeToolbarLogo;

    @BindView(R.id.home_toolbar_ignore_button)
    ImageButton homeToolbarEndButton;

    /**
     * Position of the highlighted drawer row, using the list order built in setupNavigation (0
     * home through 7 about).
     */
    int selectedIndex = 0;

    /**
     * The click listener refers to navigationAdapter itself, which works because clicks arrive
     * only after the field has been assigned.
     */
    private NavigationAdapter navigationAdapter = new NavigationAdapter(new NavigationAdapter.NavigationClickListener() {
        @Override
        public void onNavigationItemClicked(int index) {
            // Captured before selectedIndex is overwritten, so tapping the current entry only
            // refreshes the highlight and closes the drawer, without pushing the same screen
            // again.
            boolean alreadySelected = selectedIndex == index;
            // The old row is cleared and notified before the index changes, so that both the old
            // and the new rows rebind with the correct state.
            navigationAdapter.getItem(selectedIndex).setSelected(false);

            navigationAdapter.notifyItemChanged(selectedIndex);

            selectedIndex = index;
            navigationAdapter.getItem(selectedIndex).setSelected(true);

            navigationAdapter.notifyItemChanged(selectedIndex);

            drawerLayout.closeDrawer(Gravity.START);

            if (alreadySelected) {
                return;
            }

            // Cases follow the list order in setupNavigation; for example, index 6 opens the CGU
            // page and index 7 opens the same fragment type with PRIVACY_POLICY, which later gets
            // the menu_about title. Any index outside 0 to 7 changes the highlight but navigates
            // nowhere.
            switch (index) {
                case 0:
                    FragmentNavigator.showHome(HomeActivity.this, true, HomeActivity.this);
                    break;
                case 1:
                    FragmentNavigator.showMyInternet(HomeActivity.this, true);
                    break;
                case 2:
                    FragmentNavigator.showMyWifis(HomeActivity.this, true);
                    break;
                case 3:
                    FragmentNavigator.showBlackList(HomeActivity.this, true);
                    break;
                case 4:
                    FragmentNavigator.showSuggestions(HomeActivity.this);
                    break;
                case 5:
                    FragmentNavigator.showFaq(HomeActivity.this, true, false);
                    break;
                case 6:
                    FragmentNavigator.showCgu(HomeActivity.this, true, CGUFragment.CguPageType.CGU);
                    break;
                case 7:
                    FragmentNavigator.showCgu(HomeActivity.this, true, CGUFragment.CguPageType.PRIVACY_POLICY);
                    break;
            }
        }
    });

    /**
     * Hides the white popup for popups that were shown with this activity as listener, such as the
     * parental control and QR code info popups.
     */
    @Override
    public void onCloseClick() {
        PopupManager.hideWhitePopup(this);
    }

    /**
     * Left empty, so the action button of a popup listening through this activity triggers nothing
     * here.
     */
    @Override
    public void onActionClick() {
    }


    /**
     * Runs after each back-stack change and selects a toolbar layout from the type of fragment in
     * main_container. Anything unmatched, including an empty container, falls through to the home
     * toolbar.
     */
    private FragmentManager.OnBackStackChangedListener backStackListener = () -> {
        // The bound views are null before binding and after unbind, so the listener then does
        // nothing.
        if (toolbar != null) {
            Fragment frag = getSupportFragmentManager().findFragmentById(R.id.main_container);

            if (frag instanceof ModifyWifiPasswordFragment) {
                showChangePasswordToolbar();
            } else if (frag instanceof MyWifisQrCodeViewPagerFragment) {
                showWifiQrToolbar(frag);
            } else if (frag instanceof SignalTestFragment || frag instanceof SignalTestPopupExplanationFragment) {
                setupToolbar(getString(R.string.signaltest_title), true, false, R.drawable.ico_info_white);

                // The end button's handler is replaced on every such change, because setupToolbar
                // only sets its icon and visibility.
                homeToolbarEndButton.setOnClickListener(v -> {
                    PopupManager.showWhitePopup(this, "none", getString(R.string.popup_signal_test), "none", 0, new HomePopUpListener(this));
                });
                return;
            } else if (frag instanceof BlackListFragment) {
                showParentalControlToolbar(frag);
            } else if (frag instanceof MyModemSettingsFragment) {
                showMyInternetToolbar(frag);
            } else if (frag instanceof DeviceManagementFragment) {
                setupToolbar(getString(R.string.device_title), true, false, 0);
            } else if (frag instanceof PickAvatarFragment) {
                setupToolbar(getString(R.string.edit_avatar_title), true, false, 0);
            } else if (frag instanceof ResetBoxPasswordFragment) {
                showResetBoxPasswordToolbar(frag);
            } else if (frag instanceof FaqFragment) {
                showFaqToolbar(frag);
            } else if (frag instanceof FaqDetailsFragment) {
                FaqDetailsFragment detailsFrag = (FaqDetailsFragment) frag;
                // The details screen shows the question text itself as its title, so that value
                // must not be null when equals is called on it in setupToolbar.
                setupToolbar(detailsFrag.getQuestionText(), true, false, 0);
            } else if (frag instanceof SpeedTestFragment) {
                showSpeedTestToolbar();
            } else if (frag instanceof ResetBox7560PasswordFragment) {
                setupToolbar(getString(R.string.reset_password_7560_title), true, false, 0);
            } else if (frag instanceof PickOfferFragment) {
                showOfferToolbar();
                setupToolbar("NOTITLE", true, false, R.drawable.ico_info_white);
            } else if (frag instanceof PopupSignalTestResultFragment) {
                showSignalTestResultToolbar(frag);
            } else if (frag instanceof CGUFragment) {
                CGUFragment cguFragment = (CGUFragment) frag;

                // The CGU type gets the CGU title; any other page type, such as PRIVACY_POLICY,
                // gets the about title.
                String title = (cguFragment.getPageType() == CGUFragment.CguPageType.CGU) ?
                        getString(R.string.menu_cgu) : getString(R.string.menu_about);

                boolean isFromMenu = cguFragment.getFromMenu();

                // When the page was opened from the drawer it shows the menu button; otherwise it
                // shows a back arrow.
                setupToolbar(title, !isFromMenu, false, 0);
            } else if (frag instanceof RepeaterFragment) {
                setupToolbar(getString(R.string.repeater_title), true, false, 0);
            } else if (frag instanceof SuggestionsFragment) {
                // Only the index is updated here; no row's selected flag is changed or notified.
                selectedIndex = 4;
                setupToolbar(getString(R.string.menu_suggestion), false, false, 0);
            } else {
                showHomeToolbar();
            }
        }
    };

    /**
     * Used when back leaves the last back-stack entry. For example, with selectedIndex 3, row 0 is
     * set selected, row 3 is cleared, both are notified and the index becomes 0.
     */
    private void resetNavigationSelection() {
        navigationAdapter.getItem(0).setSelected(true);
        navigationAdapter.getItem(selectedIndex).setSelected(false);

        navigationAdapter.notifyItemChanged(0);
        navigationAdapter.notifyItemChanged(selectedIndex);

        selectedIndex = 0;
    }


    private void setupNavigation() {
        // Eight matches the eight items below. Their order fixes the indexes used by the click
        // switch and by the toolbar helpers (1 internet, 2 Wi-Fi, 3 parental control, 5 FAQ).
        navigationAdapter.setItemCount(8);

        // Makes the bound toolbar the activity's action bar; its contents are still managed by
        // hand in setupToolbar.
        setSupportActionBar(toolbar);

        navigationList.setLayoutManager(new LinearLayoutManager(this));
        navigationList.setAdapter(navigationAdapter);

        List<NavigationAdapter.NavigationItem> list = Arrays.asList(new NavigationAdapter.NavigationItem(R.drawable.ico_menu_dashboard, getString(R.string.menu_home)),
                new NavigationAdapter.NavigationItem(R.drawable.ico_menu_internet, getString(R.string.menu_my_internet)),
                new NavigationAdapter.NavigationItem(R.drawable.ico_menu_wifi, getString(R.string.menu_my_wifis)),
                new NavigationAdapter.NavigationItem(R.drawable.ico_menu_confidential, getString(R.string.menu_parental_control)),
                new NavigationAdapter.NavigationItem(R.drawable.ico_menu_suggestions, getString(R.string.menu_suggestion)),
                new NavigationAdapter.NavigationItem(R.drawable.ico_menu_questions, getString(R.string.menu_faq)),
                new NavigationAdapter.NavigationItem(R.drawable.ico_menu_cgu, getString(R.string.menu_cgu)),
                new NavigationAdapter.NavigationItem(R.drawable.ico_menu_about, getString(R.string.menu_about)));

        navigationAdapter.setItems(list);
    }

    /**
     * Shows the logo instead of a title, a back arrow and an info button; tapping the button logs
     * an analytics event before showing the offer selection popup.
     */
    private void showOfferToolbar() {
        setupToolbar("NOTITLE", true, false,  R.drawable.ico_info_white);

        homeToolbarEndButton.setOnClickListener( v -> {
            AnalyticsService.getInstance().sendSelectContentEvent( "OfferSelection_info");
            PopupManager.showWhitePopup(this, "none", getString(R.string.popup_offer_selection), "none", 0, new HomePopUpListener(this));
        });
    }

    /**
     * Sets four independent parts of the toolbar. The string "NOTITLE" swaps the title for the
     * logo, isSub picks a back arrow that calls onBackPressed or a menu icon that opens the
     * drawer, and needRefresh shows or removes the refresh button. An actionRes of 0 makes the end
     * button INVISIBLE, so it keeps its space, unlike the refresh button, which becomes GONE.
     * Example: the home call ("NOTITLE", false, true, QR icon) gives the logo, the menu icon, a
     * visible refresh button and the QR end button.
     */
    private void setupToolbar(String title, boolean isSub, boolean needRefresh, int actionRes) {
        if (title.equals("NOTITLE")) {
            homeToolbarLogo.setVisibility(View.VISIBLE);
            homeToolbarTitle.setVisibility(View.GONE);
        } else {
            homeToolbarTitle.setText(title);
            homeToolbarLogo.setVisibility(View.GONE);
            homeToolbarTitle.setVisibility(View.VISIBLE);
        }

        if (isSub) {
            homeToolbarMenuButton.setImageResource(R.drawable.ico_leftarrow_back);
            homeToolbarMenuButton.setOnClickListener(v -> onBackPressed());
        } else {
            homeToolbarMenuButton.setImageResource(R.drawable.ico_home_menu_white);
            homeToolbarMenuButton.setOnClickListener(v -> drawerLayout.openDrawer(Gravity.START));
        }

        if (needRefresh) {
            homeToolbarRefreshButton.setVisibility(View.VISIBLE);
        } else {
            homeToolbarRefreshButton.setVisibility(View.GONE);
        }

        if (actionRes != 0) {
            homeToolbarEndButton.setVisibility(View.VISIBLE);
            homeToolbarEndButton.setImageResource(actionRes);
        } else {
            homeToolbarEndButton.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * A root BlackListFragment gets the menu button and a nested one gets the back arrow; the
     * drawer highlight then moves to row 3.
     */
    private void showParentalControlToolbar(Fragment frag) {
        boolean isSubFragment = !((BlackListFragment)frag).isRoot();

        setupToolbar(getString(R.string.parental_control_title), isSubFragment, false, R.drawable.ico_info_white);

        homeToolbarEndButton.setOnClickListener(v -> {
            AnalyticsService.getInstance().sendSelectContentEvent("ParentalControl_info");
            PopupManager.showWhitePopup(this, "none", getString(R.string.popup_parental_control), "none", 0, this);
        });

        // Same move as in the other helpers: clear and notify the old row, set the index, then
        // select and notify the new row.
        navigationAdapter.getItem(selectedIndex).setSelected(false);

        navigationAdapter.notifyItemChanged(selectedIndex);

        selectedIndex = 3;
        navigationAdapter.getItem(3).setSelected(true);

        navigationAdapter.notifyItemChanged(selectedIndex);
    }

    /**
     * FAQ screens use the back arrow when not at the root and highlight row 5.
     */
    private void showFaqToolbar(Fragment frag) {
        boolean isSubFragment = !((FaqFragment)frag).isRoot();

        setupToolbar(getString(R.string.faq_title), isSubFragment, false, 0);

        navigationAdapter.getItem(selectedIndex).setSelected(false);

        navigationAdapter.notifyItemChanged(selectedIndex);

        selectedIndex = 5;
        navigationAdapter.getItem(5).setSelected(true);

        navigationAdapter.notifyItemChanged(selectedIndex);
    }

    /**
     * The end button opens the Wi-Fi screen through showMyWifisAt, and the highlight returns to
     * row 0.
     */
    private void showHomeToolbar() {
        setupToolbar("NOTITLE", false, true, R.drawable.ico_home_qrcode_white);

        homeToolbarEndButton.setOnClickListener(v -> {
            FragmentNavigator.showMyWifisAt(this, 12, false);
        });

        navigationAdapter.getItem(selectedIndex).setSelected(false);

        navigationAdapter.notifyItemChanged(selectedIndex);

        selectedIndex = 0;
        navigationAdapter.getItem(0).setSelected(true);

        navigationAdapter.notifyItemChanged(selectedIndex);

        // A tap requires a HomeFragment registered under HOME_FRAGMENT_TAG; otherwise the lookup
        // yields null and the call throws. This handler stays attached while other toolbars hide
        // the button, until showSignalTestResultToolbar replaces it.
        homeToolbarRefreshButton.setOnClickListener(v -> {
            ((HomeFragment) getSupportFragmentManager().findFragmentByTag(HomeFragment.HOME_FRAGMENT_TAG)).resetState();
        });
    }

    private void showChangePasswordToolbar() {
        setupToolbar(getString(R.string.change_password_title), true, false, 0);
    }


    private void showMyInternetToolbar(Fragment frag) {
        // The internet settings screen gets an info popup and highlights row 1.
        boolean isSubFragment = !((MyModemSettingsFragment)frag).isRoot();

        setupToolbar(getString(R.string.my_internet_title), isSubFragment, false, R.drawable.ico_info_white);

        homeToolbarEndButton.setOnClickListener(v -> {
            AnalyticsService.getInstance().sendSelectContentEvent("MyInternet_info");
            PopupManager.showWhitePopup(this, "none", getString(R.string.popup_my_internet), "none", 0, new HomePopUpListener(this));
        });

        navigationAdapter.getItem(selectedIndex).setSelected(false);

        navigationAdapter.notifyItemChanged(selectedIndex);

        selectedIndex = 1;
        navigationAdapter.getItem(1).setSelected(true);

        navigationAdapter.notifyItemChanged(selectedIndex);
    }

    private void showWifiQrToolbar(Fragment frag) {
        // actionRes stays 0 on the Wi-Fi list branch, so setupToolbar, called last, hides the end
        // button there.
        MyWifisQrCodeViewPagerFragment wifiQRFrag = (MyWifisQrCodeViewPagerFragment) frag;
        int actionRes = 0;

        boolean isSubFragment = !wifiQRFrag.isRoot();

        String title = "";
        // item type 14 shows the Wi-Fi list, any other type the QR code page
        if (wifiQRFrag.getItemType() != 14) {
            title = getString(R.string.qrcode_title);

            actionRes = R.drawable.ico_info_white;

            homeToolbarEndButton.setOnClickListener(v -> {
                AnalyticsService.getInstance().sendSelectContentEvent("QRCode_share_info");
                PopupManager.showWhitePopup(this, "none", getString(R.string.popup_qr), "none", 0, this);
            });
        } else {
            title = getString(R.string.wifi_title);

            // Only the Wi-Fi list moves the highlight to row 2; the QR page leaves the drawer
            // selection as it was.
            navigationAdapter.getItem(selectedIndex).setSelected(false);

            navigationAdapter.notifyItemChanged(selectedIndex);

            selectedIndex = 2;
            navigationAdapter.getItem(2).setSelected(true);

            navigationAdapter.notifyItemChanged(selectedIndex);
        }

        setupToolbar(title, isSubFragment, false, actionRes);
    }


        /**
         * Shows the menu button only when the fragment reports itself as root; no action button is
         * shown.
         */
        private void showResetBoxPasswordToolbar(Fragment frag) {
        boolean isSubFragment = !((ResetBoxPasswordFragment)frag).isRoot();

        setupToolbar(getString(R.string.reset_password_title), isSubFragment, false, 0);
    }

    private void showSignalTestResultToolbar(Fragment frag) {
        // The back arrow and the refresh button are both shown; the end button is hidden.
        setupToolbar(getString(R.string.signaltest_title), true, true, 0);

        // On tap, a SignalTestFragment must be registered under "Signal test tag". The test is
        // restarted before the popBackStack() call.
        homeToolbarRefreshButton.setOnClickListener(v -> {
            ((SignalTestFragment) getSupportFragmentManager().findFragmentByTag("Signal test tag")).restartTest();
            // popBackStack is asynchronous, so the pop is applied after this handler returns.
            getSupportFragmentManager().popBackStack();
        });
    }

    private void showSpeedTestToolbar() {
        setupToolbar(getString(R.string.speedtest_title), true, false, 0);
    }

    /**
     * Clears the stored box data and the connected flag, then opens login. finish removes this
     * activity so back cannot return to it.
     */
    @Override
    public void onLogout() {
        AnalyticsService.getInstance().sendSelectContentEvent("logout");
        AppPreferences.instance.setFritzOs("");
        AppPreferences.instance.setBoxType("");
        AppPreferences.instance.setConnected(false);
        drawerLayout.closeDrawer(Gravity.START);
        FragmentNavigator.goToLogin(this);
        finish();
    }

    /**
     * An open drawer takes the back press first. Otherwise the name of the top back-stack entry
     * decides, then the entry count. Example: with three entries and the top named
     * "PopupTwoButtonFragment", the popup is told of the cancel and the default back runs.
     */
    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START);
            return;
        }

        String lastFragmentName = "";
        // With an empty stack this is -1, so the name stays "" and none of the name checks match.
        int topIndex=getSupportFragmentManager().getBackStackEntryCount()-1;
        if (topIndex>=0) {
            lastFragmentName = getSupportFragmentManager().getBackStackEntryAt(topIndex).getName();
        }

        if (lastFragmentName != null && lastFragmentName.equals("PopupTwoButtonFragment")) {
            Fragment frag = getSupportFragmentManager().findFragmentByTag("PopupTwoButtonFragment");
            if (frag instanceof PopupTwoButtonFragment) {
                PopupTwoButtonFragment popFrag = (PopupTwoButtonFragment) frag;
                // Cancel is reported while the popup is still attached, before super pops it.
                popFrag.applyAndNotifyCancel();
            }
            super.onBackPressed();
        } else if (lastFragmentName != null
                && (lastFragmentName.equals("PopupSignalTestResultFragment")
                || lastFragmentName.equals("SignalTestPopupExplanationFragment"))
            ) {
            // For these two popups, popBackStack() runs before the default back handling.
            getSupportFragmentManager().popBackStack();
            super.onBackPressed();
        } else if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            // The selection is reset before the last entry is popped, so the drawer shows home
            // once that screen returns.
            resetNavigationSelection();
            super.onBackPressed();
        } else if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            super.onBackPressed();
            // The keyboard is hidden after the pop so it does not stay open over the revealed
            // screen.
            PopupManager.hideKeyboard(this);
        } else {
            // With no back-stack entries the activity closes.
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        ButterKnife.bind(this);

        setupNavigation();
        FragmentNavigator.showHome(this, true, this);

        logoutButton.setOnClickListener(v -> onLogout());
        navigationList.setOverScrollMode(View.OVER_SCROLL_NEVER);
        getSupportFragmentManager().addOnBackStackChangedListener(backStackListener);

        // Row 0 is marked selected, matching selectedIndex's initial value of 0.
        navigationAdapter.getItem(0).setSelected(true);

        showHomeToolbar();
    }

    /**
     * This and the two overrides below only delegate to the superclass.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
