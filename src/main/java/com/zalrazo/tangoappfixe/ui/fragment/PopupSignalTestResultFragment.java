/*
 * Shows the outcome of a Wi-Fi signal test as a coloured title plus up to three expandable advice
 * rows, with the content chosen by the strength passed to newInstance. The strength travels
 * through the fragment arguments under the "signal strength" key, is read in onCreate, and
 * onViewCreated then fills the texts and wires the row listeners. The three expanded flags are
 * shared by the click handlers and the collapse methods, and opening one row collapses the other
 * two, so at most one answer is visible at a time. The button and the FAQ row leave this screen
 * through FragmentNavigator.
 */
package com.zalrazo.tangoappfixe.ui.fragment;

import android.content.res.ColorStateList;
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
import butterknife.Unbinder;

import com.zalrazo.tangoappfixe.navigation.FragmentNavigator;
import com.zalrazo.tangoappfixe.service.AnalyticsService;

import com.zalrazo.tangoappfixe.R;

public class PopupSignalTestResultFragment extends Fragment {

    /**
     * These fields are filled by PopupSignalTestResultFragment_ViewBinding when onCreateView binds
     * the inflated view, and they are set back to null in onDestroyView. They can only be used
     * between those two calls.
     */
    @BindView(R.id.popup_signaltest_title)
    TextView popupSignaltestTitle;
    @BindView(R.id.popup_signaltest_firstQuestion)
    TextView popupSignaltestFirstQuestion;
    @BindView(R.id.popup_signaltest_firstQuestionLayout)
    LinearLayout popupSignaltestFirstQuestionLayout;
    @BindView(R.id.popup_signaltest_firstAnswer)
    TextView popupSignaltestFirstAnswer;
    @BindView(R.id.popup_signaltest_secondQuestion)
    TextView popupSignaltestSecondQuestion;
    @BindView(R.id.popup_signaltest_secondQuestionLayout)
    LinearLayout popupSignaltestSecondQuestionLayout;
    @BindView(R.id.popup_signaltest_secondAnswer)
    TextView popupSignaltestSecondAnswer;
    @BindView(R.id.popup_signaltest_thirdQuestion)
    TextView popupSignaltestThirdQuestion;
    @BindView(R.id.popup_signaltest_thirdQuestionLayout)
    LinearLayout popupSignaltestThirdQuestionLayout;
    @BindView(R.id.popup_signaltest_thirdAnswer)
    TextView popupSignaltestThirdAnswer;
    @BindView(R.id.popup_signaltest_faq_layout)
    LinearLayout popupSignaltestFaqLayout;
    @BindView(R.id.popup_signaltest_button)
    Button popupSignaltestButton;

    @BindView(R.id.popup_signaltest_firstImage)
    ImageView popupSignaltestFirstImage;
    @BindView(R.id.popup_signaltest_secondImage)
    ImageView popupSignaltestSecondImage;
    @BindView(R.id.popup_signaltest_thirdImage)
    ImageView popupSignaltestThirdImage;

    /**
     * Holds the binding returned by ButterKnife.bind in onCreateView; calling unbind on it clears
     * every view field above.
     */
    Unbinder unbinder;

    /**
     * Each flag records whether that row's answer is open: its collapse method clears it, also when
     * another row opens.
     */
    private boolean firstExpanded = false;
    private boolean secondExpanded = false;
    private boolean thirdExpanded = false;

    /**
     * Stays 0 when the fragment was created without arguments. The switch in onViewCreated sends 0
     * to its default branch, which leaves the layout's own texts in place.
     */
    private int signalStrength;


