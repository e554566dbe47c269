package com.zalrazo.tangoappfixe.ui.fragment;

import com.zalrazo.tangoappfixe.helper.PopupManager;

/**
 * Confirmation for the password change: continue hides the two-button popup and then saves, while
 * cancel only hides it.
 */
class ModifyWifiPasswordDialogListener implements PopupTwoButtonFragment.ResultListener {

    /**
     * Track the ModifyWifiPassword fragment
     */
    final ModifyWifiPasswordFragment fragment;

    /**
     * Constructor
     *
     * @param fragment track ModifyWifiPasswordFragment
     */
    ModifyWifiPasswordDialogListener(final ModifyWifiPasswordFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The popup is hidden before savePassword runs.
     */
    @Override
    public void onContinue() {
        // Dismiss the dialog
        PopupManager.hideTwoButtonPopup(this.fragment.getActivity());
        // Save the password
        this.fragment.savePassword();
    }

    @Override
    public void onCancel() {
        // Just dismiss the dialog
        PopupManager.hideTwoButtonPopup(this.fragment.getActivity());
    }
}
