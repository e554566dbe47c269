/*
 * Row holder for a FAQ category. On each bind it sets the expand icon and the title color from the
 * item's expanded state, and it looks up the title text as a string resource named by the item.
 * unbindView empties the text and the icon so that a recycled row shows nothing stale.
 */
package com.zalrazo.tangoappfixe.ui.adapter.viewholder;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikepenz.fastadapter.FastAdapter;

import com.zalrazo.tangoappfixe.rows.FaqCategoryItem;

import java.util.List;

import com.zalrazo.tangoappfixe.R;

/**
 * Header row of the FAQ list. When faqCategoryItem.isExpanded() is true it shows the less icon and a yellow
 * title; otherwise it shows the plus icon and a white title.
 */
public class FaqCategoryViewHolder extends FastAdapter.ViewHolder<FaqCategoryItem> {

    @BindView(R.id.faq_item_textView)
    TextView faqItemTextView;
    @BindView(R.id.faq_item_expense_imageView)
    ImageView faqItemExpenseImageView;

    private int lessIconRes = R.drawable.ico_faq_less;
    private int plusIconRes = R.drawable.ico_faq_plus;

    public FaqCategoryViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    @Override
    public void bindView(FaqCategoryItem faqCategoryItem, List<Object> payloads) {

        // The row view's context supplies the colors and resolves the title resource in this app's
        // package.
        Context context = itemView.getContext();

        if (faqItemTextView != null) {
            if (faqCategoryItem.isExpanded()) {
                faqItemExpenseImageView.setImageResource(lessIconRes);
                faqItemTextView.setTextColor(ColorStateList.valueOf(context.getResources().getColor(R.color.ugly_yellow, null)));
            } else {
                faqItemExpenseImageView.setImageResource(plusIconRes);
                faqItemTextView.setTextColor(ColorStateList.valueOf(context.getResources().getColor(R.color.white, null)));
            }

            // The category title is a resource name, not display text. An unknown name yields 0,
            // which setText rejects, so each title must exist as a string resource.
            int identifier = context.getResources().getIdentifier(faqCategoryItem.getCategoryTitle(), "string", context.getPackageName());
            faqItemTextView.setText(identifier);
        }
    }

    @Override
    public void unbindView(FaqCategoryItem faqCategoryItem) {
        if (faqItemTextView != null && faqItemExpenseImageView != null) {
            faqItemTextView.setText(null);
            // Passing resource 0 removes the image.
            faqItemExpenseImageView.setImageResource(0);
        }
    }
}
