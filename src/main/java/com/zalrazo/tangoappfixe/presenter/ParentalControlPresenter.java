/*
 * Drives the parental-control screen from two data services and the local blacklist kept in
 * AppPreferences. loadBlackListCategories fills the item cache, and the dispatch methods then
 * filter that cache by category id and push each match's URLs to the view. A dispatch does nothing
 * until that load has stored a list. loadBlackList and updateBlackList go through the
 * parental-control service's callbacks, and a null answer becomes a connection error. Custom sites
 * are read and edited only in AppPreferences.
 */
package com.zalrazo.tangoappfixe.presenter;

import com.zalrazo.tangoappfixe.helper.AppPreferences;
import com.zalrazo.tangoappfixe.model.filter.FilterItem;
import com.zalrazo.tangoappfixe.presenter.view.ParentalControlView;
import com.zalrazo.tangoappfixe.service.data.BlackListDataService;
import com.zalrazo.tangoappfixe.service.data.ParentalControleDataService;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter for the parental-control screen. It keeps the categories from the last category load
 * and gives the view the URLs for each category.
 */
public class ParentalControlPresenter extends BasePresenter<ParentalControlView> {

    /**
     * Null until loadBlackListCategories receives a non-null list. Before that, every dispatch
     * method does nothing.
     */
    private List<FilterItem> items;

    /**
     * Package-private, like blackListService, so ParentalControlPresenterInjector can replace it
     * after construction.
     */
    ParentalControleDataService parentalControlService;

    BlackListDataService blackListService;

    public ParentalControlPresenter(ParentalControleDataService parentalControlService, BlackListDataService blackListService) {
        this.parentalControlService = parentalControlService;
        this.blackListService = blackListService;
    }

    /**
     * Sends the URLs of every item of category "6", one call per matching item, in list order. A null
     * categoryId throws, because equals is called on it.
     */
    public void dispatchAdultSites() {
        if (view != null && items != null) {
            for (FilterItem filter : items) {
                // For example, items with ids "1", "6" and "6" give two showAdultSites calls, one
                // for each "6" item.
                if (filter.getCategoryId().equals("6")) {
                    view.showAdultSites(filter.getUrls());
                }
            }
        }
    }

    public void loadCustomSites() {
        // A null stored blacklist shows nothing, not even an empty list. A non-null one is copied,
        // so the view gets its own list.
        if (AppPreferences.instance.getBlackList() != null) {
            List<String> blacklist = new ArrayList<>(AppPreferences.instance.getBlackList());
            if (view != null) {
                view.showCustomSites(blacklist);
            }
        }

    }

    /**
     * Only re-sends data. The category dispatches reuse the items from the last
     * loadBlackListCategories, so before that load only the custom sites and the service blacklist
     * reach the view.
     */
    public void refreshAll() {
        loadCustomSites();
        dispatchAdultSites();
        dispatchGamblingSites();
        dispatchGamingSites();
        dispatchMusicSites();
        dispatchVideoSites();
        dispatchSocialSites();
        loadBlackList();
    }

    public void loadBlackList() {
        // A null list from the service stands for failure and becomes showConnectionError. With no
        // view attached, the answer is dropped.
        parentalControlService.getBlackList(list -> {
            if (view != null) {
                if (list != null) {
                    view.showBlackList(list);
                } else {
                    view.showConnectionError();
                }
            }
        });
    }

    public void dispatchGamblingSites() {
        if (view != null && items != null) {
            for (FilterItem filter : items) {
                // Category "1" maps to showGamblingSites. The dispatch methods differ only in the
                // id and the view callback.
                if (filter.getCategoryId().equals("1")) {
                    view.showGamblingSites(filter.getUrls());
                }
            }
        }
    }

    public void dispatchGamingSites() {
        if (view != null && items != null) {
            for (FilterItem filter : items) {
                if (filter.getCategoryId().equals("5")) {
                    view.showGamingSites(filter.getUrls());
                }
            }
        }
    }

    public void dispatchMusicSites() {
        if (view != null && items != null) {
            for (FilterItem filter : items) {
                if (filter.getCategoryId().equals("3")) {
                    view.showMusicSites(filter.getUrls());
                }
            }
        }
    }

    public void dispatchSocialSites() {
        if (view != null && items != null) {
            for (FilterItem filter : items) {
                if (filter.getCategoryId().equals("4")) {
                    view.showSocialSites(filter.getUrls());
                }
            }
        }
    }

    public void dispatchVideoSites() {
        if (view != null && items != null) {
            for (FilterItem filter : items) {
                if (filter.getCategoryId().equals("2")) {
                    view.showVideoSites(filter.getUrls());
                }
            }
        }
    }


    public void loadBlackListCategories() {
        blackListService.getBlackListCategories(list -> {
            // Items are stored only while a view is attached. An answer that arrives with no view,
            // or a null list, leaves the earlier cache in place.
            if (view != null) {
                if (list != null) {
                    // A copy, so later changes to the service's list do not alter the cache.
                    items = new ArrayList<>(list);
                    view.showBlackListCategories(items);
                }
            }

        });
    }

    /**
     * Only the local preferences change here. Nothing is sent to the service and the view is not
     * refreshed, because the service is updated only through updateBlackList.
     */
    public void removeCustomSite(String site) {
        // Removes the given site from the stored blacklist.
        AppPreferences.instance.removeFromBlackList(site);
    }

    public void addCustomSite(String site) {
        // Adds the given site to the stored blacklist.
        AppPreferences.instance.addToBlackList(site);
    }

    public void updateBlackList(List<String> blackList) {
        parentalControlService.updateBlackList(blackList, result -> {
            // A successful update gives the view no callback, and only a null result is reported.
            if (view != null && result == null) {
                view.showConnectionError();
            }
        });
    }
}
