package com.zalrazo.tangoappfixe.rows;

import android.view.View;

import c.c.a.v.a_2;

import com.zalrazo.tangoappfixe.model.filter.FaqQuestion;
import com.zalrazo.tangoappfixe.ui.adapter.viewholder.FaqQuestionViewHolder;

import com.zalrazo.tangoappfixe.R;

/**
 * The three text getters return an empty string while no question is set.
 */
public class FaqQuestionItem extends a_2<FaqQuestionItem, FaqQuestionViewHolder> implements c.c.a.p {

    private FaqQuestion question;
    private FaqCategoryItem parentCategory;


    public String getQuestionText() {
        return question!=null?question.getQuestion():"";
    }

    public String getAnswerText() {
        return question!=null?question.getAnswer():"";
    }

    public String getExtraText() {
        return question!=null?question.getExtra():"";
    }


    @Override
    public FaqQuestionViewHolder w(View v) {
        return new FaqQuestionViewHolder(v);
    }

    /**
     * Null until setParentCategory or r is called.
     */
    @Override
    public FaqCategoryItem getParent() {
        return parentCategory;
    }

    /**
     * Returns this so the setters can be chained.
     */
    public FaqQuestionItem setParentCategory(FaqCategoryItem parentCategory) {
        this.parentCategory = parentCategory;
        return this;
    }

    public FaqQuestionItem setQuestion(FaqQuestion question) {
        this.question = question;
        return this;
    }

    /**
     * The parent is cast, so any parent other than a FaqCategoryItem throws ClassCastException.
     */
    @Override
    public Object r(c.c.a.l parent) {
        setParentCategory((FaqCategoryItem) parent);
        return this;
    }

    @Override
    public int b() {
        return R.layout.row_faq_questions;
    }

    @Override
    public int getType() {
        return R.id.faq_question;
    }



}
