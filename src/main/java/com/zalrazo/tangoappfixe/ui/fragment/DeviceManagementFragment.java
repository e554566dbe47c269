/*
 * Shows one network device's details (MAC, IP, name, upload and download speeds, avatar) and lets
 * the user rename it, pick an avatar and flip two switches. The DeviceInfo given to newInstance is
 * read back in onCreate and fills the views in onCreateView. After that, the switch and avatar
 * listeners change it in place and pass it to the HostPresenter. The presenter is attached in
 * onViewCreated, after onCreateView has wired the listeners. As the HostView, the fragment's
 * showHost, onHostUpdated and onHostUpdateFailed redraw the avatar, hide the loading popup or
 * offer a way back to login.
 */
package com.zalrazo.tangoappfixe.ui.fragment;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zalrazo.tangoappfixe.navigation.FragmentNavigator;
import com.zalrazo.tangoappfixe.helper.AppPreferences;
import com.zalrazo.tangoappfixe.helper.DeviceIconMapper;
import com.zalrazo.tangoappfixe.helper.PopupManager;
import com.zalrazo.tangoappfixe.model.filter.DeviceInfo;
import com.zalrazo.tangoappfixe.presenter.HostPresenter;
import com.zalrazo.tangoappfixe.presenter.view.HostView;
import com.zalrazo.tangoappfixe.service.AnalyticsService;
import com.zalrazo.tangoappfixe.ui.view.AvatarView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.zalrazo.tangoappfixe.R;

public class DeviceManagementFragment extends ButterKnifeBaseFragment implements HostView {

    @BindView(R.id.device_details_edit_avatar_button)
    Button deviceDetailsEditAvatarButton;
    @BindView(R.id.device_details_device_name_EditText)
    EditText deviceDetailsDeviceNameEditText;
    @BindView(R.id.device_details_device_ip_textView)
    TextView deviceDetailsDeviceIpTextView;
    @BindView(R.id.device_details_device_macAdress_textView)
    TextView deviceDetailsDeviceMacAdressTextView;
    @BindView(R.id.device_details_allow_wifi_acces_switch)
    Switch deviceDetailsAllowWifiAccesSwitch;
    @BindView(R.id.device_details_parental_control_switch)
    Switch deviceDetailsParentalControlSwitch;
    @BindView(R.id.device_detail_avatarView)
    AvatarView deviceDetailAvatarView;
    @BindView(R.id.device_name_save_button)
    Button saveButton;
    @BindView(R.id.device_max_download_speed)
    TextView downloadSpeed;
    @BindView(R.id.device_maximum_upload_speed)
    TextView uploadSpeed;
    Unbinder viewUnbinder;
    HostPresenter presenter;
    /**
     * The device on screen. The switch listeners change its paused and blocked flags in place, and
     * this same object is passed to every presenter call.
     */
    private DeviceInfo hostViewModel;
    private boolean canEdit = false;
    /**
     * Set only through setCallback, which newInstance calls. After each avatar pick it is told the
     * device and the new avatar id.
     */
    private AvatarChangeCallback callback;

    /**
     * The device goes into the arguments bundle under "HOSTVIEWMODEL" and is read back in onCreate. The
     * callback is kept only in a field, not in the bundle.
     */
    public static DeviceManagementFragment newInstance(DeviceInfo deviceInfo, AvatarChangeCallback callback) {
        DeviceManagementFragment fragment = new DeviceManagementFragment();
        Bundle args = new Bundle();
        args.putParcelable("HOSTVIEWMODEL", deviceInfo);
        fragment.setArguments(args);
        fragment.setCallback(callback);
        return fragment;
    }

    /**
     * Derives the avatar id from the MAC of hostViewModel alone, so it redraws that device even
     * when showHost is handed another DeviceInfo.
     */
    private void refreshAvatar() {

        int avatar = DeviceIconMapper.Companion.getAvatarFor(hostViewModel.getMac());

        deviceDetailAvatarView.updateAvatar(avatar, false);
    }

