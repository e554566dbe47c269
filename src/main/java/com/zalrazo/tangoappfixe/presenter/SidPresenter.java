/*
 * A presenter with an untyped view that adds nothing to BasePresenter.
 */
package com.zalrazo.tangoappfixe.presenter;

import com.zalrazo.tangoappfixe.service.network.SIDApiService;

public class SidPresenter extends BasePresenter<Object> {

    public SidPresenter(SIDApiService sidApiService) {

    }

}
