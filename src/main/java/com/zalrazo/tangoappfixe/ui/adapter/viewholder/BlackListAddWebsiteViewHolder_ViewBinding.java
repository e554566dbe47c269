/*
 * Finds the add-website row's edit field, button and separator line by resource id and stores them
 * in the view holder's fields; unbind sets them back to null.
 */
package com.zalrazo.tangoappfixe.ui.adapter.viewholder;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrazo.tangoappfixe.R;

public class BlackListAddWebsiteViewHolder_ViewBinding implements Unbinder {
  private BlackListAddWebsiteViewHolder target;

  public BlackListAddWebsiteViewHolder_ViewBinding(BlackListAddWebsiteViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is missing from source
    // or the view has another type.
    target.webSiteAdress = Utils.findRequiredViewAsType(source, R.id.bl_add_website_EditText, "field 'webSiteAdress'", EditText.class);
    target.webSiteAdressValidateButton = Utils.findRequiredViewAsType(source, R.id.bl_add_website_button, "field 'webSiteAdressValidateButton'", ImageButton.class);
    target.webSiteAdressLineSeparatorImageView = Utils.findRequiredViewAsType(source, R.id.bl_add_website_lineImageView, "field 'webSiteAdressLineSeparatorImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    BlackListAddWebsiteViewHolder target = this.target;
    // The target is cleared before the fields, so only the first unbind succeeds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webSiteAdress = null;
    target.webSiteAdressValidateButton = null;
    target.webSiteAdressLineSeparatorImageView = null;
  }
}
