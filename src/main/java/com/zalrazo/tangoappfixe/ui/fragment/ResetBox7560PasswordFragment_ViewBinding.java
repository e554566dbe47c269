/*
 * Looks up the set-new-password button in the fragment's layout and routes its clicks to
 * didClickSetNewPassword; unbind removes the listener and drops the button. The target is nulled
 * first, so a second unbind throws IllegalStateException.
 */
package com.zalrazo.tangoappfixe.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrazo.tangoappfixe.R;

public class ResetBox7560PasswordFragment_ViewBinding implements Unbinder {
  private ResetBox7560PasswordFragment target;

  private View setNewPasswordButton;

  public ResetBox7560PasswordFragment_ViewBinding(final ResetBox7560PasswordFragment target, View source) {
    this.target = target;

    // Fails with the quoted method name if the layout lacks this id.
    setNewPasswordButton = Utils.findRequiredView(source, R.id.fp_set_new_password_button, "method 'didClickSetNewPassword'");

    setNewPasswordButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.didClickSetNewPassword();
      }
    });
  }


  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    setNewPasswordButton.setOnClickListener(null);
    setNewPasswordButton = null;
  }
}
