/*
 * Keeps the app's persisted settings in the default SharedPreferences of the stored Context: login
 * details, session id, connection flag, box info, offer values, popup flags and per-device state.
 * getInstance hands out one shared object, and every read and write goes through getPrefs, which
 * looks the preferences up again on each call, so objects made with the public constructor use the
 * same store. Writers use apply(), which updates the in-memory values at once and writes to disk
 * in the background. Per-device values use a fixed prefix joined with the device MAC as their key;
 * every other value has one fixed key.
 */
package com.zalrazo.tangoappfixe.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.HashSet;
import java.util.Set;

public class AppPreferences {

    private static final String KEY_USERNAME = "KEY_USERNAME";
    private static final String KEY_PASSWORD = "KEY_PASSWORD";
    private static final String KEY_IS_CONNECTED = "KEY_IS_CONNECTED";
    private static final String KEY_SESSION_ID = "KEY_SESSION_ID";
    private static final String KEY_FRITZ_OS = "KEY_FRITZ_OS";
    private static final String KEY_FRITZ_LANG = "KEY_FRITZ_LANG";
    private static final String KEY_BOX_TYPE = "KEY_BOX_TYPE";
    private static final String KEY_NUMBER_OF_DEVICES = "KEY_NUMBER_OF_DEVICES";

    private static final String ISFIRSTLAUNCH = "ISFIRSTLAUNCH";
    private static final String BlackList = "BlackList";

    private static final String OFFER_SPEED = "OFFER_SPEED";
    private static final String OFFER_UNIT = "OFFER_UNIT";

    private static final String KEY_IS_ONBOARDING_SEEN= "KEY_IS_ONBOARDING_SEEN";

    /**
     * Assigned only by getInstance, so code that reads this field directly, as PopupManager does,
     * needs getInstance to have run first or it gets a NullPointerException.
     */
    public static AppPreferences instance;
    private Context context = null;

    /**
     * Creates the shared object on the first call only; the Context passed on later calls is
     * ignored, so the first caller's context is the one kept.
     */
    public static AppPreferences getInstance(Context context) {
        if (instance == null) {
            instance = new AppPreferences(context);
        }
        return instance;
    }

    public void setPassword(String password) {
        writeString(KEY_PASSWORD, password);
    }

    public void setSessionId(String sessionId) {
        writeString(KEY_SESSION_ID, sessionId);
    }

    public void setUsername(String username) {
        writeString(KEY_USERNAME, username);
    }

    public void setFirstLaunch(boolean isFirsLaunch) {
        getPrefs().edit().putBoolean(ISFIRSTLAUNCH, isFirsLaunch).apply();
    }

    /**
     * Public, so extra objects can exist beside the shared one; they reach the same default
     * preferences because getPrefs resolves them from the context each time.
     */
    public AppPreferences(Context context) {
        this.context = context;
    }

    private void saveBlackList(Set<String> blacklist) {
        getPrefs().edit().putStringSet(BlackList, blacklist).apply();
    }

    private void writeInt(String prefName, int value) {
        getPrefs().edit().putInt(prefName, value).apply();
    }

    private void writeString(String prefName, String value) {
        getPrefs().edit().putString(prefName, value).apply();
    }

