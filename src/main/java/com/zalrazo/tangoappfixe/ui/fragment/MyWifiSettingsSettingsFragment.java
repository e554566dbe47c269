package com.zalrazo.tangoappfixe.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import c.c.a.b_2;
import c.c.a.s.a_2;

import d.a.f.d_2;

import com.zalrazo.tangoappfixe.helper.PopupManager;
import com.zalrazo.tangoappfixe.model.filter.DeviceInfo;
import com.zalrazo.tangoappfixe.model.filter.GuestWifi;
import com.zalrazo.tangoappfixe.presenter.WifiSettingsPresenter;
import com.zalrazo.tangoappfixe.presenter.view.ContentView;
import com.zalrazo.tangoappfixe.navigation.FragmentNavigator;
import com.zalrazo.tangoappfixe.rows.ConnectedDevicesItem;
import com.zalrazo.tangoappfixe.rows.ModifyPasswordItem;
import com.zalrazo.tangoappfixe.rows.MyWifiSettingsItem;
import com.zalrazo.tangoappfixe.rows.MyWifiShareItem;
import com.zalrazo.tangoappfixe.rows.WifiTestItem;
import com.zalrazo.tangoappfixe.service.AnalyticsService;
import com.zalrazo.tangoappfixe.ui.adapter.viewholder.MyWifisSettingsViewHolder;
import com.zalrazo.tangoappfixe.ui.adapter.viewholder.MyWifisWifiTestViewHolder;

import java.util.List;

import com.zalrazo.tangoappfixe.R;

/**
 * Settings tab for either the home or the guest network; isHomeWifi, read from the arguments,
 * decides which Wi-Fi section and which device list are shown.
 */
public class MyWifiSettingsSettingsFragment extends d_2 implements ContentView, MyWifiSettingsItem.MyWifiSettingsListener, MyWifisWifiTestViewHolder.SpeedTestListener{
    private boolean isHomeWifi;

    @BindView(R.id.my_wifis_guest_recyclerView)
    RecyclerView recyclerView;
    Unbinder unbinder;

    @Inject
    WifiSettingsPresenter presenter;

    a_2<c.c.a.v.a_2> sections;
    b_2 adapter;
    MyWifiSettingsItem mainWifiSection;
    MyWifiSettingsItem guestWifiSection;
    ConnectedDevicesItem mainConnectedDevices;
    ConnectedDevicesItem guestConnectedDevices;

    /**
     * These labels stay empty until e1 loads them from resources, and z1 hands them to the
     * sections afterwards.
     */
    String wifi2Status = "";
    String wifi5Status = "";

    String smartStatus = "";
    String guestStatus = "";

    /**
     * Sections and adapter are created once per fragment instance, so presenter callbacks always
     * update the same item objects that the list displays.
     */
    public MyWifiSettingsSettingsFragment() {
        this.sections = new a_2<>();
        this.adapter = b_2.k0(this.sections);
        this.mainWifiSection = new MyWifiSettingsItem(false, this);
        this.guestWifiSection = new MyWifiSettingsItem(true, this);
        this.mainConnectedDevices = new ConnectedDevicesItem();
        this.guestConnectedDevices = new ConnectedDevicesItem();

    }

    /**
     * The flag is stored under the "homewifi" key, the same key a1 reads back.
     */
    public static MyWifiSettingsSettingsFragment newInstance(boolean isHomeWifi) {
        MyWifiSettingsSettingsFragment fragment = new MyWifiSettingsSettingsFragment();
        Bundle args = new Bundle();
        args.putBoolean("homewifi", isHomeWifi);
        fragment.f2(args);
        return fragment;
    }

    @Override
    public void a1(Bundle savedInstanceState) {
        super.a1(savedInstanceState);
        // Without arguments isHomeWifi keeps its default of false, and the guest section is shown.
        if (l0() != null) {
            isHomeWifi = l0().getBoolean("homewifi");
        }
    }

    @Override
    public void showLoading() {
        PopupManager.showLoading(g0());
    }

    @Override
    public void showEmptyContent() {
        FragmentNavigator.showEmptyContent(g0());
    }

