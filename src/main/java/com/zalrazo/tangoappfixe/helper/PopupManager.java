/*
 * Shows and hides the app's overlay fragments by adding them to a container of the given
 * FragmentActivity and removing them again: the loading indicator, blue and white message popups,
 * a two-button popup, and the signal-test explanation and result. Most show methods add their
 * fragment under a fixed tag that the matching hide method looks up, so the tag strings of each
 * pair must stay equal. For the loading, blue and white overlays, a HomeActivity gets
 * R.id.loading_container and any other activity gets R.id.onboarding_main_layout; the two-button
 * and signal-test popups use fixed containers. White, two-button and signal-test popups also go on
 * the back stack, and their hide methods pop the stack before removing the tagged fragment.
 */
package com.zalrazo.tangoappfixe.helper;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zalrazo.tangoappfixe.navigation.FragmentNavigator;
import com.zalrazo.tangoappfixe.ui.activity.HomeActivity;
import com.zalrazo.tangoappfixe.ui.fragment.LoadingFragment;
import com.zalrazo.tangoappfixe.ui.fragment.PopUpBlueFragment;
import com.zalrazo.tangoappfixe.ui.fragment.PopUpWhiteFragment;
import com.zalrazo.tangoappfixe.ui.fragment.PopupSignalTestResultFragment;
import com.zalrazo.tangoappfixe.ui.fragment.PopupTwoButtonFragment;
import com.zalrazo.tangoappfixe.ui.fragment.SignalTestPopupExplanationFragment;

import com.zalrazo.tangoappfixe.R;

public class PopupManager {

    /**
     * Adds a new LoadingFragment on every call, tagged "LoadingFragment" for hideLoading.
     * hideLoading removes one match per call, so two shows need two hides. commitAllowingStateLoss
     * lets this run even after the activity has saved its state; the overlay is then not part of
     * that saved state.
     */
    public static void showLoading(final FragmentActivity fragmentActivity, boolean isLongLoading) {
        FragmentManager fm = fragmentActivity.getSupportFragmentManager();
        LoadingFragment loadingFragment = LoadingFragment.newInstance(isLongLoading);
        int container;
        if (fragmentActivity instanceof HomeActivity) {
            container = R.id.loading_container;
        } else {
            container = R.id.onboarding_main_layout;
        }
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.add(container, loadingFragment, "LoadingFragment");
        fragmentTransaction.commitAllowingStateLoss();
    }

    public static void hideLoading(final FragmentActivity fragmentActivity) {
        if (fragmentActivity != null) {
            // the loading fragment is removed shortly afterwards on the main thread
            final Handler handler = new Handler(Looper.getMainLooper());
            final Runnable runnable = () -> {
                FragmentManager fm = fragmentActivity.getSupportFragmentManager();
                if (fm == null) return;
                LoadingFragment loadingFragment = (LoadingFragment) fm.findFragmentByTag("LoadingFragment");
                // With these checks, a hide with no loading fragment present does nothing.
                if (loadingFragment == null) return;
                FragmentTransaction fragmentTransaction = fm.beginTransaction();
                fragmentTransaction.remove(loadingFragment);
                fragmentTransaction.commitAllowingStateLoss();
            };

            handler.removeCallbacks(runnable);
            // The lookup runs on the main thread when the runnable fires 20 ms later, so
            // hideLoading can be called from any thread.
            handler.postDelayed(runnable, 20);
        }
    }

    /**
     * action goes unchanged to PopUpBlueFragment; callers in this class pass 1 or 0. Same container
     * choice as showLoading.
     */
    public static void showBluePopup(final FragmentActivity activity, String title, String btnTxt, String text, int action, PopUpBlueFragment.ButtonClickListener listener) {
        FragmentManager fm = activity.getSupportFragmentManager();
        int popupContainer;
        if (activity instanceof HomeActivity) {
            popupContainer = R.id.loading_container;
        } else {
            popupContainer = R.id.onboarding_main_layout;
        }

        FragmentTransaction fragmentTransactionPopupBlue = fm.beginTransaction();
        // newInstance takes text before btnTxt, the reverse of this method's parameter order.
        PopUpBlueFragment fragment = PopUpBlueFragment.newInstance(title, text, btnTxt, action, listener);
        // Tagged "popupblue" for hideBluePopup. Each call adds another popup on top of any already
        // shown.
        fragmentTransactionPopupBlue.add(popupContainer, fragment, "popupblue");
        fragmentTransactionPopupBlue.commitAllowingStateLoss();
    }

    /**
     * Uses plain commit(), which throws IllegalStateException once the activity has saved its
     * state, unlike the state-loss commit in showBluePopup. A null activity or no popup on screen
     * leaves nothing to do.
     */
    public static void hideBluePopup(FragmentActivity activity) {
        if (activity != null) {
            FragmentManager fmPopupBlue = activity.getSupportFragmentManager();
            Fragment fr = fmPopupBlue.findFragmentByTag("popupblue");
            if (fr != null) {
                FragmentTransaction fragmentTransactionPopupBlue = fmPopupBlue.beginTransaction();
                fragmentTransactionPopupBlue.remove(fr);
                fragmentTransactionPopupBlue.commit();
            }
        }

    }

