/*
 * Wraps the parental-control network calls so that each one first gets a session id (sid) from the
 * SID service, using the username and password held in AppPreferences, and then sends the real
 * request with that id. Results go back through answerCallbackInMainThread. On success the caller
 * gets a list or ID_SUCCESS. A wrong password, a failed sid request or a failed call all give
 * null. Successful blacklist, host and filter loads are kept in fields, so the no-argument getters
 * can return the last loaded data without another network round trip.
 */
package com.zalrazo.tangoappfixe.service.data;

import com.zalrazo.tangoappfixe.helper.AppPreferences;
import com.zalrazo.tangoappfixe.model.filter.DeviceInfo;
import com.zalrazo.tangoappfixe.model.filter.ParentalFilter;
import com.zalrazo.tangoappfixe.service.AbstractService;
import com.zalrazo.tangoappfixe.service.network.ParentalControleApiService;
import com.zalrazo.tangoappfixe.service.network.SIDApiService;

import java.util.ArrayList;
import java.util.List;

/**
 * Parental control data service impl
 */
public class ParentalControleDataServiceImpl extends AbstractDataServiceImpl implements ParentalControleDataService {


    /**
     * Sends the parental-control requests once a sid is available; it is set only by the
     * constructor.
     */
    private ParentalControleApiService parentalControleApiService;
    private SIDApiService sidApiService;
    /**
     * Holds the last host list loaded by getHostList. The same list object is kept and refilled in
     * place, so references returned earlier by getHost see later loads.
     */
    private List<DeviceInfo> hostList = new ArrayList<>();
    /**
     * Holds the last blacklist loaded by getBlackList(callBack) and is refilled in place like
     * hostList. It stays empty until a load succeeds.
     */
    private List<String> myBlackList = new ArrayList<>();
    /**
     * Holds the last filter list loaded by getFilterList. Unlike the other two caches, a
     * successful load replaces this reference with the list the API returned.
     */
    private List<ParentalFilter> filterViewModelList = new ArrayList<>();

    /**
     * Both services come from the caller, for example the generated factory; neither is checked
     * for null here.
     */
    public ParentalControleDataServiceImpl(ParentalControleApiService parentalControleApiService, SIDApiService sidApiService) {
        this.parentalControleApiService = parentalControleApiService;
        this.sidApiService = sidApiService;
    }

    /**
     * Fetches the blacklist in two steps, the sid and then the list. The callback is raw-typed, so
     * it gets the API's list of site strings on success and null on any failure.
     */
    @Override
    public void getBlackList(final AbstractService.AsyncServiceCallBack callBack) {

        sidApiService.getSid(AppPreferences.instance.getUsername(),
                AppPreferences.instance.getPassword(),
                new SIDApiService.SidSuccessListener() {
                    @Override
                    public void onSidSucceed(final String sid) {

                        parentalControleApiService.getBlackList(sid,
                                new ParentalControleApiService.OnBlackListListener() {
                                    @Override
                                    public void onLoadBlackListSuccess(List<String> blackSiteList) {
                                        // Copies the result into the existing list instead of
                                        // keeping blackSiteList, so the cache stays the same
                                        // object while the callback still gets the API's own list.
                                        myBlackList.clear();
                                        myBlackList.addAll(blackSiteList);
                                        answerCallbackInMainThread(callBack, blackSiteList);
                                    }

                                    @Override
                                    public void onLoadBlackListFailure() {
                                        answerCallbackInMainThread(callBack, null);
                                    }

                                    // The server asked for a new login. The stored session id is
                                    // blanked and the whole method runs again with the same
                                    // callback, starting over from the sid request.
                                    @Override
                                    public void shouldRelog() {
                                        AppPreferences.instance.setSessionId("");
                                        getBlackList(callBack);
                                    }
                                });
                    }

                    // A wrong password and a failed sid request both end with null, the same
                    // answer as a failed load, so the caller cannot tell these cases apart from
                    // the result alone.
                    @Override
                    public void onWrongPassword() {
                        answerCallbackInMainThread(callBack, null);
                    }

                    @Override
                    public void onSidFail() {
                        answerCallbackInMainThread(callBack, null);
                    }
                });


    }