    @Override
    public void showCustomItems(List<GuestWifi> items) {
        //Separation du wifi 2.4 et 5 et Guest pour pouvoir faire les controls individuellement
        for(GuestWifi item : items) {
            // Types 0 and 3 both fill the main section's primary slot, type 1 its secondary slot
            // and type 2 the guest section; any other type is ignored.
            switch (item.getType()) {
                case 0:
                    mainWifiSection.setPrimaryWifi(item);
                    break;
                case 1:
                    mainWifiSection.setSecondaryWifi(item);
                    break;
                case 2:
                    guestWifiSection.setPrimaryWifi(item);
                    break;
                case 3:
                    mainWifiSection.setPrimaryWifi(item);
                    break;
                default:
                    break;
            }
            // Position 0 is refreshed once per item, so an empty list triggers no refresh at all.
            adapter.Z(0);
        }
    }

    @Override
    public void showHostList(List<DeviceInfo> items) {
        // Both lists are cleared first, so each call replaces the previous host list instead of
        // adding to it.
        guestConnectedDevices.clearDevices();
        mainConnectedDevices.clearDevices();
        for(DeviceInfo item : items) {
            // Network types 0 and 1 count as main-network devices and 2 as guest devices; other
            // values are dropped.
            switch (item.getNetworkType()) {
                case 0:
                case 1:
                    mainConnectedDevices.addDevice(item);
                    break;
                case 2:
                    guestConnectedDevices.addDevice(item);
                    break;
            }

        }
        // Position 3 is where buildSections places the connected-devices item.
        adapter.Z(3);
    }

    @Override
    public void v1() {
        super.v1();
        // Wifis and hosts are requested again every time v1 runs.
        presenter.fetchWifis();
        presenter.fetchHosts();

    }



    @Override
    public void onNetworkNameChanged(GuestWifi wifiInfo, String newSsid) {
        PopupManager.showUpdating(g0());

        // The cast relies on buildSections always putting the Wi-Fi section first.
        MyWifiSettingsItem mainSsidItemPosition = (MyWifiSettingsItem) sections.g(0);
        if (mainSsidItemPosition == null) {
            return;
        }

        // updateWifi takes both bands together, so the band not being renamed is sent with its
        // current name and state; type 3 sends the new name for both bands.
        switch (wifiInfo.getType()) {
            case 0:
                if (mainSsidItemPosition.getPrimaryWifi() == null) return;
                if(mainSsidItemPosition.getSecondaryWifi() != null) {
                    presenter.updateWifi(newSsid, wifiInfo.isEnabled(), mainSsidItemPosition.getSecondaryWifi().getSsid(), mainSsidItemPosition.getSecondaryWifi().isEnabled());
                } else {
                    // With no secondary wifi known, an empty second name is sent with enabled set
                    // to true.
                    presenter.updateWifi(newSsid, wifiInfo.isEnabled(), "", true);
                }
                break;
            case 1:
                if (mainSsidItemPosition.getSecondaryWifi() == null) return;
                presenter.updateWifi(mainSsidItemPosition.getPrimaryWifi().getSsid(), mainSsidItemPosition.getPrimaryWifi().isEnabled(), newSsid, wifiInfo.isEnabled());
                break;
            case 2:
                presenter.updateGuestWifi(newSsid, wifiInfo.getPassword(), wifiInfo.isEnabled());
                break;
            case 3:
                if (mainSsidItemPosition.getPrimaryWifi() == null) return;
                presenter.updateWifi(newSsid, mainSsidItemPosition.getPrimaryWifi().isEnabled(), newSsid, wifiInfo.isEnabled());
                break;
            default:
                break;
        }

    }

    @Override
    public void onPrimaryToggled(GuestWifi wifiInfo, boolean isOn) {
        PopupManager.showLoader(g0(), true);
        // The guest network gets two calls: one for the enabled flag and one for the full guest
        // settings with the same state.
        if (wifiInfo.getType() == 2) {
            presenter.setGuestEnabled(isOn);
            presenter.updateGuestWifi(wifiInfo.getSsid(), wifiInfo.getPassword(), isOn);
        } else {
            presenter.updateWifi(wifiInfo.getSsid(), isOn, "", false);
        }
    }

    @Override
    public void onBothBandsToggled(GuestWifi wifi24Info, boolean is24On, GuestWifi wifi5Info, boolean is5On) {
        // Without the second band's info nothing is sent and no loader is shown.
        if(wifi5Info == null) return;

        PopupManager.showLoader(g0(), true);
        presenter.updateWifi(wifi24Info.getSsid(), is24On, wifi5Info.getSsid(), is5On);
    }

    @Override
    public void onReset() {
        PopupManager.showResetPopup(g0(), () -> PopupManager.performReset(g0()));
    }

    @Override
    public void setHasFilters(boolean hasData) {
        if(guestWifiSection != null)
            guestWifiSection.setHasFilters(hasData);
    }