    /**
     * Asks before the reset; the button runs listener (performReset).
     */
    public static void showResetPopup(FragmentActivity activity, PopUpBlueFragment.ButtonClickListener listener) {
        // Passes action 0, like the connection-error popups; the box-not-supported and
        // general-error popups pass 1.
        PopupManager.showBluePopup(activity,
                activity.getResources().getString(R.string.reset_password_title),
                activity.getResources().getString(R.string.general_continue),
                activity.getResources().getString(R.string.reset_password_step_one),
                0,
                listener);
    }

    /**
     * Closes the reset popup and opens the box's reset steps.
     */
    public static void performReset(FragmentActivity activity) {
        hideBluePopup(activity);
        FragmentNavigator.showResetPassword(activity, false);
    }

    /**
     * The listener goes to PopUpBlueFragment as its button listener.
     */
    public static void showBoxNotSupportedPopup(FragmentActivity activity, PopUpBlueFragment.ButtonClickListener listener) {
        PopupManager.showBluePopup(activity,
                activity.getResources().getString(R.string.popup_box_not_supported_title),
                activity.getResources().getString(R.string.general_close),
                activity.getResources().getString(R.string.popup_box_not_supported_description),
                1,
                listener);
    }

    public static void showGeneralErrorPopup(FragmentActivity activity, PopUpBlueFragment.ButtonClickListener listener) {
        PopupManager.showBluePopup(activity,
                activity.getResources().getString(R.string.error_popup_general_title),
                activity.getResources().getString(R.string.general_close),
                activity.getResources().getString(R.string.popup_need_guest_password),
                1,
                listener);
    }

    /**
     * Clears the connected flag before the popup appears. It reads AppPreferences.instance
     * directly, so AppPreferences.getInstance must already have been called in this process.
     */
    public static void showConnectionErrorPopup(FragmentActivity activity, PopUpBlueFragment.ButtonClickListener listener) {
        AppPreferences.instance.setConnected(false);
        PopupManager.showBluePopup(activity,
                activity.getResources().getString(R.string.error_popup_connexion_title),
                activity.getResources().getString(R.string.error_popup_connexion_button),
                activity.getResources().getString(R.string.error_popup_connexion_content),
                0,
                listener);
    }

    /**
     * Does nothing when fragment.getActivity() returns null; the connected flag is then left unchanged too.
     */
    public static void showConnectionErrorFromFragment(Fragment fragment, PopUpBlueFragment.ButtonClickListener listener) {
        if (fragment.getActivity() != null) {
            AppPreferences.instance.setConnected(false);
            PopupManager.showBluePopup(fragment.getActivity(),
                    fragment.getActivity().getResources().getString(R.string.error_popup_connexion_title),
                    fragment.getActivity().getResources().getString(R.string.error_popup_connexion_button),
                    fragment.getActivity().getResources().getString(R.string.error_popup_connexion_content),
                    0,
                    listener);
        }
    }

    /**
     * Goes on the back stack under "PopupWhiteFragmentTag", so a back press closes it. Plain
     * commit() means it must be called before the activity saves its state.
     */
    public static void showWhitePopup(final FragmentActivity fragmentActivity, String title, String content, String titleAction,int action, PopUpWhiteFragment.PopUpWhiteListener listener) {
        FragmentManager fmPopupWhite = fragmentActivity.getSupportFragmentManager();
        int popupContainer;
        if (fragmentActivity instanceof HomeActivity) {
            popupContainer = R.id.loading_container;
        }else {
            popupContainer = R.id.onboarding_main_layout;
        }

        FragmentTransaction fragmentTransactionPopupWhite = fmPopupWhite.beginTransaction();
        fragmentTransactionPopupWhite.addToBackStack("PopupWhiteFragmentTag");
        PopUpWhiteFragment fragment = PopUpWhiteFragment.newInstance(title, content, titleAction,action, listener);
        fragmentTransactionPopupWhite.add(popupContainer, fragment, "PopupWhiteFragmentTag");
        fragmentTransactionPopupWhite.commit();
    }

/**
 * The activity must not be null here. popBackStack pops the top back-stack entry asynchronously,
 * whichever popup owns it; if the fragment tagged "PopupWhiteFragmentTag" is still found, it is
 * then removed in its own transaction.
 */
public static void hideWhitePopup(final FragmentActivity activity) {
    FragmentManager fmPopupWhite = activity.getSupportFragmentManager();
    fmPopupWhite.popBackStack();
    Fragment fr = fmPopupWhite.findFragmentByTag("PopupWhiteFragmentTag");
    if (fr != null) {
        FragmentTransaction fragmentTransactionPopupWhite = fmPopupWhite.beginTransaction();
        fragmentTransactionPopupWhite.remove(fr);
        fragmentTransactionPopupWhite.commit();
    }
}

