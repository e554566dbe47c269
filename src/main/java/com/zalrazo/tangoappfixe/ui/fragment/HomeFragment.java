/*
 * Runs the home screen: two wifi buttons, a modem animation, a horizontal list of network devices
 * and a parental-control switch, all driven by ParentalPresenter through the FilterView callbacks.
 * onBoxSupported and resetState start the loads; showHosts, showFilterList and showWifis each set
 * one loaded flag and try to close the loading popup. The three filters the presenter reports are
 * kept so that toggling the switch can reassign them per device and queue host updates, which
 * onHostUpdated counts down. Per-device flags saved in AppPreferences by showHosts decide which
 * devices the switch's ON branch changes later.
 */
package com.zalrazo.tangoappfixe.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.adapters.ItemAdapter;

import dagger.android.support.DaggerFragment;

import com.airbnb.lottie.LottieAnimationView;
import com.zalrazo.tangoappfixe.navigation.FragmentNavigator;
import com.zalrazo.tangoappfixe.rows.DeviceItem;
import com.zalrazo.tangoappfixe.snap.CenterSnapHelper;
import com.zalrazo.tangoappfixe.helper.AppPreferences;
import com.zalrazo.tangoappfixe.helper.LocalizedStrings;
import com.zalrazo.tangoappfixe.helper.PopupManager;
import com.zalrazo.tangoappfixe.model.filter.DeviceInfo;
import com.zalrazo.tangoappfixe.model.filter.GuestWifi;
import com.zalrazo.tangoappfixe.model.filter.ParentalFilter;
import com.zalrazo.tangoappfixe.presenter.ParentalPresenter;
import com.zalrazo.tangoappfixe.presenter.view.FilterView;
import com.zalrazo.tangoappfixe.service.AnalyticsService;
import com.zalrazo.tangoappfixe.ui.view.WifiAnimationView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import com.zalrazo.tangoappfixe.R;

/**
 * Home screen. The loading popup opened on first view creation or by resetState closes only after
 * hosts, the filter list and wifis have all reported (devicesLoaded, blockedLoaded, wifiLoaded).
 */
public class HomeFragment extends DaggerFragment implements FilterView, PopUpBlueFragment.ButtonClickListener {

    /**
     * Implemented by the host; in this class only showBoxNotSupported calls onLogout, after the
     * user closes the unsupported-box popup.
     */
    public interface HomeListener {
        void onLogout();
    }

    private HomeListener listener;
    /**
     * Set by showBlackListFilter; the switch's ON branch gives it to devices saved as blacklisted,
     * and while it is null those devices are skipped and not counted.
     */
    private ParentalFilter blackFilter;
    /**
     * Set by showBlockedFilter; the ON branch gives it to devices saved as not allowed on wifi,
     * and a null value skips them.
     */
    private ParentalFilter customFilter;

    /**
     * Set by showUnrestrictedFilter; the OFF branch gives it to every device not already on list
     * None with Illimited access.
     */
    private ParentalFilter defaultFilter;

    /**
     * The listener is stored only on the instance. showBoxNotSupported calls it, so it must not be null.
     */
    public static HomeFragment newInstance(boolean guest, HomeFragment.HomeListener listener) {
        HomeFragment homeFragment = new HomeFragment();
        homeFragment.listener = listener;
        return homeFragment;
    }

    /**
     * Tag string for callers that register this fragment; nothing in this class reads it.
     */
    public static String HOME_FRAGMENT_TAG = "homeFragmentTag";

    @BindView(R.id.home_parental_control_recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.home_wifis_guest_button)
    WifiAnimationView guestWifiButton;
    @BindView(R.id.home_wifis_home_button)
    WifiAnimationView homeWifiButton;

    @BindView(R.id.home_modem_first_line_imageView)
    LottieAnimationView homeModemFirstLineImageView;

    @BindView(R.id.home_modem_second_line_imageView)
    LottieAnimationView homeModemSecondLineImageView;

    @BindView(R.id.home_settings_imageButton)
    ImageButton homeSettingsImageButton;

    @BindView(R.id.home_my_wifi_textView)
    Button homeMyWifiTextView;
    @BindView(R.id.home_my_modem_textView)
    Button homeMyModemTextView;

    @BindView(R.id.home_my_wifi_setting_imageButton)
    ImageButton homeMyWifiSettingImageButton;

    @BindView(R.id.home_blocked_website_layout)
    LinearLayout homeBlockedWebsiteLayout;


