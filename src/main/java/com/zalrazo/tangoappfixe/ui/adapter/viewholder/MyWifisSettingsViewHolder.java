/*
 * Row holder for the Wi-Fi settings of up to two networks, each with a name field, an enable
 * switch with status text and a save button. bindView stores the item in boundModel, fills the
 * views and installs text watchers and switch listeners. When the item is shared, the box type
 * contains "7360" or there is no secondary network, only the first network is shown. A switch
 * change goes either straight to the item's listener or, when the popup preference is on, to the
 * holder's WifiSettingsListener, which answers through onWifiSwitchChanged to send or revert the
 * change. Save buttons pass the typed name to the item.
 */
package com.zalrazo.tangoappfixe.ui.adapter.viewholder;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikepenz.fastadapter.FastAdapter;

import com.zalrazo.tangoappfixe.rows.MyWifiSettingsItem;
import com.zalrazo.tangoappfixe.helper.AppPreferences;
import com.zalrazo.tangoappfixe.service.AnalyticsService;

import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.zalrazo.tangoappfixe.R;

public class MyWifisSettingsViewHolder extends FastAdapter.ViewHolder<MyWifiSettingsItem> implements View.OnTouchListener {

    @BindView(R.id.my_first_wifis_status_textView)
    TextView myFirstWifisStatusTextView;
    @BindView(R.id.my_first_wifis_status_switch)
    Switch myFirstWifisStatusSwitch;
    @BindView(R.id.my_first_wifis_wifi_name)
    EditText myFirstWifisWifiName;
    @BindView(R.id.my_second_wifis_status_textView)
    TextView mySecondWifisStatusTextView;
    @BindView(R.id.my_second_wifis_status_switch)
    Switch mySecondWifisStatusSwitch;
    @BindView(R.id.my_second_wifis_wifi_name)
    EditText mySecondWifisWifiName;
    @BindView(R.id.my_first_wifis_wifi_name_textView)
    TextView myFirstWifiNameTextView;
    @BindView(R.id.my_second_wifis_wifi_name_textView)
    TextView mySecondWifiNameTextView;
    @BindView(R.id.first_wifi_save_button)
    Button firstWifiSaveButton;
    @BindView(R.id.second_wifi_save_button)
    Button secondWifiSaveButton;
    @BindView(R.id.description)
    TextView description;

    /**
     * Holder-level callbacks, set by the owner through setListener. They serve the popup
     * confirmation path and taps on a name field's right-hand drawable.
     */
    WifiSettingsListener listener;
    /**
     * Item of the latest bind. updateFirstWifiSaveButton and onWifiSwitchChanged read it later,
     * after bindView has returned.
     */
    MyWifiSettingsItem boundModel;
    /**
     * Copied from the item's shared flag on each bind. In single mode the first save button is
     * enabled only while the first switch is on.
     */
    boolean singleWifi = false;
    /**
     * True while this row sets a switch back itself; the switch listeners then ignore the change.
     */
    boolean restoringSwitch = false;
    /**
     * Watchers are kept so the next bind can remove them before adding its own; otherwise a
     * recycled row would also run the watchers of earlier items.
     */
    TextWatcher firstNameWatcher;
    TextWatcher secondNameWatcher;

    public MyWifisSettingsViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    /**
     * Matches the whole string: 1 to 32 characters drawn from letters, digits, hyphen, space,
     * underscore, @, ! and ?. For example, "Home Net" passes, while an empty name, "Café" (é is
     * outside the set) and any 33-character name fail.
     */
    private boolean isValidWifiName(String wifiName) {
        Pattern pattern = Pattern.compile("[A-Z0-9a-z- _@!?]{1,32}");
        Matcher m = pattern.matcher(wifiName);

        return m.matches();
    }