    /**
     * Needs the currently focused view for its window token; with no focused view, or a null
     * activity, the keyboard is left as it is.
     */
    public static void hideKeyboard(Activity activity) {
        if (activity != null) {
            View view = activity.getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /**
     * Same pop-then-remove pattern as hideWhitePopup, for the fragment tagged
     * "PopupTwoButtonFragment"; a null activity is ignored.
     */
    public static void hideTwoButtonPopup(final FragmentActivity activity) {
        if (activity != null) {
            FragmentManager fmPopupTwoButton = activity.getSupportFragmentManager();
            fmPopupTwoButton.popBackStack();
            Fragment fr = fmPopupTwoButton.findFragmentByTag("PopupTwoButtonFragment");
            if (fr != null) {
                FragmentTransaction fragmentTransactionPopupTwoButton = fmPopupTwoButton.beginTransaction();
                fragmentTransactionPopupTwoButton.remove(fr);
                fragmentTransactionPopupTwoButton.commit();
            }
        }
    }

    /**
     * Always uses R.id.loading_container, whatever the activity type, so the activity's layout
     * needs that view. The back-stack name and the tag are both "PopupTwoButtonFragment", which
     * hideTwoButtonPopup relies on.
     */
    public static void showTwoButtonPopup(FragmentActivity activity, PopupTwoButtonFragment.PopupMode popupMode, PopupTwoButtonFragment.ResultListener resultListener) {
        if (activity != null) {
            FragmentManager fm = activity.getSupportFragmentManager();
            FragmentTransaction fragmentTransactionPopupTwoButton = fm.beginTransaction();
            fragmentTransactionPopupTwoButton.addToBackStack("PopupTwoButtonFragment");
            PopupTwoButtonFragment popupTwoButtonFragment = PopupTwoButtonFragment.newInstance(popupMode, resultListener);
            fragmentTransactionPopupTwoButton.add(R.id.loading_container, popupTwoButtonFragment, "PopupTwoButtonFragment");
            fragmentTransactionPopupTwoButton.commit();
        }
    }

    /**
     * Goes into R.id.main_container; the back-stack name and the tag match the lookup in
     * hideSignalTestPopup.
     */
    public static void showSignalTestExplanation(FragmentActivity activity, SignalTestPopupExplanationFragment.StartTestListener listener) {
        if (activity != null) {
            FragmentManager fm = activity.getSupportFragmentManager();
            FragmentTransaction fragmentTransactionPopupExplainSignalTest = fm.beginTransaction();
            fragmentTransactionPopupExplainSignalTest.addToBackStack("SignalTestPopupExplanationFragment");
            SignalTestPopupExplanationFragment signalTestPopupExplanationFragment = SignalTestPopupExplanationFragment.newInstance(listener);
            fragmentTransactionPopupExplainSignalTest.add(R.id.main_container, signalTestPopupExplanationFragment, "SignalTestPopupExplanationFragment");
            fragmentTransactionPopupExplainSignalTest.commit();
        }
    }

    /**
     * Pops the top back-stack entry, then removes the explanation fragment by tag if it is still
     * found.
     */
    public static void hideSignalTestPopup(FragmentActivity activity) {
        if (activity != null) {
            FragmentManager fmPopupSignalTestExplain = activity.getSupportFragmentManager();
            fmPopupSignalTestExplain.popBackStack();
            Fragment fr = fmPopupSignalTestExplain.findFragmentByTag("SignalTestPopupExplanationFragment");
            if (fr != null) {
                FragmentTransaction fragmentTransactionPopupExplainSignalTest = fmPopupSignalTestExplain.beginTransaction();
                fragmentTransactionPopupExplainSignalTest.remove(fr);
                fragmentTransactionPopupExplainSignalTest.commit();
            }
        }
    }

    /**
     * The result fragment is added without a tag, so findFragmentByTag cannot find it; it leaves
     * through its back-stack entry, by a back press or by a popBackStack call such as those in the
     * hide methods. signalPercentage is passed to the fragment unchanged.
     */
    public static void showSignalTestResult(FragmentActivity activity, int signalPercentage) {
        if (activity != null) {
            FragmentManager fm = activity.getSupportFragmentManager();
            FragmentTransaction fragmentTransactionSignalTestResult = fm.beginTransaction();
            fragmentTransactionSignalTestResult.addToBackStack("PopupSignalTestResultFragment");
            PopupSignalTestResultFragment popupSignalTestResultFragment = PopupSignalTestResultFragment.newInstance(signalPercentage);
            fragmentTransactionSignalTestResult.add(R.id.main_container, popupSignalTestResultFragment);
            fragmentTransactionSignalTestResult.commit();
        }
    }
}
