/*
 * Looks up FaqCategoryViewHolder's text view and icon view in the row layout, and later clears
 * them from the holder.
 */
package com.zalrazo.tangoappfixe.ui.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrazo.tangoappfixe.R;

public class FaqCategoryViewHolder_ViewBinding implements Unbinder {
  private FaqCategoryViewHolder target;

  public FaqCategoryViewHolder_ViewBinding(FaqCategoryViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view of another type, makes the lookup throw with the field named in the
    // message.
    target.faqItemTextView = Utils.findRequiredViewAsType(source, R.id.faq_item_textView, "field 'faqItemTextView'", TextView.class);
    target.faqItemExpenseImageView = Utils.findRequiredViewAsType(source, R.id.faq_item_expense_imageView, "field 'faqItemExpenseImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    FaqCategoryViewHolder target = this.target;
    // Clearing is allowed once, because the first unbind sets target to null and a second unbind
    // then throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.faqItemTextView = null;
    target.faqItemExpenseImageView = null;
  }
}
