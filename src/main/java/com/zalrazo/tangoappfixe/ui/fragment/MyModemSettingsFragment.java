/*
 * Modem settings screen that shows the box name and offer speed from AppPreferences, plus an IP
 * address that GuestWifiPresenter delivers through the MessageView callbacks. onCreate marks the
 * fragment as a root from its isfrommenu argument, and onCreateView binds the views and wires the
 * reset-password row. onViewCreated attaches the presenter, fills in the name and speed, requests
 * the IP and wires the offer and speed-test buttons. onResume asks the presenter again for the box
 * type and IP each time the screen returns. Both offer views open the same offer picker, whose
 * callback pops the picker and refreshes the speed.
 */
package com.zalrazo.tangoappfixe.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.zalrazo.tangoappfixe.helper.AppPreferences;
import com.zalrazo.tangoappfixe.helper.DeviceModels;
import com.zalrazo.tangoappfixe.navigation.FragmentNavigator;
import com.zalrazo.tangoappfixe.presenter.GuestWifiPresenter;
import com.zalrazo.tangoappfixe.presenter.view.MessageView;
import com.zalrazo.tangoappfixe.service.AnalyticsService;

import com.zalrazo.tangoappfixe.R;

public class MyModemSettingsFragment extends BaseFragment implements MessageView {

    @BindView(R.id.my_internet_tango_offer_layout_button)
    LinearLayout myInternetTangoOfferLayoutButton;
    @BindView(R.id.my_internet_reset_password_layout)
    LinearLayout myInternetResetPasswordLayout;
    @BindView(R.id.my_internet_ip_textView)
    TextView ipTextView;
    @BindView(R.id.my_internet_current_offer_textView)
    TextView offerTextView;
    @BindView(R.id.my_internet_test_button)
    ImageButton speedTestButton;
    @BindView(R.id.textview_current_offer)
    TextView currentOffer;
    @BindView(R.id.my_internet_fritzbox_name_textView)
    TextView nameTextview;

    GuestWifiPresenter modemPresenter;


    /**
     * The flag is stored under isfrommenu, the key onCreate reads before calling setRoot.
     */
    public static MyModemSettingsFragment newInstance(boolean isFromMenu) {
        MyModemSettingsFragment fragment = new MyModemSettingsFragment();
        Bundle args = new Bundle();
        args.putBoolean("isfrommenu", isFromMenu);
        fragment.setArguments(args);
        return fragment;
    }

    private void showOfferSpeed() {
        // String.valueOf turns the stored speed into text, so a speed of 100 shows as 100 Mbit/s.
        // The value is read afresh on each call, which is how an offer chosen in the picker
        // appears.
        String speedText = String.valueOf(AppPreferences.instance.getOfferSpeed()) + " Mbit/s";
        offerTextView.setText(speedText);
    }

    private void onResetPasswordClick() {
        // Models in group B open a separate forgotten-password screen; all others get the general
        // reset screen with false as its flag.
        if (DeviceModels.isModelGroupB()) {
            FragmentNavigator.showForgottenPasswordBox7560(getActivity());
        } else {
            FragmentNavigator.showResetPassword(getActivity(), false);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // Without arguments, setRoot is never called.
        if (arguments != null) {
            setRoot(arguments.getBoolean("isfrommenu"));
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_my_modem_settings, container, false);
        bindView(v);
        myInternetResetPasswordLayout.setOnClickListener((clickedView) -> onResetPasswordClick());
        return v;
    }


    @Override
    public void onDestroyView() {
        // Only the three bindings touched below are checked; if unbind has already run they are
        // null and the cleanup is skipped. Here the cleanup runs before super.
        if (ipTextView != null && offerTextView != null && myInternetResetPasswordLayout != null) {
            offerTextView.setText(null);
            ipTextView.setText(null);
            myInternetResetPasswordLayout.setOnClickListener(null);
        }
        super.onDestroyView();
    }

    @Override
    public void showIpAddress(String ipAddress) {
        // The IP can arrive after the view is gone, and the null check drops it in that case.
        if (ipTextView != null) {
            ipTextView.setText(ipAddress);
        }
    }

    /**
     * Box type results are ignored; the name shown comes from AppPreferences in onViewCreated.
     */
    @Override
    public void showBoxType(String boxType) {

    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsService.getInstance().setScreenName(getActivity(), "MyInternet");
        // Both loads run on every resume, in addition to the loadBoxIpAddress call in
        // onViewCreated.
        modemPresenter.loadBoxType();
        modemPresenter.loadIpAddress();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view is attached before loadBoxIpAddress() below, so results reach this fragment.
        modemPresenter.attachView(this);
        nameTextview.setText(AppPreferences.instance.getBoxType());
        // The picker's callback receives the picker fragment, pops it and rereads the speed, so
        // offerTextView shows the offer just chosen.
        myInternetTangoOfferLayoutButton.setOnClickListener((v) ->  FragmentNavigator.showPickOffer(getActivity(), true, getString(R.string.general_valdiate), (Fragment fragment) -> {
            FragmentNavigator.popBackStack(getActivity(), fragment);
            showOfferSpeed();
        }));
        // Opens the same picker with the same callback as the offer row, reached by tapping the
        // current-offer text.
        currentOffer.setOnClickListener((v) -> FragmentNavigator.showPickOffer(getActivity(), true, getString(R.string.general_valdiate), (Fragment fragment) -> {
            FragmentNavigator.popBackStack(getActivity(), fragment);
            showOfferSpeed();
        }));

        // Fills in the speed from preferences before any offer is picked.
        showOfferSpeed();
        modemPresenter.loadBoxIpAddress();
        speedTestButton.setOnClickListener((v) ->
                FragmentNavigator.showSpeedTest(getActivity())
        );


    }


}
