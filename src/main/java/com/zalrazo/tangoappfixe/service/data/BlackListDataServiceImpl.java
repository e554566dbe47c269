/*
 * Loads blacklist categories from the local BlackListService, converts them with
 * BlackListCategoryFactory and keeps the FilterItem list in a static cache that every instance
 * shares. Results go to the callback directly rather than being posted to the main thread.
 */
package com.zalrazo.tangoappfixe.service.data;

import com.zalrazo.tangoappfixe.model.network.response.BlackListWrapperResponse;
import com.zalrazo.tangoappfixe.model.filter.FilterItem;
import com.zalrazo.tangoappfixe.service.factory.BlackListCategoryFactory;
import com.zalrazo.tangoappfixe.service.local.BlackListService;

import java.util.ArrayList;
import java.util.List;

public class BlackListDataServiceImpl extends AbstractDataServiceImpl implements BlackListDataService {

    /**
     * Static, so the cache outlives instances. Callers receive this same list object, whose
     * contents change when a later load refills it.
     */
    private static final List<FilterItem> BLACKLIST_CATEGORY_VIEW_MODELS = new ArrayList<>();

    private BlackListService localService;

    public BlackListDataServiceImpl(BlackListService localService) {
        this.localService = localService;
    }

    @Override
    public void getBlackListCategories(final AsyncServiceCallBack<List<FilterItem>> callBack) {

        // A cache hit answers synchronously on the calling thread. An empty cache, including one
        // left empty by a failed or empty load, triggers a fresh local read on each call.
        if (!BLACKLIST_CATEGORY_VIEW_MODELS.isEmpty()) {
            if (callBack != null) {
                callBack.asyncResult(BLACKLIST_CATEGORY_VIEW_MODELS);
            }
            return;
        }

        localService.getBlackList(new BlackListService.BlackListListener() {
            @Override
            public void localBlackListFailure(int id) {

                // The failure id is ignored: the cache is cleared, the caller gets the empty list,
                // and the next call retries.
                BLACKLIST_CATEGORY_VIEW_MODELS.clear();
                if (callBack != null) {
                    callBack.asyncResult(BLACKLIST_CATEGORY_VIEW_MODELS);
                }
            }

            @Override
            public void localBlackListSuccess(BlackListWrapperResponse blackListWrapperResponse) {
                BlackListCategoryFactory.responseToView(blackListWrapperResponse.getCategories(), (List<FilterItem> viewModels) -> {
                    BLACKLIST_CATEGORY_VIEW_MODELS.clear();
                    BLACKLIST_CATEGORY_VIEW_MODELS.addAll(viewModels);

                    if (callBack != null) {
                        callBack.asyncResult(BLACKLIST_CATEGORY_VIEW_MODELS);
                    }
                });
            }
        });

    }

}
