/*
 * Opens app screens as fragments on the given FragmentActivity's back stack, choosing the host
 * container, the slide or fade animations and whether an open screen can be reused. Most show
 * methods first call popBackStackTo with the screen's back-stack name. When entries are popped,
 * the screen already on the stack is shown again and nothing new is built. Otherwise a transaction
 * names its back-stack entry with that same string, sets animations, adds the fragment and
 * commits. No state is kept between calls beyond the activity's FragmentManager, so later lookups
 * depend on each method reusing its own name string.
 */
package com.zalrazo.tangoappfixe.navigation;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zalrazo.tangoappfixe.model.filter.DeviceInfo;
import com.zalrazo.tangoappfixe.model.filter.GuestWifi;
import com.zalrazo.tangoappfixe.ui.activity.HomeActivity;
import com.zalrazo.tangoappfixe.ui.activity.OnBoardingActivity;
import com.zalrazo.tangoappfixe.ui.fragment.BlackListFragment;
import com.zalrazo.tangoappfixe.ui.fragment.CGUFragment;
import com.zalrazo.tangoappfixe.ui.fragment.DeviceManagementFragment;
import com.zalrazo.tangoappfixe.ui.fragment.FaqDetailsFragment;
import com.zalrazo.tangoappfixe.ui.fragment.FaqFragment;
import com.zalrazo.tangoappfixe.ui.fragment.HomeFragment;
import com.zalrazo.tangoappfixe.ui.fragment.ModifyWifiPasswordFragment;
import com.zalrazo.tangoappfixe.ui.fragment.MyModemSettingsFragment;
import com.zalrazo.tangoappfixe.ui.fragment.MyWifisQrCodeViewPagerFragment;
import com.zalrazo.tangoappfixe.ui.fragment.PickAvatarFragment;
import com.zalrazo.tangoappfixe.ui.fragment.PickOfferFragment;
import com.zalrazo.tangoappfixe.ui.fragment.RepeaterFragment;
import com.zalrazo.tangoappfixe.ui.fragment.ResetBox7560PasswordFragment;
import com.zalrazo.tangoappfixe.ui.fragment.ResetBoxPasswordFragment;
import com.zalrazo.tangoappfixe.ui.fragment.SignalTestFragment;
import com.zalrazo.tangoappfixe.ui.fragment.SpeedTestFragment;
import com.zalrazo.tangoappfixe.ui.fragment.SuggestionsFragment;

import com.zalrazo.tangoappfixe.R;

/**
 * This class is in charge of managing fragments navigations, and transitions with animations
 */
public class FragmentNavigator {

	/**
	 * Pops the back stack when a fragment is given
	 * @param activity
	 * @param fragment
	 */
	public static void popBackStack (FragmentActivity activity, Fragment fragment) {
		// The fragment argument only decides whether to pop; popBackStack removes whatever entry
		// is on top, which need not hold that fragment, and the pop is queued rather than run
		// before this method returns.
		FragmentManager fm = activity.getSupportFragmentManager ();

		if (fm == null) {
			return;
		}
		// A null fragment makes the call a no-op, so a caller holding a reference that may be
		// missing can pass it without checking first.
		if (fragment != null) {
			fm.popBackStack ();
		}
	}

	/**
	 * Opens the onboarding activity on the login step
	 * @param activity
	 */
	public static void goToLogin (FragmentActivity activity) {
		// A null activity returns quietly and nothing is started.
		if (activity == null) {
			return;
		}
		Intent loginIntent = new Intent (activity, OnBoardingActivity.class);
		// The boolean extra under the key GOTOLOGIN is the only thing that sets this launch apart
		// from a plain start of OnBoardingActivity, so the receiving side must read the identical
		// key string.
		loginIntent.putExtra ("GOTOLOGIN", true);
		activity.startActivity (loginIntent);
	}

	/**
	 * Pops the back stack back to the given fragment Tag, if it is on it
	 * @param activity
	 * @param fragmentTag
	 * @return true if something was popped
	 */
	private static boolean popBackStackTo (FragmentActivity activity, String fragmentTag) {
		// With flags 0, popBackStackImmediate pops every entry above the most recent one with this
		// name but keeps that entry, so its fragment is visible again. It runs synchronously, so
		// callers can branch on the result at once. It returns false when no entry has the name,
		// for example on an empty stack. The names matched are those given to addToBackStack, not
		// fragment tags.
		return activity.getSupportFragmentManager ().popBackStackImmediate (fragmentTag, 0);
	}

