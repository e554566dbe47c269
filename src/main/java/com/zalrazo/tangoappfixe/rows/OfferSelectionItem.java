package com.zalrazo.tangoappfixe.rows;

import android.view.View;

import com.mikepenz.fastadapter.items.AbstractItem;

import com.zalrazo.tangoappfixe.ui.adapter.viewholder.OfferSelectionViewHolder;

import com.zalrazo.tangoappfixe.R;

/**
 * Offer row with a title, a subtitle and a position from the caller. The position is stored as
 * passed, and nothing here updates it.
 */
public class OfferSelectionItem extends AbstractItem<OfferSelectionItem, OfferSelectionViewHolder> {

    private String title;
    private String subtitle;
    private int position;

    public OfferSelectionItem(String title, String subtitle, int position) {
        this.title = title;
        this.subtitle = subtitle;
        this.position = position;
    }

    public String getSubtitle() {
        return subtitle;
    }


    public String getTitle() {
        return title;
    }


    @Override
    public int getLayoutRes() {
        return R.layout.row_offer_selection;
    }

    @Override
    public int getType() {
        return R.id.background_layout;
    }


    @Override
    public OfferSelectionViewHolder getViewHolder(View v) {
        return new OfferSelectionViewHolder(v);
    }

    public int getPosition() {
        return position;
    }
}