    /**
     * Not cached; the platform returns the default preferences file of the app's package, so each
     * accessor sees the latest applied values.
     */
    private SharedPreferences getPrefs() {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    private int readInt(String prefName, int defValue) {
        return getPrefs().getInt(prefName, defValue);
    }

    private String readString(String prefName, String defValue) {
        return getPrefs().getString(prefName, defValue);
    }

    /**
     * Speed and unit are written by two separate apply() edits, one after the other.
     */
    public void saveOffer(String unit, int speed) {
        writeInt(OFFER_SPEED, speed);
        writeString(OFFER_UNIT, unit);
    }

    public String getPassword() {
        return readString(KEY_PASSWORD, "");
    }

    public String getSessionId() {
        return readString(KEY_SESSION_ID, "");
    }

    /**
     * Falls back to "admin" when no username was stored, whereas password, session id and the box
     * strings fall back to the empty string.
     */
    public String getUsername() {
        return readString(KEY_USERNAME, "admin");
    }

    /**
     * When nothing is stored yet, returns a fresh empty HashSet. A stored set comes straight from
     * SharedPreferences, and that set must not be changed in place.
     */
    public Set<String> getBlackList() {
        return getPrefs().getStringSet(BlackList, new HashSet<>());
    }

    /**
     * Copies the stored set before adding, because the set from getStringSet must not be modified,
     * and saving a new instance makes the change get written. Adding a MAC that is already present
     * saves an unchanged copy.
     */
    public void addToBlackList(String macAddress) {
        Set<String> oldBlackList = getBlackList();
        Set<String> newBlackList = new HashSet<>(oldBlackList);

        newBlackList.add(macAddress);
        saveBlackList(newBlackList);
    }

    /**
     * Same copy-then-save pattern as addToBlackList; removing a MAC that is not in the set saves
     * an unchanged copy.
     */
    public void removeFromBlackList(String macAddress) {
        Set<String> oldBlackList = getBlackList();
        Set<String> newBlackList = new HashSet<>(oldBlackList);

        newBlackList.remove(macAddress);
        saveBlackList(newBlackList);
    }

    /**
     * Defaults to true, so a fresh install counts as a first launch until setFirstLaunch(false) is
     * stored.
     */
    public boolean isFirstLaunch() {
        return getPrefs().getBoolean(ISFIRSTLAUNCH, true);
    }

    public void setConnected(boolean connected) {
        getPrefs().edit().putBoolean(KEY_IS_CONNECTED, connected).apply();
    }

    /**
     * Defaults to false; PopupManager's connection-error popups set it back to false.
     */
    public boolean isConnected() {
        return getPrefs().getBoolean(KEY_IS_CONNECTED, false);
    }

    public void setFritzOs(String fritzOs) {
        writeString(KEY_FRITZ_OS, fritzOs);
    }

    public void setFritzLang(String fritzLang) {
        writeString(KEY_FRITZ_LANG, fritzLang);
    }

    public String getFritzOs() {
        return readString(KEY_FRITZ_OS, "");
    }

    public String getFritzLang() {
        return readString(KEY_FRITZ_LANG, "");
    }

    /**
     * Defaults to false, so onboarding counts as unseen until setOnboardingSeen(true) is stored.
     */
    public boolean isOnboardingSeen(){
        return getPrefs().getBoolean(KEY_IS_ONBOARDING_SEEN,false);
    }

    public void setOnboardingSeen(boolean isOnboardingSeen){
        getPrefs().edit().putBoolean(KEY_IS_ONBOARDING_SEEN, isOnboardingSeen).apply();
    }

    public void setBoxType(String type) {
        writeString(KEY_BOX_TYPE, type);
    }

    public String getBoxType() {
        return readString(KEY_BOX_TYPE, "");
    }

    /**
     * 0 when no offer was saved.
     */
    public int getOfferSpeed() {
        return readInt(OFFER_SPEED, 0);
    }

    public void setNumberOfDevices(int numberOfDevices) {
        writeInt(KEY_NUMBER_OF_DEVICES, numberOfDevices);
    }

    public int getNumberOfDevices() {
        return readInt(KEY_NUMBER_OF_DEVICES, 0);
    }

    private static final String POPUP_CHANGE_HOME_PASSWORD = "POPUP_CHANGE_HOME_PASSWORD";

    public void setHomePasswordPopup(boolean shouldShow) {
        getPrefs().edit().putBoolean(POPUP_CHANGE_HOME_PASSWORD, shouldShow).apply();
    }

    /**
     * Defaults to true, so the popup counts as due until setHomePasswordPopup(false) is stored.
     */
    public boolean shouldShowHomePasswordPopup() {
        return getPrefs().getBoolean(POPUP_CHANGE_HOME_PASSWORD, true);
    }

    private static final String POPUP_CHANGE_GUEST_PASSWORD = "POPUP_CHANGE_GUEST_PASSWORD";

    public void setGuestPasswordPopup(boolean shouldShow) {
        getPrefs().edit().putBoolean(POPUP_CHANGE_GUEST_PASSWORD, shouldShow).apply();
    }

    /**
     * Defaults to true, so the popup counts as due until setGuestPasswordPopup(false) is stored.
     */
    public boolean shouldShowGuestPasswordPopup() {
        return getPrefs().getBoolean(POPUP_CHANGE_GUEST_PASSWORD, true);
    }

    public static final String KEY_DEVICE_AVATAR = "KEY_DEVICE_AVATAR";

    /**
     * The key is the prefix plus the MAC exactly as given: a mac of "m1" gives
     * "KEY_DEVICE_AVATARm1". The same device written in another letter case therefore gets a
     * separate entry.
     */
    public void setDeviceAvatar(String mac, int avatarValue) {
        getPrefs().edit().putInt(KEY_DEVICE_AVATAR + mac, avatarValue).apply();
    }

    /**
     * Returns -7 when no avatar was stored for that MAC.
     */
    public int getDeviceAvatar(String mac) {
        return getPrefs().getInt(KEY_DEVICE_AVATAR + mac, -7);
    }

    public static final String KEY_DEVICE_BLACKLIST_STATE = "KEY_DEVICE_BLACKLIST_STATE";

    /**
     * Stored under prefix plus MAC, like the avatar.
     */
    public void setDeviceBlacklistState(String mac, boolean isBlockedInTangoBlacklist) {
        getPrefs().edit().putBoolean(KEY_DEVICE_BLACKLIST_STATE + mac, isBlockedInTangoBlacklist).apply();
    }

    /**
     * A MAC with no stored value reads as not blacklisted.
     */
    public boolean isDeviceBlacklisted(String mac) {
        return getPrefs().getBoolean(KEY_DEVICE_BLACKLIST_STATE + mac, false);
    }

    public static final String KEY_BLACKLIST_ACTIVE = "KEY_BLACKLIST_ACTIVE";

    public void setBlacklistActive(boolean isActive) {
        getPrefs().edit().putBoolean(KEY_BLACKLIST_ACTIVE, isActive).apply();
    }

    public boolean isBlacklistActive() {
        return getPrefs().getBoolean(KEY_BLACKLIST_ACTIVE, false);
    }

    public static final String KEY_DEVICE_WIFI_ALLOW_STATE = "KEY_DEVICE_WIFI_ALLOW_STATE";

    public void setDeviceWifiAllowState(String mac, boolean isAllowedInTangoWiFi) {
        getPrefs().edit().putBoolean(KEY_DEVICE_WIFI_ALLOW_STATE + mac, isAllowedInTangoWiFi).apply();
    }

    /**
     * A MAC with no stored value reads as allowed (true), the opposite default to
     * isDeviceBlacklisted.
     */
    public boolean isDeviceWifiAllowed(String mac) {
        return getPrefs().getBoolean(KEY_DEVICE_WIFI_ALLOW_STATE + mac, true);
    }

    public void setShowWifiStatusPopup(boolean shouldShow) {
        getPrefs().edit().putBoolean(KEY_SHOULD_SHOW_WIFI_STATUS_POPUP, shouldShow).apply();
    }

    private static final String KEY_SHOULD_SHOW_WIFI_STATUS_POPUP = "KEY_SHOULD_SHOW_WIFI_STATUS_POPUP";
    /**
     * Defaults to true until setShowWifiStatusPopup(false) is stored.
     */
    public boolean shouldShowWifiStatusPopup() {
        return getPrefs().getBoolean(KEY_SHOULD_SHOW_WIFI_STATUS_POPUP, true);
    }

    public void setShowSignalPopup(boolean shouldShow) {
        getPrefs().edit().putBoolean(KEY_SHOULD_SHOW_SIGNAL_POPUP, shouldShow).apply();
    }

    private static final String KEY_SHOULD_SHOW_SIGNAL_POPUP = "KEY_SHOULD_SHOW_SIGNAL_POPUP";
    /**
     * Defaults to true until setShowSignalPopup(false) is stored.
     */
    public boolean shouldShowSignalPopup() {
        return getPrefs().getBoolean(KEY_SHOULD_SHOW_SIGNAL_POPUP, true);
    }
}
