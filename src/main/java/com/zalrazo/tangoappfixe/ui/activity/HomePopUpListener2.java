package com.zalrazo.tangoappfixe.ui.activity;

import com.zalrazo.tangoappfixe.helper.PopupManager;
import com.zalrazo.tangoappfixe.ui.fragment.PopUpWhiteFragment;

/**
 * Hides the white popup on the held HomeActivity when closed. The action button does nothing.
 */
class HomePopUpListener2 implements PopUpWhiteFragment.PopUpWhiteListener {

    final HomeActivity activity;

    HomePopUpListener2(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCloseClick() {
        PopupManager.hideWhitePopup(activity);
    }

    @Override
    public void onActionClick() {

    }
}
