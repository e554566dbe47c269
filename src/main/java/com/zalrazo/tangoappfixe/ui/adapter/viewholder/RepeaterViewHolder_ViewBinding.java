/*
 * Finds RepeaterViewHolder's background image and number text by resource id when constructed and
 * clears both on unbind.
 */
package com.zalrazo.tangoappfixe.ui.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrazo.tangoappfixe.R;

public class RepeaterViewHolder_ViewBinding implements Unbinder {

    private RepeaterViewHolder target;

    public RepeaterViewHolder_ViewBinding(RepeaterViewHolder target, View source) {
        this.target = target;

        // Throws if either id is missing from the layout or has the wrong view type.
        target.background = Utils.findRequiredViewAsType(source, R.id.repeater_background, "field 'background'", ImageView.class);
        target.number = Utils.findRequiredViewAsType(source, R.id.repeater_number, "field 'number'", TextView.class);
    }

    @Override
    public void unbind() {
        RepeaterViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is nulled before the views, so unbind works once and a later call throws
        // IllegalStateException.
        this.target = null;

        target.background = null;
        target.number = null;
    }
}
