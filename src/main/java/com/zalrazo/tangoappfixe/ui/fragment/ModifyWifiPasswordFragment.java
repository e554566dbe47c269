/*
 * Screen for entering a new password for a GuestWifi network: it shows the network's current key
 * and checks the new one before passing it to WifiPasswordPresenter. newInstance puts the network
 * in the arguments, and onCreate reads it back into wifi. onCreateView builds a text watcher that
 * onViewCreated attaches to both password fields. The watcher makes the save button yellow and
 * enabled when both fields hold text, and gray and disabled otherwise. A save click runs
 * validatePasswords, then either saves at once or first shows a two-button confirmation popup,
 * depending on the network type and AppPreferences. savePassword calls the presenter, posts a
 * BooleanWrapper(true) on the default EventBus for type 2 networks, and notifies the
 * ResultListener; onComplete pops the fragment.
 */
package com.zalrazo.tangoappfixe.ui.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.zalrazo.tangoappfixe.helper.AppPreferences;
import com.zalrazo.tangoappfixe.helper.PopupManager;
import com.zalrazo.tangoappfixe.data.wrapper.BooleanWrapper;
import com.zalrazo.tangoappfixe.model.filter.GuestWifi;
import com.zalrazo.tangoappfixe.navigation.FragmentNavigator;
import com.zalrazo.tangoappfixe.presenter.WifiPasswordPresenter;
import com.zalrazo.tangoappfixe.presenter.view.CompletableView;
import com.zalrazo.tangoappfixe.service.AnalyticsService;

import org.greenrobot.eventbus.EventBus;

import java.util.Objects;

import com.zalrazo.tangoappfixe.R;

public class ModifyWifiPasswordFragment extends BaseFragment implements CompletableView, PopUpWhiteFragment.PopUpWhiteListener, PopUpBlueFragment.ButtonClickListener {
    /**
     * Receives the confirmed password together with wifi in savePassword.
     */
    WifiPasswordPresenter passwordPresenter;

    private View.OnFocusChangeListener focusChangeListener;
    private TextWatcher passwordTextWatcher;


    /**
     * Read from the arguments in onCreate. Its getType() chooses the guest (type 2) or home path
     * on save, and its getPsk() fills the current-password text.
     */
    private GuestWifi wifi;
    /**
     * Set by newInstance, or by onCreate to a fallback that pops this fragment when it is still
     * null; savePassword calls it last.
     */
    ResultListener resultListener;

    /**
     * Length is checked before equality, so the accepted range is 8 to 63 characters in the new
     * field. A 7- or 64-character password shows the rule popup even when the confirmation
     * matches, while an 8-character password with a different confirmation shows the mismatch
     * popup. Each popup names this fragment as listener, so its close button reaches onCloseClick.
     * Returns true only when no popup was shown.
     */
    private boolean validatePasswords() {
        if (modifyPasswordNewPasswordEditText.getText().length() > 7 && modifyPasswordNewPasswordEditText.getText().length() < 64) {
            if (!modifyPasswordConfirmNewPasswordEditText.getText().toString().equals(modifyPasswordNewPasswordEditText.getText().toString())) {
                PopupManager.showWhitePopup(getActivity(), "none",
                        getString(R.string.change_password_not_the_same), "none", 0, this);
                return false;
            } else {
                return true;
            }
        } else {
            PopupManager.showWhitePopup(getActivity(), "none",
                    getString(R.string.popup_change_password_rule), "none", 0, this);
            return false;
        }
    }

    /**
     * The network goes into the arguments Bundle, and onCreate reads wifi back from it,
     * which onViewCreated and the save path dereference. The listener is kept in a field.
     */
    public static ModifyWifiPasswordFragment newInstance(GuestWifi wifi, ResultListener resultListener) {
        ModifyWifiPasswordFragment fragment = new ModifyWifiPasswordFragment();
        Bundle args = new Bundle();
        args.putSerializable("passwordState", wifi);
        fragment.setArguments(args);
        fragment.resultListener = resultListener;
        return fragment;
    }

