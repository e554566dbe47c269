/*
 * Fills the fragment's view fields by finding each id in the inflated layout and casting it to the
 * field's type, then sets them all back to null on unbind. Construction fails with an exception if
 * any required view is missing or has the wrong type, so the layout must contain all nine ids.
 * unbind works once per binding.
 */
package com.zalrazo.tangoappfixe.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrazo.tangoappfixe.R;

public class SignalTestPopupExplanationFragment_ViewBinding implements Unbinder {
  private SignalTestPopupExplanationFragment target;

  public SignalTestPopupExplanationFragment_ViewBinding(
      SignalTestPopupExplanationFragment target, View source) {
    this.target = target;

    // The quoted string names the field in the exception message when the lookup fails.
    target.startTestButton = Utils.findRequiredViewAsType(source, R.id.button_connection, "field 'startTestButton'", Button.class);
    target.descriptionThree = Utils.findRequiredViewAsType(source, R.id.description_three, "field 'descriptionThree'", TextView.class);
    target.descriptionTwo = Utils.findRequiredViewAsType(source, R.id.description_two, "field 'descriptionTwo'", TextView.class);
    target.descriptionOne = Utils.findRequiredViewAsType(source, R.id.description_one, "field 'descriptionOne'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.textview_connection_title, "field 'title'", TextView.class);
    target.layoutDontShow = Utils.findRequiredViewAsType(source, R.id.layout_popup_dont_show, "field 'layoutDontShow'", LinearLayout.class);
    target.imageDontShow = Utils.findRequiredViewAsType(source, R.id.image_popup_dont_show, "field 'imageDontShow'", ImageView.class);
    target.textViewDontShow = Utils.findRequiredViewAsType(source, R.id.text_popup_dont_show, "field 'textViewDontShow'", TextView.class);
    target.layoutPopup = Utils.findRequiredViewAsType(source, R.id.layout_onboarding_popup, "field 'layoutPopup'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    SignalTestPopupExplanationFragment target = this.target;
    // A second unbind throws. target is cleared first, so this binding no longer holds the
    // fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field means the fragment no longer holds any view of the old layout, so that
    // view tree can be freed while the fragment itself lives on.
    target.startTestButton = null;
    target.descriptionThree = null;
    target.descriptionTwo = null;
    target.descriptionOne = null;
    target.title = null;
    target.layoutDontShow = null;
    target.imageDontShow = null;
    target.textViewDontShow = null;
    target.layoutPopup = null;
  }
}
