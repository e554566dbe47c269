/*
 * Binds one offer tile that shows a speed and a unit in one of two looks. A selected tile gets the
 * yellow rounded background and peacock blue text, and an unselected one gets the peacock rounded
 * background and white text. The look is recomputed from isSelected on every bind, so a selection
 * change shows once the row is rebound.
 */
package com.zalrazo.tangoappfixe.ui.adapter.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikepenz.fastadapter.FastAdapter;

import com.zalrazo.tangoappfixe.rows.OfferSelectionItem;

import java.util.List;

import com.zalrazo.tangoappfixe.R;

public class OfferSelectionViewHolder extends FastAdapter.ViewHolder<OfferSelectionItem> {

    @BindView(R.id.speed)
    TextView speed;
    @BindView(R.id.unit)
    TextView unit;
    @BindView(R.id.background_layout)
    LinearLayout background;

    public OfferSelectionViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * The item's speed goes to speed and its unit to unit, as in the layout.
     */
    @Override
    public void bindView(OfferSelectionItem item, List<Object> list) {

        speed.setText(item.getSpeed());
        unit.setText(item.getUnit());

        // Both branches set the background and both text colours, so a recycled tile never keeps
        // the previous item's look.
        if (item.isSelected()) {
            // The two-argument getDrawable and getColor calls pass a null theme, so theme
            // attributes inside these resources are not resolved.
            background.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.background_rounded_ugly_yellow, null));
            unit.setTextColor(itemView.getContext().getResources().getColor(R.color.peacock_blue,null));
            speed.setTextColor(itemView.getContext().getResources().getColor(R.color.peacock_blue,null));
        } else {
            background.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.background_rounded_peacock, null));
            unit.setTextColor(itemView.getContext().getResources().getColor(R.color.white,null));
            speed.setTextColor(itemView.getContext().getResources().getColor(R.color.white,null));
        }
    }

    /**
     * unbindView resets texts and colours to the unselected look but leaves the background, which bindView always
     * sets again.
     */
    @Override
    public void unbindView(OfferSelectionItem item) {
        speed.setText("");
        unit.setText("");
        unit.setTextColor(itemView.getContext().getResources().getColor(R.color.white,null));
        speed.setTextColor(itemView.getContext().getResources().getColor(R.color.white,null));
    }
}
