/*
 * Loads FAQ categories from the local FaqLocalService, converts them with FaqCategoryFactory and
 * keeps the HostGroup list in a static cache that every instance shares. After one non-empty load,
 * later calls answer from memory synchronously. Results go to the callback directly rather than
 * being posted to the main thread.
 */
package com.zalrazo.tangoappfixe.service.data;

import com.zalrazo.tangoappfixe.model.network.response.FaqWrapperResponse;
import com.zalrazo.tangoappfixe.model.filter.HostGroup;
import com.zalrazo.tangoappfixe.service.factory.FaqCategoryFactory;
import com.zalrazo.tangoappfixe.service.local.FaqLocalService;

import java.util.ArrayList;
import java.util.List;

public class FaqDataServiceImpl extends AbstractDataServiceImpl implements FaqDataService {

    private static final String TAG = "FaqDataService";

    /**
     * Callers receive this same list object, so a later reload changes the contents of lists they
     * already hold.
     */
    private static final List<HostGroup> FAQ_CATEGORY_VIEW_MODELS = new ArrayList<>();

    private FaqLocalService localService;

    public FaqDataServiceImpl(FaqLocalService localService) {
        this.localService = localService;
    }

    @Override
    public void getFaqCategories(final AsyncServiceCallBack<List<HostGroup>> callBack) {

        if (!FAQ_CATEGORY_VIEW_MODELS.isEmpty()) {
            if (callBack != null) {
                callBack.asyncResult(FAQ_CATEGORY_VIEW_MODELS);
            }
            return;
        }

        localService.getFaqList(new FaqLocalService.FaqListListener() {
            @Override
            public void localFaqListFailure(int id) {

                // The failure id is ignored: the caller gets an empty list, and the next call
                // retries the local read.
                FAQ_CATEGORY_VIEW_MODELS.clear();
                if (callBack != null) {
                    callBack.asyncResult(FAQ_CATEGORY_VIEW_MODELS);
                }
            }

            @Override
            public void localFaqListSuccess(FaqWrapperResponse faqWrapperResponse) {
                FaqCategoryFactory.responseToView(faqWrapperResponse.getCategories(), (List<HostGroup> viewModels) -> {
                    FAQ_CATEGORY_VIEW_MODELS.clear();
                    FAQ_CATEGORY_VIEW_MODELS.addAll(viewModels);

                    if (callBack != null) {
                        callBack.asyncResult(FAQ_CATEGORY_VIEW_MODELS);
                    }
                });
            }
        });

    }

}