    @BindView(R.id.home_connection_speed_layout)
    LinearLayout homeConnectionSpeedLayout;

    @BindView(R.id.home_parental_control_switch)
    Switch homeParentalControlSwitch;

    ItemAdapter<DeviceItem> items;
    /**
     * The same ItemAdapter is stored in items and wrapped by adapter in one initializer, so rows
     * added to items show through adapter once it is notified.
     */
    FastAdapter adapter = FastAdapter.with(items = new ItemAdapter<>());

    @Inject
    ParentalPresenter presenter;

    /**
     * An instance field, so it survives view recreation and only the first onCreateView of this
     * instance opens the loading popup.
     */
    boolean initialized = false;
    /**
     * The three flags are set by showHosts, showFilterList and showWifis and cleared together by
     * resetState; allDataLoaded needs all three true.
     */
    boolean devicesLoaded = false;
    boolean blockedLoaded = false;
    boolean wifiLoaded = false;

    @Override
    public void onBoxSupported() {
        // Unlike resetState, this also registers the bus, wires the click handlers and starts the
        // wave and first-line animations, and it does not clear the loaded flags.
        presenter.registerBus();
        presenter.loadFilterList();
        presenter.loadHostList();
        presenter.loadWifis();
        presenter.loadBoxIpAddress();
        setupClickListeners();
        homeWifiButton.showWaves();
        guestWifiButton.showWaves();
        startFirstLineAnimation();
    }

    /**
     * Types 0, 1 and 3 mark the home wifi as on, and type 2 is the guest wifi. The guest
     * entry is kept in selectedWifi whether enabled or not, so it can be toggled later. With
     * several type 2 entries, the last one wins.
     */
    @Override
    public void showWifis(ArrayList<GuestWifi> newWifis) {

        for (GuestWifi wifi : newWifis) {
            if (wifi.isEnabled()) {
                switch (wifi.getType()) {
                    case 0:
                        homeWifiButton.setUpHome(true);
                        break;
                    case 1:
                        homeWifiButton.setUpHome(true);
                        break;
                    case 2:
                        guestWifiButton.setUpGuest(true);
                        selectedWifi = wifi;
                        break;
                    case 3:
                        homeWifiButton.setUpHome(true);
                        break;
                    default:
                        break;
                }
            } else {
                if (wifi.getType() == 2 && !wifi.isEnabled()) {
                    guestWifiButton.setUpGuest(false);
                    selectedWifi = wifi;
                }
            }
        }
        // Set even for an empty list or one with no guest entry, so the popup can still close;
        // selectedWifi then keeps its earlier value.
        wifiLoaded = true;
        allDataLoaded();
    }

    @Override
    public void setGuestWifiEnabled(boolean enabled) {
        // Changes only the button's look; selectedWifi and the loading popup are left as they are.
        guestWifiButton.setUpGuest(enabled);
    }

    /**
     * Host updates sent by the last switch toggle that onHostUpdated has not yet counted back.
     */
    int pendingUpdates = 0;

    /**
     * Guest entry from the last showWifis; its ssid and psk are sent with every guest toggle.
     */
    GuestWifi selectedWifi;

    /**
     * Set once the second modem line has started, cleared in onPause.
     */
    private boolean secondLineStarted = false;

    public void resetState() {
        // The flags must be cleared before the reloads, otherwise allDataLoaded would still see
        // the old true values and close the popup at the first reply.
        devicesLoaded = false;
        blockedLoaded = false;
        wifiLoaded = false;
        PopupManager.showLoading(getActivity(), true);
        presenter.loadFilterList();
        presenter.loadHostList();
        presenter.loadWifis();
        presenter.loadBoxIpAddress();
    }

    private void startFirstLineAnimation() {
        // resumeAnimation continues from the current progress rather than restarting from the
        // first frame.
        homeModemFirstLineImageView.resumeAnimation();
    }

