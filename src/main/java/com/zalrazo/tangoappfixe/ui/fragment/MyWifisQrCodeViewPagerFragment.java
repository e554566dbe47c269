/*
 * Builds a tabbed ViewPager whose pages are either the home and guest settings screens or one QR
 * code screen per wifi from WifiListPresenter. onCreate reads item_type and isfrommenu, and
 * onCreateView binds the views, fills TabsPagerAdapter and links the tabs to the pager.
 * onDestroyView detaches the adapter, and the same item type also picks the analytics screen name
 * in onResume.
 */
package com.zalrazo.tangoappfixe.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.zalrazo.tangoappfixe.model.filter.GuestWifi;
import com.zalrazo.tangoappfixe.presenter.WifiListPresenter;
import com.zalrazo.tangoappfixe.rows.TabsPagerAdapter;
import com.zalrazo.tangoappfixe.service.AnalyticsService;

import java.util.List;

import com.zalrazo.tangoappfixe.R;

/**
 * The tabs depend on the item_type argument read in onCreate: either the settings tabs or one QR code
 * page per wifi.
 */
public class MyWifisQrCodeViewPagerFragment extends ButterKnifeBaseFragment {
    /**
     * Stays 0 without arguments, which takes the QR code branch.
     */
    private int itemType = 0;

    @Inject
    WifiListPresenter presenter;

    @BindView(R.id.my_wifis_ViewPager)
    ViewPager myWifisViewPager;

    @BindView(R.id.my_wifis_qr_lottieView)
    LottieAnimationView lottie;

    @BindView(R.id.my_wifis_tablayout)
    TabLayout myWifisTablayout;

    TabsPagerAdapter pagerAdapter;
    /**
     * Read from the presenter on every view creation; its order sets the tab order and the index
     * given to each QRCodeFragment.
     */
    List<GuestWifi> qrItems;

    public static MyWifisQrCodeViewPagerFragment newInstance(int type, boolean isFromMenu) {
        MyWifisQrCodeViewPagerFragment fragment = new MyWifisQrCodeViewPagerFragment();
        Bundle args = new Bundle();
        args.putInt("item_type", type);
        args.putBoolean("isfrommenu", isFromMenu);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            setRoot(arguments.getBoolean("isfrommenu"));
            itemType = arguments.getInt("item_type");
            setRoot(arguments.getBoolean("isfrommenu"));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_wifis, container, false);
        unbinder = ButterKnife.bind(this, view);

        pagerAdapter = new TabsPagerAdapter(getChildFragmentManager());
        qrItems = presenter.getWifis();

        myWifisViewPager.setAdapter(pagerAdapter);
        // Two pages on each side stay alive, so with three pages or fewer none is rebuilt while
        // swiping.
        myWifisViewPager.setOffscreenPageLimit(2);
        myWifisTablayout.setupWithViewPager(myWifisViewPager);
        myWifisTablayout.setTabMode(TabLayout.MODE_FIXED);

        // item type 14 shows the home and guest wifi settings tabs instead of QR codes
        if (itemType == 14) {
            lottie.setVisibility(View.GONE);

            pagerAdapter.addFragment(MyWifiSettingsSettingsFragment.newInstance(true), getString(R.string.home_wifi_home));
            pagerAdapter.addFragment(MyWifiSettingsSettingsFragment.newInstance(false), getString(R.string.home_wifi_guest));
        } else {
            myWifisTablayout.setBackgroundResource(R.color.peacock_blue);
            // i starts at 0 and follows qrItems order, so the first wifi gets index 0.
            int i = 0;
            for (GuestWifi wifi : qrItems) {
                pagerAdapter.addFragment(QRCodeFragment.newInstance(wifi, i), wifi.getSsid());
                i++;
            }
            // Type 13 opens on index 2, the third QR page.
            if (itemType == 13) {
                myWifisViewPager.setCurrentItem(2);
            }
        }

        // The change is announced once, after every page has been added.
        pagerAdapter.notifyDataSetChanged();
        return view;
    }

    @Override
    public void onDestroyView() {
        if (myWifisViewPager != null) {
            // The adapter is detached before the base class tears the view down; the null check
            // skips this when the pager is not bound.
            myWifisViewPager.setAdapter(null);
        }
        super.onDestroyView();
    }

    public int getItemType() {
        return itemType;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Type 14 is reported as MyWifi and every other type as QRCode, matching the two branches
        // in onCreateView.
        if (itemType == 14) {
            AnalyticsService.getInstance().setScreenName(getActivity(), "MyWifi");
        } else {
            AnalyticsService.getInstance().setScreenName(getActivity(), "QRCode");
        }
    }
}
