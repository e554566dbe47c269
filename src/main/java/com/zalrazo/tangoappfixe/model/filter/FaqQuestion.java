package com.zalrazo.tangoappfixe.model.filter;

/**
 * One FAQ entry as read from faq.json. question and answer are names of string resources, not
 * display text; extra carries the entry's id (questionId in the file).
 */
public class FaqQuestion {

    private String question;
    private String extra;
    private String answer;

    public FaqQuestion(String question, String extra, String answer) {
        this.question = question;
        this.extra = extra;
        this.answer = answer;
    }

    public String getQuestion() {
        return question;
    }

    public String getExtra() {
        return extra;
    }

    public String getAnswer() {
        return answer;
    }
}