    /**
     * The strength goes into the arguments rather than straight into the field, so a fragment that
     * the system recreates reads it again in onCreate. The key must match the one read there.
     */
    public static PopupSignalTestResultFragment newInstance(int signalStrength) {
        PopupSignalTestResultFragment fragment = new PopupSignalTestResultFragment();
        Bundle args = new Bundle();
        args.putInt("signal strength", signalStrength);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            signalStrength = getArguments().getInt("signal strength");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_popup_signal_test_result, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Unbinding nulls every bound field, so no view may be touched after this point. A second
        // unbind on the same binding throws.
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, not only the first, so the screen name is reported again each
        // time the user comes back to this screen.
        AnalyticsService.getInstance().setScreenName(getActivity(), "WifiSignalTest");
    }

    /**
     * Each handler flips its own row's flag. Example: the first row is open and the user taps the
     * second. secondExpanded becomes true, expandSecond runs, and collapseFirst clears
     * firstExpanded. A later tap on the first row therefore opens it again instead of toggling it
     * to closed.
     */
    private void setupClickListeners() {
        popupSignaltestFirstQuestionLayout.setOnClickListener(v -> {
            firstExpanded = !firstExpanded;
            if (firstExpanded) {
                expandFirst();
                collapseSecond();
                collapseThird();
            } else {
                collapseFirst();
            }
        });
        popupSignaltestSecondQuestionLayout.setOnClickListener(v -> {
            secondExpanded = !secondExpanded;

            if (secondExpanded) {
                expandSecond();
                collapseFirst();
                collapseThird();
            } else {
                collapseSecond();
            }
        });
        popupSignaltestThirdQuestionLayout.setOnClickListener(v -> {
            thirdExpanded = !thirdExpanded;

            if (thirdExpanded) {
                expandThird();
                collapseFirst();
                collapseSecond();
            } else {
                collapseThird();
            }
        });
        popupSignaltestFaqLayout.setOnClickListener(v -> FragmentNavigator.showFaq(getActivity(), false, false));
    }