    @Override
    public void bindView(MyWifiSettingsItem myWifiSettingsItem, List<Object> payloads) {
        boundModel = myWifiSettingsItem;
        // Without a primary network the row's views keep what they held, although boundModel
        // already points at the new item.
        if (myWifiSettingsItem.getPrimaryWifi() == null) {
            return;
        }
        singleWifi = myWifiSettingsItem.isShared();
        description.setVisibility(singleWifi ? View.GONE : View.VISIBLE);
        myFirstWifisStatusTextView.setText(myWifiSettingsItem.getPrimaryStatus());
        myFirstWifisWifiName.setText(boundModel.getPrimaryWifi().getSsid());
        // The old listener is removed before setChecked, so setting the stored state does not fire
        // the previous bind's listener with its analytics and network callbacks.
        myFirstWifisStatusSwitch.setOnCheckedChangeListener(null);
        myFirstWifisStatusSwitch.setChecked(boundModel.getPrimaryWifi().isEnabled());

        // Both name fields route touches to onTouch, which reacts to taps on their right-hand
        // drawable.
        myFirstWifisWifiName.setOnTouchListener(this);
        mySecondWifisWifiName.setOnTouchListener(this);

        // Every edit of the first name re-checks whether the save button is shown and enabled. The
        // watcher of an earlier bind is removed first.
        myFirstWifisWifiName.removeTextChangedListener(firstNameWatcher);
        firstNameWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateFirstWifiSaveButton();
            }

