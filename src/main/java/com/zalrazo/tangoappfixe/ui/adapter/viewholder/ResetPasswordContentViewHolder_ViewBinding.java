/*
 * Wires ResetPasswordContentViewHolder's suggestion image and text fields to its row view by
 * resource id, and nulls them on unbind so the holder no longer references those views.
 */
package com.zalrazo.tangoappfixe.ui.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrazo.tangoappfixe.R;

public class ResetPasswordContentViewHolder_ViewBinding implements Unbinder {

    private ResetPasswordContentViewHolder target;

    public ResetPasswordContentViewHolder_ViewBinding(ResetPasswordContentViewHolder target, View source) {
        this.target = target;

        target.rowSuggestionImageView = Utils.findRequiredViewAsType(source, R.id.row_suggestion_imageView, "field 'rowSuggestionImageView'", ImageView.class);
        target.text = Utils.findRequiredViewAsType(source, R.id.row_suggestion_TextView, "field 'text'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copying target to a local lets the field be cleared first, so a second unbind finds null
        // and throws IllegalStateException.
        ResetPasswordContentViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rowSuggestionImageView = null;
        target.text = null;
    }
}