    @BindView(R.id.modify_password_confirm_new_password_editText)
    EditText modifyPasswordConfirmNewPasswordEditText;
    @BindView(R.id.modify_password_current_password_textView)
    TextView modifyPasswordCurrentPasswordTextView;
    @BindView(R.id.modify_password_new_password_editText)
    EditText modifyPasswordNewPasswordEditText;
    @BindView(R.id.modify_password_new_password_info_imageButton)
    ImageButton modifyPasswordNewPasswordInfoImageButton;
    @BindView(R.id.modify_password_save_button)
    Button modifyPasswordSaveButton;

    /**
     * The confirmation text is sent because validatePasswords has already made it equal to the new
     * password. The event is posted, and modified is true, only for type 2.
     */
    final void savePassword() {
        // The presenter is called before the event is posted and before the listener runs, so a
        // listener that pops this fragment does so only after the save has been requested.
        passwordPresenter.savePassword(modifyPasswordConfirmNewPasswordEditText.getText().toString(), wifi);
        if (wifi.getType() == 2) {
            EventBus.getDefault().post(new BooleanWrapper(true));
        }

        final boolean modified = wifi.getType() == 2;
        // After onCreate the listener is not null, because onCreate installs a fallback; the check
        // matters only if savePassword runs before onCreate.
        if (resultListener != null) {
            resultListener.onResult(this, modified);
        }
    }

    @Override
    public void onActionClick() {

    }

    @Override
    public void onButtonClick() {

    }

