/*
 * Handles the QR tip popup's buttons for MyWifisShareViewHolder: closing hides the popup using the
 * activity the holder stored on the tip click, and the action button does nothing.
 */
package com.zalrazo.tangoappfixe.ui.adapter.viewholder;

import com.zalrazo.tangoappfixe.helper.PopupManager;
import com.zalrazo.tangoappfixe.ui.fragment.PopUpWhiteFragment;

class QrPopUpListener implements PopUpWhiteFragment.PopUpWhiteListener {
    final MyWifisShareViewHolder holder;

    QrPopUpListener(MyWifisShareViewHolder myWifisShareViewHolder) {
        this.holder = myWifisShareViewHolder;
    }

    @Override
    public void onCloseClick() {
        PopupManager.hideWhitePopup(holder.activity);
    }

    @Override
    public void onActionClick() {

    }
}
