/*
 * Fills FaqQuestionViewHolder's question text view from the row layout and clears it on unbind.
 */
package com.zalrazo.tangoappfixe.ui.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrazo.tangoappfixe.R;

public class FaqQuestionViewHolder_ViewBinding implements Unbinder {
  private FaqQuestionViewHolder target;

  public FaqQuestionViewHolder_ViewBinding(FaqQuestionViewHolder target, View source) {
    this.target = target;

    // Throws, naming the field, if the layout lacks this id or the view is not a TextView.
    target.faqQuestionItemTextView = Utils.findRequiredViewAsType(source, R.id.faq_question_item_textView, "field 'faqQuestionItemTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    FaqQuestionViewHolder target = this.target;
    // The first unbind sets target to null, so a second call throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.faqQuestionItemTextView = null;
  }
}
