package com.zalrazo.tangoappfixe.ui.adapter.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import c.c.a.b_2;

import com.zalrazo.tangoappfixe.rows.OfferSelectionItem;

import java.util.List;

import com.zalrazo.tangoappfixe.R;

public class OfferSelectionViewHolder extends b_2.e_2<OfferSelectionItem> {

    @BindView
    TextView speed;
    @BindView
    TextView unit;
    @BindView
    LinearLayout background;

    public OfferSelectionViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Subtitle goes to speed and title to unit; the field names follow the layout, not the item's
     * getters.
     */
    @Override
    public void N(OfferSelectionItem item, List<Object> list) {

        speed.setText(item.getSubtitle());
        unit.setText(item.getTitle());

        // Both branches set background and both text colours, so a recycled row never keeps the
        // previous look: selected is yellow with peacock blue text, otherwise peacock with white
        // text.
        if (item.isSelected()) {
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
     * Q resets texts and colours to the unselected look but leaves the background, which N always
     * sets again.
     */
    @Override
    public void Q(OfferSelectionItem item) {
        speed.setText("");
        unit.setText("");
        unit.setTextColor(itemView.getContext().getResources().getColor(R.color.white,null));
        speed.setTextColor(itemView.getContext().getResources().getColor(R.color.white,null));
    }
}
