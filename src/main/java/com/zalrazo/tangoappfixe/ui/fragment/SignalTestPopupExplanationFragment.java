/*
 * Shows a full-screen popup that explains the signal test rules and starts the test when its
 * button is pressed. newInstance stores the caller's listener, onCreate supplies a fallback if
 * none is set, onCreateView inflates the shared onboarding layout and binds its views, and
 * onViewCreated fills in the signal-test texts and wires two click handlers. Both handlers share
 * dontShowChecked: the row handler flips it and restyles the row, and the start handler saves its
 * inverse as the show-popup preference before calling the listener.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalrazo.tangoappfixe.helper.AppPreferences;
import com.zalrazo.tangoappfixe.helper.PopupManager;

import com.zalrazo.tangoappfixe.R;

public class SignalTestPopupExplanationFragment extends Fragment {

    @BindView(R.id.button_connection)
    Button startTestButton;

    @BindView(R.id.description_three)
    TextView descriptionThree;

    @BindView(R.id.description_two)
    TextView descriptionTwo;

    @BindView(R.id.description_one)
    TextView descriptionOne;

    @BindView(R.id.textview_connection_title)
    TextView title;

    @BindView(R.id.image_popup_dont_show)
    ImageView imageDontShow;

    @BindView(R.id.text_popup_dont_show)
    TextView textViewDontShow;

    @BindView(R.id.layout_popup_dont_show)
    LinearLayout layoutDontShow;

    @BindView(R.id.layout_onboarding_popup)
    ConstraintLayout layoutPopup;

    /**
     * Set through newInstance; the no-argument constructor, which the system uses to recreate the
     * popup, leaves it null until onCreate.
     */
    private StartTestListener startTestListener;

    /**
     * Starts false, so pressing start without touching the row stores true (keep showing). Nothing
     * in this class saves it to a Bundle, so a recreated popup starts unchecked again.
     */
    private boolean dontShowChecked = false;

    public SignalTestPopupExplanationFragment(){}

    /**
     * The listener goes straight into a field, not into the arguments Bundle, so it lives only as
     * long as this instance.
     */
    public static SignalTestPopupExplanationFragment newInstance(StartTestListener startTestListener){
        SignalTestPopupExplanationFragment fragment = new SignalTestPopupExplanationFragment();
        fragment.startTestListener = startTestListener;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreated by the system (after a rotation), the popup has lost its caller's listener: start
        // then closes it.
        if (startTestListener == null) {
            startTestListener = () -> PopupManager.hideSignalTestPopup(getActivity());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view. The bind
        // must come before any bound field is used here or in onViewCreated.
        View rootView = inflater.inflate(R.layout.popup_onboarding_connection, container, false);
        ButterKnife.bind(this, rootView);
        layoutPopup.setAlpha(1);
        // A clickable root consumes touches, so taps on the popup do not reach the views
        // underneath.
        layoutPopup.setClickable(true);
        return rootView;
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The layout is shared with other onboarding popups, so the title, rules and button label
        // are set here to turn it into the signal-test popup.
        layoutDontShow.setVisibility(View.VISIBLE);
        title.setText(R.string.popup_signal_test_title);

        descriptionOne.setText(R.string.popup_signal_test_rule_one);
        descriptionTwo.setText(R.string.popup_signal_test_rule_two);
        descriptionThree.setText(R.string.popup_signal_test_rule_three);
        startTestButton.setText(R.string.popup_speedtest_warning_button_start_test);
        // Tints the whole root with a translucent colour over the screen behind.
        view.setBackgroundColor(getResources().getColor(R.color.marin_blue_alpha_80, null));
        startTestButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The preference is the inverse of the checkbox. Example: one tap on the row makes
                // dontShowChecked true, so false is stored and the popup is marked not to show. It
                // is written before the listener runs, so it is saved even if the listener closes
                // the popup.
                AppPreferences.instance.setShowSignalPopup(!dontShowChecked);
                startTestListener.onStartTest();
            }
        });

        layoutDontShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips the flag, so an odd number of taps leaves it checked. The checked
                // look uses a green check icon, a green tint and yellow text; the unchecked look
                // uses a circle, a grey tint and white_two text.
                dontShowChecked = !dontShowChecked;
                if(dontShowChecked){
                    imageDontShow.setColorFilter(Color.argb(255, 188, 252, 50));
                    imageDontShow.setImageDrawable(getResources().getDrawable(R.drawable.ico_faq_check_green, null));
                    textViewDontShow.setTextColor(getResources().getColor(R.color.ugly_yellow, null));
                }else{
                    imageDontShow.setImageDrawable(getResources().getDrawable(R.drawable.onboarding_cercle_3, null));
                    imageDontShow.setColorFilter(Color.argb(255, 218, 218, 218));
                    textViewDontShow.setTextColor(getResources().getColor(R.color.white_two, null));
                }
            }
        });
    }

    /**
     * Single callback that the start button calls once the preference has been written.
     */
    public interface StartTestListener {
        void onStartTest();
    }
}
