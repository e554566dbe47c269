package com.zalrazo.tangoappfixe.rows;

import android.view.View;

import com.mikepenz.fastadapter.items.AbstractItem;

import com.zalrazo.tangoappfixe.ui.adapter.viewholder.ResetPasswordContentViewHolder;

import com.zalrazo.tangoappfixe.R;

/**
 * Content row with a string resource id for the title and a plain string message, both set only in
 * the constructor.
 */
public class ResetPasswordContentItem extends AbstractItem<ResetPasswordContentItem, ResetPasswordContentViewHolder> {

    private int titleRes;
    private String message;

    public ResetPasswordContentItem(int titleRes,String message) {
        this.titleRes = titleRes;
        this.message=message;
    }

    public int getTitleRes() {
        return titleRes;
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
