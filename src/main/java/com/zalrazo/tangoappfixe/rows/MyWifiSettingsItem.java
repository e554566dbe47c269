/*
 * Settings row for a primary and an optional secondary guest network, a shared flag and three
 * status strings. Everything except shared and the listener is set after construction. The item
 * registers itself as the listener of each MyWifisSettingsViewHolder it creates, so the holder's
 * callbacks arrive in onSwitchChanged, onSingleWifiToggled and onNetworkNameChanged and go on to
 * the MyWifiSettingsListener from the constructor. The item never writes into the view itself.
 */
package com.zalrazo.tangoappfixe.rows;

import android.view.View;

import com.mikepenz.fastadapter.items.AbstractItem;

import com.zalrazo.tangoappfixe.helper.AppPreferences;
import com.zalrazo.tangoappfixe.model.filter.GuestWifi;
import com.zalrazo.tangoappfixe.ui.adapter.viewholder.MyWifisSettingsViewHolder;

import com.zalrazo.tangoappfixe.R;

public class MyWifiSettingsItem extends AbstractItem<MyWifiSettingsItem, MyWifisSettingsViewHolder> implements MyWifisSettingsViewHolder.WifiSettingsListener {
    private GuestWifi primaryNetwork;
    private GuestWifi secondaryNetwork;
    boolean shared;
    private String primaryStatus;
    private String secondaryStatus;
    private String smartStatus;

    private MyWifiSettingsListener listener;


    public MyWifiSettingsItem(boolean shared,MyWifiSettingsListener listener) {
        this.listener=listener;
        this.shared=shared;
    }

    public MyWifiSettingsListener getListener() {
        return listener;
    }

    // The smart status is shown only for a single, unshared network on boxes other than the 7360
    public String getPrimaryStatus() {
        // Trace: with secondary null, shared false and a box type without 7360, the result is
        // smartStatus. Setting any secondary network, or shared true, gives primaryStatus instead.
        // getBoxType must return non-null, or contains throws NullPointerException.
        return secondaryNetwork!=null||shared||AppPreferences.instance.getBoxType().contains("7360")?primaryStatus:smartStatus;
    }

    public String getSecondaryStatus() {
        return secondaryStatus;
    }

    public GuestWifi getSecondaryWifi() {
        return secondaryNetwork;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.row_my_wifis_wifi_settings;
    }

    @Override
    public int getType() {
        return R.id.my_wifi_settings_type;
    }


    @Override
    public MyWifisSettingsViewHolder getViewHolder(View v) {
        MyWifisSettingsViewHolder holder=new MyWifisSettingsViewHolder(v);
        // This registration is what routes holder events into the forwarding methods of this item.
        // A holder built any other way does not report here.
        holder.setListener(this);
        return holder;
    }

    /**
     * True once a non-null secondary network is set. The same check decides which status
     * getPrimaryStatus returns.
     */
    public boolean hasSecondaryNetwork() {
        return secondaryNetwork!=null;
    }

    public boolean isShared() {
        return shared;
    }


    /**
     * Only stored. This class reads primaryNetwork only in its getter and in setPrimaryEnabled.
     */
    public void setPrimaryWifi(GuestWifi primaryNetwork) {
        this.primaryNetwork = primaryNetwork;
    }

    public void setPrimaryStatus(String primaryStatus) {
        this.primaryStatus = primaryStatus;
    }

    public void setSecondaryStatus(String secondaryStatus) {
        this.secondaryStatus = secondaryStatus;
    }

    public void setSecondaryWifi(GuestWifi secondaryNetwork) {
        this.secondaryNetwork = secondaryNetwork;
    }

    public void setSmartStatus(String smartStatus) {
        this.smartStatus = smartStatus;
    }


    /**
     * Empty, so a toggle reported here reaches no listener.
     */
    public void onSwitchToggled(boolean toggled) {
    }

    /**
     * The guest network's enabled state as posted on the bus; the switch shows it on the next bind.
     */
    public void setPrimaryEnabled(boolean enabled) {
        if (primaryNetwork != null) {
            primaryNetwork.setEnabled(enabled);
        }
    }


    @Override
    public void onSwitchChanged(MyWifisSettingsViewHolder holder, int numWifi) {
        // With no listener the change is dropped.
        if (listener!=null){
            listener.onItemChanged(holder,numWifi);
        }
    }

    public void onNetworkNameChanged(GuestWifi network, String newName) {
           listener.onNetworkNameChanged(network,newName);
    }

    /**
     * onNetworksChanged, onPrimaryToggled, onReset and onMissingSecurityKey are never called from
     * this class.
     */
    public interface MyWifiSettingsListener{
         void onItemChanged(MyWifisSettingsViewHolder holder,int numWifi);
         void onNetworksChanged(GuestWifi network,boolean checked,GuestWifi secondary, boolean secondaryChecked);
         void onPrimaryToggled(GuestWifi network,boolean checked);
         void onNetworkNameChanged(GuestWifi network,String newSsid);
         void onReset();
         void onSharedChanged(boolean shared);
         void onMissingSecurityKey();
    }
    public GuestWifi getPrimaryWifi() {
        return primaryNetwork;
    }


    @Override
    public void onSingleWifiToggled(boolean singleWifi) {
     // singleWifi is forwarded as the new shared value, but this item's shared field keeps its
     // constructor value. As a result, isShared and getPrimaryStatus do not follow the toggle.
     listener.onSharedChanged(singleWifi);
    }
}