	/**
	 * Shows, if not done already, a blackListFragment
	 * @param activity
	 * @param stayDark
	 */
	public static void showBlackList (FragmentActivity activity, boolean stayDark) {
		// The same string names the back-stack entry and tags the fragment, so a second call finds
		// this screen through popBackStackTo instead of stacking another copy.
		final String blackListFragmentTag = "BlackListFragmentTag";

		if (!popBackStackTo (activity,blackListFragmentTag)) {
			FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager ().beginTransaction ();
			fragmentTransaction.addToBackStack (blackListFragmentTag);

			// The four ids are enter, exit, popEnter and popExit; stayDark gives a cross-fade both
			// ways, otherwise the screen slides in from the right and slides back out on Back.
			if (stayDark) {
				fragmentTransaction.setCustomAnimations (R.anim.anim_fade_in, R.anim.anim_fade_out, R.anim.anim_fade_in, R.anim.anim_fade_out);
			} else {
				fragmentTransaction.setCustomAnimations (R.anim.anim_slide_in_right, R.anim.anim_slide_out_right, R.anim.anim_slide_in_right, R.anim.anim_slide_out_right);
			}

			// Animations apply only to operations added after setCustomAnimations, which is why
			// that call comes first. add keeps the fragments already in main_container underneath,
			// so a pop removes only this fragment; stayDark is also forwarded to it.
			fragmentTransaction.add (R.id.main_container, BlackListFragment.newInstance (stayDark), blackListFragmentTag);

			// commit only schedules the transaction, so the fragment is not attached when this
			// method returns; committing after the activity has saved its state throws
			// IllegalStateException.
			fragmentTransaction.commit ();
		}
	}

	/**
	 *
	 * @param activity
	 * @param stayDark
	 * @param pageType
	 */
	public static void showCgu (FragmentActivity activity, boolean stayDark, CGUFragment.CguPageType pageType) {
		if (activity == null) {
			return;
		}
		// Here stayDark also chooses the host view: main_container when true, onboarding_container
		// when false, so the chosen id must exist in the current activity's layout.
		final int container;
		if (stayDark) {
			container = R.id.main_container;
		} else {
			container = R.id.onboarding_container;
		}
		// There is no popBackStackTo lookup, so each call pushes one more CGU entry; two calls
		// need two Back presses to clear.
		FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager ().beginTransaction ();
		fragmentTransaction.addToBackStack ("CGUFragment");
		if (stayDark) {
			fragmentTransaction.setCustomAnimations (R.anim.anim_fade_in, R.anim.anim_fade_out, R.anim.anim_fade_in, R.anim.anim_fade_out);
		} else {
			fragmentTransaction.setCustomAnimations (R.anim.anim_slide_in_right, R.anim.anim_slide_out_right, R.anim.anim_slide_in_right, R.anim.anim_slide_out_right);
		}
		// pageType and stayDark go to the fragment unchanged.
		fragmentTransaction.add (container, CGUFragment.newInstance (pageType, stayDark), "CGUFragment");
		fragmentTransaction.commit ();
	}

	/**
	 * Displays DeviceManagementFragment fragment
	 * @param activity
	 * @param deviceInfo
	 * @param avatarCallback
	 */
	public static void showDeviceDetails (FragmentActivity activity,
										  DeviceInfo deviceInfo,
										  DeviceManagementFragment.AvatarChangeCallback avatarCallback) {
		final String deviceDetailsFragmentTAG = "DeviceDetailsFragmentTAG";

		// When an entry with this name already exists it is brought back as it was, and the
		// deviceInfo and avatarCallback of this call are not delivered to it.
		if (!popBackStackTo (activity, deviceDetailsFragmentTAG)) {
			FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager ().beginTransaction ();
			fragmentTransaction.addToBackStack (deviceDetailsFragmentTAG);

			fragmentTransaction.setCustomAnimations (R.anim.anim_slide_in_right, R.anim.anim_slide_out_right, R.anim.anim_slide_in_right, R.anim.anim_slide_out_right);

			fragmentTransaction.add (R.id.main_container, DeviceManagementFragment.newInstance (deviceInfo, avatarCallback), deviceDetailsFragmentTAG);

			fragmentTransaction.commit ();
		}
	}

