package com.zalrazo.tangoappfixe.ui.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import c.c.a.b_2;

import com.zalrazo.tangoappfixe.rows.AvatarItem;

import java.util.List;

/**
 * Avatar viewholder class
 **/
public class PickAvatarViewHolder extends b_2.e_2<AvatarItem> {
    @BindView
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
    public void N(AvatarItem item, List<Object> list) {
        // Selected items take their image from getAvatarPosition, others from getAvatarId; both
        // values must be drawable resource ids.
        if (item.isSelected()) {
            rowAvatarAvatarImageView.setImageResource(item.getAvatarPosition());
        } else {
            rowAvatarAvatarImageView.setImageResource(item.getAvatarId());
        }
    }

    @Override
    public void Q(AvatarItem item) {
        // Resource 0 clears the image, so a recycled row shows nothing until it is bound again.
        rowAvatarAvatarImageView.setImageResource(0);
    }
}