    /**
     * Uses the same sid-then-request chain as getBlackList, but the callback is typed to the list
     * of ParentalFilter.
     */
    @Override
    public void getFilterList(final AbstractService.AsyncServiceCallBack<List<ParentalFilter>> callBack) {
        sidApiService.getSid(AppPreferences.instance.getUsername(),
                AppPreferences.instance.getPassword(), new SIDApiService.SidSuccessListener() {
                    @Override
                    public void onSidSucceed(String sid) {
                        parentalControleApiService.getFilterList(sid,
                                new ParentalControleApiService.OnFilterListListener() {
                                    @Override
                                    public void onLoadFilterListSuccess(List<ParentalFilter> filterList) {
                                        // The callback is dispatched before the cache is set. The
                                        // cache then points at the very list the caller received,
                                        // so a change made to it by either side shows up in the
                                        // other.
                                        answerCallbackInMainThread(callBack, filterList);
                                        filterViewModelList = filterList;
                                    }

                                    @Override
                                    public void onLoadFilterListFailure() {
                                        answerCallbackInMainThread(callBack, null);
                                    }

                                    // Handles a relog the same way as getBlackList: the session id
                                    // is blanked and the call restarts with the same callback.
                                    @Override
                                    public void shouldRelog() {
                                        AppPreferences.instance.setSessionId("");
                                        getFilterList(callBack);
                                    }
                                });
                    }

                    @Override
                    public void onWrongPassword() {
                        answerCallbackInMainThread(callBack, null);

                    }

                    @Override
                    public void onSidFail() {
                        answerCallbackInMainThread(callBack, null);
                    }
                });

    }

    /**
     * Returns the cached reference itself, which is an empty list until the first successful
     * getFilterList.
     */
    @Override
    public List<ParentalFilter> getFilterViewModelList() {
        return filterViewModelList;
    }

    /**
     * Returns the cached host list itself, not a copy; it is empty until getHostList succeeds.
     */
    @Override
    public List<DeviceInfo> getHost() {
        return hostList;
    }

    /**
     * Uses the same sid-then-request chain as getBlackList. A successful load refreshes hostList
     * before the callback is answered, so getHost already holds the new hosts when the caller is
     * told.
     */
    @Override
    public void getHostList(final AbstractService.AsyncServiceCallBack<List<DeviceInfo>> callBack) {
        sidApiService.getSid(AppPreferences.instance.getUsername(),
                AppPreferences.instance.getPassword(),
                new SIDApiService.SidSuccessListener() {
                    @Override
                    public void onSidSucceed(final String sid) {

                        parentalControleApiService.getHostList(sid,
                                new ParentalControleApiService.OnHostListListener() {
                                    @Override
                                    public void onLoadHostListSuccess(List<DeviceInfo> hosts) {
                                        hostList.clear();
                                        hostList.addAll(hosts);
                                        answerCallbackInMainThread(callBack, hosts);
                                    }

                                    @Override
                                    public void onLoadHostListFailure() {
                                        answerCallbackInMainThread(callBack, null);
                                    }

                                    // Blanks the session id and requests the host list again with
                                    // the same callback.
                                    @Override
                                    public void shouldRelog() {
                                        AppPreferences.instance.setSessionId("");
                                        getHostList(callBack);
                                    }
                                });
                    }

                    @Override
                    public void onWrongPassword() {
                        answerCallbackInMainThread(callBack, null);
                    }

                    @Override
                    public void onSidFail() {
                        answerCallbackInMainThread(callBack, null);
                    }
                });
    }