	/**
	 *
	 * @param activity
	 * @param question
	 * @param answer
	 */
	public static void showFaqDetails (FragmentActivity activity, String question, String answer) {
		// The host type picks the container: OnBoardingActivity uses onboarding_container and any
		// other FragmentActivity uses main_container.
		final int container = activity instanceof OnBoardingActivity ? R.id.onboarding_container : R.id.main_container;
		final String faqFragmentDetailsTAG = "FAQDETAILFRAGMENTTAG";

		// If the entry is found, the details already on screen stay and this call's question and
		// answer are not shown.
		if (!popBackStackTo (activity, faqFragmentDetailsTAG)) {
			FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager ().beginTransaction ();

			fragmentTransaction.addToBackStack (faqFragmentDetailsTAG);

			fragmentTransaction.setCustomAnimations (R.anim.anim_slide_in_right, R.anim.anim_slide_out_right, R.anim.anim_slide_in_right, R.anim.anim_slide_out_right);

			// No fragment tag is given, yet reuse still works because popBackStackTo matches the
			// back-stack name set by addToBackStack above.
			fragmentTransaction.add (container, FaqDetailsFragment.newInstance (question, answer));

			fragmentTransaction.commit ();
		}
	}

	/**
	 *
	 * @param activity
	 * @param stayDark
	 * @param isReplace
	 */
	public static void showFaq (FragmentActivity activity, boolean stayDark, boolean isReplace) {
		final String faqFragmentTag = "FaqFragment";
		// Same host rule as showFaqDetails: onboarding_container inside OnBoardingActivity,
		// main_container elsewhere.
		final int container = activity instanceof OnBoardingActivity ? R.id.onboarding_container : R.id.main_container;

		if (!popBackStackTo (activity, faqFragmentTag)) {
			FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager ().beginTransaction ();
			fragmentTransaction.addToBackStack (faqFragmentTag);
			if (stayDark) {
				fragmentTransaction.setCustomAnimations (R.anim.anim_fade_in, R.anim.anim_fade_out, R.anim.anim_fade_in, R.anim.anim_fade_out);
			} else {
				fragmentTransaction.setCustomAnimations (R.anim.anim_slide_in_right, R.anim.anim_slide_out_right, R.anim.anim_slide_in_right, R.anim.anim_slide_out_right);
			}
			// With isReplace false, FaqFragment is stacked over what the container already shows.
			// With true, every fragment in the container is removed first, and Back restores them
			// because the transaction is on the back stack.
			if (!isReplace) {
				fragmentTransaction.add (container, FaqFragment.newInstance (stayDark), faqFragmentTag);
			} else {
				fragmentTransaction.replace (container, FaqFragment.newInstance (stayDark), faqFragmentTag);
			}

			fragmentTransaction.commit ();
		}
	}

	/**
	 *
	 * @param activity
	 * @param stayDark
	 * @param listener
	 */
	public static void showHome (FragmentActivity activity, boolean stayDark, HomeFragment.HomeListener listener) {
		// HOME_FRAGMENT_TAG serves both as the back-stack name searched here and as the fragment
		// tag, so reuse depends on that constant staying the same in both places.
		if (!popBackStackTo (activity, HomeFragment.HOME_FRAGMENT_TAG)) {
			final int container;
			// The container is always main_container, whatever the host activity.
			container = R.id.main_container;

			FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager ().beginTransaction ();

			if (stayDark) {
				fragmentTransaction.setCustomAnimations (R.anim.anim_fade_in, R.anim.anim_fade_out, R.anim.anim_fade_in, R.anim.anim_fade_out);
			} else {
				fragmentTransaction.setCustomAnimations (R.anim.anim_slide_in_right, R.anim.anim_slide_out_right, R.anim.anim_slide_in_right, R.anim.anim_slide_out_right);
			}

			fragmentTransaction.addToBackStack (HomeFragment.HOME_FRAGMENT_TAG);
			// stayDark only selects the animation here; the fragment always receives false as its
			// first argument.
			fragmentTransaction.add (container, HomeFragment.newInstance (false, listener), HomeFragment.HOME_FRAGMENT_TAG);
			fragmentTransaction.commit ();
		}
	}

