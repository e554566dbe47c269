/*
 * A FastAdapter list row that carries two int ids, an avatar id and a selected-image id, both set
 * in the constructor and read through getters. It inflates row_avatar and wraps it in a
 * PickAvatarViewHolder. Its bindView adds nothing to the library's default binding, and getType
 * returns 0 for every instance.
 */
package com.zalrazo.tangoappfixe.rows;

import android.view.View;

import com.mikepenz.fastadapter.items.AbstractItem;

import com.zalrazo.tangoappfixe.ui.adapter.viewholder.PickAvatarViewHolder;

import java.util.List;

import com.zalrazo.tangoappfixe.R;

public class AvatarItem extends AbstractItem<AvatarItem, PickAvatarViewHolder> {

    private int avatarId;
    /**
     * The image shown while the item is selected, set once in the constructor.
     */
    private int selectedImageId;

    public AvatarItem(int avatarId,int selectedImageId) {
        this.avatarId = avatarId;
        this.selectedImageId = selectedImageId;
    }

    /**
     * Returns avatarId, not selectedImageId, so it gives the same value as getAvatarId.
     */
    public int getSelectedAvatarId() {
        return this.avatarId;
    }

    @Override
    public void bindView(PickAvatarViewHolder holder, List<Object> list) {
            super.bindView(holder, list);
    }

    public int getAvatarId(){
        return avatarId;
    }

    public int getSelectedImageId(){
        return selectedImageId;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.row_avatar;
    }

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public PickAvatarViewHolder getViewHolder(View v) {
        return new PickAvatarViewHolder(v);
    }
}