    /**
     * Each listener first writes its new state into hostViewModel. Only when canEdit is true does
     * it then send both switch states together: the changed one from isChecked, and the other read
     * live from its switch. Example: turning the parental switch on while the wifi switch is off
     * calls selectFilter(false, true, model) and then updateHost(model).
     */
    private void setSwitchListeners() {
        deviceDetailsParentalControlSwitch.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            hostViewModel.setPaused(isChecked);

            if (canEdit) {
                PopupManager.showLoading(getActivity(), true);
                presenter.selectFilter(deviceDetailsAllowWifiAccesSwitch.isChecked(), isChecked, hostViewModel);
                presenter.updateHost(hostViewModel);
            }
        });

        deviceDetailsAllowWifiAccesSwitch.setOnCheckedChangeListener((compoundButton, isChecked) -> {

            hostViewModel.setBlocked(isChecked);
            if (canEdit) {
                PopupManager.showLoading(getActivity(), true);
                presenter.selectFilter(isChecked, deviceDetailsParentalControlSwitch.isChecked(), hostViewModel);
                presenter.updateHost(hostViewModel);
            }
        });
    }

    /**
     * The whole name must match: 1 to 127 ASCII letters, digits or hyphens. "Laptop-2" enables the
     * save button on the yellow background. "My PC" (it has a space), an empty field or 128
     * characters disable it and turn it gray.
     */
    private void validateDeviceName(String name) {

        Pattern pattern = Pattern.compile("[A-Z0-9a-z-]{1,127}");

        Matcher matcher = pattern.matcher(name);

        if (matcher.matches()) {
            saveButton.setEnabled(true);
            saveButton.setBackgroundResource(R.drawable.background_rounded_ugly_yellow);
        } else {
            saveButton.setEnabled(false);
            saveButton.setBackgroundResource(R.drawable.background_rounded_gray);
        }

    }

    public void setCallback(AvatarChangeCallback callback) {
        this.callback = callback;
    }

    /**
     * Hands the given host to the avatar view but keeps hostViewModel, whose MAC still chooses the
     * avatar.
     */
    @Override
    public void showHost(DeviceInfo host) {
        deviceDetailAvatarView.setHostViewModel(host);
        refreshAvatar();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            this.hostViewModel = getArguments().getParcelable("HOSTVIEWMODEL");
        }
        // Read once at creation: true while Home's parental switch is on. When it is false, the
        // switches still change the local model, which that switch applies when turned on, but
        // send nothing.
        canEdit = AppPreferences.instance.isBlacklistActive();
    }

    @Override
    public void onHostUpdated() {
        PopupManager.hideLoading(getActivity());
    }

    /**
     * Shows the connection error popup; its button sends the user to the login screen.
     */
    @Override
    public void onHostUpdateFailed() {
        PopupManager.showConnectionErrorFromFragment(this, new PopUpBlueFragment.ButtonClickListener() {
            @Override
            public void onButtonClick() {
                FragmentNavigator.goToLogin(getActivity());
            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_device_management, container, false);
        bindView(view);
        deviceDetailsDeviceMacAdressTextView.setText(hostViewModel.getMac());
        // The speed is shown as the model gives it. "Mbit/s" is appended, with no space, only when
        // the string from getFritzOs() contains "07"; otherwise nothing is added. Example: a speed
        // of 100 with a matching string shows "100Mbit/s".
        final String downloadText = hostViewModel.getDownloadSpeed() + (AppPreferences.instance.getFritzOs().contains("07") ? "Mbit/s" : "");
        final String uploadText = hostViewModel.getUploadSpeed() + (AppPreferences.instance.getFritzOs().contains("07") ? "Mbit/s" : "");
        downloadSpeed.setText(downloadText);
        uploadSpeed.setText(uploadText);
        deviceDetailsDeviceIpTextView.setText(hostViewModel.getIpAddress());
        // Set before the TextWatcher is added, so filling in the current name does not show the
        // save button.
        deviceDetailsDeviceNameEditText.setText(hostViewModel.getName());
        // The switches are set from the model before setSwitchListeners runs, so these initial
        // values trigger no selectFilter or updateHost call.
        deviceDetailsParentalControlSwitch.setChecked(hostViewModel.isPaused());
        deviceDetailsAllowWifiAccesSwitch.setChecked(hostViewModel.isBlocked());

        deviceDetailAvatarView.setHostViewModel(hostViewModel);

        setSwitchListeners();

        // OR-ing in the underline flag keeps the button's other paint flags.
        deviceDetailsEditAvatarButton.setPaintFlags(deviceDetailsEditAvatarButton.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // Hides the keyboard, then opens the avatar picker for this MAC. A pick updates the avatar
        // view first and then reports the device and id to callback.
        deviceDetailsEditAvatarButton.setOnClickListener(editButton -> {

            PopupManager.hideKeyboard(getActivity());

            FragmentNavigator.showPickAvatar(getActivity(), hostViewModel.getMac(), avatarId -> {
                deviceDetailAvatarView.updateAvatar(avatarId, false);
                callback.onAvatarChanged(hostViewModel, avatarId);
            });

        });

        // The button hides itself until the next edit makes onTextChanged show it again. The name
        // is sent exactly as typed.
        saveButton.setOnClickListener(saveButtonView -> {
            saveButton.setVisibility(View.GONE);
            PopupManager.showLoading(getActivity(), true);
            presenter.updateHostName(hostViewModel, deviceDetailsDeviceNameEditText.getText().toString());
            PopupManager.hideKeyboard(getActivity());
        });

        deviceDetailsDeviceNameEditText.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            // Every edit shows the save button and re-checks the whole text, so the button stays
            // visible but grayed out while the name is invalid.
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                saveButton.setVisibility(View.VISIBLE);
                validateDeviceName(s.toString());
            }
        });

        // The analytics event is sent on every touch event, including down and move. On ACTION_UP,
        // index 2 of getCompoundDrawables is the right-hand drawable. A release at or to the right
        // of its left edge opens the naming-rule popup and consumes the touch. Example: getRight()
        // of 1000 and a 60 px wide drawable give an edge of 940, so a raw x of 950 opens the
        // popup, while 900 falls through to normal editing.
        deviceDetailsDeviceNameEditText.setOnTouchListener((v, event) ->
        {
            AnalyticsService.getInstance().sendSelectContentEvent("DeviceDetail_info");
            EditText editText = (EditText) v;
            if (event.getAction() == MotionEvent.ACTION_UP) {
                int leftEdgeOfRightDrawable = editText.getRight()
                        - editText.getCompoundDrawables()[2].getBounds().width();
                if (event.getRawX() >= leftEdgeOfRightDrawable) {
                    PopupManager.showWhitePopup(getActivity(),
                            "none",
                            getString(R.string.popup_device_rule_name),
                            "none", 0, new DeviceManagementPopupListener(this));
                    return true;
                }
            }
            return false;
        });

        // viewUnbinder keeps this binding's Unbinder so onDestroyView can release it.
        viewUnbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        // Text and listeners are cleared while the views are still bound. unbind and the base's
        // unbind (super.onDestroyView) come last because they set these fields to null.
        if (deviceDetailAvatarView != null && deviceDetailsEditAvatarButton != null && deviceDetailsDeviceNameEditText != null && deviceDetailAvatarView != null
                && deviceDetailsDeviceIpTextView != null && deviceDetailsDeviceMacAdressTextView != null) {
            deviceDetailsDeviceMacAdressTextView.setText(null);
            deviceDetailsDeviceIpTextView.setText(null);
            deviceDetailsDeviceNameEditText.setText(null);

            deviceDetailsEditAvatarButton.setOnClickListener(null);
            deviceDetailAvatarView.updateAvatar(0, false);

            deviceDetailsAllowWifiAccesSwitch.setOnClickListener(null);
            deviceDetailsParentalControlSwitch.setOnClickListener(null);
        }
        viewUnbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsService.getInstance().setScreenName(getActivity(), "DeviceDetail");
        // Filters are reloaded on every onResume. The avatar is refreshed only while the views are
        // bound.
        presenter.loadFilterViewModels();
        if (deviceDetailAvatarView != null) {
            refreshAvatar();
        }
    }

    /**
     * Attaching here means the views are bound and the listeners wired before the presenter gets
     * this view.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.attachView(this);
    }

    /**
     * Receives the device and the new avatar id after each pick in the avatar picker opened by the
     * edit button.
     */
    public interface AvatarChangeCallback {
        void onAvatarChanged(DeviceInfo hostViewModel, int avatarId);
    }

    public interface AvatarSelectListener {
        void onAvatarSelected(int avatarId);
    }
}
