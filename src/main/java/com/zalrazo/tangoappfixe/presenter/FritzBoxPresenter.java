/*
 * Drives the login screen's box checks. Two load methods fetch box info from the data service and
 * report the outcome to a LifecycleView. login asks SIDApiService for a session id and posts each
 * outcome onto the main looper. The two setters only write flags to AppPreferences. Every view
 * call is guarded by a null check, so results that arrive after detachView are dropped.
 */
package com.zalrazo.tangoappfixe.presenter;

import android.os.Handler;
import android.os.Looper;

import com.zalrazo.tangoappfixe.helper.AppPreferences;
import com.zalrazo.tangoappfixe.helper.DeviceModels;
import com.zalrazo.tangoappfixe.presenter.view.LifecycleView;
import com.zalrazo.tangoappfixe.service.data.FritzBoxDataService;
import com.zalrazo.tangoappfixe.service.network.SIDApiService;

public class FritzBoxPresenter extends BasePresenter<LifecycleView> {

    FritzBoxDataService fritzBoxDataService;
    SIDApiService sidApiService;
    /**
     * Bound to the main looper. Each login outcome is posted here, so view calls run on the main
     * thread whatever thread the listener is called on.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public FritzBoxPresenter(FritzBoxDataService fritzBoxDataService, SIDApiService sidApiService) {
        this.fritzBoxDataService = fritzBoxDataService;
        this.sidApiService = sidApiService;
    }
    /**
     * With info, isAffectedDevice picks onLoginSuccess or onBoxNotSupported. Without it, onConnectionError is called. Nothing
     * happens when no view is attached.
     */
    public void loadFritzBoxInfo() {
        fritzBoxDataService.getFritzBoxInfo(fritzBoxInfo -> {
            if (view != null) {
                if (fritzBoxInfo != null) {
                    if (DeviceModels.isAffectedDevice()) {

                        view.onLoginSuccess();
                    } else {

                        view.onBoxNotSupported();
                    }
                } else {

                    view.onConnectionError();
                }
            }
        });
    }

    /**
     * An empty session id counts like a failure and calls onConnectionError. The password is saved only after
     * a non-empty id, following onSessionOpened.
     */
    public void login(String password) {
        // The username comes from preferences, so it must be stored before login is called.
        sidApiService.getSid(AppPreferences.instance.getUsername(), password, new SIDApiService.SidSuccessListener() {
            @Override
            public void onSidSucceed(String sid) {

                // The view is checked when the posted runnable runs, not when the id arrives, so a
                // detach in between drops the result.
                mainHandler.post(() -> {
                if (view != null) {

                    if (sid.isEmpty()) {
                        view.onConnectionError();

                    } else {

                        view.onSessionOpened();
                        // Runs after onSessionOpened, so code in that callback that reads the
                        // stored password still sees the previous value.
                        AppPreferences.instance.setPassword(password);
                    }
                }
                });
            }

            @Override
            public void onWrongPassword() {
                mainHandler.post(() -> { if (view != null) view.onWrongPassword(); });
            }

            @Override
            public void onSidFail() {
                mainHandler.post(() -> { if (view != null) view.onConnectionError(); });
            }
        });
    }

    public void setOnboardingSeen(boolean onboardingSeen) {
        AppPreferences.instance.setOnboardingSeen(onboardingSeen);
    }

    public void setConnected(boolean connected) {
        AppPreferences.instance.setConnected(connected);
    }

    /**
     * Calls showPasswordReset whenever a response arrives, whether or not the info is null.
     */
    public void loadFritzBoxStatus() {

        fritzBoxDataService.getFritzBoxInfo(fritzBoxInfo -> {
            if (view != null) {

                view.showPasswordReset();
            }
        });
    }
}
