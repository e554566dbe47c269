/*
 * Binds the three public views of NavigationViewHolder by resource id and releases them on unbind.
 * Each lookup throws if its id is missing from the row layout or belongs to a different view type.
 */
package com.zalrazo.tangoappfixe.ui.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrazo.tangoappfixe.R;

public class NavigationViewHolder_ViewBinding implements Unbinder {

    private NavigationViewHolder target;

    public NavigationViewHolder_ViewBinding(NavigationViewHolder target, View source) {
        this.target = target;

        target.icon = Utils.findRequiredViewAsType(source, R.id.item_icon, "field 'icon'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.item_text, "field 'title'", TextView.class);
        target.row = Utils.findRequiredViewAsType(source, R.id.navigation_item_layout, "field 'row'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local and the field cleared before the views are nulled, so
        // unbind works once and any later call throws IllegalStateException.
        NavigationViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.icon = null;
        target.title = null;
        target.row = null;
    }
}
