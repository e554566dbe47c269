/*
 * Shows one blacklisted entry as a text row with a clickable image. bindView sets only the text,
 * the image's click handler comes separately through setSiteImageClickListener, and unbindView
 * clears both.
 */
package com.zalrazo.tangoappfixe.ui.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikepenz.fastadapter.FastAdapter;

import com.zalrazo.tangoappfixe.rows.BlackListContentDetailItem;

import java.util.List;

import com.zalrazo.tangoappfixe.R;

public class BlackListContentDetailViewHolder extends FastAdapter.ViewHolder<BlackListContentDetailItem> {

    @BindView(R.id.bl_site_textView)
    public TextView blSiteTextView;
    @BindView(R.id.bl_site_ImageView)
    public ImageView blSiteImageView;

    public BlackListContentDetailViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindView(BlackListContentDetailItem item, List<Object> payLoads) {
        // The item's public content field is used as is, with no formatting.
        blSiteTextView.setText(item.content);
    }


    /**
     * bindView does not set this listener, so it must be set again after each bind. unbindView clears it on
     * recycle.
     */
    public void setSiteImageClickListener(View.OnClickListener listener) {
        blSiteImageView.setOnClickListener(listener);
    }

    @Override
    public void unbindView(BlackListContentDetailItem item) {
        // Clearing the listener keeps a recycled row from acting on the item it showed before.
        blSiteTextView.setText(null);
        blSiteImageView.setOnClickListener(null);
    }

}
