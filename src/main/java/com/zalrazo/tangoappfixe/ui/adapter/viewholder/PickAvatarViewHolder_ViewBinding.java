/*
 * Connects PickAvatarViewHolder's avatar image view to its layout by resource id and disconnects
 * it on unbind.
 */
package com.zalrazo.tangoappfixe.ui.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrazo.tangoappfixe.R;

public class PickAvatarViewHolder_ViewBinding implements Unbinder {

    private PickAvatarViewHolder target;

    public PickAvatarViewHolder_ViewBinding(PickAvatarViewHolder target, View source) {
        this.target = target;

        // Throws if the row layout lacks this id or the view there is not an ImageView.
        target.rowAvatarAvatarImageView = Utils.findRequiredViewAsType(source, R.id.row_avatar_avatar_imageView, "field 'rowAvatarAvatarImageView'", ImageView.class);
    }

    @Override
    public void unbind() {
        PickAvatarViewHolder target = this.target;
        // Clearing target before nulling the field makes unbind single-use, and a repeated call
        // throws IllegalStateException with the message shown.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rowAvatarAvatarImageView = null;
    }
}
