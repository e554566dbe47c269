/*
 * Connects a PickAvatarFragment's two view fields to views found in its inflated layout, and
 * clears them again on unbind. The constructor looks up each view by id and expected type; unbind
 * may run once per binding.
 */
package com.zalrazo.tangoappfixe.ui.fragment;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrazo.tangoappfixe.R;

public class PickAvatarFragment_ViewBinding implements Unbinder {
  private PickAvatarFragment target;

  public PickAvatarFragment_ViewBinding(PickAvatarFragment target, View source) {
    this.target = target;

    target.avatarPickRecyclerView = Utils.findRequiredViewAsType(source, R.id.avatar_pick_recyclerView, "field 'avatarPickRecyclerView'", RecyclerView.class);
    target.avatarPickValidateButton = Utils.findRequiredViewAsType(source, R.id.avatar_pick_validate_button, "field 'avatarPickValidateButton'", Button.class);
  }

  @Override
  public void unbind() {
    PickAvatarFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before the fields makes any later unbind fail the check above.
    this.target = null;

    target.avatarPickRecyclerView = null;
    target.avatarPickValidateButton = null;
  }
}