    ///Speed test
    @Override
    public void onSpeedTestClick() {
        FragmentNavigator.showSpeedTest(g0());
    }



    ///Popup Shared Network
    @Override
    public void onSharedChanged(boolean toShared) {
        AnalyticsService.getInstance().sendSelectContentEvent("MyWifi_name_info");
        PopupManager.showWhitePopup(
                g0(),
                "",
                G0(toShared ? R.string.popup_wifi_guest_rule_name : R.string.popup_wifi_home_rule_name),
                "none",
                0,
                new PopUpWhiteFragment.PopUpWhiteListener() {
                    @Override
                    public void onCloseClick() {
                        PopupManager.dismissWhitePopup(g0());
                    }

                    @Override
                    public void onActionClick() {

                    }
                });
    }

    @Override
    public void onItemChanged(MyWifisSettingsViewHolder holder, int itemPosition) {
        // Continue reports false and Cancel reports true to the holder, and both then close the
        // popup.
        PopupManager.showTwoButtonPopup(g0(), PopupTwoButtonFragment.PopupMode.UPDATE_STATUS, new PopupTwoButtonFragment.ResultListener() {
            @Override
            public void onContinue() {
                holder.onWifiSwitchChanged(false, itemPosition);
                PopupManager.dismissPopup(g0());
            }

            @Override
            public void onCancel() {
                holder.onWifiSwitchChanged(true, itemPosition);
                PopupManager.dismissPopup(g0());
            }
        });
    }

    @Override
    public View e1(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_wifi_settings, container, false);
        // The binding made here is released in h1; recyclerView is only set between these two
        // calls.
        unbinder = ButterKnife.b(this, view);

        mainConnectedDevices.setContext(n0());
        guestConnectedDevices.setContext(n0());

        recyclerView.setLayoutManager(new LinearLayoutManager(n0(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);

        // The strings are loaded here so that z1, which runs later, can pass them to the sections.
        wifi2Status = G0(R.string.wifi_24_status);
        wifi5Status = G0(R.string.wifi_5_status);

        smartStatus = G0(R.string.wifi_smart_status);
        guestStatus = G0(R.string.wifi_guest_status);

        return view;
    }

    @Override
    public void h1() {
        // Releasing the binding twice throws, as the binding class shows.
        unbinder.a();
        super.h1();
    }

    @Override
    public void q1() {
        super.q1();
    }

    /**
     * Additional setup after the view is bound
     *
     * @param view               The forwarded content view.
     * @param savedInstanceState The incoming saved instance state.
     */
    @Override
    public void z1(View view, Bundle savedInstanceState) {
        super.z1(view, savedInstanceState);

        presenter.attachView(this);
        presenter.load();

        //setup my wifi sections
        mainWifiSection.setPrimaryStatus(wifi2Status);
        mainWifiSection.setSmartStatus(smartStatus);
        mainWifiSection.setSecondaryStatus(wifi5Status);

        guestWifiSection.setPrimaryStatus(guestStatus);

        // buildSections runs after the statuses are set, so the section items already carry their
        // labels when they are added.
        buildSections();
    }

    /**
     * Crée l'ensemble des RecyclerviewItems de cette fragment.
     */
    private void buildSections() {
        // Clearing first keeps a rebuilt view from listing the items twice.
        sections.r();
        if(isHomeWifi) {
            sections.o(mainWifiSection);
        } else {
            sections.o(guestWifiSection);
        }
        sections.o(new ModifyPasswordItem());

        if(isHomeWifi) {
            sections.o(new MyWifiShareItem(true));
            sections.o(mainConnectedDevices);
        } else {
            sections.o(new MyWifiShareItem(false));
            sections.o(guestConnectedDevices);
        }

        // The final order is Wi-Fi section 0, password 1, share 2, devices 3 and speed test 4;
        // showHostList and the click handler depend on these positions.
        sections.o(new WifiTestItem(this));

        // Only a click at position 1 does anything. It opens the password change for the primary
        // wifi of the section at position 0, and the handler returns false.
        adapter.n0((view, fastItemAdapter, item, position) -> {
            switch (position) {
                case 0:
                    break;
                case 1:
                    MyWifiSettingsItem section = (MyWifiSettingsItem) fastItemAdapter.g(0);
                    if (section.getPrimaryWifi() != null)
                        FragmentNavigator.showChangePassword(g0(), section.getPrimaryWifi(), new WifiPasswordChangeListener(this));
            }
            return false;
        });
    }
}
