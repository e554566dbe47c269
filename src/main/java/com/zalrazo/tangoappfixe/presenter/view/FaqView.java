package com.zalrazo.tangoappfixe.presenter.view;

import com.zalrazo.tangoappfixe.model.filter.HostGroup;

import java.util.List;

public interface FaqView {

    void showFaqCategories(List<HostGroup> hostGroups);
    /**
     * Shown when FaqPresenter receives a null or empty category list.
     */
    void showEmptyFaq();
}
