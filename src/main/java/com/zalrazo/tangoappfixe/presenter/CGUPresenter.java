/*
 * Asks the CGU data service for the HTML of a page type and hands the text to the attached view.
 */
package com.zalrazo.tangoappfixe.presenter;

import com.zalrazo.tangoappfixe.presenter.view.CGUView;
import com.zalrazo.tangoappfixe.service.data.CGUDataService;
import com.zalrazo.tangoappfixe.ui.fragment.CGUFragment;

public class CGUPresenter extends BasePresenter<CGUView> {

    private CGUDataService cguService;

    public CGUPresenter(CGUDataService cguService) {
        this.cguService = cguService;
    }

    public void loadHtml(CGUFragment.CguPageType type) {
        cguService.getHTML(type, html -> {
            // A null html or a detached view drops the answer, and no error callback is made.
            if (view != null && html != null) {
                view.showHtml(html);
            }
        });
    }
}
