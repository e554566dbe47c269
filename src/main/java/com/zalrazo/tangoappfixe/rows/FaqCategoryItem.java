/*
 * An expandable FAQ category row whose sub items are FaqQuestionItem rows. The expand and collapse
 * handling comes from the library's AbstractExpandableItem, and the category itself is a HostGroup
 * supplied later through setCategory.
 */
package com.zalrazo.tangoappfixe.rows;

import android.view.View;

import com.mikepenz.fastadapter.expandable.items.AbstractExpandableItem;

import com.zalrazo.tangoappfixe.model.filter.HostGroup;
import com.zalrazo.tangoappfixe.ui.adapter.viewholder.FaqCategoryViewHolder;

import com.zalrazo.tangoappfixe.R;

public class FaqCategoryItem extends AbstractExpandableItem<FaqCategoryItem, FaqCategoryViewHolder, FaqQuestionItem> {

    private HostGroup category;


    public String getCategoryTitle() {
        // Throws NullPointerException if setCategory has not yet been given a non-null group.
        return category.getName();
    }



    @Override
    public FaqCategoryViewHolder getViewHolder(View v) {
        return new FaqCategoryViewHolder(v);
    }

    public void setCategory(HostGroup category) {
        this.category = category;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.row_faq_category;
    }

    @Override
    public int getType() {
        return R.id.faq_category;
    }




}