    /**
     * Marks the row as open: yellow question text, the answer shown, and the "less" icon tinted
     * yellow. It does not touch firstExpanded, because the click handler has already set it.
     */
    private void expandFirst() {
        popupSignaltestFirstQuestion.setTextColor(getResources().getColor(R.color.ugly_yellow, null));
        popupSignaltestFirstAnswer.setVisibility(View.VISIBLE);
        popupSignaltestFirstImage.setBackground(getResources().getDrawable(R.drawable.ico_faq_less));
        popupSignaltestFirstImage.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.ugly_yellow)));
    }

    private void expandSecond() {
        popupSignaltestSecondQuestion.setTextColor(getResources().getColor(R.color.ugly_yellow, null));
        popupSignaltestSecondAnswer.setVisibility(View.VISIBLE);
        popupSignaltestSecondImage.setBackground(getResources().getDrawable(R.drawable.ico_faq_less));
        popupSignaltestSecondImage.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.ugly_yellow)));
    }

    private void expandThird() {
        popupSignaltestThirdQuestion.setTextColor(getResources().getColor(R.color.ugly_yellow, null));
        popupSignaltestThirdAnswer.setVisibility(View.VISIBLE);
        popupSignaltestThirdImage.setBackground(getResources().getDrawable(R.drawable.ico_faq_less));
        popupSignaltestThirdImage.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.ugly_yellow)));
    }

    /**
     * Clears its own flag as well as the styling, so that a row collapsed because another row
     * opened starts closed on its next tap. Calling it on a row that is already collapsed only
     * reapplies the same styling.
     */
    private void collapseFirst() {
        firstExpanded = false;
        popupSignaltestFirstQuestion.setTextColor(getResources().getColor(R.color.peacock_blue, null));
        popupSignaltestFirstAnswer.setVisibility(View.GONE);
        popupSignaltestFirstImage.setBackground(getResources().getDrawable(R.drawable.ico_faq_plus));
        popupSignaltestFirstImage.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.peacock_blue)));
    }

    private void collapseSecond() {
        secondExpanded = false;
        popupSignaltestSecondQuestion.setTextColor(getResources().getColor(R.color.peacock_blue, null));
        popupSignaltestSecondAnswer.setVisibility(View.GONE);
        popupSignaltestSecondImage.setBackground(getResources().getDrawable(R.drawable.ico_faq_plus));
        popupSignaltestSecondImage.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.peacock_blue)));
    }

    private void collapseThird() {
        thirdExpanded = false;
        popupSignaltestThirdQuestion.setTextColor(getResources().getColor(R.color.peacock_blue, null));
        popupSignaltestThirdAnswer.setVisibility(View.GONE);
        popupSignaltestThirdImage.setBackground(getResources().getDrawable(R.drawable.ico_faq_plus));
        popupSignaltestThirdImage.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.peacock_blue)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The row listeners are wired before the switch. For strength 5, the second and third row
        // layouts are hidden afterwards, so their handlers can no longer be reached by taps.
        setupClickListeners();
        
        popupSignaltestButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentNavigator.showRepeater(getActivity());
            }
        });

        // Every answer starts hidden, whatever the strength, which matches the three flags
        // starting as false.
        popupSignaltestFirstAnswer.setVisibility(View.GONE);
        popupSignaltestSecondAnswer.setVisibility(View.GONE);
        popupSignaltestThirdAnswer.setVisibility(View.GONE);

        // 3 = weak, 4 = medium, 5 = excellent signal
        switch (this.signalStrength) {
            // Weak and medium share the first two rows; only the title, its colour and the third
            // row differ between them.
            case 3:
                popupSignaltestTitle.setText(getString(R.string.signaltest_weak));
                popupSignaltestTitle.setTextColor(getResources().getColor(R.color.lipstick));

                popupSignaltestFirstQuestion.setText(R.string.signaltest_verify_modem_position);
                popupSignaltestFirstAnswer.setText(R.string.signaltest_verify_modem_position_info);
                popupSignaltestSecondQuestion.setText(R.string.signaltest_change_wifi_channel);
                popupSignaltestSecondAnswer.setText(R.string.signaltest_change_wifi_channel_info);
                popupSignaltestThirdQuestion.setText(R.string.signaltest_weak_signal_result);
                popupSignaltestThirdAnswer.setText(R.string.signaltest_weak_signal_result_info);
                break;

            case 4:
                popupSignaltestTitle.setText(getString(R.string.signaltest_medium));
                popupSignaltestTitle.setTextColor(getResources().getColor(R.color.sunflowerYellow));

                popupSignaltestFirstQuestion.setText(R.string.signaltest_verify_modem_position);
                popupSignaltestFirstAnswer.setText(R.string.signaltest_verify_modem_position_info);
                popupSignaltestSecondQuestion.setText(R.string.signaltest_change_wifi_channel);
                popupSignaltestSecondAnswer.setText(R.string.signaltest_change_wifi_channel_info);
                popupSignaltestThirdQuestion.setText(R.string.signaltest_medium_signal_result);
                popupSignaltestThirdAnswer.setText(R.string.signaltest_medium_signal_result_info);
                break;

            // An excellent result keeps only the first row. The second and third questions, icons
            // and row layouts are hidden, and their answers were already set to GONE above.
            case 5:
                popupSignaltestTitle.setText(getString(R.string.signatest_excellent));
                popupSignaltestTitle.setTextColor(getResources().getColor(R.color.azure));

                popupSignaltestFirstQuestion.setText(R.string.signaltest_verify_modem_position);
                popupSignaltestFirstAnswer.setText(R.string.signaltest_verify_modem_position_info);

                popupSignaltestSecondQuestion.setVisibility(View.GONE);

                popupSignaltestSecondImage.setVisibility(View.GONE);
                popupSignaltestThirdImage.setVisibility(View.GONE);
                popupSignaltestThirdQuestion.setVisibility(View.GONE);

                popupSignaltestSecondQuestionLayout.setVisibility(View.GONE);
                popupSignaltestThirdQuestionLayout.setVisibility(View.GONE);

                break;

            // Any other value, including 0 when no arguments were given, leaves the title and the
            // rows as the layout defines them.
            default:
                break;
        }
    }
}