	/**
	 *
	 * @param activity
	 * @param guestWifi
	 * @param listener
	 */
	public static void showModifyWifiPassword (FragmentActivity activity, GuestWifi guestWifi, ModifyWifiPasswordFragment.ResultListener listener) {
		final String modifyWifiFragmentTag = "ModifyWifiPasswordFragmentTag";
		// Reusing an existing entry drops this call's guestWifi and listener; the fragment keeps
		// the ones it was created with.
		if (!popBackStackTo (activity, modifyWifiFragmentTag)) {
			FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager ().beginTransaction ();
			fragmentTransaction.addToBackStack (modifyWifiFragmentTag);
			fragmentTransaction.setCustomAnimations (R.anim.anim_slide_in_right, R.anim.anim_slide_out_right, R.anim.anim_slide_in_right, R.anim.anim_slide_out_right);

			fragmentTransaction.add (R.id.main_container, ModifyWifiPasswordFragment.newInstance (guestWifi, listener), modifyWifiFragmentTag);
			fragmentTransaction.commit ();
		}
	}

	/**
	 *
	 * @param activity
	 * @param stayDark
	 */
	public static void showMyInternet (FragmentActivity activity, boolean stayDark) {
		final String myInternetFragmentTag = "MyInternetFragmentTag";
		// The lookup name is MyInternetFragmentTag, so any other path that should reach this
		// screen must use the identical string.
		if (!popBackStackTo (activity, myInternetFragmentTag)) {
			FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager ().beginTransaction ();
			fragmentTransaction.addToBackStack (myInternetFragmentTag);
			if (stayDark) {
				fragmentTransaction.setCustomAnimations (R.anim.anim_fade_in, R.anim.anim_fade_out, R.anim.anim_fade_in, R.anim.anim_fade_out);
			} else {
				fragmentTransaction.setCustomAnimations (R.anim.anim_slide_in_right, R.anim.anim_slide_out_right, R.anim.anim_slide_in_right, R.anim.anim_slide_out_right);
			}

			fragmentTransaction.add (R.id.main_container, MyModemSettingsFragment.newInstance (stayDark), myInternetFragmentTag);
			fragmentTransaction.commit ();
		}
	}

	/**
	 *
	 * @param activity
	 * @param stayDark
	 */
	public static void showMyWifis (FragmentActivity activity, boolean stayDark) {
		final String myWifisFragmentTag = "MyWifisFragmentTag";
		// This name is shared with showMyWifisAt, so either method finds and reuses an entry
		// pushed by the other.
		if (!popBackStackTo (activity, myWifisFragmentTag)) {
			FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager ().beginTransaction ();
			fragmentTransaction.addToBackStack (myWifisFragmentTag);
			if (stayDark) {
				fragmentTransaction.setCustomAnimations (R.anim.anim_fade_in, R.anim.anim_fade_out, R.anim.anim_fade_in, R.anim.anim_fade_out);
			} else {
				fragmentTransaction.setCustomAnimations (R.anim.anim_slide_in_right, R.anim.anim_slide_out_right, R.anim.anim_slide_in_right, R.anim.anim_slide_out_right);
			}

			// The first argument is fixed at 14 here, whereas showMyWifisAt passes the caller's
			// itemType.
			fragmentTransaction.add (R.id.main_container, MyWifisQrCodeViewPagerFragment.newInstance (14,stayDark), myWifisFragmentTag);
			fragmentTransaction.commit ();
		}
	}

	/**
	 *
	 * @param activity
	 * @param avatarUrl
	 * @param avatarListener
	 */
	public static void showPickAvatar (FragmentActivity activity, String avatarUrl, DeviceManagementFragment.AvatarSelectListener avatarListener) {
		final String pickAvatarFragmentTag = "PickAvatarFragmentTag";
		// On reuse, avatarUrl and avatarListener from this call never reach the existing
		// PickAvatarFragment.
		if (!popBackStackTo (activity, pickAvatarFragmentTag)) {
			FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager ().beginTransaction ();
			fragmentTransaction.addToBackStack (pickAvatarFragmentTag);
			fragmentTransaction.setCustomAnimations (R.anim.anim_slide_in_right, R.anim.anim_slide_out_right, R.anim.anim_slide_in_right, R.anim.anim_slide_out_right);

			fragmentTransaction.add (R.id.main_container, PickAvatarFragment.newInstance (avatarUrl, avatarListener), pickAvatarFragmentTag);
			fragmentTransaction.commit ();
		}
	}

