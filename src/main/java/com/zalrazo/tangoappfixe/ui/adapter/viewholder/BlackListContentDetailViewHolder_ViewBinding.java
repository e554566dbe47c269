/*
 * Finds the detail row's text and image views by resource id and assigns them to the view holder's
 * public fields; unbind nulls them and may run only once.
 */
package com.zalrazo.tangoappfixe.ui.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrazo.tangoappfixe.R;

public class BlackListContentDetailViewHolder_ViewBinding implements Unbinder {
  private BlackListContentDetailViewHolder target;

  public BlackListContentDetailViewHolder_ViewBinding(BlackListContentDetailViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw IllegalStateException naming
    // the field.
    target.blSiteTextView = Utils.findRequiredViewAsType(source, R.id.bl_site_textView, "field 'blSiteTextView'", TextView.class);
    target.blSiteImageView = Utils.findRequiredViewAsType(source, R.id.bl_site_ImageView, "field 'blSiteImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    BlackListContentDetailViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.blSiteTextView = null;
    target.blSiteImageView = null;
  }
}
