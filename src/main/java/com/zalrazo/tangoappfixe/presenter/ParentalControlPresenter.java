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
     * Null until loadBlackListCategories receives a non-null list. Before that, every dispatchType
     * method does nothing.
     */
    private List<FilterItem> items;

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
    public void dispatchTypeSix() {
        if (view != null && items != null) {
            for (FilterItem filter : items) {
                if (filter.getCategoryId().equals("6")) {
                    view.showType6Items(filter.getUrls());
                }
            }
        }
    }

    public void loadFilters() {
        if (AppPreferences.instance.getBlackList() != null) {
            // The view gets its own ArrayList rather than the object held by AppPreferences.
            List<String> blacklist = new ArrayList<>(AppPreferences.instance.getBlackList());
            if (view != null) {
                view.showFilters(blacklist);
            }
        }

    }

    /**
     * Nothing here reloads items, so the dispatch calls reuse the categories from the last
     * loadBlackListCategories call.
     */
    public void refreshAll() {
        loadFilters();
        dispatchTypeSix();
        dispatchTypeOne();
        dispatchTypeFive();
        dispatchTypeThree();
        dispatchTypeTwo();
        dispatchTypeFour();
        loadBlackList();
    }

    public void loadBlackList() {
        parentalControlService.getBlackList(list -> {
            if (view != null) {
                // A null list shows the empty state. An empty non-null list still goes to
                // showBlackList.
                if (list != null) {
                    view.showBlackList(list);
                } else {
                    view.showEmpty();
                }
            }
        });
    }

    public void dispatchTypeOne() {
        if (view != null && items != null) {
            for (FilterItem filter : items) {
                if (filter.getCategoryId().equals("1")) {
                    view.showType1Items(filter.getUrls());
                }
            }
        }
    }

    public void dispatchTypeFive() {
        if (view != null && items != null) {
            for (FilterItem filter : items) {
                if (filter.getCategoryId().equals("5")) {
                    view.showType5Items(filter.getUrls());
                }
            }
        }
    }

    public void dispatchTypeThree() {
        if (view != null && items != null) {
            for (FilterItem filter : items) {
                if (filter.getCategoryId().equals("3")) {
                    view.showType3Items(filter.getUrls());
                }
            }
        }
    }

    public void dispatchTypeFour() {
        if (view != null && items != null) {
            for (FilterItem filter : items) {
                if (filter.getCategoryId().equals("4")) {
                    view.showType4Items(filter.getUrls());
                }
            }
        }
    }

    public void dispatchTypeTwo() {
        if (view != null && items != null) {
            for (FilterItem filter : items) {
                if (filter.getCategoryId().equals("2")) {
                    view.showType2Items(filter.getUrls());
                }
            }
        }
    }


    public void loadBlackListCategories() {
        blackListService.getBlackListCategories(list -> {
            // If no view is attached or the list is null, items keeps its previous value.
            if (view != null) {
                if (list != null) {
                    // Copied so later changes to the service's list cannot alter items.
                    items = new ArrayList<>(list);
                    view.showBlackListCategories(items);
                }
            }

        });
    }

    public void saveHost(String host) {
        // Removes the given host from the stored blacklist.
        AppPreferences.instance.removeFromBlackList(host);
    }

    public void saveCustom(String custom) {
        // Adds the given entry to the stored blacklist.
        AppPreferences.instance.addToBlackList(custom);
    }

    public void updateBlackList(List<String> blackList) {
        parentalControlService.updateBlackList(blackList, result -> {
            if (view != null && result == null) {
                view.showEmpty();
            }
        });
    }
}
