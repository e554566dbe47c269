/*
 * Filled by Jackson through its default constructor and setters, with unknown keys ignored. Each
 * entry of questions becomes a FaqQuestionResponse, and questions stays null, not empty, when the
 * key is absent.
 */
package com.zalrazo.tangoappfixe.model.network.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * One category of faq.json; name holds a string resource name.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class FaqCategoryResponse {
    private String name;
    private List<FaqQuestionResponse> questions;

    public String getName() {
        return name;
    }

    public List<FaqQuestionResponse> getQuestions() {
        return questions;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setQuestions(List<FaqQuestionResponse> questions) {
        this.questions = questions;
    }
}
