package com.zalrazo.tangoappfixe.rows;

import android.view.View;

import c.c.a.u.b.a_2;

import com.zalrazo.tangoappfixe.model.filter.HostGroup;
import com.zalrazo.tangoappfixe.ui.adapter.viewholder.FaqCategoryViewHolder;

import com.zalrazo.tangoappfixe.R;

/**
 * FAQ category row whose children are FaqQuestionItem rows.
 */
public class FaqCategoryItem extends a_2<FaqCategoryItem, FaqCategoryViewHolder, FaqQuestionItem> {

    private HostGroup category;


    /**
     * Throws NullPointerException unless setCategory was called first.
     */
    public String getCategoryTitle() {
        return category.getName();
    }



    @Override
    public FaqCategoryViewHolder w(View v) {
        return new FaqCategoryViewHolder(v);
    }

    public void setCategory(HostGroup category) {
        this.category = category;
    }

    @Override
    public int b() {
        return R.layout.row_faq_category;
    }

    @Override
    public int getType() {
        return R.id.faq_category;
    }




}
