/*
 * Shows a confirmation popup with Cancel and Continue buttons and a "don't show again" toggle,
 * with a description chosen by a PopupMode. The caller passes the mode and a listener to
 * newInstance. onCreate reads the mode back from the arguments and, when no listener is set,
 * installs one that hides the popup through PopupManager. Both buttons, and applyAndNotifyCancel,
 * first save the toggle through applyPreference into the AppPreferences flag for the current mode,
 * and only then call the listener. dontShowChecked is the state the toggle and applyPreference
 * share.
 */
package com.zalrazo.tangoappfixe.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalrazo.tangoappfixe.helper.AppPreferences;
import com.zalrazo.tangoappfixe.helper.PopupManager;

import com.zalrazo.tangoappfixe.R;

public class PopupTwoButtonFragment extends Fragment {

    /**
     * Receives the outcome of the two buttons; onCancel is also reached through
     * applyAndNotifyCancel.
     */
    public interface ResultListener {
        void onContinue();

        void onCancel();
    }

    /**
     * Each mode selects both a description string in onViewCreated and its own preference flag in
     * applyPreference.
     */
    public enum PopupMode {
        CHANGE_GUEST_PASSWORD, CHANGE_HOME_PASSWORD, UPDATE_STATUS
    }

    @BindView(R.id.popup_two_button_description)
    TextView descriptionTextview;
    @BindView(R.id.layout_dont_show)
    LinearLayout layoutDontshow;
    @BindView(R.id.image_dont_show)
    ImageView imageDontShow;
    @BindView(R.id.text_dont_show)
    TextView textViewDontShow;
    @BindView(R.id.button_cancel)
    Button buttonCancel;
    @BindView(R.id.button_continue)
    Button buttonContinue;

    /**
     * The listener is a plain field set through newInstance; the mode is kept in the arguments and
     * read back in onCreate.
     */
    private ResultListener listener;

    private PopupMode mode;

    /**
     * Starts as false, so when the toggle is never tapped, applyPreference stores true and the
     * popup stays enabled.
     */
    private boolean dontShowChecked = false;

    /**
     * The mode must not be null: both switches on it would throw a NullPointerException. onCreate
     * casts the stored value back to PopupMode under the same "mode" key.
     */
    public static PopupTwoButtonFragment newInstance(PopupMode popupMode, ResultListener resultListener) {
        PopupTwoButtonFragment fragment = new PopupTwoButtonFragment();
        Bundle args = new Bundle();
        args.putSerializable("mode", popupMode);
        fragment.setArguments(args);
        fragment.setListener(resultListener);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mode = (PopupMode) getArguments().getSerializable("mode");
        // Recreated by the system (after a rotation), the popup has lost its caller's listener: both
        // buttons then close it.
        if (listener == null) {
            listener = new ResultListener() {
                @Override
                public void onContinue() {
                    PopupManager.hideTwoButtonPopup(getActivity());
                }

                @Override
                public void onCancel() {
                    PopupManager.hideTwoButtonPopup(getActivity());
                }
            };
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_popup_two_button, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Lets code outside the buttons dismiss the popup with the same order of steps: save the
     * preference first, then notify the listener.
     */
    public void applyAndNotifyCancel() {
        applyPreference();
        if (listener != null) {
            listener.onCancel();
        }
    }

    public void setListener(ResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Every PopupMode value has a case here, so each mode sets a description.
        switch (mode) {
            case CHANGE_HOME_PASSWORD:
                descriptionTextview.setText(getString(R.string.popup_wifi_change_password));
                break;
            case CHANGE_GUEST_PASSWORD:
                descriptionTextview.setText(getString(R.string.popup_wifi_guest_password));
                break;
            case UPDATE_STATUS:
                descriptionTextview.setText(getString(R.string.popup_wifi_change_status));
                break;
        }

        // The preference is saved before the listener runs, so a listener that closes the popup or
        // reads the flag already sees the new value.
        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyPreference();
                listener.onCancel();
            }
        });
        buttonContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyPreference();
                listener.onContinue();
            }
        });

        this.layoutDontshow.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Example: the first tap sets the flag to true and shows the green check with
                // yellow text. A second tap sets it back to false and restores the grey circle.
                dontShowChecked = !dontShowChecked;

                if (!dontShowChecked) {
                    imageDontShow.setImageDrawable(getResources().getDrawable(R.drawable.onboarding_cercle_3, null));
                    imageDontShow.setColorFilter(Color.argb(255, 218, 218, 218));
                    textViewDontShow.setTextColor(getResources().getColor(R.color.white_two, null));
                }

                else {
                    imageDontShow.setColorFilter(Color.argb(255, 190, 214, 0));
                    imageDontShow.setImageDrawable(getResources().getDrawable(R.drawable.ico_faq_check_green, null));
                    textViewDontShow.setTextColor(getResources().getColor(R.color.ugly_yellow, null));
                }
            }
        });

    }

    // Stores whether this popup should be shown again
    private void applyPreference() {
        switch (mode){
            case CHANGE_HOME_PASSWORD:
                // The stored value is the inverse of the toggle: a ticked box (true) stores false
                // for this mode's flag.
                AppPreferences.instance.setHomePasswordPopup(!dontShowChecked);
                break;
            case CHANGE_GUEST_PASSWORD:
                AppPreferences.instance.setGuestPasswordPopup(!dontShowChecked);
                break;
            case UPDATE_STATUS:
                AppPreferences.instance.setShowWifiStatusPopup(!dontShowChecked);
                break;
        }
    }
}