	/**
	 * In charge of displaying the list of offers that a client can choose to subscribe/unsubscribe
	 * @param activity
	 * @param isHome
	 * @param fragmentTAG
	 * @param listener
	 */
	public static void showPickOffer (FragmentActivity activity, boolean isHome, final String fragmentTAG, PickOfferFragment.OfferPickListener listener) {
		if (activity == null) {
			return;
		}
		// isHome chooses main_container or onboarding_container; unlike showCgu, the animation is
		// always the slide.
		final int container;
		if (isHome) {
			container = R.id.main_container;
		} else {
			container = R.id.onboarding_container;
		}

		// No lookup is done, so every call adds another entry named PickOfferFragment.
		FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager ().beginTransaction ();
		fragmentTransaction.addToBackStack ("PickOfferFragment");
		fragmentTransaction.setCustomAnimations (R.anim.anim_slide_in_right, R.anim.anim_slide_out_right, R.anim.anim_slide_in_right, R.anim.anim_slide_out_right);
		// listener and fragmentTAG are forwarded to the fragment; fragmentTAG does not affect the
		// back-stack name, which is fixed.
		fragmentTransaction.add (container, PickOfferFragment.newInstance (listener, fragmentTAG), "PickOfferFragment");
		fragmentTransaction.commit ();
	}

	/**
	 * In charge of displaying the Wifi ViewPager at the given page
	 * @param activity
	 * @param itemType
	 * @param stayDark
	 */
	public static void showMyWifisAt (FragmentActivity activity, int itemType, boolean stayDark) {
		final String myWifisFragmentTag = "MyWifisFragmentTag";
		// When the entry is already on the stack, the screens above it are popped but the pager is
		// not set to itemType.
		if (!popBackStackTo (activity, myWifisFragmentTag)) {
			FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager ().beginTransaction ();
			fragmentTransaction.addToBackStack (myWifisFragmentTag);
			if (stayDark) {
				fragmentTransaction.setCustomAnimations (R.anim.anim_fade_in, R.anim.anim_fade_out, R.anim.anim_fade_in, R.anim.anim_fade_out);
			} else {
				fragmentTransaction.setCustomAnimations (R.anim.anim_slide_in_right, R.anim.anim_slide_out_right, R.anim.anim_slide_in_right, R.anim.anim_slide_out_right);
			}

			// itemType reaches the pager only when a new fragment is built on this path.
			fragmentTransaction.add (R.id.main_container, MyWifisQrCodeViewPagerFragment.newInstance (itemType, stayDark), myWifisFragmentTag);
			fragmentTransaction.commit ();
		}
	}

	/**
	 * In charge of displaying repeater details
	 * @param activity
	 */
	public static void showRepeater (FragmentActivity activity) {
		// Null activity returns quietly; there is no lookup, so repeated calls stack several
		// RepeaterFragment entries sharing one name and tag.
		if (activity == null) {
			return;
		}
		final String repeaterFragmentTag = "RepeaterFragment";
		FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager ().beginTransaction ();
		fragmentTransaction.addToBackStack (repeaterFragmentTag);
		fragmentTransaction.setCustomAnimations (R.anim.anim_slide_in_right, R.anim.anim_slide_out_right, R.anim.anim_slide_in_right, R.anim.anim_slide_out_right);

		fragmentTransaction.add (R.id.main_container, RepeaterFragment.newInstance (), repeaterFragmentTag);
		fragmentTransaction.commit ();
	}

	/**
	 * In charge of displaying the fragment that gives the procedure to reset the box 7560 and get wifi guest password
	 * @param activity
	 */
	public static void showForgottenPasswordBox7560 (FragmentActivity activity) {
		final String forgottenPasswordFragmentTAG = "ForgottenPasswordBox7560TAG";
		// Same host rule as the FAQ screens: onboarding_container in OnBoardingActivity, otherwise
		// main_container.
		final int container = activity instanceof OnBoardingActivity ? R.id.onboarding_container : R.id.main_container;

		// The fragment takes no arguments, so reusing an existing entry loses nothing from this
		// call.
		if (!popBackStackTo (activity, forgottenPasswordFragmentTAG)) {
			FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager ().beginTransaction ();

			fragmentTransaction.addToBackStack (forgottenPasswordFragmentTAG);

			fragmentTransaction.setCustomAnimations (R.anim.anim_slide_in_right, R.anim.anim_slide_out_right, R.anim.anim_slide_in_right, R.anim.anim_slide_out_right);

			fragmentTransaction.add (container, ResetBox7560PasswordFragment.newInstance (), forgottenPasswordFragmentTAG);

			fragmentTransaction.commit ();
		}
	}

