/*
 * Each setter matches a key of one question object: question, questionId and answer. A key missing
 * from the file leaves its field null, and everyFaqNameIsAString checks that question and answer
 * resolve to string resources.
 */
package com.zalrazo.tangoappfixe.model.network.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One question of faq.json; question and answer hold string resource names.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class FaqQuestionResponse {
    private String question;
    private String questionId;
    private String answer;

    public String getQuestion() {
        return question;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getAnswer() {
        return answer;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
