/*
 * Shows the settings rows for either the home or the guest Wi-Fi in a FastAdapter list, filled by
 * WifiSettingsPresenter through the ContentView callbacks, with the user's edits sent back to the
 * presenter. The constructor builds both Wi-Fi sections and both device lists, and buildSections
 * puts only the home or guest pair into the list, as chosen by the homewifi argument read in
 * onCreate. onCreateView binds the view and loads labels, and onViewCreated attaches the presenter
 * and builds the rows. Each onResume reloads wifis and hosts, whose results arrive in showWifis
 * and showHostList and refresh rows by fixed position.
 */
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

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;

import dagger.android.support.DaggerFragment;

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

public class MyWifiSettingsSettingsFragment extends DaggerFragment implements ContentView, MyWifiSettingsItem.MyWifiSettingsListener, MyWifisWifiTestViewHolder.SpeedTestListener{
    /**
     * Stays false when no arguments are set, so the guest rows are built.
     */
    private boolean isHomeWifi;

    @BindView(R.id.my_wifis_guest_recyclerView)
    RecyclerView recyclerView;
    Unbinder unbinder;

    @Inject
    WifiSettingsPresenter presenter;

    /**
     * Holds the rows in display order and outlives the view; adapter wraps it, so changes here
     * show in the list once notified.
     */
    ItemAdapter<AbstractItem> sections;
    FastAdapter adapter;
    /**
     * Both sections and both device lists exist for the fragment's whole life, and only one of
     * each pair is added to sections; the unused one still receives data from showWifis and
     * showHostList.
     */
    MyWifiSettingsItem mainWifiSection;
    MyWifiSettingsItem guestWifiSection;
    ConnectedDevicesItem mainConnectedDevices;
    ConnectedDevicesItem guestConnectedDevices;

    /**
     * These labels stay empty until onCreateView loads them from resources, and onViewCreated hands them to the
     * sections afterwards.
     */
    String wifi24Status = "";
    String wifi5Status = "";

    String smartStatus = "";
    String guestStatus = "";

    /**
     * FastAdapter.with wraps sections, so rows added later by buildSections appear in adapter;
     * each Wi-Fi section takes this fragment as its MyWifiSettingsListener and differs only by the
     * flag passed first.
     */
    public MyWifiSettingsSettingsFragment() {
        this.sections = new ItemAdapter<>();
        this.adapter = FastAdapter.with(this.sections);
        this.mainWifiSection = new MyWifiSettingsItem(false, this);
        this.guestWifiSection = new MyWifiSettingsItem(true, this);
        this.mainConnectedDevices = new ConnectedDevicesItem();
        this.guestConnectedDevices = new ConnectedDevicesItem();

    }

