package com.zalrazo.tangoappfixe.ui.fragment;

import androidx.fragment.app.Fragment;

import com.zalrazo.tangoappfixe.model.filter.GuestWifi;
import com.zalrazo.tangoappfixe.navigation.FragmentNavigator;

/**
 * On a successful change the secondary section's guest Wi-Fi is enabled, saved and the list
 * refreshed; on failure the section is left as it was.
 */
class WifiPasswordChangeListener implements ModifyWifiPasswordFragment.ResultListener {

    /**
     * The fragment where the WifiPasswordChangeListener was launched
     */
    final MyWifiSettingsSettingsFragment fragment;

    /**
     * Constructor
     *
     * @param fragment track MyWifiSettingsSettingsFragment
     */
    WifiPasswordChangeListener(final MyWifiSettingsSettingsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The password fragment is popped in both outcomes, so that screen closes even when the change
     * did not succeed.
     */
    @Override
    public void onResult(final Fragment resultFragment, final boolean result) {
        if(result) {
            // Get the guest section's wifi
            final GuestWifi guestWifi = this.fragment.guestWifiSection.getPrimaryWifi();
            // Set the enable state
            guestWifi.setEnabled(true);
            // Save this new guest wifi
            this.fragment.guestWifiSection.setPrimaryWifi(guestWifi);

            // Refresh the list
            this.fragment.adapter.notifyDataSetChanged();
        }

        // Remove the password change fragment from the stack
        FragmentNavigator.popBackStack(this.fragment.getActivity(), resultFragment);
    }
}
