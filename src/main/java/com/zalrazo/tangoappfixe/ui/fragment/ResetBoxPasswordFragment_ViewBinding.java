package com.zalrazo.tangoappfixe.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrazo.tangoappfixe.R;

public class ResetBoxPasswordFragment_ViewBinding implements Unbinder {
  private ResetBoxPasswordFragment target;

  public ResetBoxPasswordFragment_ViewBinding(ResetBoxPasswordFragment target, View source) {
    this.target = target;

    // The field is nulled again in unbind, which is what the null check in the fragment's onDestroyView
    // relies on.
    target.resetPasswordRecyclerView = Utils.findRequiredViewAsType(source, R.id.reset_password_recyclerView, "field 'resetPasswordRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ResetBoxPasswordFragment target = this.target;
    // Target is cleared first, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.resetPasswordRecyclerView = null;
  }
}
