package com.zalrazo.tangoappfixe.presenter;

import com.zalrazo.tangoappfixe.presenter.view.FaqView;
import com.zalrazo.tangoappfixe.service.data.FaqDataService;

public class FaqPresenter extends BasePresenter<FaqView> {
    FaqDataService faqService;

    public FaqPresenter(FaqDataService faqService) {
        this.faqService = faqService;
    }

    public void loadFaqCategories() {
        faqService.getFaqCategories(list -> {
            // An empty list (the service's answer on failure) shows the empty FAQ state. With no
            // view attached, the result is dropped.
            if (view != null && list != null && !list.isEmpty()) {
                view.showFaqCategories(list);
            } else if (view != null) {
                view.showEmptyFaq();
            }
        });
    }
}
