/*
 * Binds PopUpBlueFragment's four view fields (image, title, content and button) by id and type
 * from the inflated popup layout, and nulls them when unbound. The fragment keeps the returned
 * binding and calls unbind in onDestroyView; a second unbind on the same binding throws
 * IllegalStateException because the target is cleared first.
 */
package com.zalrazo.tangoappfixe.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrazo.tangoappfixe.R;

public class PopUpBlueFragment_ViewBinding implements Unbinder {
  private PopUpBlueFragment target;

  public PopUpBlueFragment_ViewBinding(PopUpBlueFragment target, View source) {
    this.target = target;

    // The image view is bound even though the fragment sets nothing on it.
    target.popupImageview = Utils.findRequiredViewAsType(source, R.id.popup_imageview, "field 'popupImageview'", ImageView.class);
    target.popupTitleTextView = Utils.findRequiredViewAsType(source, R.id.popup_title_textView, "field 'popupTitleTextView'", TextView.class);
    target.popupContentTextView = Utils.findRequiredViewAsType(source, R.id.popup_content_textView, "field 'popupContentTextView'", TextView.class);
    target.popupButton = Utils.findRequiredViewAsType(source, R.id.popup_button, "field 'popupButton'", Button.class);
  }

  @Override
  public void unbind() {
    PopUpBlueFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.popupImageview = null;
    target.popupTitleTextView = null;
    target.popupContentTextView = null;
    target.popupButton = null;
  }
}
