/*
 * Binds a round repeater tile that shows the item's repeat count. A selected tile gets a circle
 * selection image behind peacock blue text, and an unselected one gets no image and white text.
 */
package com.zalrazo.tangoappfixe.ui.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikepenz.fastadapter.FastAdapter;

import com.zalrazo.tangoappfixe.rows.RepeaterItem;

import java.util.List;

import com.zalrazo.tangoappfixe.R;

public class RepeaterViewHolder extends FastAdapter.ViewHolder<RepeaterItem> {

    @BindView(R.id.repeater_background)
    ImageView background;
    @BindView(R.id.repeater_number)
    TextView number;

    public RepeaterViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindView(RepeaterItem item, List<Object> list) {
        if (item.isSelected()) {
            background.setImageResource(R.drawable.background_circle_selection);
            number.setTextColor(itemView.getResources().getColor(R.color.peacock_blue,null));
        } else {
            // Resource id 0 clears the image, so a recycled tile that was selected loses its
            // circle.
            background.setImageResource(0);
            number.setTextColor(itemView.getResources().getColor(R.color.white,null));
        }
        // String.valueOf is needed because an int passed straight to setText is read as a string
        // resource id; a count of 3 shows as "3".
        number.setText(String.valueOf(item.getRepeatCount()));
    }

    /**
     * Nothing to reset, since bindView sets every view on each bind.
     */
    @Override
    public void unbindView(RepeaterItem item) {

    }
}
