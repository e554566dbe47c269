package com.zalrazo.tangoappfixe.ui.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import c.c.a.b_2;

import com.zalrazo.tangoappfixe.rows.FaqQuestionItem;

import java.util.List;

import com.zalrazo.tangoappfixe.R;

/**
 * Answer row. The item's answer text holds the name of a string resource, not the text itself.
 */
public class FaqQuestionViewHolder extends b_2.e_2<FaqQuestionItem> {

    @BindView(R.id.faq_question_item_textView)
    TextView faqQuestionItemTextView;

    public FaqQuestionViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    @Override
    public void N(FaqQuestionItem faqQuestionItem, List<Object> payloads) {

        if (faqQuestionItemTextView != null) {
            // An unknown resource name gives 0, which setText rejects, so each answer name must
            // exist as a string.
            int identifier = itemView.getContext().getResources().getIdentifier(faqQuestionItem.getAnswerText(), "string", itemView.getContext().getPackageName());
            faqQuestionItemTextView.setText(identifier);
        }
    }

    @Override
    public void Q(FaqQuestionItem faqQuestionItem) {
        faqQuestionItemTextView.setText(null);
    }
}