    /**
     * The flag is stored under the "homewifi" key, the same key onCreate reads back.
     */
    public static MyWifiSettingsSettingsFragment newInstance(boolean isHomeWifi) {
        MyWifiSettingsSettingsFragment fragment = new MyWifiSettingsSettingsFragment();
        Bundle args = new Bundle();
        args.putBoolean("homewifi", isHomeWifi);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            isHomeWifi = getArguments().getBoolean("homewifi");
        }
    }

    @Override
    public void hideLoading() {
        PopupManager.hideLoading(getActivity());
    }

    @Override
    public void onUpdateFailed() {
        // A failed update leads to the login screen rather than to an error message.
        FragmentNavigator.goToLogin(getActivity());
    }

    @Override
    public void showWifis(List<GuestWifi> items) {
        //Separation du wifi 2.4 et 5 et Guest pour pouvoir faire les controls individuellement
        for(GuestWifi item : items) {
            // Types 0 and 3 both fill the home primary slot, so if both arrive the later one in
            // the list wins; 1 fills the home secondary slot, 2 the guest primary slot, and any
            // other type is skipped. Example: types [0, 1, 2] set all three slots.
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
            // Position 0 is redrawn once per item, inside the loop, and not at all for an empty
            // list; it holds whichever section buildSections added, so data for the other section
            // is stored but not shown.
            adapter.notifyAdapterItemChanged(0);
        }
    }

    @Override
    public void showHostList(List<DeviceInfo> items) {
        // Clearing both lists first makes each call replace the previous hosts instead of adding
        // to them; bands 0 and 1 go to the home list, band 2 to the guest list, and any other band
        // is skipped.
        guestConnectedDevices.clearDevices();
        mainConnectedDevices.clearDevices();
        for(DeviceInfo item : items) {
            switch (item.getBand()) {
                case 0:
                case 1:
                    mainConnectedDevices.addDevice(item);
                    break;
                case 2:
                    guestConnectedDevices.addDevice(item);
                    break;
            }

        }
        // Position 3 is the device row in the order set by buildSections; it is redrawn once per
        // call, even for an empty list.
        adapter.notifyAdapterItemChanged(3);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Wifis and hosts are requested again every time onResume runs.
        presenter.loadWifis();
        presenter.loadHost();

    }



    @Override
    public void onNetworkNameChanged(GuestWifi wifiInfo, String newSsid) {
        PopupManager.showLoading(getActivity(), true);

        // Position 0 holds the home or guest section, per isHomeWifi; if it is null the method
        // returns and no update is sent.
        MyWifiSettingsItem wifiSection = (MyWifiSettingsItem) sections.getAdapterItem(0);
        if (wifiSection == null) {
            return;
        }

        // updateHomeWifi takes both bands together, so the band not being renamed is sent with its
        // current name and state; type 3 sends the new name for both bands.
        switch (wifiInfo.getType()) {
            case 0:
                if (wifiSection.getPrimaryWifi() == null) return;
                if(wifiSection.getSecondaryWifi() != null) {
                    presenter.updateHomeWifi(newSsid, wifiInfo.isEnabled(), wifiSection.getSecondaryWifi().getSsid(), wifiSection.getSecondaryWifi().isEnabled());
                } else {
                    // With no second band known, the other band goes out as an empty name with
                    // enabled set to true.
                    presenter.updateHomeWifi(newSsid, wifiInfo.isEnabled(), "", true);
                }
                break;
            case 1:
                // Example: renaming a type 1 wifi to "Net5" sends the primary's current name and
                // state first, then "Net5" with wifiInfo's state.
                if (wifiSection.getSecondaryWifi() == null) return;
                presenter.updateHomeWifi(wifiSection.getPrimaryWifi().getSsid(), wifiSection.getPrimaryWifi().isEnabled(), newSsid, wifiInfo.isEnabled());
                break;
            case 2:
                // The guest network is sent alone, keeping its key and enabled state from
                // wifiInfo.
                presenter.updateGuestWifi(newSsid, wifiInfo.getPsk(), wifiInfo.isEnabled());
                break;
            case 3:
                if (wifiSection.getPrimaryWifi() == null) return;
                // The first band keeps the primary's enabled state while the second takes
                // wifiInfo's.
                presenter.updateHomeWifi(newSsid, wifiSection.getPrimaryWifi().isEnabled(), newSsid, wifiInfo.isEnabled());
                break;
            default:
                break;
        }

    }

    @Override
    public void onPrimaryToggled(GuestWifi wifiInfo, boolean isOn) {
        PopupManager.showLoading(getActivity(), true);
        // A guest toggle posts a wifi event with the new state before the update. A home toggle of
        // type 3 sends the same name and state for both bands, for example (ssid, false, ssid,
        // false) when switching off; any other type sends an empty second name and false.
        if (wifiInfo.getType() == 2) {
            presenter.postWifiEvent(isOn);
            presenter.updateGuestWifi(wifiInfo.getSsid(), wifiInfo.getPsk(), isOn);
        } else {
            presenter.updateHomeWifi(wifiInfo.getSsid(), isOn, wifiInfo.getType() == 3 ? wifiInfo.getSsid() : "", wifiInfo.getType() == 3 && isOn);
        }
    }

    @Override
    public void onNetworksChanged(GuestWifi wifi24Info, boolean is24On, GuestWifi wifi5Info, boolean is5On) {
        // A null wifi5Info returns before the loading popup is shown, so nothing is sent.
        if(wifi5Info == null) return;

        PopupManager.showLoading(getActivity(), true);
        presenter.updateHomeWifi(wifi24Info.getSsid(), is24On, wifi5Info.getSsid(), is5On);
    }

    @Override
    public void onReset() {
        // The reset only runs from the popup's confirm callback.
        PopupManager.showResetPopup(getActivity(), () -> PopupManager.performReset(getActivity()));
    }

    @Override
    public void onMissingSecurityKey() {
        PopupManager.showGeneralErrorPopup(getActivity(), () -> PopupManager.hideBluePopup(getActivity()));
    }

    @Override
    public void setGuestWifiEnabled(boolean enabled) {
        if(guestWifiSection != null)
            guestWifiSection.setPrimaryEnabled(enabled);
    }

    ///Speed test
    @Override
    public void onSpeedTestClick() {
        FragmentNavigator.showSpeedTest(getActivity());
    }



    ///Popup Shared Network
    @Override
    public void onSharedChanged(boolean toShared) {
        // The analytics event is sent before the popup opens; toShared true picks the guest rule
        // text and false the home one, and the action button does nothing.
        AnalyticsService.getInstance().sendSelectContentEvent("MyWifi_name_info");
        PopupManager.showWhitePopup(
                getActivity(),
                "",
                getString(toShared ? R.string.popup_wifi_guest_rule_name : R.string.popup_wifi_home_rule_name),
                "none",
                0,
                new PopUpWhiteFragment.PopUpWhiteListener() {
                    @Override
                    public void onCloseClick() {
                        PopupManager.hideWhitePopup(getActivity());
                    }

                    @Override
                    public void onActionClick() {

                    }
                });
    }

    @Override
    public void onItemChanged(MyWifisSettingsViewHolder holder, int itemPosition) {
        // Continue passes false and Cancel passes true to the holder for the same itemPosition,
        // and each closes the popup afterwards.
        PopupManager.showTwoButtonPopup(getActivity(), PopupTwoButtonFragment.PopupMode.UPDATE_STATUS, new PopupTwoButtonFragment.ResultListener() {
            @Override
            public void onContinue() {
                holder.onWifiSwitchChanged(false, itemPosition);
                PopupManager.hideTwoButtonPopup(getActivity());
            }

            @Override
            public void onCancel() {
                holder.onWifiSwitchChanged(true, itemPosition);
                PopupManager.hideTwoButtonPopup(getActivity());
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_wifi_settings, container, false);
        // The binding made here is released in onDestroyView; recyclerView is only set between these two
        // calls.
        unbinder = ButterKnife.bind(this, view);

        // The device rows get their context here because getContext is null while the constructor
        // runs, before the fragment is attached.
        mainConnectedDevices.setContext(getContext());
        guestConnectedDevices.setContext(getContext());

        // The adapter and its rows were made in the constructor, so a recreated view reuses them.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);

        // The strings are loaded here so that onViewCreated, which runs later, can pass them to the sections.
        wifi24Status = getString(R.string.wifi_24_status);
        wifi5Status = getString(R.string.wifi_5_status);

        smartStatus = getString(R.string.wifi_smart_status);
        guestStatus = getString(R.string.wifi_guest_status);

        return view;
    }

    @Override
    public void onDestroyView() {
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Additional setup after the view is bound
     *
     * @param view               The forwarded content view.
     * @param savedInstanceState The incoming saved instance state.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The presenter is attached and registered on every view creation, before onResume
        // requests the first data.
        presenter.attachView(this);
        presenter.registerBus();

        //setup my wifi sections
        mainWifiSection.setPrimaryStatus(wifi24Status);
        mainWifiSection.setSmartStatus(smartStatus);
        mainWifiSection.setSecondaryStatus(wifi5Status);

        guestWifiSection.setPrimaryStatus(guestStatus);

        buildSections();
    }

    /**
     * Crée l'ensemble des RecyclerviewItems de cette fragment.
     */
    private void buildSections() {
        // Clearing first keeps a recreated view from adding a second copy of the rows, since
        // sections outlives the view.
        sections.clear();
        if(isHomeWifi) {
            sections.add(mainWifiSection);
        } else {
            sections.add(guestWifiSection);
        }
        sections.add(new ModifyPasswordItem());

        if(isHomeWifi) {
            sections.add(new MyWifiShareItem(true));
            sections.add(mainConnectedDevices);
        } else {
            sections.add(new MyWifiShareItem(false));
            sections.add(guestConnectedDevices);
        }

        // The final order is Wi-Fi section 0, password 1, share 2, devices 3, speed test 4 and
        // signal test 5; showHostList and the click handler depend on these positions.
        sections.add(new WifiTestItem(this));
        sections.add(new WifiTestItem(() -> FragmentNavigator.showSignalTest(getActivity()), R.string.signaltest_title));

        // Only position 1 acts: it opens the password screen for the primary wifi of the section
        // at position 0, and does nothing while that wifi is not loaded. Returning false leaves
        // the click unconsumed.
        adapter.withOnClickListener((view, fastItemAdapter, item, position) -> {
            switch (position) {
                case 0:
                    break;
                case 1:
                    MyWifiSettingsItem section = (MyWifiSettingsItem) fastItemAdapter.getAdapterItem(0);
                    if (section.getPrimaryWifi() != null)
                        FragmentNavigator.showModifyWifiPassword(getActivity(), section.getPrimaryWifi(), new WifiPasswordChangeListener(this));
            }
            return false;
        });
    }
}
