/*
 * A FAQ question row that sits under a FaqCategoryItem as an ISubItem. It holds a FaqQuestion and
 * a back-reference to its parent, and setQuestion and setParentCategory return this so calls can
 * be chained. The library attaches the parent through withParent, which routes through
 * setParentCategory.
 */
package com.zalrazo.tangoappfixe.rows;

import android.view.View;

import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.ISubItem;
import com.mikepenz.fastadapter.items.AbstractItem;

import com.zalrazo.tangoappfixe.model.filter.FaqQuestion;
import com.zalrazo.tangoappfixe.ui.adapter.viewholder.FaqQuestionViewHolder;

import com.zalrazo.tangoappfixe.R;

public class FaqQuestionItem extends AbstractItem<FaqQuestionItem, FaqQuestionViewHolder> implements ISubItem {

    private FaqQuestion question;
    private FaqCategoryItem parentCategory;


    public String getQuestionKey() {
        // With no question set, this getter and the two below return an empty string instead of
        // failing. When a question is set, its own values are returned unchanged, null included.
        return question!=null?question.getQuestion():"";
    }

    public String getAnswerKey() {
        return question!=null?question.getAnswer():"";
    }

    public String getExtraText() {
        return question!=null?question.getExtra():"";
    }


    @Override
    public FaqQuestionViewHolder getViewHolder(View v) {
        return new FaqQuestionViewHolder(v);
    }

    /**
     * Null until setParentCategory or withParent is called.
     */
    @Override
    public FaqCategoryItem getParent() {
        return parentCategory;
    }

    public FaqQuestionItem setParentCategory(FaqCategoryItem parentCategory) {
        this.parentCategory = parentCategory;
        return this;
    }

    public FaqQuestionItem setQuestion(FaqQuestion question) {
        this.question = question;
        return this;
    }

    /**
     * Called when the question is tapped and its details open. The list shows no opened state,
     * so nothing is kept.
     */
    public void markAsOpened() {
    }

    @Override
    public Object withParent(IItem parent) {
        // The cast throws ClassCastException if a parent other than a FaqCategoryItem is passed.
        setParentCategory((FaqCategoryItem) parent);
        return this;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.row_faq_questions;
    }

    @Override
    public int getType() {
        return R.id.faq_question;
    }



}
