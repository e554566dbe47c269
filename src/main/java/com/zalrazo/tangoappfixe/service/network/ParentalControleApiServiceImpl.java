/*
 * Reads and changes parental-control settings on the box's web interface: filter profiles, the URL
 * blacklist, and the host list with each host's profile and filter. Each operation chooses its
 * protocol from the stored OS version string. Versions containing "07" post form fields to
 * data.lua, while older ones fetch UrlBuilder pages and scrape their HTML with Jsoup. Volley
 * requests go through getRequestQueue, and Jsoup calls run on new threads, so results arrive only
 * through listener callbacks, with HTTP 403 mapped to shouldRelog. Loading filters also makes sure
 * two named filters exist with expected settings, creating or updating them and reloading until
 * they pass. getHostList merges three parallel loads into one host list.
 */
package com.zalrazo.tangoappfixe.service.network;

import android.util.ArrayMap;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.neopixl.spitfire.listener.RequestListener;
import com.neopixl.spitfire.request.BaseRequest;

import com.zalrazo.tangoappfixe.helper.AppPreferences;
import com.zalrazo.tangoappfixe.helper.LocalizedStrings;
import com.zalrazo.tangoappfixe.model.filter.DeviceInfo;
import com.zalrazo.tangoappfixe.model.filter.ParentalFilter;
import com.zalrazo.tangoappfixe.model.network.response.BaseCreateResponse;
import com.zalrazo.tangoappfixe.model.network.response.BlackListResponse;
import com.zalrazo.tangoappfixe.model.network.response.BlackListUrl;
import com.zalrazo.tangoappfixe.model.network.response.DeviceDetailResponse;
import com.zalrazo.tangoappfixe.model.network.response.DeviceResponse;

import org.jsoup.Connection;
import org.jsoup.HttpStatusException;
import org.jsoup.Jsoup;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * Holds no fields of its own: each call builds its own lists, flags and callbacks, and only the
 * request queue from AbstractApiServiceImpl is shared between calls.
 */
public class ParentalControleApiServiceImpl extends AbstractApiServiceImpl implements ParentalControleApiService {

    @Override
    public void getFilterList(final String sessionId, final OnFilterListListener listener) {

        if (listener != null) {
            // Every callback issued from this thread, success included, runs on this worker thread
            // rather than on the main thread.
            new Thread(() -> {
                try {
                    List<ParentalFilter> list = new ArrayList<>();

                    // Starts as an empty Document so the variable is assigned before the branch;
                    // both branches overwrite it, and a failed fetch leaves through the catch
                    // instead.
                    Document document = new Document("");

                    // A version string such as "07.21" contains "07" and takes the form post with
                    // page kidPro; anything else fetches the older filter page by GET.
                    if (AppPreferences.instance.getFritzOs().contains("07")) {
                        document = Jsoup.connect("http://fritz.box/data.lua")
                                .data("xhr", "1")
                                .data("sid", sessionId)
                                .data("lang", "fr")
                                .data("no_sidrenew", "")
                                .data("page", "kidPro")
                                .post();
                    } else {
                        document = Jsoup.connect(UrlBuilder.getFilterUrl(sessionId)).get();
                    }

                    // Only the first element whose class is exactly "zebra" is read. Without it
                    // the list stays empty and still goes to checkFilter, where both filters count
                    // as absent and BlackList is created first.
                    Elements tableContainer = document.getElementsByAttributeValue("class", "zebra");
                    if (tableContainer.size() > 0) {
                        Element table = tableContainer.get(0);
                        // Every tr is visited, header rows included; those rows are kept only if
                        // they pass the id check further down.
                        Elements rows = table.select("tr");

                        for (Element row : rows) {

                            // A fresh filter per row; any column missing from the row leaves that
                            // field at ParentalFilter's own default.
                            ParentalFilter filter = new ParentalFilter();

                            // Columns are found by the localized data-label attribute and its
                            // localized value, so matching depends on the page language agreeing
                            // with LocalizedStrings.
                            Elements accessLimitColumn = row.getElementsByAttributeValue(LocalizedStrings.localize(LocalizedStrings.attributeDatalabelKey), LocalizedStrings.localize(LocalizedStrings.connectionDurationKey));
                            if (accessLimitColumn.size() > 0) {
                                // The text is compared exactly: the localized unlimited text gives
                                // Illimited, the localized limited text gives Limited, and any
                                // other text, an empty one included, gives Never.
                                if (accessLimitColumn.text().equals(LocalizedStrings.localize(LocalizedStrings.unlimitedKey))) {
                                    filter.setAccessLimit(ParentalFilter.AccessLimit.Illimited);
                                } else if (accessLimitColumn.text().equals(LocalizedStrings.localize(LocalizedStrings.limitedKey))) {
                                    filter.setAccessLimit(ParentalFilter.AccessLimit.Limited);
                                } else {
                                    filter.setAccessLimit(ParentalFilter.AccessLimit.Never);
                                }
                            }

                            // The name cell is the one whose class equals the localized name key;
                            // text() joins the text of all matching cells.
                            Elements nameColumn = row.getElementsByAttributeValue("class", LocalizedStrings.localize(LocalizedStrings.attributeNameKey));
                            if (nameColumn.size() > 0) {
                                filter.setName(nameColumn.text());
                            }

                            Elements listTypeColumn = row.getElementsByAttributeValue(LocalizedStrings.localize(LocalizedStrings.attributeDatalabelKey), LocalizedStrings.localize(LocalizedStrings.filterKey));
                            if (listTypeColumn.size() > 0) {

                                // Which localized text means a black list depends on the version:
                                // 07.24 and 07.25 use blacklistKey725, all others blacklistKey.
                                // The whitelist text has a single key, and unmatched text gives
                                // None.
                                String filterKey = LocalizedStrings.blacklistKey;
                                if (AppPreferences.instance.getFritzOs().contains("07.24") || AppPreferences.instance.getFritzOs().contains("07.25")) {
                                    filterKey = LocalizedStrings.blacklistKey725;
                                }

                                if (listTypeColumn.text().equals(LocalizedStrings.localize(filterKey))) {
                                    filter.setListType(ParentalFilter.ListType.Black);
                                } else if (listTypeColumn.text().equals(LocalizedStrings.localize(LocalizedStrings.whitelistKey))) {
                                    filter.setListType(ParentalFilter.ListType.White);
                                } else {
                                    filter.setListType(ParentalFilter.ListType.None);
                                }
                            }

                            // The value attribute of the delete control becomes the filter's id.
                            // It later serves as the filter id for edits and is matched against
                            // host profiles.
                            Elements deleteButton = row.getElementsByAttributeValue(LocalizedStrings.localize(LocalizedStrings.attributeNameKey), "delete");
                            // The delete control is matched by its name attribute being "delete";
                            // attr then reads the localized value attribute from the first matched
                            // element that has it.
                            if (deleteButton.size() > 0) {
                                filter.setId(deleteButton.attr(LocalizedStrings.localize(LocalizedStrings.attributeValueKey)));
                            }

                            // A row is kept only when this id ends up non-empty.
                            if (!filter.getId().isEmpty()) {
                                list.add(filter);
                            }
                        }
                    }

                    // Called even when the list is empty; checkFilter decides whether to report
                    // the list or to create a missing filter first.
                    checkFilter(sessionId, list, listener);
                } catch (IOException e) {
                    // A 403 status asks the caller to log in again; any other IOException reports
                    // failure.
                    if (e instanceof HttpStatusException && ((HttpStatusException) e).getStatusCode() == 403) {
                        listener.shouldRelog();
                    } else {
                        listener.onLoadFilterListFailure();
                    }
                }
            }).start();
        }
    }

