/*
 * Binds the share row of a Wi-Fi screen. One button opens a My Wifis page chosen by the item's
 * shared flag. A tip button logs an analytics event and opens a white popup. The tip click stores
 * the row's activity in the activity field before the popup opens, and the QrPopUpListener given
 * to that popup later reads the field to hide it.
 */
package com.zalrazo.tangoappfixe.ui.adapter.viewholder;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikepenz.fastadapter.FastAdapter;

import com.zalrazo.tangoappfixe.navigation.FragmentNavigator;
import com.zalrazo.tangoappfixe.rows.MyWifiShareItem;
import com.zalrazo.tangoappfixe.helper.PopupManager;
import com.zalrazo.tangoappfixe.service.AnalyticsService;

import java.util.List;

import com.zalrazo.tangoappfixe.R;

public class MyWifisShareViewHolder extends FastAdapter.ViewHolder<MyWifiShareItem> {

    @BindView(R.id.my_wifi_wifi_share_layout_button)
    LinearLayout myWifiWifiShareLayoutButton;
    @BindView(R.id.my_wifi_wifi_share_tips_button)
    ImageButton tipButton;

    /**
     * Set only by the tip button click and read by QrPopUpListener.onCloseClick, so it stays null
     * until the tip has been clicked at least once.
     */
    FragmentActivity activity;

    public MyWifisShareViewHolder(View v) {
        super(v);
        ButterKnife.bind(this, v);
    }

    @Override
    public void bindView(MyWifiShareItem item, List<Object> list) {
        // The listener captures this item, so it is set again on every bindView call to follow the row's
        // current item.
        myWifiWifiShareLayoutButton.setOnClickListener(v -> {
            if (v.getContext() != null) {
                FragmentActivity activity = (FragmentActivity) v.getContext();
                if (activity != null) {
                    // A shared item and an unshared one open the My Wifis screen with different
                    // second arguments, and both pass false as the last argument.
                    if (item.getShared()) {
                        FragmentNavigator.showMyWifisAt(activity, 12, false);
                    } else {
                        FragmentNavigator.showMyWifisAt(activity, 13, false);
                    }
                }
            }
        });

        tipButton.setOnClickListener(v ->
        {
            if (v.getContext() != null) {
                activity = (FragmentActivity) v.getContext();
                if (activity != null) {
                    AnalyticsService.getInstance().sendSelectContentEvent("MyWifi_share_info");
                    PopupManager.showWhitePopup(activity, "none", activity.getString(R.string.popup_qr), "none", 0, new QrPopUpListener(this));
                }
            }
        });
    }

    @Override
    public void unbindView(MyWifiShareItem item) {
        // Listeners are removed in unbindView so a recycled view never fires for the item it showed before.
        myWifiWifiShareLayoutButton.setOnClickListener(null);
        tipButton.setOnClickListener(null);
    }
}
