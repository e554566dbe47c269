/*
 * Finds the category row's image, text and switch by resource id and stores them in the view
 * holder; unbind nulls them.
 */
package com.zalrazo.tangoappfixe.ui.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrazo.tangoappfixe.R;

public class BlackListHeaderContentViewHolder_ViewBinding implements Unbinder {
  private BlackListHeaderContentViewHolder target;

  public BlackListHeaderContentViewHolder_ViewBinding(BlackListHeaderContentViewHolder target,
      View source) {
    this.target = target;

    // A lookup throws IllegalStateException naming the field when the id is absent or the view's
    // type differs.
    target.itemBlacklistImageView = Utils.findRequiredViewAsType(source, R.id.item_blacklist_imageView, "field 'itemBlacklistImageView'", ImageView.class);
    target.itemBlacklistTextView = Utils.findRequiredViewAsType(source, R.id.item_blacklist_TextView, "field 'itemBlacklistTextView'", TextView.class);
    target.itemBlacklistSwitch = Utils.findRequiredViewAsType(source, R.id.item_blacklist_Switch, "field 'itemBlacklistSwitch'", Switch.class);
  }

  @Override
  public void unbind() {
    BlackListHeaderContentViewHolder target = this.target;
    // Only the first unbind succeeds; the target is nulled before the fields, so a repeat call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemBlacklistImageView = null;
    target.itemBlacklistTextView = null;
    target.itemBlacklistSwitch = null;
  }
}
