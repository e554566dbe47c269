package com.zalrazo.tangoappfixe.presenter.view;

import com.zalrazo.tangoappfixe.model.filter.FilterItem;

import java.util.List;

/**
 * Callbacks from ParentalControlPresenter. showTypeNItems receives the URLs of one category
 * labelled N, once per matching item.
 */
public interface ParentalControlView {

    void showEmpty();

    void showFilters(List<String> filters);
    void showType1Items(List<String> items);
    void showType2Items(List<String> items);
    void showType3Items(List<String> items);
    void showType4Items(List<String> items);
    void showType5Items(List<String> items);
    void showType6Items(List<String> items);
    void showBlackList(List<String> list);
    void showBlackListCategories(List<FilterItem> filterItems);
}
