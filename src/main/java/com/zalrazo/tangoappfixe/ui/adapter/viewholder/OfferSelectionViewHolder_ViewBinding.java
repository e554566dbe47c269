/*
 * Attaches OfferSelectionViewHolder's background layout and its speed and unit text views by
 * resource id, and detaches them on unbind.
 */
package com.zalrazo.tangoappfixe.ui.adapter.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrazo.tangoappfixe.R;

public class OfferSelectionViewHolder_ViewBinding implements Unbinder {

    private OfferSelectionViewHolder target;

    public OfferSelectionViewHolder_ViewBinding(OfferSelectionViewHolder target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the field if the id is absent from the tile
        // layout or the view is of another type, so layout and field types must match.
        target.background = Utils.findRequiredViewAsType(source, R.id.background_layout, "field 'background'", LinearLayout.class);
        target.speed = Utils.findRequiredViewAsType(source, R.id.speed, "field 'speed'", TextView.class);
        target.unit = Utils.findRequiredViewAsType(source, R.id.unit, "field 'unit'", TextView.class);
    }

    @Override
    public void unbind() {
        OfferSelectionViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.background = null;
        target.speed = null;
        target.unit = null;
    }
}