    private void setupClickListeners() {
        homeWifiButton.setOnClickListener(v -> FragmentNavigator.showMyWifis(getActivity(), false));
        homeMyWifiTextView.setOnClickListener(v -> FragmentNavigator.showMyWifis(getActivity(), false));
        homeMyWifiSettingImageButton.setOnClickListener(v -> FragmentNavigator.showMyWifis(getActivity(), false));
        guestWifiButton.setOnClickListener(v -> {
            // Needs a guest entry from showWifis: until one has come, a tap does nothing. With
            // an empty psk only an error popup is shown and nothing is sent.
            if (selectedWifi == null) return;
            if (selectedWifi.getPsk().isEmpty()) {
                PopupManager.showGeneralErrorPopup(getActivity(), () -> PopupManager.hideBluePopup(getActivity()));
            } else {
                // The switch is read before toggleGuestSwitch for the analytics event and after it
                // for the request. Example: checked before the tap logs Home_wifi_guest_ON, the
                // toggle unchecks it, and updateGuestWifi gets false.
                if (guestWifiButton.getSwitch().isChecked()) {
                    AnalyticsService.getInstance().sendSelectContentEvent(String.format(Locale.getDefault(), "Home_wifi_guest_%s", "ON"));
                } else {
                    AnalyticsService.getInstance().sendSelectContentEvent(String.format(Locale.getDefault(), "Home_wifi_guest_%s", "OFF"));
                }
                PopupManager.showLoading(getActivity(), true);
                guestWifiButton.toggleGuestSwitch();
                presenter.updateGuestWifi(selectedWifi.getSsid(), selectedWifi.getPsk(), guestWifiButton.getSwitch().isChecked());
            }
        });
        homeBlockedWebsiteLayout.setOnClickListener(v -> FragmentNavigator.showBlackList(getActivity(), false));
        homeMyModemTextView.setOnClickListener(v -> FragmentNavigator.showMyInternet(getActivity(), false));
        homeSettingsImageButton.setOnClickListener(v -> FragmentNavigator.showMyInternet(getActivity(), false));
        homeConnectionSpeedLayout.setOnClickListener(v -> FragmentNavigator.showSpeedTest(getActivity()));
        // Each toggle restarts the count of queued host updates. The loading popup is shown only
        // when at least one update was queued, and onHostUpdated counts them back down.
        homeParentalControlSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            pendingUpdates = 0;
            // The listener runs after the change, so the switch's own state here equals isChecked.
            presenter.setBlacklistActive(homeParentalControlSwitch.isChecked());
            if (isChecked) {
                AnalyticsService.getInstance().sendSelectContentEvent(String.format(Locale.getDefault(), "Home_parental_control_%s", "ON"));
                for (DeviceItem item : items.getAdapterItems()) {
                    // A device whose access limit is not Never but is saved as not wifi-allowed
                    // gets customFilter; otherwise a device not on the Black list but saved as
                    // blacklisted gets blackFilter; a device matching its saved state is left
                    // alone and not counted.
                    if (item.getDevice().getFilter().getAccessLimit() != ParentalFilter.AccessLimit.Never && !AppPreferences.instance.isDeviceWifiAllowed(item.getDevice().getMac())) {
                        if (customFilter != null) {
                            pendingUpdates++;
                            item.getDevice().setFilter(customFilter);
                            adapter.notifyAdapterItemChanged(items.getAdapterPosition(item));
                            presenter.updateHost(item.getDevice());
                        }
                    } else if (item.getDevice().getFilter().getListType() != ParentalFilter.ListType.Black && AppPreferences.instance.isDeviceBlacklisted(item.getDevice().getMac())) {
                        if (blackFilter != null) {
                            pendingUpdates++;
                            item.getDevice().setFilter(blackFilter);
                            adapter.notifyAdapterItemChanged(items.getAdapterPosition(item));
                            presenter.updateHost(item.getDevice());
                        }
                    }
                }
                // Example: two devices get a new filter, so pendingUpdates is 2, the popup opens,
                // and the second onHostUpdated closes it.
                if (pendingUpdates != 0) {
                    PopupManager.showLoading(getActivity(), true);
                }
            } else {
                AnalyticsService.getInstance().sendSelectContentEvent(String.format(Locale.getDefault(), "Home_parental_control_%s", "OFF"));
                for (DeviceItem item : items.getAdapterItems()) {
                    // Only devices already on list None with Illimited access are skipped; every
                    // other one gets defaultFilter when it has been set.
                    if (!(item.getDevice().getFilter().getListType() == ParentalFilter.ListType.None &&
                            item.getDevice().getFilter().getAccessLimit() == ParentalFilter.AccessLimit.Illimited)) {
                        if (defaultFilter != null) {
                            pendingUpdates++;
                            item.getDevice().setFilter(defaultFilter);
                            adapter.notifyAdapterItemChanged(items.getAdapterPosition(item));
                            presenter.updateHost(item.getDevice());
                        }
                    }
                }
                if (pendingUpdates != 0) {
                    PopupManager.showLoading(getActivity(), true);
                }

            }
        });
    }

    private void startSecondLineAnimation() {
        // playAnimation restarts the first line from its start, and the listener added next sees
        // each of its update frames.
        homeModemFirstLineImageView.playAnimation();
        homeModemFirstLineImageView.addAnimatorUpdateListener(animation -> {
            // The 0.4–0.6 window starts the second line once, mid-way through the first, even
            // though update callbacks land on discrete fractions. The flag stops later frames from
            // restarting it, and onPause clears it.
            if (animation.getAnimatedFraction() >= 0.4f && animation.getAnimatedFraction() <= 0.6f && !secondLineStarted) {
                secondLineStarted = true;
                homeModemSecondLineImageView.playAnimation();
                homeModemSecondLineImageView.loop(true);
            }
        });
    }

    private boolean allDataLoaded() {
        // Called after each of the three loaded callbacks, so the popup closes on whichever reply
        // sets the last flag, in any order.
        boolean allLoaded = devicesLoaded && blockedLoaded && wifiLoaded;
        if (allLoaded) PopupManager.hideLoading(getActivity());
        return allLoaded;
    }

    @Override
    public void showUnrestrictedFilter(ParentalFilter filter) {
        // Kept only for the switch's OFF branch.
        defaultFilter = filter;
    }

    @Override
    public void showFilterList(List<ParentalFilter> filters) {
        // The list itself is not kept; only its arrival counts toward closing the popup.
        blockedLoaded = true;
        allDataLoaded();
    }

    @Override
    public void showHostItem(DeviceInfo host) {
        for (DeviceItem item : items.getAdapterItems()) {
            // Matches by id; only the first matching row is replaced and redrawn, and a host with
            // no row is ignored.
            if (item.getDevice().getId().equals(host.getId())) {
                item.setDevice(host);
                adapter.notifyItemChanged(items.getAdapterPosition(item));
                break;
            }
        }
    }

    @Override
    public void showHosts(List<DeviceInfo> hosts) {
        final List<Integer> avatarDrawables = new ArrayList<>();
        avatarDrawables.add(R.drawable.ico_avatar_blue_1);
        avatarDrawables.add(R.drawable.ico_avatar_blue_2);
        avatarDrawables.add(R.drawable.ico_avatar_blue_3);
        avatarDrawables.add(R.drawable.ico_avatar_blue_4);
        avatarDrawables.add(R.drawable.ico_avatar_blue_5);
        avatarDrawables.add(R.drawable.ico_avatar_blue_6);
        avatarDrawables.add(R.drawable.ico_avatar_blue_7);
        avatarDrawables.add(R.drawable.ico_avatar_blue_8);
        avatarDrawables.add(R.drawable.ico_avatar_blue_9);
        // Index of the next avatar to hand out, saved across calls so the nine drawables keep
        // rotating; it must be 0 to 8 for get to succeed.
        int counter = AppPreferences.instance.getNumberOfDevices();

        // Rows are rebuilt from scratch on every call, and the adapter is set on the list again.
        items.clear();
        recyclerView.setAdapter(adapter);
        boolean filtered = false;
        for (DeviceInfo host : hosts) {
            //Adding AvatarDrawable
            if (AppPreferences.instance.getDeviceAvatar(host.getMac()) == -7) {
                AppPreferences.instance.setDeviceAvatar(host.getMac(), avatarDrawables.get(counter));
                counter++;
                if (counter == avatarDrawables.size()) {
                    counter = 0;
                }
            }
            // Saved on each pass so the next showHosts resumes at the same point in the rotation.
            AppPreferences.instance.setNumberOfDevices(counter);
            items.add(new DeviceItem(host));
            // One host whose filter name is the localized blocked name, "BlackList" or
            // "BlockedCustom" is enough to turn the switch on.
            if (host.getFilter().getName().equals(LocalizedStrings.localize(LocalizedStrings.blockedKey)) || host.getFilter().getName().equals("BlackList") || host.getFilter().getName().equals("BlockedCustom")) {
                filtered = true;
            }
        }

        // The switch shows the box's state without firing its listener, which would send the
        // per-device filter updates again; only the flag is stored, and the listeners are set
        // again.
        homeParentalControlSwitch.setOnCheckedChangeListener(null);
        homeParentalControlSwitch.setChecked(filtered);
        presenter.setBlacklistActive(filtered);
        setupClickListeners();

        // The box's current per-device state is saved only while filtering is on; the switch's ON
        // branch later compares each device's filter with these saved flags.
        if (homeParentalControlSwitch.isChecked()) {
            for (DeviceInfo host : hosts) {
                AppPreferences.instance.setDeviceBlacklistState(host.getMac(), host.getFilter().getListType() == ParentalFilter.ListType.Black);
                AppPreferences.instance.setDeviceWifiAllowState(host.getMac(), host.getFilter().getAccessLimit() != ParentalFilter.AccessLimit.Never);
            }
        }

        adapter.notifyAdapterDataSetChanged();

        // Opens the device's details; when that screen reports back, every row with the same
        // device id is redrawn. Returning false leaves the click unconsumed.
        adapter.withOnClickListener((v, clickedAdapter, item, clickedPosition) -> {
            FragmentNavigator.showDeviceDetails(getActivity(), ((DeviceItem) item).getDevice(), (deviceInfo, isBlocked) -> {
                for (DeviceItem deviceItem : items.getAdapterItems()) {
                    if (deviceItem.getDevice().getId().equals(deviceInfo.getId())) {
                        int position = items.getAdapterPosition(deviceItem);
                        adapter.notifyAdapterItemChanged(position);
                    }
                }
            });
            return false;
        });
        // Set only after the rows, switch and listeners are in place.
        devicesLoaded = true;
        allDataLoaded();
    }

    @Override
    public void showBlockedFilter(ParentalFilter filter) {
        // Kept only for the switch's ON branch.
        this.customFilter = filter;
    }

    @Override
    public void hideLoading() {
        PopupManager.hideLoading(getActivity());
    }

    @Override
    public void showConnectionError() {
        // Skipped when the fragment has no activity; the popup's action goes to the login screen.
        if (getActivity() != null)
            PopupManager.showConnectionErrorFromFragment(this, () -> FragmentNavigator.goToLogin(getActivity()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        ButterKnife.bind(this, view);
        if (!initialized) {
            if (getActivity() != null)
                PopupManager.showLoading(getActivity(), true);
            initialized = true;
        }
        // Rows are laid out horizontally, with a CenterSnapHelper attached to the list.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        CenterSnapHelper centerSnapHelper = new CenterSnapHelper();
        centerSnapHelper.attachToRecyclerView(recyclerView);
        return view;
    }

    @Override
    public void showBoxNotSupported() {
        hideLoading();
        // Closing the popup hands control back through listener.onLogout.
        PopupManager.showBoxNotSupportedPopup(getActivity(), () -> {
            PopupManager.hideBluePopup(getActivity());
            listener.onLogout();
        });

    }

    /**
     * Pairs with attachView in onResume.
     */
    @Override
    public void onDestroyView() {
        presenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void showBlackListFilter(ParentalFilter filter) {
        // Kept only for the switch's ON branch.
        this.blackFilter = filter;
    }

    @Override
    public void onPause() {
        // Stops the waves and the second line; the first line is not stopped here.
        homeWifiButton.hideWaves();
        guestWifiButton.hideWaves();
        homeModemSecondLineImageView.pauseAnimation();
        homeModemSecondLineImageView.cancelAnimation();
        // Cleared so that the first line's update listener can start the second line again the
        // next time the first line passes 0.4–0.6.
        secondLineStarted = false;
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsService.getInstance().setScreenName(getActivity(), "Home");
        // Attached on every onResume and detached in onDestroyView.
        presenter.attachView(this);
        // Box info is requested again each time the fragment resumes.
        presenter.loadFritzBoxInfo();
    }

    @Override
    public void onButtonClick() {
        // The blue popup's button closes it and sends the user back to login.
        PopupManager.hideBluePopup(getActivity());
        FragmentNavigator.goToLogin(getActivity());
    }

    @Override
    public void onHostUpdated() {
        // Counts one answered host update; the popup closes only when the count comes back to
        // exactly zero.
        pendingUpdates--;
        if (pendingUpdates == 0) {
            PopupManager.hideLoading(getActivity());
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Marks which of the two WifiAnimationViews is the guest button before any wifi data
        // arrives.
        homeWifiButton.setGuestButton(false);
        guestWifiButton.setGuestButton(true);
        // Runs once per created view, so each new first-line view gets its update listener once.
        startSecondLineAnimation();
    }
}
