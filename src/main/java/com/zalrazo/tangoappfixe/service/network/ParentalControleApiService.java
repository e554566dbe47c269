/*
 * Declares the parental-control operations: reading the real user id, the host list, the filter
 * list and the blacklist, and updating the blacklist, a host's filter or a host's details. Every
 * call is asynchronous through a listener. Every listener has the same three outcomes: success,
 * often with a payload; failure without detail; and shouldRelog as a separate signal.
 */
package com.zalrazo.tangoappfixe.service.network;

import com.zalrazo.tangoappfixe.model.filter.DeviceInfo;
import com.zalrazo.tangoappfixe.model.filter.ParentalFilter;
import com.zalrazo.tangoappfixe.service.AbstractService;

import java.util.List;

public interface ParentalControleApiService extends AbstractService {

    /**
     * Takes a MAC address besides the session id; the resolved id comes back as a String through
     * onGetRealUserIDSuccess.
     */
    void getRealUserId(String sessionId, String macAddress, OnGetRealUserIDListener listener);

    void getHostList(String sessionId, OnHostListListener listener);

    void getFilterList(String sessionId, OnFilterListListener listener);

    void getBlackList(String sessionId, OnBlackListListener listener);

    /**
     * The success callback carries no payload, so a caller that needs the list as stored must call
     * getBlackList again.
     */
    void updateBlackList(String sessionId, List<String> blackList, OnBlackListUpdateListener listener);

    /**
     * The argument order here is session id, host id, filter id, unlike updateHost, which puts the
     * host id first.
     */
    void updateFilterForHost(String sessionId, String hostId, String filterId, OnUpdateFilterForHostListener listener);

    /**
     * The host id comes first and the session id second. All parameters are plain Strings, so
     * the compiler cannot catch swapped arguments; keep the order exactly.
     */
    void updateHost(String hostId, String sessionId, String filterId, String currentName, String newName, String macAddress, String ipAddress, OnUpdateHostListener listener);

    interface OnGetRealUserIDListener {
        void onGetRealUserIDSuccess(String realUserId);

        void onGetRealUserIDFailure();

        /**
         * shouldRelog is an outcome apart from failure in every listener of this interface, so
         * callers must handle all three.
         */
        void shouldRelog();
    }

    interface OnHostListListener {
        void onLoadHostListSuccess(List<DeviceInfo> deviceInfoList);

        void onLoadHostListFailure();

        void shouldRelog();
    }

    interface OnFilterListListener {
        void onLoadFilterListSuccess(List<ParentalFilter> parentalFilterList);

        void onLoadFilterListFailure();


        void shouldRelog();
    }

    interface OnBlackListListener {
        void onLoadBlackListSuccess(List<String> blackList);

        void onLoadBlackListFailure();

        void shouldRelog();
    }

    interface OnBlackListUpdateListener {
        void onUpdateBlackListSuccess();

        void onUpdateBlackListFailure();

        void shouldRelog();
    }

    interface OnUpdateFilterForHostListener {
        void onUpdateFilterForHostSuccess();

        void onUpdateFilterForHostFailure();

        void shouldRelog();
    }

    interface OnUpdateHostListener {
        void onUpdateHostSuccess();

        void onUpdateHostFailure();

        void shouldRelog();
    }
}