	/**
	 * Procedure to reset box password
	 * @param activity
	 * @param isBox7560
	 */
	public static void showResetPassword (FragmentActivity activity, boolean isBox7560){
		final String resetPasswordFragmentTAG = "TAG_ResetPasswordFragment";
		if (!popBackStackTo (activity, resetPasswordFragmentTAG)) {
			// HomeActivity gets main_container and any other host gets onboarding_container.
			// isBox7560 is passed to the fragment unchanged and does not affect the container.
			if(activity instanceof HomeActivity){
				FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager ().beginTransaction ();

				fragmentTransaction.addToBackStack (resetPasswordFragmentTAG);

				fragmentTransaction.setCustomAnimations (R.anim.anim_slide_in_right, R.anim.anim_slide_out_right, R.anim.anim_slide_in_right, R.anim.anim_slide_out_right);

				// On reuse, the fragment keeps the isBox7560 value it was created with rather than
				// this call's value.
				fragmentTransaction.add (R.id.main_container, ResetBoxPasswordFragment.newInstance (isBox7560), resetPasswordFragmentTAG);

				fragmentTransaction.commit ();
			}else {
				FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager ().beginTransaction ();

				fragmentTransaction.addToBackStack (resetPasswordFragmentTAG);

				fragmentTransaction.setCustomAnimations (R.anim.anim_slide_in_right, R.anim.anim_slide_out_right, R.anim.anim_slide_in_right, R.anim.anim_slide_out_right);

				// Apart from the container id, this branch builds the same transaction as the
				// HomeActivity branch.
				fragmentTransaction.add (R.id.onboarding_container, ResetBoxPasswordFragment.newInstance (isBox7560), resetPasswordFragmentTAG);

				fragmentTransaction.commit ();
			}
		}
	}

	/**
	 * Slides SignalTestFragment into main_container, or returns to an entry already named by the
	 * local tag string.
	 */
	public static void showSignalTest (FragmentActivity activity) {
		final String tag = "Signal test tag";
		// The name contains spaces; popBackStackTo compares it only as a plain string, so the same
		// literal must be used to find the entry.
		if (!popBackStackTo (activity, tag)) {
			FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager ().beginTransaction ();

			fragmentTransaction.addToBackStack (tag);

			fragmentTransaction.setCustomAnimations (R.anim.anim_slide_in_right, R.anim.anim_slide_out_right, R.anim.anim_slide_in_right, R.anim.anim_slide_out_right);

			fragmentTransaction.add (R.id.main_container, SignalTestFragment.newInstance (), tag);

			fragmentTransaction.commit ();
		}
	}

	/**
	 * Pushes a new SpeedTestFragment on every call, with the container chosen by whether the host
	 * is a HomeActivity.
	 */
	public static void showSpeedTest (FragmentActivity activity) {
		final int container = activity instanceof HomeActivity ? R.id.main_container : 0;

		FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager ().beginTransaction ();

		// The entry has no name, so popBackStackTo can never find it, and each call pushes a new
		// one.
		fragmentTransaction.addToBackStack (null);

		fragmentTransaction.setCustomAnimations (R.anim.anim_slide_in_right, R.anim.anim_slide_out_right, R.anim.anim_slide_in_right, R.anim.anim_slide_out_right);

		// No fragment tag is given either, so this fragment cannot be looked up by tag.
		fragmentTransaction.add (container, SpeedTestFragment.newInstance ());

		fragmentTransaction.commit ();
	}

	public static void showSuggestions (FragmentActivity activity) {

		// SuggestionsFragment.TAG names both the entry and the fragment, so the lookup matches
		// only entries pushed here.
		if(!popBackStackTo (activity, SuggestionsFragment.TAG)) {
			FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager ().beginTransaction ();
			fragmentTransaction.addToBackStack (SuggestionsFragment.TAG);
			// This screen always cross-fades, with no stayDark choice.
			fragmentTransaction.setCustomAnimations (R.anim.anim_fade_in, R.anim.anim_fade_out, R.anim.anim_fade_in, R.anim.anim_fade_out);
			// It is built with its public constructor rather than a newInstance factory, so it
			// receives no arguments.
			fragmentTransaction.add (R.id.main_container, new SuggestionsFragment (), SuggestionsFragment.TAG);
			fragmentTransaction.commit ();
		}
	}
}
