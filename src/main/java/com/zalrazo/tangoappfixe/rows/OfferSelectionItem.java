package com.zalrazo.tangoappfixe.rows;

import android.view.View;

import com.mikepenz.fastadapter.items.AbstractItem;

import com.zalrazo.tangoappfixe.ui.adapter.viewholder.OfferSelectionViewHolder;

import com.zalrazo.tangoappfixe.R;

/**
 * Offer row with a unit, a speed text and an offer speed from the caller. The offer speed is stored
 * as passed, and nothing here updates it.
 */
public class OfferSelectionItem extends AbstractItem<OfferSelectionItem, OfferSelectionViewHolder> {

    private String unit;
    private String speed;
    private int offerSpeed;

    public OfferSelectionItem(String unit, String speed, int offerSpeed) {
        this.unit = unit;
        this.speed = speed;
        this.offerSpeed = offerSpeed;
    }

    public String getSpeed() {
        return speed;
    }


    public String getUnit() {
        return unit;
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

    public int getOfferSpeed() {
        return offerSpeed;
    }
}
