/*
 * Binds PopUpWhiteFragment's five view fields by id and expected type from the inflated white
 * popup layout, and nulls them on unbind. The fragment stores the binding in its unbinder field
 * and unbinds it from onDestroyView. Since the target is cleared before the fields, a second
 * unbind throws IllegalStateException. These fields are the ones the fragment's null checks in
 * onDestroyView test.
 */
package com.zalrazo.tangoappfixe.ui.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrazo.tangoappfixe.R;

/**
 * Binds the white popup's views. The action button is a LinearLayout, so its click handler sits on
 * the container while its label is a child TextView.
 */
public class PopUpWhiteFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind.
   */
  private PopUpWhiteFragment target;

  public PopUpWhiteFragment_ViewBinding(PopUpWhiteFragment target, View source) {
    this.target = target;

    target.popupWhiteTitleTextview = Utils.findRequiredViewAsType(source, R.id.popup_white_title_textview, "field 'popupWhiteTitleTextview'", TextView.class);
    target.popupWhiteActionButton = Utils.findRequiredViewAsType(source, R.id.popup_white_action_button, "field 'popupWhiteActionButton'", LinearLayout.class);
    target.popupWhiteActionButtonTitle = Utils.findRequiredViewAsType(source, R.id.popup_white_action_button_title, "field 'popupWhiteActionButtonTitle'", TextView.class);
    target.popupWhiteTextView = Utils.findRequiredViewAsType(source, R.id.popup_white_textView, "field 'popupWhiteTextView'", TextView.class);
    // All lookups run in the constructor, so a missing or mistyped view fails while the fragment's
    // view is being created, not when it is first used.
    target.popupWhiteCloseButton = Utils.findRequiredViewAsType(source, R.id.popup_white_close_button, "field 'popupWhiteCloseButton'", ImageButton.class);
  }

  @Override
  public void unbind() {
    PopUpWhiteFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.popupWhiteTitleTextview = null;
    target.popupWhiteActionButton = null;
    target.popupWhiteActionButtonTitle = null;
    target.popupWhiteTextView = null;
    target.popupWhiteCloseButton = null;
  }
}
