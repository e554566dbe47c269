/*
 * Binds a reset password suggestion row made of an icon and a message taken from the item, and
 * clears both on unbind so a recycled view starts empty.
 */
package com.zalrazo.tangoappfixe.ui.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.zalrazo.tangoappfixe.R;

import com.mikepenz.fastadapter.FastAdapter;

import com.zalrazo.tangoappfixe.rows.ResetPasswordContentItem;

import java.util.List;

public class ResetPasswordContentViewHolder extends FastAdapter.ViewHolder<ResetPasswordContentItem> {

    @BindView(R.id.row_suggestion_imageView)
    ImageView rowSuggestionImageView;

    @BindView(R.id.row_suggestion_TextView)
    TextView text;

    public ResetPasswordContentViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindView(ResetPasswordContentItem item, List<Object> list) {
        // getIconRes supplies the image; it must be a drawable resource id.
        text.setText(item.getMessage());
        rowSuggestionImageView.setImageResource(item.getIconRes());
    }

    @Override
    public void unbindView(ResetPasswordContentItem item) {
        text.setText(null);
        // Resource id 0 removes the image and a null text shows nothing, so no trace of the
        // previous item is left.
        rowSuggestionImageView.setImageResource(0);
    }
}