    /**
     * Sends the whole blackList to the server and answers ID_SUCCESS (0) on success or null on any
     * failure. myBlackList is not changed here, so getBlackList() keeps the last loaded list until
     * the next load.
     */
    @Override
    public void updateBlackList(final List<String> blackList, final AbstractService.AsyncServiceCallBack<Integer> callBack) {
        sidApiService.getSid(AppPreferences.instance.getUsername(),
                AppPreferences.instance.getPassword(),
                new SIDApiService.SidSuccessListener() {
                    @Override
                    public void onSidSucceed(String sid) {
                        parentalControleApiService.updateBlackList(sid, blackList,
                                new ParentalControleApiService.OnBlackListUpdateListener() {
                                    @Override
                                    public void onUpdateBlackListSuccess() {
                                        answerCallbackInMainThread(callBack, ParentalControleDataService.ID_SUCCESS);

                                    }

                                    @Override
                                    public void onUpdateBlackListFailure() {
                                        answerCallbackInMainThread(callBack, null);

                                    }

                                    // After a relog the same blackList object is sent again, from
                                    // a fresh sid request.
                                    @Override
                                    public void shouldRelog() {
                                        AppPreferences.instance.setSessionId("");
                                        updateBlackList(blackList, callBack);
                                    }
                                });
                    }

                    @Override
                    public void onWrongPassword() {
                        answerCallbackInMainThread(callBack, null);
                    }

                    @Override
                    public void onSidFail() {
                        answerCallbackInMainThread(callBack, null);
                    }
                });
    }

    /**
     * Sends filterID for the host given by userID. It answers ID_SUCCESS or null like
     * updateBlackList and does not change hostList.
     */
    @Override
    public void updateFilterForHost(final String userID, final String filterID, final AbstractService.AsyncServiceCallBack<Integer> callBack) {
        sidApiService.getSid(AppPreferences.instance.getUsername(),
                AppPreferences.instance.getPassword(),
                new SIDApiService.SidSuccessListener() {
                    @Override
                    public void onSidSucceed(final String sid) {

                        parentalControleApiService.updateFilterForHost(sid, userID, filterID,
                                new ParentalControleApiService.OnUpdateFilterForHostListener() {
                                    @Override
                                    public void onUpdateFilterForHostSuccess() {
                                        answerCallbackInMainThread(callBack, ParentalControleDataService.ID_SUCCESS);
                                    }

                                    @Override
                                    public void onUpdateFilterForHostFailure() {
                                        answerCallbackInMainThread(callBack, null);
                                    }

                                    @Override
                                    public void shouldRelog() {
                                        AppPreferences.instance.setSessionId("");
                                        updateFilterForHost(userID, filterID, callBack);
                                    }
                                });
                    }

                    @Override
                    public void onWrongPassword() {
                        answerCallbackInMainThread(callBack, null);
                    }

                    @Override
                    public void onSidFail() {
                        answerCallbackInMainThread(callBack, null);
                    }
                });
    }

    /**
     * Sends the host's current and new name together with its MAC and IP address. It answers
     * ID_SUCCESS or null and leaves hostList as it was until the next getHostList.
     */
    @Override
    public void updateHost(final String id, final String filterID, final String currentName, final String newName, final String macAddress, final String ipAddress, final AbstractService.AsyncServiceCallBack<Integer> callBack) {
        sidApiService.getSid(AppPreferences.instance.getUsername(),
                AppPreferences.instance.getPassword(),
                new SIDApiService.SidSuccessListener() {
                    @Override
                    public void onSidSucceed(String sid) {
                        // The API takes the host id before the sid, which differs from the
                        // argument order of the other requests in this class.
                        parentalControleApiService.updateHost(id, sid, filterID, currentName, newName, macAddress, ipAddress,
                                new ParentalControleApiService.OnUpdateHostListener() {
                                    @Override
                                    public void onUpdateHostSuccess() {
                                        answerCallbackInMainThread(callBack, ParentalControleDataService.ID_SUCCESS);
                                    }

                                    @Override
                                    public void onUpdateHostFailure() {
                                        answerCallbackInMainThread(callBack, null);
                                    }

                                    // Restarts with all seven original arguments after blanking
                                    // the session id.
                                    @Override
                                    public void shouldRelog() {
                                        AppPreferences.instance.setSessionId("");
                                        updateHost(id, filterID, currentName, newName, macAddress, ipAddress, callBack);
                                    }
                                });
                    }

                    @Override
                    public void onWrongPassword() {
                        answerCallbackInMainThread(callBack, null);
                    }

                    @Override
                    public void onSidFail() {
                        answerCallbackInMainThread(callBack, null);
                    }
                });
    }

    /**
     * Returns the cached blacklist object, which the last successful asynchronous getBlackList
     * filled; it is empty before that.
     */
    @Override
    public List<String> getBlackList() {
        return myBlackList;
    }

}
