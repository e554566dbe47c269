package com.zalrazo.tangoappfixe.ui.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.zalrazo.tangoappfixe.R;

import com.mikepenz.fastadapter.FastAdapter;

import com.zalrazo.tangoappfixe.rows.AvatarItem;

import java.util.List;

/**
 * Avatar viewholder class
 **/
public class PickAvatarViewHolder extends FastAdapter.ViewHolder<AvatarItem> {
    @BindView(R.id.row_avatar_avatar_imageView)
    ImageView rowAvatarAvatarImageView;

    /**
     * Constructor setting the ButterKnife binding
     *
     * @param v : the item view
     */
    public PickAvatarViewHolder(View v) {
        super(v);
        ButterKnife.bind(this, v);
    }

    @Override
    public void bindView(AvatarItem item, List<Object> list) {
        // Selected items take their image from getSelectedImageId, others from getAvatarId; both
        // values must be drawable resource ids.
        if (item.isSelected()) {
            rowAvatarAvatarImageView.setImageResource(item.getSelectedImageId());
        } else {
            rowAvatarAvatarImageView.setImageResource(item.getAvatarId());
        }
    }

    @Override
    public void unbindView(AvatarItem item) {
        // Resource 0 clears the image, so a recycled row shows nothing until it is bound again.
        rowAvatarAvatarImageView.setImageResource(0);
    }
}
