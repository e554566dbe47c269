/*
 * Pairs a group name with its FaqQuestion list. Both are set once in the constructor, there are no
 * setters, and the list reference is kept exactly as passed.
 */
package com.zalrazo.tangoappfixe.model.filter;

import java.util.List;

public class HostGroup {

    private String name;
    private List<FaqQuestion> questions;

    public HostGroup(String name, List<FaqQuestion> questions) {
        this.name = name;
        this.questions = questions;
    }

    public String getName() {
        return name;
    }

    public List<FaqQuestion> getQuestions() {
        return questions;
    }
}
