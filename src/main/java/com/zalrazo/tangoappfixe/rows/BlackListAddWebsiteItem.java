/*
 * A list row for entering a website. It holds an initial website string and an optional listener,
 * and inflates row_blacklist_add_website. Whatever calls submitWebsite has the string forwarded to
 * OnWebsiteSubmitListener, and the stored website field is left unchanged.
 */
package com.zalrazo.tangoappfixe.rows;

import android.view.View;

import com.mikepenz.fastadapter.items.AbstractItem;

import com.zalrazo.tangoappfixe.ui.adapter.viewholder.BlackListAddWebsiteViewHolder;

import com.zalrazo.tangoappfixe.R;

public class BlackListAddWebsiteItem extends AbstractItem<BlackListAddWebsiteItem, BlackListAddWebsiteViewHolder> {

    private OnWebsiteSubmitListener listener;
    private String website;


    public BlackListAddWebsiteItem(String website, OnWebsiteSubmitListener listener) {
        this.listener = listener;
        this.website = website;
    }

    public String getWebsite() {
        return website;
    }




    @Override
    public int getLayoutRes() {
        return R.layout.row_blacklist_add_website;
    }

    @Override
    public int getType() {
        return R.id.bl_add_website_type;
    }



    @Override
    public BlackListAddWebsiteViewHolder getViewHolder(View v) {
        return new BlackListAddWebsiteViewHolder(v);
    }

    /**
     * With no listener the call does nothing. The passed string goes on as is, and getWebsite
     * still returns the constructor value.
     */
    public void submitWebsite(String website) {
        if (listener!=null){
            listener.onWebsiteSubmitted(website);
        }
    }

    public interface OnWebsiteSubmitListener{
        void onWebsiteSubmitted(String website);
    }


}
