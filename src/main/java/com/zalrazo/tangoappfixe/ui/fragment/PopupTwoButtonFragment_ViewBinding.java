/*
 * Connects the two-button popup fragment's six view fields to the views of its inflated layout,
 * and clears them again. Each lookup is required and type-checked. unbind nulls the fields, and it
 * throws if it is called a second time.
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

public class PopupTwoButtonFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private PopupTwoButtonFragment target;

  public PopupTwoButtonFragment_ViewBinding(PopupTwoButtonFragment target, View source) {
    this.target = target;

    target.descriptionTextview = Utils.findRequiredViewAsType(source, R.id.popup_two_button_description, "field 'descriptionTextview'", TextView.class);
    target.layoutDontshow = Utils.findRequiredViewAsType(source, R.id.layout_dont_show, "field 'layoutDontshow'", LinearLayout.class);
    target.imageDontShow = Utils.findRequiredViewAsType(source, R.id.image_dont_show, "field 'imageDontShow'", ImageView.class);
    target.textViewDontShow = Utils.findRequiredViewAsType(source, R.id.text_dont_show, "field 'textViewDontShow'", TextView.class);
    target.buttonCancel = Utils.findRequiredViewAsType(source, R.id.button_cancel, "field 'buttonCancel'", Button.class);
    target.buttonContinue = Utils.findRequiredViewAsType(source, R.id.button_continue, "field 'buttonContinue'", Button.class);
  }

  @Override
  public void unbind() {
    PopupTwoButtonFragment target = this.target;
    // Because the target is nulled before the fields, a second unbind fails here and never clears
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.descriptionTextview = null;
    target.layoutDontshow = null;
    target.imageDontShow = null;
    target.textViewDontShow = null;
    target.buttonCancel = null;
    target.buttonContinue = null;
  }
}
