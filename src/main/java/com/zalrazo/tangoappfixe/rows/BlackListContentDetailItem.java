/*
 * A list row that shows one content string, public and final, and reports taps on it. During bind
 * the item registers itself as the holder's site-image click listener, so a click on that image
 * reaches onClick. onClick then passes this item to the OnContentDetailClickListener given at
 * construction.
 */
package com.zalrazo.tangoappfixe.rows;

import android.view.View;

import com.zalrazo.tangoappfixe.ui.adapter.viewholder.BlackListContentDetailViewHolder;

import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

import com.zalrazo.tangoappfixe.R;

public class BlackListContentDetailItem extends AbstractItem<BlackListContentDetailItem, BlackListContentDetailViewHolder> implements View.OnClickListener {

    private OnContentDetailClickListener listener;
    public final String content;

    public BlackListContentDetailItem(String content,OnContentDetailClickListener listener) {
        this.content = content;
        this.listener=listener;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.row_blacklist_detail;
    }

    @Override
    public int getType() {
        return R.id.bl_content_detail_type;
    }

    @Override
    public BlackListContentDetailViewHolder getViewHolder(View v) {
        return new BlackListContentDetailViewHolder(v);
    }

    @Override
    public void onClick(View v) {
        // With a null listener clicks are ignored. The item itself, not the clicked view, is
        // handed on, so the receiver can read content.
        if(listener!=null){
            listener.onItemClicked(this);
        }
    }


    @Override
    public void bindView(BlackListContentDetailViewHolder holder, List<Object> list) {
        super.bindView(holder, list);
        // Set again on every bind, since a recycled holder may still carry another item's
        // listener.
        holder.setSiteImageClickListener(this);
    }




    public interface OnContentDetailClickListener{
        void onItemClicked(BlackListContentDetailItem item);
    }
}
