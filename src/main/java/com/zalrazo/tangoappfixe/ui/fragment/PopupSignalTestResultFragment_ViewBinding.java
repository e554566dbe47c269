/*
 * Connects the signal test result fragment's view fields to the views of its inflated layout and
 * clears those fields again. The constructor looks up each id in the source view as the expected
 * widget type and writes it into the matching field of the target. unbind sets the same fifteen
 * fields back to null, and it can succeed only once per instance.
 */
package com.zalrazo.tangoappfixe.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrazo.tangoappfixe.R;

public class PopupSignalTestResultFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. After that, null marks this binding as already spent.
   */
  private PopupSignalTestResultFragment target;

  public PopupSignalTestResultFragment_ViewBinding(PopupSignalTestResultFragment target,
      View source) {
    this.target = target;

    // Each lookup is required: if an id is missing from the layout, or the view there is of
    // another type, the ButterKnife helper throws. The quoted field name is used in that error
    // message.
    target.popupSignaltestTitle = Utils.findRequiredViewAsType(source, R.id.popup_signaltest_title, "field 'popupSignaltestTitle'", TextView.class);
    target.popupSignaltestFirstQuestion = Utils.findRequiredViewAsType(source, R.id.popup_signaltest_firstQuestion, "field 'popupSignaltestFirstQuestion'", TextView.class);
    target.popupSignaltestFirstQuestionLayout = Utils.findRequiredViewAsType(source, R.id.popup_signaltest_firstQuestionLayout, "field 'popupSignaltestFirstQuestionLayout'", LinearLayout.class);
    target.popupSignaltestFirstAnswer = Utils.findRequiredViewAsType(source, R.id.popup_signaltest_firstAnswer, "field 'popupSignaltestFirstAnswer'", TextView.class);
    target.popupSignaltestSecondQuestion = Utils.findRequiredViewAsType(source, R.id.popup_signaltest_secondQuestion, "field 'popupSignaltestSecondQuestion'", TextView.class);
    target.popupSignaltestSecondQuestionLayout = Utils.findRequiredViewAsType(source, R.id.popup_signaltest_secondQuestionLayout, "field 'popupSignaltestSecondQuestionLayout'", LinearLayout.class);
    target.popupSignaltestSecondAnswer = Utils.findRequiredViewAsType(source, R.id.popup_signaltest_secondAnswer, "field 'popupSignaltestSecondAnswer'", TextView.class);
    target.popupSignaltestThirdQuestion = Utils.findRequiredViewAsType(source, R.id.popup_signaltest_thirdQuestion, "field 'popupSignaltestThirdQuestion'", TextView.class);
    target.popupSignaltestThirdQuestionLayout = Utils.findRequiredViewAsType(source, R.id.popup_signaltest_thirdQuestionLayout, "field 'popupSignaltestThirdQuestionLayout'", LinearLayout.class);
    target.popupSignaltestThirdAnswer = Utils.findRequiredViewAsType(source, R.id.popup_signaltest_thirdAnswer, "field 'popupSignaltestThirdAnswer'", TextView.class);
    target.popupSignaltestFaqLayout = Utils.findRequiredViewAsType(source, R.id.popup_signaltest_faq_layout, "field 'popupSignaltestFaqLayout'", LinearLayout.class);
    target.popupSignaltestButton = Utils.findRequiredViewAsType(source, R.id.popup_signaltest_button, "field 'popupSignaltestButton'", Button.class);
    target.popupSignaltestFirstImage = Utils.findRequiredViewAsType(source, R.id.popup_signaltest_firstImage, "field 'popupSignaltestFirstImage'", ImageView.class);
    target.popupSignaltestSecondImage = Utils.findRequiredViewAsType(source, R.id.popup_signaltest_secondImage, "field 'popupSignaltestSecondImage'", ImageView.class);
    target.popupSignaltestThirdImage = Utils.findRequiredViewAsType(source, R.id.popup_signaltest_thirdImage, "field 'popupSignaltestThirdImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local variable and the field is nulled before any view field is
    // cleared. A second call therefore sees null and throws "Bindings already cleared." instead of
    // clearing twice.
    PopupSignalTestResultFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references keeps the fragment from holding views of a destroyed layout.
    target.popupSignaltestTitle = null;
    target.popupSignaltestFirstQuestion = null;
    target.popupSignaltestFirstQuestionLayout = null;
    target.popupSignaltestFirstAnswer = null;
    target.popupSignaltestSecondQuestion = null;
    target.popupSignaltestSecondQuestionLayout = null;
    target.popupSignaltestSecondAnswer = null;
    target.popupSignaltestThirdQuestion = null;
    target.popupSignaltestThirdQuestionLayout = null;
    target.popupSignaltestThirdAnswer = null;
    target.popupSignaltestFaqLayout = null;
    target.popupSignaltestButton = null;
    target.popupSignaltestFirstImage = null;
    target.popupSignaltestSecondImage = null;
    target.popupSignaltestThirdImage = null;
  }
}