    @Override
    public void onCloseClick() {
        // getActivity() is null once the fragment is detached, and then there is no popup to hide.
        if (getActivity() != null) {
            PopupManager.hideWhitePopup(getActivity());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The key must match the one newInstance writes; a fragment created without newInstance
        // has no arguments, and this line throws.
        wifi = (GuestWifi) getArguments().getSerializable("passwordState");
        // Recreated by the system (after a rotation), the fragment has lost its caller's listener: a
        // save then closes it, as the caller's does.
        if (resultListener == null) {
            resultListener = (fragment, modified) -> FragmentNavigator.popBackStack(getActivity(), fragment);
        }
    }

    @Override
    public void onComplete() {
        // Called back through the CompletableView contract; removes this fragment from its
        // activity's back stack.
        FragmentNavigator.popBackStack(getActivity(), this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_modify_wifi_password, container, false);
        // Fills the @BindView fields that the rest of this method and onViewCreated use.
        bindView(v);

        modifyPasswordSaveButton.setClickable(false);
        // Only whether the two fields are empty is checked here; length and equality are left to
        // validatePasswords on click. onViewCreated runs after this method and attaches this
        // watcher, so it exists by then.
        passwordTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if ((modifyPasswordConfirmNewPasswordEditText == null) && (modifyPasswordNewPasswordEditText == null)) {
                } else {
                    // Example: with abc in the new field and an empty confirmation, the button is
                    // gray and disabled; typing one character in the confirmation turns it yellow
                    // and enabled.
                    if (!modifyPasswordConfirmNewPasswordEditText.getText().toString().isEmpty() &&
                            !modifyPasswordNewPasswordEditText.getText().toString().isEmpty()) {
                        modifyPasswordSaveButton.setBackgroundResource(R.drawable.background_rounded_ugly_yellow);
                        modifyPasswordSaveButton.setTextColor(getResources().getColor(R.color.peacock_blue, null));
                        modifyPasswordSaveButton.setClickable(true);
                        modifyPasswordSaveButton.setEnabled(true);

                    } else {
                        modifyPasswordSaveButton.setBackgroundResource(R.drawable.background_rounded_gray);
                        modifyPasswordSaveButton.setTextColor(getResources().getColor(R.color.white, null));
                        modifyPasswordSaveButton.setClickable(false);
                        modifyPasswordSaveButton.setEnabled(false);
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        return v;

    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
        // All five bindings must still be present; if any has already been cleared, the whole
        // cleanup is skipped.
        if (modifyPasswordSaveButton != null && modifyPasswordNewPasswordInfoImageButton != null && modifyPasswordCurrentPasswordTextView != null && modifyPasswordConfirmNewPasswordEditText != null && modifyPasswordNewPasswordEditText != null) {
            // The watcher is still attached, so these calls fire onTextChanged. Once both fields
            // are empty, it turns the save button gray and disables it.
            modifyPasswordNewPasswordEditText.setText(null);
            modifyPasswordConfirmNewPasswordEditText.setText(null);
            modifyPasswordCurrentPasswordTextView.setText(null);

            modifyPasswordNewPasswordInfoImageButton.setOnClickListener(null);
            modifyPasswordSaveButton.setOnClickListener(null);
            modifyPasswordNewPasswordEditText.setOnFocusChangeListener(null);
            modifyPasswordConfirmNewPasswordEditText.setOnFocusChangeListener(null);
            focusChangeListener = null;

        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The popup joins the password help text and the change warning with a blank line between
        // them. It names this fragment as listener, so closing it runs onCloseClick.
        modifyPasswordNewPasswordInfoImageButton.setOnClickListener((v) -> {
            if (getActivity() != null) {
                AnalyticsService.getInstance().sendSelectContentEvent("ChangePassword_info");

                PopupManager.hideKeyboard(getActivity());
                PopupManager.showWhitePopup(getActivity(), "none",
                        getString(R.string.popup_password) + "\n\n" + getString(R.string.change_password_warning), "none", 0, this);
            }
        });


        // Shows the current key held in wifi.
        modifyPasswordCurrentPasswordTextView.setText(wifi.getPsk());

        modifyPasswordConfirmNewPasswordEditText.setOnFocusChangeListener(focusChangeListener);

        // The same watcher is added to both fields, so typing in either one re-evaluates the
        // button from both texts.
        modifyPasswordConfirmNewPasswordEditText.addTextChangedListener(passwordTextWatcher);
        modifyPasswordNewPasswordEditText.addTextChangedListener(passwordTextWatcher);


        modifyPasswordSaveButton.setOnClickListener((v) -> {
            // requireNonNull throws if the fragment has been detached by the time the click
            // arrives.
            PopupManager.hideKeyboard(Objects.requireNonNull(getActivity()));
            if (validatePasswords()) {
                // Type 2 takes the guest path; any other type takes the home path.
                boolean isGuestWifi = wifi.getType() == 2;

                AnalyticsService.getInstance().sendSelectContentEvent("ChangePassword_save");

                // ask for confirmation first when the preferences require it
                if (isGuestWifi) {
                    // On the guest path, the confirmation popup appears only when the preference
                    // asks for it and the network is not enabled. An enabled guest network, or a
                    // preference that returns false, saves at once. isGuestWifi is true here, so
                    // the mode is always CHANGE_GUEST_PASSWORD, and the dialog listener receives
                    // this fragment.
                    if (AppPreferences.instance.shouldShowGuestPasswordPopup() && !wifi.isEnabled()) {
                        PopupManager.showTwoButtonPopup(getActivity(),
                                isGuestWifi ?
                                        PopupTwoButtonFragment.PopupMode.CHANGE_GUEST_PASSWORD :
                                        PopupTwoButtonFragment.PopupMode.CHANGE_HOME_PASSWORD,
                                new ModifyWifiPasswordDialogListener(this));
                    } else {
                        savePassword();

                    }
                } else {
                    // The home path depends on the preference alone, and its popup mode is always
                    // CHANGE_HOME_PASSWORD because isGuestWifi is false here.
                    if (AppPreferences.instance.shouldShowHomePasswordPopup()) {
                        PopupManager.showTwoButtonPopup(getActivity(),
                                isGuestWifi ?
                                        PopupTwoButtonFragment.PopupMode.CHANGE_GUEST_PASSWORD :
                                        PopupTwoButtonFragment.PopupMode.CHANGE_HOME_PASSWORD,
                                new ModifyWifiPasswordDialogListener(this));
                    } else {
                        savePassword();
                    }
                }
            }

        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reported on every resume, not only the first time the screen is shown.
        AnalyticsService.getInstance().setScreenName(getActivity(), "ChangePassword");
    }

    /**
     * modified is true only when the wifi has type 2.
     */
    public interface ResultListener {
        /**
         * fragment is the instance that saved, so a receiver can pop it, as the fallback from
         * onCreate does.
         */
        public void onResult(Fragment fragment, boolean modified);
    }

}
