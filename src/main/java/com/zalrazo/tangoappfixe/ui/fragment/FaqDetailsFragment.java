/*
 * Shows the answer to one FAQ question and asks whether it helped. The question and answer arrive
 * as string-resource names through newInstance and are stored in onCreate. Each name is turned
 * into text by a resource lookup at runtime. Tapping the V or X button logs a useful or useless
 * event, slides a view in from the right edge, and leaves the rest to FaqDetailsUsefulListener or
 * FaqDetailsUselessListener.
 */
package com.zalrazo.tangoappfixe.ui.fragment;

import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalrazo.tangoappfixe.service.AnalyticsService;

import java.util.Locale;

import com.zalrazo.tangoappfixe.R;

public class FaqDetailsFragment extends Fragment {

    @BindView(R.id.faq_detail_answer_textView)
    TextView faqDetailAnswerTextView;
    @BindView(R.id.faq_detail_v_button)
    ImageButton faqDetailVButton;
    @BindView(R.id.faq_detail_x_button)
    ImageButton faqDetailXButton;
    @BindView(R.id.faq_detail_bottom_layout)
    ConstraintLayout bottomLayout;
    @BindView(R.id.faq_detail_phone_button)
    ImageButton callServiceButton;
    @BindView(R.id.faq_detail_bottom_textView)
    TextView bottomTextView;
    @BindView(R.id.faq_detail_greenView)
    ImageView faqDetailGreenView;

    /**
     * These hold names of string resources, not the text itself; getQuestionText and onViewCreated
     * resolve them.
     */
    String questionKey = "";
    String answerKey = "";

    public static FaqDetailsFragment newInstance(String answer, String question) {
        FaqDetailsFragment fragment = new FaqDetailsFragment();
        Bundle args = new Bundle();
        args.putString("ANSWER", answer);
        args.putString("QUESTION", question);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            questionKey = bundle.getString("QUESTION");
            answerKey = bundle.getString("ANSWER");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_faq_details, container, false);

        ButterKnife.bind(this, view);

        return view;
    }

    /**
     * Listeners and text are cleared before super.onDestroyView.
     */
    @Override
    public void onDestroyView() {
        faqDetailVButton.setOnClickListener(null);
        faqDetailAnswerTextView.setText(null);
        faqDetailXButton.setOnClickListener(null);

        super.onDestroyView();
    }

    /**
     * getIdentifier returns 0 when no string resource has this name, and getString(0) then throws
     * Resources.NotFoundException.
     */
    public String getQuestionText() {
        int id = getContext().getResources().getIdentifier(questionKey, "string", getContext().getPackageName());
        return getString(id);
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsService.getInstance().setScreenName(getActivity(), "FAQDetail");
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Uses the same runtime lookup as getQuestionText. The answer name is resolved before
        // either button is wired.
        int id = getContext().getResources().getIdentifier(answerKey, "string", getContext().getPackageName());
        faqDetailAnswerTextView.setText(id);

        // Setting x to the display width puts the view's left edge at the screen's right border,
        // e.g. x = 1080 on a 1080 px wide display. Both buttons then animate it to x = 0 over 100
        // ms.
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        faqDetailGreenView.setX(width);

        faqDetailVButton.setOnClickListener(v -> {
            // The event name joins the question key and the outcome, so a key of q_wifi logs
            // "FAQDetail_q_wifi_usefull". The animation listener is given the fragment and the
            // root view.
            AnalyticsService.getInstance().sendSelectContentEvent(String.format(Locale.getDefault(), "FAQDetail_%s_%s", questionKey, "usefull"));
            faqDetailGreenView.animate().x(0).setDuration(100).setListener(new FaqDetailsUsefulListener(this, view)).start();

        });

        faqDetailXButton.setOnClickListener(v -> {
            AnalyticsService.getInstance().sendSelectContentEvent(String.format(Locale.getDefault(), "FAQDetail_%s_%s", questionKey, "useless"));
            faqDetailGreenView.animate().x(0).setDuration(100).setListener(new FaqDetailsUselessListener(this, view)).start();
        });

    }

}