            @Override
            public void afterTextChanged(Editable s) { }
        };
        myFirstWifisWifiName.addTextChangedListener(firstNameWatcher);

        // One-network mode: the second network's views are hidden and only the first switch gets a
        // listener.
        if (myWifiSettingsItem.isShared() ||
            AppPreferences.instance.getBoxType().contains("7360") ||
            !myWifiSettingsItem.hasSecondaryNetwork()) {
            if (AppPreferences.instance.getBoxType().contains("7360")) {
                myFirstWifisStatusSwitch.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                    AnalyticsService.getInstance().sendSelectContentEvent(String.format(Locale.getDefault(), "MyWifi_home_2.4_%s", isChecked ? "ON" : "OFF"));
                    updateFirstWifiSaveButton();
                    if (myWifiSettingsItem.getListener() != null) {
                        myWifiSettingsItem.getListener().onNetworksChanged(myWifiSettingsItem.getPrimaryWifi(), mySecondWifisStatusSwitch.isChecked(), null, false);
                    }
                });
            }
            // In this branch the first switch drives the guest status. With an empty security key
            // the listener is told and the switch is forced off, which this listener ignores.
            myFirstWifisStatusSwitch.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                // This flag is set during the listener's own forced reset, so that reset is not
                // handled as a user change.
                if (restoringSwitch) {
                    return;
                }
                AnalyticsService.getInstance().sendSelectContentEvent(String.format(Locale.getDefault(), "MyWifi_guest_%s", isChecked ? "ON" : "OFF"));
                if (myWifiSettingsItem.getPrimaryWifi().getPsk().isEmpty()) {
                    if (myWifiSettingsItem.getListener() != null) {
                        myWifiSettingsItem.getListener().onMissingSecurityKey();
                        // The flag wraps setChecked because the switch calls its listener
                        // synchronously inside setChecked.
                        restoringSwitch = true;
                        myFirstWifisStatusSwitch.setChecked(false);
                        restoringSwitch = false;
                    }
                } else {
                    // In single mode the save button's enabled state depends on this switch, so it
                    // is rechecked on every toggle.
                    updateFirstWifiSaveButton();
                    if (myWifiSettingsItem.getListener() != null) {
                        myWifiSettingsItem.getListener().onPrimaryToggled(myWifiSettingsItem.getPrimaryWifi(), myFirstWifisStatusSwitch.isChecked());
                    }
                }
            });

            mySecondWifisStatusSwitch.setVisibility(View.GONE);
            mySecondWifisWifiName.setVisibility(View.GONE);
            mySecondWifisStatusTextView.setVisibility(View.GONE);
            mySecondWifiNameTextView.setVisibility(View.GONE);
        } else {
            // Shown again, as a recycled row may have hidden them for a one-network item.
            mySecondWifisStatusSwitch.setVisibility(View.VISIBLE);
            mySecondWifisWifiName.setVisibility(View.VISIBLE);
            mySecondWifisStatusTextView.setVisibility(View.VISIBLE);
            mySecondWifiNameTextView.setVisibility(View.VISIBLE);
            mySecondWifisStatusTextView.setText(myWifiSettingsItem.getSecondaryStatus());
            mySecondWifisWifiName.setText(myWifiSettingsItem.getSecondaryWifi().getSsid());

            // Cleared before setChecked for the same reason as the first switch.
            mySecondWifisStatusSwitch.setOnCheckedChangeListener(null);
            mySecondWifisStatusSwitch.setChecked(myWifiSettingsItem.getSecondaryWifi().isEnabled());

            // The second save button stays hidden while the text equals the stored name. Otherwise
            // it is shown, and it is enabled only for a valid name. The watcher of an earlier bind is
            // removed first.
            mySecondWifisWifiName.removeTextChangedListener(secondNameWatcher);
            secondNameWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                    if (s.toString().equals(myWifiSettingsItem.getSecondaryWifi().getSsid())) {
                        secondWifiSaveButton.setVisibility(View.GONE);
                    } else {
                        secondWifiSaveButton.setVisibility(View.VISIBLE);
                        // For example, with the stored name "Home5G", typing "Home5G!" shows an
                        // enabled yellow button and typing "Home5G#" shows a disabled gray one.
                        if (isValidWifiName(s.toString())) {
                            secondWifiSaveButton.setEnabled(true);
                            secondWifiSaveButton.setBackgroundResource(R.drawable.background_rounded_ugly_yellow);
                        } else {
                            secondWifiSaveButton.setEnabled(false);
                            secondWifiSaveButton.setBackgroundResource(R.drawable.background_rounded_gray);
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable s) { }
            };
            mySecondWifisWifiName.addTextChangedListener(secondNameWatcher);

            // With the popup preference on, the change is only handed to the holder listener with
            // 2, and nothing is sent until it answers through onWifiSwitchChanged. Otherwise both
            // networks and both current switch states go to the item's listener.
            mySecondWifisStatusSwitch.setOnCheckedChangeListener( (compoundButton, isChecked) -> {
                if (restoringSwitch) {
                    return;
                }
                AnalyticsService.getInstance().sendSelectContentEvent(String.format(Locale.getDefault(), "MyWifi_home_5_%s", isChecked ? "ON" : "OFF"));
                if (AppPreferences.instance.shouldShowWifiStatusPopup()) {
                    if (null != listener) {
                        listener.onSwitchChanged(this, 2);
                    }
                } else {
                    if (myWifiSettingsItem.getListener() != null ) {
                        myWifiSettingsItem.getListener().onNetworksChanged(myWifiSettingsItem.getPrimaryWifi(), myFirstWifisStatusSwitch.isChecked(), myWifiSettingsItem.getSecondaryWifi(), mySecondWifisStatusSwitch.isChecked());
                    }
                }
            });

            // Same flow as the second switch, with 1 identifying the first switch.
            myFirstWifisStatusSwitch.setOnCheckedChangeListener( (compoundButton, isChecked) -> {
                if (restoringSwitch) {
                    return;
                }
                AnalyticsService.getInstance().sendSelectContentEvent(String.format(Locale.getDefault(), "MyWifi_home_2.4_%s", isChecked ? "ON" : "OFF"));
                if (AppPreferences.instance.shouldShowWifiStatusPopup()) {
                    if (null != listener) {
                        listener.onSwitchChanged(this, 1);
                    }
                } else {
                    if (myWifiSettingsItem.getListener() != null ) {
                        myWifiSettingsItem.getListener().onNetworksChanged(myWifiSettingsItem.getPrimaryWifi(), myFirstWifisStatusSwitch.isChecked(), myWifiSettingsItem.getSecondaryWifi(), mySecondWifisStatusSwitch.isChecked());
                    }
                }
            });
        }

        firstWifiSaveButton.setOnClickListener(v -> {
            // Sends the field's current text as the new name, then hides the button and takes
            // focus off it.
            myWifiSettingsItem.onNetworkNameChanged(myWifiSettingsItem.getPrimaryWifi(), myFirstWifisWifiName.getText().toString());
            firstWifiSaveButton.setVisibility(View.GONE);
            v.clearFocus();
        });

        secondWifiSaveButton.setOnClickListener(v -> {
            myWifiSettingsItem.onNetworkNameChanged(myWifiSettingsItem.getSecondaryWifi(), mySecondWifisWifiName.getText().toString());
            secondWifiSaveButton.setVisibility(View.GONE);
            v.clearFocus();
        });
    }

    /**
     * Must be set before a name field's right drawable is tapped, since onTouch calls the listener
     * directly. The switch listeners skip the popup call when it is null.
     */
    public void setListener(WifiSettingsListener listener) {
        this.listener = listener;
    }

    @Override
    public void unbindView(MyWifiSettingsItem myWifiSettingsItem) {
        // Only the texts are cleared; listeners and watchers stay attached.
        myFirstWifisStatusTextView.setText(null);
        mySecondWifisStatusTextView.setText(null);
        myFirstWifisWifiName.setText(null);
        mySecondWifisWifiName.setText(null);
    }

    public void updateFirstWifiSaveButton() {
        // For example, with the stored name "Home", the text "Home" hides the button. "Home2"
        // shows it enabled in two-network mode, but disabled in single mode while the first switch
        // is off.
        if (!myFirstWifisWifiName.getText().toString().equals(boundModel.getPrimaryWifi().getSsid())) {
            firstWifiSaveButton.setVisibility(View.VISIBLE);
            if (isValidWifiName(myFirstWifisWifiName.getText().toString()) &&
                    (!singleWifi || myFirstWifisStatusSwitch.isChecked())) {
                firstWifiSaveButton.setEnabled(true);
                firstWifiSaveButton.setBackgroundResource(R.drawable.background_rounded_ugly_yellow);
            } else {
                firstWifiSaveButton.setEnabled(false);
                firstWifiSaveButton.setBackgroundResource(R.drawable.background_rounded_gray);
            }

        } else {
            firstWifiSaveButton.setVisibility(View.GONE);
        }
    }

    /**
     * Answer to onSwitchChanged. If cancelled, the switch is flipped back: 2 selects the second
     * switch and any other value the first, and that switch's listener ignores the flip. If not
     * cancelled, both current states are sent.
     */
    public void onWifiSwitchChanged(boolean cancelled, int numWifi) {
        if (cancelled) {
            // The flag stays set across the flip, so the switch listener returns at once instead
            // of reporting the change again.
            restoringSwitch = true;
            if (numWifi == 2) {
                mySecondWifisStatusSwitch.setChecked(!mySecondWifisStatusSwitch.isChecked());

            } else {
                myFirstWifisStatusSwitch.setChecked(!myFirstWifisStatusSwitch.isChecked());
            }
            restoringSwitch = false;
        } else {
            // Reads boundModel, the latest bound item, because this answer arrives after bindView
            // has returned.
            if (boundModel.getListener() != null) {
                boundModel.getListener().onNetworksChanged(boundModel.getPrimaryWifi(), myFirstWifisStatusSwitch.isChecked(), boundModel.getSecondaryWifi(), mySecondWifisStatusSwitch.isChecked());
            }
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The cast holds because only the two name fields register this holder as their touch
        // listener. Index 2 of getCompoundDrawables is the right drawable, so each field must have
        // one. For example, with a right edge of 1000 and a 60-pixel drawable, a release at x 940
        // or more triggers. The current mode is passed, and returning true consumes the event.
        EditText editText = (EditText) v;

        // A tap released over the right compound drawable toggles the single Wi-Fi mode
        if (event.getAction() == MotionEvent.ACTION_UP &&
                event.getRawX() >= (editText.getRight() - editText.getCompoundDrawables()[2].getBounds().width())) {
            listener.onSingleWifiToggled(singleWifi);
            return true;
        }
        // Other touches return false, so the field handles them normally, for example by placing
        // the cursor.
        return false;
    }

    /**
     * Owner callbacks. onSwitchChanged receives this holder and 1 or 2 for the switch, and is
     * expected to answer through onWifiSwitchChanged. onSingleWifiToggled receives the mode in
     * effect before the tap.
     */
    public interface WifiSettingsListener {
        void onSwitchChanged(MyWifisSettingsViewHolder holder, int numWifi);
        void onSingleWifiToggled(boolean singleWifi);
    }
}
