package com.zalrazo.tangoappfixe.ui.fragment;

import com.zalrazo.tangoappfixe.helper.PopupManager;

/**
 * Listener for the white popup on DeviceManagementFragment: closing hides the popup, while the
 * action button does nothing.
 */
class DeviceManagementPopupListener implements PopUpWhiteFragment.PopUpWhiteListener {
    /**
     * The fragment where this listener is used
     */
    final DeviceManagementFragment fragment;

    /**
     * Constructor
     *
     * @param fragment track DeviceManagementFragment
     */
    DeviceManagementPopupListener(final DeviceManagementFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCloseClick() {
        // Hide the white popup
        PopupManager.hideWhitePopup(this.fragment.getActivity());
    }

    @Override
    public void onActionClick() {
        // Nothing to do
    }
}
