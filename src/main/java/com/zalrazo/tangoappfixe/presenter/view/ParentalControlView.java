package com.zalrazo.tangoappfixe.presenter.view;

import com.zalrazo.tangoappfixe.model.filter.FilterItem;

import java.util.List;

/**
 * Callbacks from ParentalControlPresenter. Each category's method (labels 1 to 6: gambling, video,
 * music, social, gaming, adult) receives that category's URLs, once per matching item.
 */
public interface ParentalControlView {

    void showConnectionError();

    void showCustomSites(List<String> sites);
    void showGamblingSites(List<String> sites);
    void showVideoSites(List<String> sites);
    void showMusicSites(List<String> sites);
    void showSocialSites(List<String> sites);
    void showGamingSites(List<String> sites);
    void showAdultSites(List<String> sites);
    void showBlackList(List<String> list);
    void showBlackListCategories(List<FilterItem> filterItems);
}