    /**
     * Reads the user id from the input whose name is the localized dev key. When the page has no
     * such input, the lookup fails.
     */
    @Override
    public void getRealUserId(final String sid, final String macAddress, final OnGetRealUserIDListener listener) {

        if (listener != null) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // One GET to a UrlBuilder page keyed by session and MAC address; the id is
                        // scraped from its HTML.
                        Document document = Jsoup.connect(UrlBuilder.getRealUserIdUrl(sid, macAddress)).get();

                        // Only the first input named by the localized dev key is read; later
                        // matches are ignored.
                        Elements inputContainer = document.getElementsByAttributeValue(LocalizedStrings.localize(LocalizedStrings.attributeNameKey), LocalizedStrings.localize(LocalizedStrings.devKey));
                        if (inputContainer.size() > 0) {
                            Element input = inputContainer.get(0);
                            // Jsoup's attr returns an empty string when the attribute is absent,
                            // so an input without a value attribute still reports success, with an
                            // empty id.
                            String userId = input.attr(LocalizedStrings.localize(LocalizedStrings.attributeValueKey));
                            listener.onGetRealUserIDSuccess(userId);
                        } else {
                            listener.onGetRealUserIDFailure();
                        }
                    } catch (IOException e) {
                        // Same mapping as elsewhere: 403 means the session is no longer accepted,
                        // any other IOException is a plain failure.
                        if (e instanceof HttpStatusException && ((HttpStatusException) e).getStatusCode() == 403) {
                            listener.shouldRelog();
                        } else {
                            listener.onGetRealUserIDFailure();
                        }
                    }
                }
            }).start();
        }
    }

    @Override
    public void getBlackList(final String sessionId, final OnBlackListListener listener) {
        if (listener != null) {
            // The same list object serves both branches; it is filled once and handed to the
            // listener as is.
            final List<String> list = new ArrayList<>();

            // Versions containing "07" get the blacklist as JSON from data.lua with listtype black
            // and xhdrId all; older ones scrape an HTML table.
            if (AppPreferences.instance.getFritzOs().contains("07")) {

                Map<String, String> params = new ArrayMap<>();
                params.put("xhr", "1");
                params.put("lang", "fr");
                params.put("page", "kids_blacklist");
                params.put("no_sidrenew", "");
                params.put("sid", sessionId);
                params.put("listtype", "black");
                params.put("xhdrId", "all");

                // The JSON body is parsed into BlackListResponse, and onSuccess receives the
                // parsed object.
                BaseRequest.Builder<BlackListResponse> request = new BaseRequest.Builder<>(Request.Method.POST, "http://fritz.box/data.lua", BlackListResponse.class);
                request.parameters(params);
                request.listener(new RequestListener<BlackListResponse>() {
                    @Override
                    public void onSuccess(Request request, NetworkResponse networkResponse, BlackListResponse response) {
                        // Each entry contributes its URL string, in response order.
                        for (BlackListUrl url : response.getData().getList()) {
                            list.add(url.getUrl());
                        }

                        listener.onLoadBlackListSuccess(list);
                    }

                    @Override
                    public void onFailure(Request request, NetworkResponse networkResponse, VolleyError error) {
                        if (networkResponse != null && networkResponse.statusCode == 403) {
                            listener.shouldRelog();
                        } else {
                            listener.onLoadBlackListFailure();
                        }
                    }
                });

                // Only enqueues the request; nothing is sent synchronously here.
                getRequestQueue().add(request.build());
            } else {
                new Thread(() -> {
                    try {
                        Document document = Jsoup.connect(UrlBuilder.getBlackListInfoUrl(sessionId)).get();

                        Elements tableContainer = document.getElementsByAttributeValue("class", "zebra");
                        if (tableContainer.size() > 0) {
                            Element table = tableContainer.get(0);
                            // Selects cells rather than rows, so each td's text becomes one entry:
                            // a row with two cells yields two list entries.
                            Elements rows = table.select("td");

                            for (Element row : rows) {
                                list.add(row.text());
                            }
                        }

                        // Reached also when the table is missing, which reports success with an
                        // empty list.
                        listener.onLoadBlackListSuccess(list);
                    } catch (IOException e) {
                        if (e instanceof HttpStatusException && ((HttpStatusException) e).getStatusCode() == 403) {
                            listener.shouldRelog();
                        } else {
                            listener.onLoadBlackListFailure();
                        }
                    }
                }).start();

            }

        }
    }

    @Override
    public void updateBlackList(String sessionId, List<String> list, final OnBlackListUpdateListener listener) {

        // Joins entries with a newline after each one: ["a.com", "b.org"] gives "a.com\nb.org\n",
        // and an empty list sends an empty urllist.
        String urlList = "";
        for (String url : list) {
            urlList += url + "\n";
        }

        Map<String, String> params = new ArrayMap<>();
        params.put("xhr", "1");
        params.put("lang", "fr");
        params.put("apply", "");
        params.put("urllist", urlList);
        params.put("sid", sessionId);
        params.put("listtype", "black");

        // Both branches post to data.lua; 07 versions add page kids_blacklist, older ones add
        // no_sidrenew and an oldpage path instead.
        if (AppPreferences.instance.getFritzOs().contains("07")) {
            params.put("page", "kids_blacklist");
        } else {
            params.put("no_sidrenew", "");
            params.put("oldpage", "/internet/kids_urllist.lua");
        }

        // Unlike the loaders, a null listener does not stop the request: the update is sent and
        // the outcome is simply not reported.
        BaseRequest.Builder<BlackListResponse> request = new BaseRequest.Builder<>(Request.Method.POST, "http://fritz.box/data.lua", BlackListResponse.class);
        request.parameters(params);
        request.listener(new RequestListener<BlackListResponse>() {
            @Override
            public void onSuccess(Request request, NetworkResponse networkResponse, BlackListResponse response) {
                if (listener != null) {
                    listener.onUpdateBlackListSuccess();
                }
            }

            @Override
            public void onFailure(Request request, NetworkResponse networkResponse, VolleyError error) {
                if (listener != null) {
                    if (networkResponse != null && networkResponse.statusCode == 403) {
                        listener.shouldRelog();
                    } else {
                        listener.onUpdateBlackListFailure();
                    }
                }
            }
        });

        getRequestQueue().add(request.build());

    }

    /**
     * Runs three loads. The filter list loads on its own thread. A second thread loads the device
     * list and then the host list. Hosts take profiles from devices by name and filters by profile. Success
     * is reported by whichever of the filter result and the merge arrives last, and only with a
     * non-empty filter list.
     */
    @Override
    public void getHostList(final String sessionId, final OnHostListListener listener) {
        // These two flags let the device step and the host step finish in either order. The merge
        // runs only after both are true. Each call has its own, and each step sets its flag, merges
        // and reports while it holds resultList's lock, so the steps' threads see each other's lists.
        final AtomicBoolean isHostFinished = new AtomicBoolean(false);
        final AtomicBoolean isDevicesFinished = new AtomicBoolean(false);

        if (listener != null) {
            // deviceList holds rows from the profile page, hostList the network devices,
            // resultList the merged hosts and filterList the loaded filters; all four are created
            // per call and read by all three steps.
            final ArrayList<DeviceInfo> deviceList = new ArrayList<>();
            final ArrayList<DeviceInfo> hostList = new ArrayList<>();
            final ArrayList<DeviceInfo> resultList = new ArrayList<>();
            final ArrayList<ParentalFilter> filterList = new ArrayList<>();

            // The filter load runs in parallel with the device and host steps; its success may
            // come before or after their merge.
            getFilterList(sessionId, new OnFilterListListener() {
                @Override
                public void onLoadFilterListSuccess(List<ParentalFilter> list) {
                    // When resultList is still empty the merge has not happened yet, so the
                    // filters are only stored and the merge step reports later.
                    synchronized (resultList) {
                        filterList.addAll(list);
                        if (!resultList.isEmpty()) {
                            listener.onLoadHostListSuccess(addFilterToHost(resultList, filterList));
                        }
                    }
                }

                @Override
                public void onLoadFilterListFailure() {
                    listener.onLoadHostListFailure();
                }

                @Override
                public void shouldRelog() {
                    listener.shouldRelog();
                }
            });

            // This thread runs the device step and then the host step in sequence; on 07 versions
            // the host step finishes later in a Volley callback.
            new Thread(() -> {
                try {

                    Document document = new Document("");

                    // Versions containing "07" post page kidLis to data.lua for the
                    // device-to-profile page; older ones GET the UrlBuilder device page.
                    if (AppPreferences.instance.getFritzOs().contains("07")) {
                        document = Jsoup.connect("http://fritz.box/data.lua")
                                .data("xhr", "1")
                                .data("sid", sessionId)
                                .data("lang", "fr")
                                .data("no_sidrenew", "")
                                .data("page", "kidLis")
                                .post();
                    } else {
                        document = Jsoup.connect(UrlBuilder.getDeviceListUrl(sessionId)).get();
                    }

                    // Without the table the device list stays empty. When the page throws, the
                    // host step never merges.
                    Elements zebraList = document.getElementsByAttributeValue("class", "zebra_reverse noborder");
                    // Only the first element whose class is exactly "zebra_reverse noborder" is
                    // read.
                    if (zebraList.size() > 0) {
                        Element zebra = zebraList.get(0);
                        Elements zebraRows = zebra.select("tr");
                        for (Element zebraRow : zebraRows) {
                            DeviceInfo device = new DeviceInfo();

                            // The name stored here is the key that updateHostList later uses to
                            // match devices to hosts.
                            Elements nameCells = zebraRow.getElementsByAttributeValue("class", LocalizedStrings.localize(LocalizedStrings.attributeNameKey));
                            if (nameCells.size() > 0) {
                                device.setName(nameCells.text());
                            }

                            // Rows come in two layouts. Rows with an edit input carry the profile in
                            // its value and the id in its id attribute, minus the edit prefix.
                            // Other rows take the profile from the selected option and the id from the
                            // first link with a non-empty data-uid.
                            Elements inputCells = zebraRow.getElementsByAttributeValue("name", "edit");
                            if (inputCells.size() > 0) {
                                device.setProfileId(inputCells.attr(LocalizedStrings.localize(LocalizedStrings.attributeValueKey)));
                                // replace removes every occurrence of the localized edit text from
                                // the id attribute, not only a leading one.
                                device.setId(inputCells.attr(LocalizedStrings.localize(LocalizedStrings.attributeIdKey)).replace(LocalizedStrings.localize(LocalizedStrings.editKey), ""));
                            } else {
                                Elements selectCells = zebraRow.getElementsByTag("option");
                                // getElementsByAttribute also checks the element itself, so this
                                // tests whether each option carries selected; the first selected
                                // option's value becomes the profile.
                                for (Element selectCell : selectCells) {
                                    Elements selectedCell = selectCell.getElementsByAttribute("selected");
                                    if (selectedCell.size() > 0) {
                                        device.setProfileId(selectedCell.val());
                                        break;
                                    }
                                }

                                Elements aCells = zebraRow.getElementsByTag("a");
                                for (Element aCell : aCells) {
                                    // attr yields an empty string when data-uid is absent, so
                                    // links without it are skipped and the first non-empty one
                                    // wins.
                                    String tempId = aCell.attr("data-uid");

                                    if (tempId != null && !tempId.isEmpty()) {
                                        device.setId(tempId);
                                        break;
                                    }
                                }
                            }

                            // A device whose id stays empty is left out, so it can never lend its
                            // profile to a host.
                            if (!device.getId().isEmpty()) {
                                deviceList.add(device);
                            }
                        }
                    }

                    synchronized (resultList) {
                        isDevicesFinished.set(true);
                        if (isDevicesFinished.get() && isHostFinished.get()) {
                            // updateHostList edits hostList's objects in place and returns
                            // hostList itself, so resultList ends up holding those same DeviceInfo
                            // objects.
                            resultList.addAll(updateHostList(hostList, deviceList));
                            // An empty filterList means the filter load has not finished yet. For
                            // example, if the filters arrive first, the filter callback sees an
                            // empty resultList and does nothing, and this step then merges and
                            // reports.
                            if (!filterList.isEmpty()) {
                                listener.onLoadHostListSuccess(addFilterToHost(resultList, filterList));
                            }
                        }
                    }
                } catch (IOException e) {
                    // The catch does not return, so after a failure here execution still goes on
                    // to the host step below, but its merge check stays false because the device
                    // flag is never set.
                    if (e instanceof HttpStatusException && ((HttpStatusException) e).getStatusCode() == 403) {
                        listener.shouldRelog();
                    } else {
                        listener.onLoadHostListFailure();
                    }
                }

                // Versions containing "07" get hosts as JSON from page netDev with xhrId all;
                // older ones scrape the host overview table.
                if (AppPreferences.instance.getFritzOs().contains("07")) {

                    Map<String, String> params = new ArrayMap<>();
                    params.put("xhr", "1");
                    params.put("lang", "fr");
                    params.put("page", "netDev");
                    params.put("no_sidrenew", "");
                    params.put("sid", sessionId);
                    params.put("xhrId", "all");

                    // The JSON body is parsed into DeviceResponse, and onSuccess receives the
                    // parsed object.
                    BaseRequest.Builder<DeviceResponse> request = new BaseRequest.Builder<>(Request.Method.POST, "http://fritz.box/data.lua", DeviceResponse.class);
                    request.parameters(params);
                    request.listener(new RequestListener<DeviceResponse>() {
                        @Override
                        public void onSuccess(Request request, NetworkResponse networkResponse, DeviceResponse response) {
                            // Active devices are built with true and passive ones with false;
                            // active hosts come first in hostList.
                            for (DeviceDetailResponse device : response.getData().getActive()) {
                                DeviceInfo deviceInfo = new DeviceInfo(device, true);
                                hostList.add(deviceInfo);
                            }

                            for (DeviceDetailResponse device : response.getData().getPassive()) {
                                DeviceInfo deviceInfo = new DeviceInfo(device, false);
                                hostList.add(deviceInfo);
                            }

                            // This callback runs on a different thread from the device step, so
                            // the lock keeps the flag checks, the merge and the report from
                            // interleaving.
                            synchronized (resultList) {
                                isHostFinished.set(true);
                                if (isDevicesFinished.get() && isHostFinished.get()) {
                                    resultList.addAll(updateHostList(hostList, deviceList));
                                    if (!filterList.isEmpty()) {
                                        listener.onLoadHostListSuccess(addFilterToHost(resultList, filterList));
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailure(Request request, NetworkResponse networkResponse, VolleyError error) {
                            // A failed host load reports failure, or relog on 403, without setting
                            // isHostFinished, so no merge follows.
                            if (networkResponse != null && networkResponse.statusCode == 403) {
                                listener.shouldRelog();
                            } else {
                                listener.onLoadHostListFailure();
                            }
                        }
                    });

                    getRequestQueue().add(request.build());
                } else {
                    try {
                        // One GET of the UrlBuilder host page; its HTML table supplies names,
                        // speeds, addresses and band.
                        Document document = Jsoup.connect(UrlBuilder.getHostListUrl(sessionId)).get();

                        // Only the first element whose class is exactly "zebra_reverse grayhead"
                        // is read.
                        Elements zebraList = document.getElementsByAttributeValue("class", "zebra_reverse grayhead");
                        if (zebraList.size() > 0) {
                            Element zebra = zebraList.get(0);
                            Elements zebraRows = zebra.select("tr");
                            for (Element zebraRow : zebraRows) {
                                DeviceInfo device = new DeviceInfo();

                                // Here the name cell is found by the literal class "cut_overflow
                                // name" instead of a localized key.
                                Elements nameCell = zebraRow.getElementsByAttributeValue("class", "cut_overflow name");
                                if (nameCell.size() > 0) {
                                    device.setName(nameCell.text());
                                }

                                Elements ratioCell = zebraRow.getElementsByAttributeValue(LocalizedStrings.localize(LocalizedStrings.attributeDatalabelKey), LocalizedStrings.localize(LocalizedStrings.dataflowKey));
                                if (ratioCell.size() > 0) {
                                    // "12 / 3" splits into "12" and "3", giving download "12 mbps"
                                    // and upload "3 mbps"; text without " / " sets both to "0
                                    // mbps", and parts past the second are ignored.
                                    String[] ratioParts = ratioCell.text().split(" / ");

                                    if (ratioParts.length > 1) {
                                        device.setDownloadSpeed(ratioParts[0] + " mbps");
                                        device.setUploadSpeed(ratioParts[1] + " mbps");
                                    } else {
                                        device.setDownloadSpeed("0 mbps");
                                        device.setUploadSpeed("0 mbps");
                                    }
                                }

                                Elements ipAdressCell = zebraRow.getElementsByAttributeValue(LocalizedStrings.localize(LocalizedStrings.attributeDatalabelKey), LocalizedStrings.localize(LocalizedStrings.ipAddressKey));
                                if (ipAdressCell.size() > 0) {
                                    // The IP address column text is stored with setIpAddress.
                                    device.setIpAddress(ipAdressCell.text());
                                }

                                Elements macAdressCell = zebraRow.getElementsByAttributeValue(LocalizedStrings.localize(LocalizedStrings.attributeDatalabelKey), LocalizedStrings.localize(LocalizedStrings.macAddressKey));
                                if (macAdressCell.size() > 0) {
                                    device.setMac(macAdressCell.text());
                                }

                                Elements propertyCell = zebraRow.getElementsByAttributeValue(LocalizedStrings.localize(LocalizedStrings.attributeDatalabelKey), LocalizedStrings.localize(LocalizedStrings.propertyKey));
                                if (propertyCell.size() > 0) {
                                    // Guest is true whenever the property text differs from the
                                    // localized not-connected text.
                                    device.setGuest(!propertyCell.text().equals(LocalizedStrings.localize(LocalizedStrings.notConnectedKey)));

                                    // For box types containing "7360" only two band values are
                                    // used: 4 for the not-connected text, 0 for anything else.
                                    if (AppPreferences.instance.getBoxType().contains("7360")) {
                                        if (propertyCell.text().equals(LocalizedStrings.localize(LocalizedStrings.notConnectedKey))) {
                                            device.setBand(4);
                                        } else {
                                            device.setBand(0);
                                        }

                                    } else {
                                        if (propertyCell.text().contains("2,4\u00a0GHz")) {
                                            device.setBand(0);
                                        } else if (propertyCell.text().contains("5\u00a0GHz")) {
                                            device.setBand(1);
                                        } else if (propertyCell.text().equals(LocalizedStrings.localize(LocalizedStrings.notConnectedKey))) {
                                            device.setBand(4);
                                        } else {
                                            device.setBand(2);
                                        }
                                    }
                                }

                                // Hosts with an empty name are dropped, since the name is the only
                                // key for matching device profiles.
                                if (!device.getName().isEmpty()) {
                                    hostList.add(device);
                                }
                            }
                        }

                        // Same merge as in the device step; whichever step sets its flag second
                        // performs it.
                        synchronized (resultList) {
                            isHostFinished.set(true);
                            if (isDevicesFinished.get() && isHostFinished.get()) {
                                resultList.addAll(updateHostList(hostList, deviceList));
                                if (!filterList.isEmpty()) {
                                    listener.onLoadHostListSuccess(addFilterToHost(resultList, filterList));
                                }
                            }
                        }
                    } catch (IOException e) {
                        if (e instanceof HttpStatusException && ((HttpStatusException) e).getStatusCode() == 403) {
                            listener.shouldRelog();
                        } else {
                            listener.onLoadHostListFailure();
                        }
                    }
                }
            }).start();
        }
    }

    /**
     * On data.lua versions all fields go in one form post. Older versions first fetch the user id
     * keyed by macAddress and only then send a request built into the URL. If that lookup fails, or the
     * page has no id, the update fails.
     */
    @Override
    public void updateHost(String hostId, String sid, final String filterID, final String currentName, final String newName, final String macAddress, final String ipAddress, final OnUpdateHostListener listener) {

        if (AppPreferences.instance.getFritzOs().contains("07")) {

            // These fields are shared by every data.lua version; the branch below adds the fields
            // that differ.
            Map<String, String> params = new ArrayMap<>();

            params.put("sid", sid);
            params.put("xhr", "1");
            params.put("dev", hostId);
            params.put("no_sidrenew", "");
            params.put("dev_name", newName);
            params.put("dev_ip", ipAddress);
            params.put("kisi_profile", filterID);

            // contains("07.2") matches every version string that includes "07.2", such as "07.21"
            // or "07.29".
            if (AppPreferences.instance.getFritzOs().contains("07.2")) {
                params.put("lang", "en");
                params.put("static_dhcp", "off");

                String[] ipComponents = ipAddress.split("\\.");
                if(ipComponents.length == 4) {
                    params.put("dev_ip3", ipComponents[3]);
                }
                params.put("allow_pcp_and_upnp", "off");
                params.put("apply", "");
                params.put("page", "edit_device");
                params.put("back_to_page", "netDev");
                params.put("realtimedevice", "off");
                params.put("auto_wakeup", "off");
            } else {
                params.put("sid", sid);
                params.put("lang", "fr");
                // Other 07 versions send the current name as plc_desc, static_dhcp on and the
                // French page paths instead.
                params.put("plc_desc", currentName);
                params.put("static_dhcp", "on");
                params.put("back_to_page", "/net/net_overview.lua");
                params.put("last_action", "");
                params.put("btn_save", "");
                params.put("oldpage", "/net/edit_device.lua");
            }

            // The response body is typed Void, so only success or failure is read, never its
            // content.
            BaseRequest.Builder<Void> request = new BaseRequest.Builder<>(Request.Method.POST, "http://fritz.box/data.lua", Void.class);
            request.parameters(params);
            request.listener(new RequestListener<Void>() {
                @Override
                public void onSuccess(Request request, NetworkResponse networkResponse, Void response) {
                    if (listener != null) {
                        listener.onUpdateHostSuccess();
                    }
                }

                @Override
                public void onFailure(Request request, NetworkResponse networkResponse, VolleyError error) {
                    if (listener != null) {
                        if (networkResponse != null && networkResponse.statusCode == 403) {
                            listener.shouldRelog();
                        } else {
                            listener.onUpdateHostFailure();
                        }
                    }
                }
            });

            getRequestQueue().add(request.build());

        } else {
            // The GET below needs the box's own user id for this MAC, so it can only be built
            // inside the lookup's success callback.
            getRealUserId(sid, macAddress, new OnGetRealUserIDListener() {
                @Override
                public void onGetRealUserIDSuccess(String userId) {

                    // The entire update, including current and new names, filter, IP address and
                    // looked-up id, is encoded into the URL by UrlBuilder.
                    BaseRequest.Builder<Void> request = new BaseRequest.Builder<>(Request.Method.GET, UrlBuilder.getUpdateHostUrl(sid, currentName, newName, filterID, ipAddress, userId), Void.class);
                    request.listener(new RequestListener<Void>() {
                        @Override
                        public void onSuccess(Request request, NetworkResponse networkResponse, Void response) {
                            if (listener != null) {
                                listener.onUpdateHostSuccess();
                            }
                        }

                        @Override
                        public void onFailure(Request request, NetworkResponse networkResponse, VolleyError error) {
                            if (listener != null) {
                                if (networkResponse != null && networkResponse.statusCode == 403) {
                                    listener.shouldRelog();
                                } else {
                                    listener.onUpdateHostFailure();
                                }
                            }
                        }
                    });

                    getRequestQueue().add(request.build());
                }

                @Override
                public void onGetRealUserIDFailure() {
                    // A failed lookup is reported as a failed host update; the update request is
                    // never sent.
                    listener.onUpdateHostFailure();
                }

                @Override
                public void shouldRelog() {
                    listener.shouldRelog();
                }


            });
        }
    }

    @Override
    public void updateFilterForHost(String sessionId, final String hostId, String newFilterId, final OnUpdateFilterForHostListener listener) {

        BaseRequest.Builder<Void> request = new BaseRequest.Builder<>(Request.Method.GET, UrlBuilder.getUpdateFilterForHost(sessionId, hostId, newFilterId), Void.class);
        request.listener(new RequestListener<Void>() {
            @Override
            public void onSuccess(Request request, NetworkResponse networkResponse, Void response) {
                if (listener != null) {
                    listener.onUpdateFilterForHostSuccess();
                }
            }

            @Override
            public void onFailure(Request request, NetworkResponse networkResponse, VolleyError error) {
                if (listener != null) {
                    if (networkResponse != null && networkResponse.statusCode == 403) {
                        listener.shouldRelog();
                    } else {
                        listener.onUpdateFilterForHostFailure();
                    }
                }
            }
        });

        getRequestQueue().add(request.build());

    }

    /**
     * Copies each device profile onto the host with the same name; the first matching device wins.
     * Hosts still without a profile then get band 2. Mutates and returns hostList itself.
     */
    final ArrayList<DeviceInfo> updateHostList(ArrayList<DeviceInfo> hostList, ArrayList<DeviceInfo> deviceList) {
        // String.equals makes the name match exact and case-sensitive. With host "Laptop" and
        // devices [Laptop→p1, Laptop→p2], the host gets p1.
        for (DeviceInfo host : hostList) {
            for (DeviceInfo device : deviceList) {
                if (device.getName().equals(host.getName())) {
                    host.setProfileId(device.getProfileId());
                    break;
                }
            }
        }

        // This overrides any band read from the host page: a host that scraped band 1 but matched
        // no device profile ends with band 2.
        for (DeviceInfo host : hostList) {
            if (host.getProfileId().isEmpty()) {
                host.setBand(2);
            }
        }

        return hostList;
    }

    /**
     * Attaches to each host the first filter whose id equals the host's profile. Hosts with no match
     * keep their current filter. Mutates and returns hostList itself.
     */
    final ArrayList<DeviceInfo> addFilterToHost(ArrayList<DeviceInfo> hostList, ArrayList<ParentalFilter> filterList) {
        for (DeviceInfo host : hostList) {
            for (ParentalFilter filter : filterList) {
                // The match is exact string equality between the host's profile and the filter id,
                // the value taken from the filter row's delete control.
                if (host.getProfileId().equals(filter.getId())) {
                    host.setFilter(filter);
                    break;
                }
            }
        }
        return hostList;
    }

    /**
     * filterId is the existing filter's id from the list, or empty when checkFilter found none. never
     * selects the "never" time setting; otherwise time and budget are unlimited. Every path ends
     * by reloading the filter list, which runs checkFilter again.
     */
    private void createOrUpdateFilter(final String sid, final String name, final String filterId, final OnFilterListListener listener, final boolean never) {

        // Runs on a new thread even in the Volley branch, because the other two branches block on
        // Jsoup network calls.
        new Thread(() -> {
            try {
                // Three protocols: 07.24 and 07.25 send a Volley form post, other 07 versions a
                // blocking Jsoup form post with the same fields, and older versions a GET with
                // everything in the UrlBuilder URL.
                if (AppPreferences.instance.getFritzOs().contains("07.24") || AppPreferences.instance.getFritzOs().contains("07.25")) {
                    Map<String, String> params = new ArrayMap<>();

                    params.put("xhr", "1");
                    params.put("lang", "fr");
                    params.put("no_sidrenew", "");
                    params.put("back_to_page", "/internet/kids_profilelist.lua");
                    // An empty filterId in edit stands for a new filter; a non-empty one edits
                    // that existing filter.
                    params.put("edit", filterId);
                    params.put("name", name);
                    params.put("parental", "on");
                    params.put("filtertype", "black");
                    params.put("netappschosen", "");
                    params.put("choosenetapps", "choose");
                    params.put("timer_item_0", "0000%3B1%3B1");
                    params.put("apply", "");
                    params.put("page", "kids_profileedit");
                    params.put("sid", sid);

                    // never adds only time "never"; otherwise time and budget both become
                    // "unlimited", which are the settings checkFilter then accepts for each name.
                    if (never) {
                        params.put("time", "never");
                    } else {
                        params.put("time", "unlimited");
                        params.put("budget", "unlimited");
                        params.put("parental", "on");
                    }

                    // The target URL is also built from sid, name and filterId, on top of the same
                    // values in the form fields.
                    BaseRequest.Builder<BaseCreateResponse> request = new BaseRequest.Builder<>(Request.Method.POST, UrlBuilder.getCreateFilterUrl(sid, name, filterId), BaseCreateResponse.class);
                    request.parameters(params);
                    request.listener(new RequestListener<BaseCreateResponse>() {
                        @Override
                        public void onSuccess(Request request, NetworkResponse networkResponse, BaseCreateResponse response) {
                            // Success ignores the parsed response and reloads the filter list,
                            // which runs checkFilter again and either reports or fixes the next
                            // filter.
                            getFilterList(sid, listener);
                        }

                        @Override
                        public void onFailure(Request request, NetworkResponse networkResponse, VolleyError error) {
                            if (listener != null) {
                                if (networkResponse != null && networkResponse.statusCode == 403) {
                                    listener.shouldRelog();
                                } else {
                                    // A failed create or update reports a failed filter load,
                                    // since the listener here is the filter-list listener.
                                    listener.onLoadFilterListFailure();
                                }
                            }
                        }
                    });

                    getRequestQueue().add(request.build());
                } else if (AppPreferences.instance.getFritzOs().contains("07")) {
                    // Carries the same form fields as the Volley branch, sent through Jsoup on
                    // this thread.
                    Connection connection = Jsoup.connect(UrlBuilder.getCreateFilterUrl(sid, name, filterId))
                            .data("xhr", "1")
                            .data("lang", "fr")
                            .data("no_sidrenew", "")
                            .data("back_to_page", "/internet/kids_profilelist.lua")
                            .data("edit", filterId)
                            .data("name", name)
                            .data("parental", "on")
                            .data("filtertype", "black")
                            .data("netappschosen", "")
                            .data("choosenetapps", "choose")
                            .data("timer_item_0", "0000%3B1%3B1")
                            .data("apply", "")
                            .data("page", "kids_profileedit")
                            .data("sid", sid);

                    if (never) {
                        connection.data("time", "never");
                    } else {
                        connection.data("time", "unlimited")
                                .data("budget", "unlimited")
                                .data("parental", "on");
                    }

                    // Blocks until the post completes; its response is not read, and the reload
                    // below shows whether the change took effect.
                    connection.post();

                    getFilterList(sid, listener);
                } else {
                    // Older versions need no form: the GET URL carries the whole change, and its
                    // page is discarded.
                    Jsoup.connect(UrlBuilder.getCreateFilterUrl(sid, name, filterId)).get();
                    getFilterList(sid, listener);
                }
            } catch (IOException e) {
                // An IOException from either Jsoup call lands here; the Volley branch reports
                // through its own onFailure instead.
                if (e instanceof HttpStatusException && ((HttpStatusException) e).getStatusCode() == 403) {
                    listener.shouldRelog();
                } else {
                    listener.onLoadFilterListFailure();
                }
            }
        }).start();
    }

    // Reports the list when both filters exist with the expected settings; otherwise creates or updates the missing or wrong one
    private void checkFilter(String sessionId, List<ParentalFilter> list, final OnFilterListListener listener) {

        // check flags mean a filter with that name was found; need flags mean it was found with
        // the wrong settings. A filter that is missing leaves both flags false.
        boolean needBlackList = false;
        boolean needBlocked = false;
        boolean checkBlackList = false;
        boolean checkBlocked = false;
        String blackListId = "";
        String blockedId = "";

        for (ParentalFilter filter : list) {
            // The name must equal "BlackList" exactly. If several rows share it, the last one's id
            // is kept, and one wrong row is enough to set needBlackList.
            if (filter.getName().equals("BlackList")) {
                blackListId = filter.getId();
                if (filter.getListType() == ParentalFilter.ListType.Black && filter.getAccessLimit() == ParentalFilter.AccessLimit.Illimited) {
                    checkBlackList = true;
                } else {
                    // checkBlackList is set in both branches, because finding the filter matters
                    // separately from whether its settings are right.
                    checkBlackList = true;
                    needBlackList = true;
                }
            }

            // A filter with the localized blocked name is accepted whatever its type or limit;
            // BlockedCustom must be a black list with access Never.
            if (filter.getName().equals("BlockedCustom") || filter.getName().equals(LocalizedStrings.localize(LocalizedStrings.blockedKey))) {
                blockedId = filter.getId();
                if ((filter.getListType() == ParentalFilter.ListType.Black && filter.getAccessLimit() == ParentalFilter.AccessLimit.Never) || filter.getName().equals(LocalizedStrings.localize(LocalizedStrings.blockedKey))) {
                    checkBlocked = true;
                } else {
                    checkBlocked = true;
                    needBlocked = true;
                }
            }
        }

        // An absent or wrong filter goes to createOrUpdateFilter with the id found, or an empty
        // one if absent, one filter at a time. For example, BlackList is a black list with
        // unlimited access and the blocked filter is missing: BlockedCustom is created with id "",
        // and a fresh load repeats the check. The listener gets the list once, when both are correct.
        if (needBlackList || !checkBlackList) {
            // BlackList is always handled before the blocked filter: if both are wrong, only
            // BlackList is sent now and the reload handles the other.
            createOrUpdateFilter(sessionId, "BlackList", blackListId, listener, false);
        } else if (needBlocked || !checkBlocked) {
            createOrUpdateFilter(sessionId, "BlockedCustom", blockedId, listener, true);
        } else {
            // Only here does the listener receive the list, unchanged and in page order.
            listener.onLoadFilterListSuccess(list);
        }
    }

}
