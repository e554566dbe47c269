/*
 * Binds the fragment's RecyclerView field to the bl_recyclerView view, and findRequiredViewAsType
 * fails when that view is missing or has another type. unbind clears the field and the stored
 * target, and a second call throws.
 */
package com.zalrazo.tangoappfixe.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrazo.tangoappfixe.R;

public class BlackListFragment_ViewBinding implements Unbinder {
  private BlackListFragment target;

  public BlackListFragment_ViewBinding(BlackListFragment target, View source) {
    this.target = target;

    target.blRecyclerView = Utils.findRequiredViewAsType(source, R.id.bl_recyclerView, "field 'blRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BlackListFragment target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.blRecyclerView = null;
  }
}
