/*
 * Sends analytics events and screen names to Firebase Analytics through one process-wide instance,
 * which init creates from a Context and getInstance hands out. Callers build an AnalyticsEvent
 * with its nested Builder, which checks the event name and each string parameter, then pass it to
 * sendEvent. sendSelectContentEvent is a shortcut that builds a select_content event with a
 * content_type parameter. The nested Screen, Event and Params classes hold the name strings. The
 * sending methods are synchronized on the instance, so calls from several threads reach Firebase
 * one at a time.
 */
package com.zalrazo.tangoappfixe.service;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class AnalyticsService {
    /**
     * Set only by init; it stays null until init runs, and each further init call replaces it.
     */
    private static AnalyticsService instance;
    private FirebaseAnalytics analytics;

    private AnalyticsService(Context context) {
        analytics = FirebaseAnalytics.getInstance(context);
    }

    /**
     * Returns null if init has not been called yet, so init must run before any caller uses the
     * result.
     */
    public static AnalyticsService getInstance() {
        return instance;
    }

    /**
     * Builds a new instance on every call without checking for an existing one; the
     * FirebaseAnalytics handle comes from the given Context.
     */
    public static void init(Context context) {
        instance = new AnalyticsService(context);
    }

    /**
     * Passes the event name and its Bundle of string parameters straight to Firebase logEvent.
     */
    public synchronized void sendEvent(AnalyticsEvent event) {
        analytics.logEvent(event.getEventType(), event.getBundle());
    }

    /**
     * A null or empty category makes setParam throw before anything is sent. Calling the
     * synchronized sendEvent from here is fine because Java monitors are reentrant on the same
     * instance.
     */
    public synchronized void sendSelectContentEvent(String category) {
        AnalyticsEvent event = new AnalyticsEvent.Builder()
                .setEvent("select_content")
                .setParam("content_type", category)
                .build();
        sendEvent(event);
    }

    /**
     * A null name is ignored; otherwise the activity's current screen is reported with no screen
     * class override, since the third argument is null.
     */
    public synchronized void setScreenName(Activity activity, String name) {
        if (name != null) {
            analytics.setCurrentScreen(activity, name, null);
        }
    }

    /**
     * Pairs an event name with its parameter Bundle and has no setters; the public constructor
     * accepts any values, while the Builder enforces a non-empty name.
     */
    public static class AnalyticsEvent {
        private String eventType;
        private Bundle bundle;

        public AnalyticsEvent(String eventType, Bundle bundle) {
            this.eventType = eventType;
            this.bundle = bundle;
        }

        public Bundle getBundle() {
            return bundle;
        }

        public String getEventType() {
            return eventType;
        }

        public static final class Builder {
            private String eventType;

            /**
             * Created once per Builder and handed by reference to every event it builds, so
             * setParam calls made after build also change events already built.
             */
            private final Bundle bundle = new Bundle();

            /**
             * Throws IllegalStateException when no event name was set or it is empty; parameters
             * are optional.
             */
            public AnalyticsEvent build() {
                if (eventType == null || eventType.isEmpty()) {
                    throw new IllegalStateException("EventType must be set");
                }
                return new AnalyticsEvent(eventType, bundle);
            }

            public Builder setEvent(String event) {
                eventType = event;
                return this;
            }

            /**
             * Rejects an empty key or value with IllegalStateException, while a null key or value
             * raises NullPointerException from isEmpty. Repeating a key overwrites the earlier
             * value in the Bundle.
             */
            public Builder setParam(String key, String value) {
                if (key.isEmpty()) {
                    throw new IllegalStateException("key must be set");
                }

                if (value.isEmpty()) {
                    throw new IllegalStateException("value must be set");
                }

                bundle.putString(key, value);

                return this;
            }
        }
    }

    /**
     * Screen name constants for setScreenName; each value equals its field name.
     */
    public static abstract class Screen {
        public static final String Login = "Login";
        public static final String RestorePassword = "RestorePassword";
        public static final String CGU = "CGU";
        public static final String Home = "Home";
        public static final String SpeedTest = "SpeedTest";
        public static final String MyWifi = "MyWifi";
        public static final String ParentalControl = "ParentalControl";
        public static final String OfferSelection = "OfferSelection";
        public static final String BuyRepeater = "BuyRepeater";
        public static final String MyInternet = "MyInternet";
        public static final String DeviceDetail = "DeviceDetail";
        public static final String EditAvatar = "EditAvatar";
        public static final String WifiSignalTest = "WifiSignalTest";
        public static final String QRCode = "QRCode";
        public static final String FAQ = "FAQ";
        public static final String FAQDetail = "FAQDetail";
        public static final String Suggestions = "Suggestions";
        public static final String ChangePassword = "ChangePassword";
        public static final String PrivacyPolicy = "PrivacyPolicy";
        public static final String OnBoarding = "OnBoarding";
    }

    /**
     * Event name constants grouped by screen. Names ending in Format contain printf-style
     * placeholders that must be filled, for example with String.format, before use.
     * OfferSelectionSelectedSpeedFormat with 100 gives OfferSelection_selected_speed_100, and
     * ParentalControlFormat takes two strings.
     */
    public static abstract class Event {
        // Login
        public static final String LoginFail = "Login_fail";
        public static final String Logout = "logout";

        // RestorePassword
        public static final String RestorePasswordRestore = "RestorePassword_restore";

        // Home
        public static final String HomeWifiGuestFormat = "Home_wifi_guest_%s";
        public static final String HomeParentalControlFormat = "Home_parental_control_%s";

        // SpeedTest
        public static final String SpeedTestStartTest = "SpeedTest_start_test";
        public static final String SpeedTestInfo = "SpeedTest_info";

        // MyWifi
        public static final String MyWifiNameInfo = "MyWifi_name_info";
        public static final String MyWifiHome2Format = "MyWifi_home_2.4_%s";
        public static final String MyWifiHome5Format = "MyWifi_home_5_%s";
        public static final String MyWifiGuestFormat = "MyWifi_guest_%s";
        public static final String MyWifiShareInfo = "MyWifi_share_info";

        // ParentalControl
        public static final String ParentalControlFormat = "ParentalControl_%s_%s";
        public static final String ParentalControlInfo = "ParentalControl_info";

        // OfferSelection
        public static final String OfferSelectionInfo = "OfferSelection_info";
        public static final String OfferSelectionSelectedSpeedFormat = "OfferSelection_selected_speed_%d";

        // BuyRepeater
        public static final String BuyRepeaterBuy = "BuyRepeater_buy";

        // MyInternet
        public static final String MyInternetInfo = "MyInternet_info";

        // DeviceDetail
        public static final String DeviceDetailInfo = "DeviceDetail_info";

        // WifiSignalTest
        public static final String WifiSignalTestStartTest = "WifiSignalTest_start_test";

        // QRCode
        public static final String QRCodeShareInfo = "QRCode_share_info";

        // FAQ
        public static final String FAQOpenFormat = "FAQ_open_%s";
        public static final String FAQDetailFormat = "FAQDetail_%s_%s";
        public static final String FAQDetailCallYes = "FAQDetail_call_yes";
        public static final String FAQDetailCall = "FAQDetail_call";

        // ChangePassword
        public static final String ChangePasswordInfo = "ChangePassword_info";
        public static final String ChangePasswordSave = "ChangePassword_save";

        // OnBoarding
        public static final String OnboardingPageFormat = "OnBoarding_page%d";
        public static final String OnboardingIgnore = "OnBoarding_ignore";
        public static final String BoxNotSupported = "Box_not_supported";
    }

    /**
     * Parameter value strings, such as the ON and OFF states.
     */
    public static abstract class Params {
        public static final String On = "ON";
        public static final String Off = "OFF";
        public static final String Usefull = "usefull";
        public static final String Useless = "useless";
    }
}
