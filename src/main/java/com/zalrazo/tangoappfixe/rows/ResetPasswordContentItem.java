package com.zalrazo.tangoappfixe.rows;

import android.view.View;

import com.mikepenz.fastadapter.items.AbstractItem;

import com.zalrazo.tangoappfixe.ui.adapter.viewholder.ResetPasswordContentViewHolder;

import com.zalrazo.tangoappfixe.R;

/**
 * Content row with a drawable resource id for the icon and a plain string message, both set only in
 * the constructor.
 */
public class ResetPasswordContentItem extends AbstractItem<ResetPasswordContentItem, ResetPasswordContentViewHolder> {

    private int iconRes;
    private String message;

    public ResetPasswordContentItem(int iconRes,String message) {
        this.iconRes = iconRes;
        this.message=message;
    }

    public int getIconRes() {
        return iconRes;
    }


    @Override
    public ResetPasswordContentViewHolder getViewHolder(View v) {
        return new ResetPasswordContentViewHolder(v);
    }

    public String getMessage() {
        return message;
    }



    @Override
    public int getLayoutRes() {
        return R.layout.row_reset_password;
    }

    @Override
    public int getType() {
        return R.id.rp_content_type;
    }


}
