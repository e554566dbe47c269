/*
 * Connects FaqDetailsFragment's seven view fields to views found by id in an inflated layout, cast
 * to each field's type, and clears them again in unbind. A missing id or a wrong view type makes
 * the constructor fail, with the quoted field name in the message.
 */
package com.zalrazo.tangoappfixe.ui.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrazo.tangoappfixe.R;

public class FaqDetailsFragment_ViewBinding implements Unbinder {
  private FaqDetailsFragment target;

  public FaqDetailsFragment_ViewBinding(FaqDetailsFragment target, View source) {
    this.target = target;

    target.faqDetailAnswerTextView = Utils.findRequiredViewAsType(source, R.id.faq_detail_answer_textView, "field 'faqDetailAnswerTextView'", TextView.class);
    target.faqDetailVButton = Utils.findRequiredViewAsType(source, R.id.faq_detail_v_button, "field 'faqDetailVButton'", ImageButton.class);
    target.faqDetailXButton = Utils.findRequiredViewAsType(source, R.id.faq_detail_x_button, "field 'faqDetailXButton'", ImageButton.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.faq_detail_bottom_layout, "field 'bottomLayout'", ConstraintLayout.class);
    target.callServiceButton = Utils.findRequiredViewAsType(source, R.id.faq_detail_phone_button, "field 'callServiceButton'", ImageButton.class);
    target.bottomTextView = Utils.findRequiredViewAsType(source, R.id.faq_detail_bottom_textView, "field 'bottomTextView'", TextView.class);
    target.faqDetailGreenView = Utils.findRequiredViewAsType(source, R.id.faq_detail_greenView, "field 'faqDetailGreenView'", ImageView.class);
  }

  /**
   * The target reference is cleared first, so only the first unbind succeeds and a second one
   * throws IllegalStateException. The views and any listeners on them are left as they are; only
   * the fragment's references become null.
   */
  @Override
  public void unbind() {
    FaqDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.faqDetailAnswerTextView = null;
    target.faqDetailVButton = null;
    target.faqDetailXButton = null;
    target.bottomLayout = null;
    target.callServiceButton = null;
    target.bottomTextView = null;
    target.faqDetailGreenView = null;
  }
}
