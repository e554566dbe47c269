/*
 * ButterKnife binding that copies five views from an inflated layout into the package-visible
 * fields of ModifyWifiPasswordFragment, and clears them again on unbind. The constructor keeps the
 * fragment as target, and unbind uses that reference once, so the fields are nulled a single time.
 */
package com.zalrazo.tangoappfixe.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrazo.tangoappfixe.R;

public class ModifyWifiPasswordFragment_ViewBinding implements Unbinder {
  private ModifyWifiPasswordFragment target;

  /**
   * Each lookup is required: findRequiredViewAsType throws if source has no view with that id or
   * the view has another type, so the layout must contain all five.
   */
  public ModifyWifiPasswordFragment_ViewBinding(ModifyWifiPasswordFragment target, View source) {
    this.target = target;

    target.modifyPasswordCurrentPasswordTextView = Utils.findRequiredViewAsType(source, R.id.modify_password_current_password_textView, "field 'modifyPasswordCurrentPasswordTextView'", TextView.class);
    target.modifyPasswordNewPasswordInfoImageButton = Utils.findRequiredViewAsType(source, R.id.modify_password_new_password_info_imageButton, "field 'modifyPasswordNewPasswordInfoImageButton'", ImageButton.class);
    target.modifyPasswordNewPasswordEditText = Utils.findRequiredViewAsType(source, R.id.modify_password_new_password_editText, "field 'modifyPasswordNewPasswordEditText'", EditText.class);
    target.modifyPasswordConfirmNewPasswordEditText = Utils.findRequiredViewAsType(source, R.id.modify_password_confirm_new_password_editText, "field 'modifyPasswordConfirmNewPasswordEditText'", EditText.class);
    target.modifyPasswordSaveButton = Utils.findRequiredViewAsType(source, R.id.modify_password_save_button, "field 'modifyPasswordSaveButton'", Button.class);
  }

  @Override
  public void unbind() {
    ModifyWifiPasswordFragment target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of nulling them
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, the fragment's onDestroyView check fails and its text and listener
    // cleanup is skipped.
    target.modifyPasswordCurrentPasswordTextView = null;
    target.modifyPasswordNewPasswordInfoImageButton = null;
    target.modifyPasswordNewPasswordEditText = null;
    target.modifyPasswordConfirmNewPasswordEditText = null;
    target.modifyPasswordSaveButton = null;
  }
}
