package com.zalrazo.tangoappfixe.ui.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikepenz.fastadapter.FastAdapter;

import com.zalrazo.tangoappfixe.rows.FaqQuestionItem;

import java.util.List;

import com.zalrazo.tangoappfixe.R;

/**
 * Question row. The item's question key holds the name of a string resource, not the text itself.
 */
public class FaqQuestionViewHolder extends FastAdapter.ViewHolder<FaqQuestionItem> {

    @BindView(R.id.faq_question_item_textView)
    TextView faqQuestionItemTextView;

    public FaqQuestionViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    @Override
    public void bindView(FaqQuestionItem faqQuestionItem, List<Object> payloads) {

        if (faqQuestionItemTextView != null) {
            // An unknown resource name gives 0, which setText rejects, so each question name must
            // exist as a string.
            int identifier = itemView.getContext().getResources().getIdentifier(faqQuestionItem.getQuestionKey(), "string", itemView.getContext().getPackageName());
            faqQuestionItemTextView.setText(identifier);
        }
    }

    @Override
    public void unbindView(FaqQuestionItem faqQuestionItem) {
        faqQuestionItemTextView.setText(null);
    }
}
