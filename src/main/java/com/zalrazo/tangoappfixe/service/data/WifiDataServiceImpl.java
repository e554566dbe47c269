/*
 * Wraps the wifi network API in callback methods that first get a session id from the stored
 * username and password, then run one wifi request with it, and answer through
 * answerCallbackInMainThread. Every async method follows the same path. A wrong password, a
 * session failure or a failure of the request answers null. shouldRefresh clears the saved session
 * id and re-runs the same method with the same arguments. Successful loads of the box name, IP and
 * network list are cached in fields that the synchronous getters return, and successful updates
 * patch the cached GuestWifi entries in place instead of reloading them.
 */
package com.zalrazo.tangoappfixe.service.data;

import com.zalrazo.tangoappfixe.helper.AppPreferences;
import com.zalrazo.tangoappfixe.model.filter.GuestWifi;
import com.zalrazo.tangoappfixe.service.AbstractService;
import com.zalrazo.tangoappfixe.service.network.SIDApiService;
import com.zalrazo.tangoappfixe.service.network.WifiApiService;

import java.util.ArrayList;
import java.util.List;

public class WifiDataServiceImpl extends AbstractDataServiceImpl implements WifiDataService {

	private WifiApiService wifiApiService;
	private SIDApiService sidApiService;

	/**
	 * Cache filled by getWifis(callback) and returned as-is by getWifis(), so holders of this
	 * instance see later refills and edits; empty until a load succeeds.
	 */
	private List<GuestWifi> wifiList = new ArrayList<>();
	/**
	 * Empty string until getBoxName(callback) succeeds; a later failure keeps the last loaded
	 * value.
	 */
	private String myBoxName = "";
	private String myIp = "";

	public WifiDataServiceImpl(WifiApiService wifiApiService, SIDApiService sidApiService) {
		this.wifiApiService = wifiApiService;
		this.sidApiService = sidApiService;
	}

	
	/**
	 * On any failure the callback gets null and myIp keeps whatever it held before.
	 */
	@Override public void getBoxIpAddress(final AbstractService.AsyncServiceCallBack<String> callBack) {
		
		//check session ID
		sidApiService.getSid(AppPreferences.instance.getUsername(), AppPreferences.instance.getPassword(),
				new SIDApiService.SidSuccessListener() {
					@Override public void onSidSucceed(String sessionId) {
						
						wifiApiService.loadIpAddress(sessionId, new WifiApiService.OnIpAddressLoadListener() {
							@Override public void OnIpAddressLoadSuccess(String ip) {
								// Cached before answering, so getIpAdress() already returns the
								// new value when the callback runs.
								myIp = ip;
								answerCallbackInMainThread(callBack, ip);
							}

							@Override public void onIpAddressLoadFail() {
								answerCallbackInMainThread(callBack, null);
							}

							// Session expired: the saved session id is cleared and the whole flow,
							// session step included, runs again with the same callback, which is
							// answered only by the retried run.
							@Override public void shouldRefresh() {
								AppPreferences.instance.setSessionId("");
								getBoxIpAddress(callBack);
							}
						});
					}

					@Override public void onWrongPassword() {
						answerCallbackInMainThread(callBack, null);
					}

					@Override public void onSidFail() {
						answerCallbackInMainThread(callBack, null);
					}
				});
	}


	@Override public void getBoxName(final AbstractService.AsyncServiceCallBack<String> callBack) {

		//check session ID
		sidApiService.getSid(AppPreferences.instance.getUsername(), AppPreferences.instance.getPassword(),
				new SIDApiService.SidSuccessListener() {
					@Override public void onSidSucceed(String sessionId) {

						wifiApiService.loadBoxName(sessionId, new WifiApiService.OnBoxNameLoadListener() {
							@Override public void onBoxNameLoadFailure() {
								answerCallbackInMainThread(callBack, null);
							}

							@Override public void onBoxNameLoadSuccess(String boxName) {
								myBoxName = boxName;
								answerCallbackInMainThread(callBack, boxName);
							}

							@Override public void shouldRefresh() {
								AppPreferences.instance.setSessionId("");
								getBoxName(callBack);
							}
						});
					}

					@Override public void onWrongPassword() {
						answerCallbackInMainThread(callBack, null);
					}

					@Override public void onSidFail() {
						answerCallbackInMainThread(callBack, null);
					}
				});
	}
	
	
	/**
	 * Returns the IP from the last successful getBoxIpAddress, or an empty string before any.
	 */
	@Override public String getIpAdress() {
		return myIp;
	}

	/**
	 * Unlike the other loads, the signal strength for the given MAC address goes straight to the
	 * callback and is not cached.
	 */
	@Override public void getSignalStrength(final String macAddress, final AbstractService.AsyncServiceCallBack<String> callBack) {

		//check session ID
		sidApiService.getSid(AppPreferences.instance.getUsername(), AppPreferences.instance.getPassword(),
				new SIDApiService.SidSuccessListener() {
					@Override public void onSidSucceed(String sessionId) {

						//load signal strength
						wifiApiService.getSignalStrength(sessionId, macAddress, new WifiApiService.OnSignalStrengthListener() {

							@Override public void onSignalStrengthFailure() {
								answerCallbackInMainThread(callBack, null);
							}

							@Override public void onSignalStrengthSuccess(String signalStrengh) {
								answerCallbackInMainThread(callBack, signalStrengh);
							}

							@Override public void shouldRefresh() {
								AppPreferences.instance.setSessionId("");
								getSignalStrength(macAddress, callBack);
							}
						});
					}

					@Override public void onWrongPassword() {
						answerCallbackInMainThread(callBack, null);
					}

					@Override public void onSidFail() {
						answerCallbackInMainThread(callBack, null);
					}
				});
	}

	@Override
	public void getWifis(final AbstractService.AsyncServiceCallBack<ArrayList<GuestWifi>> callBack) {

		//check session ID
		sidApiService.getSid(AppPreferences.instance.getUsername(), AppPreferences.instance.getPassword(),
				new SIDApiService.SidSuccessListener() {
					@Override public void onSidSucceed(String sessionId) {

						wifiApiService.loadWifiNetworks(sessionId, new WifiApiService.OnWifiNetworksLoadListener() {
							@Override public void onWifiNetworksLoadFailure() {
								answerCallbackInMainThread(callBack, null);
							}

							@Override public void onWifiNetworksLoadSuccess(ArrayList<GuestWifi> networks) {
								// The list is cleared and refilled rather than replaced, so
								// references to wifiList stay valid. addAll copies references, so
								// the callback's networks and wifiList share the same GuestWifi
								// objects, and later local updates show in both.
								wifiList.clear();
								wifiList.addAll(networks);
								answerCallbackInMainThread(callBack, networks);
							}

							@Override public void shouldRefresh() {
								AppPreferences.instance.setSessionId("");
								getWifis(callBack);
							}
						});
					}

					@Override public void onWrongPassword() {
						answerCallbackInMainThread(callBack, null);
					}

					@Override public void onSidFail() {
						answerCallbackInMainThread(callBack, null);
					}
				});
	}

	
	/**
	 * The server is updated first; the cached list is only touched after the server reports
	 * success.
	 */
	@Override public void updateWifiGuest(final String ssid, final String password, final boolean isEnabled, final AbstractService.AsyncServiceCallBack<Integer> callBack) {

		//check session ID
		sidApiService.getSid(AppPreferences.instance.getUsername(), AppPreferences.instance.getPassword(),
				new SIDApiService.SidSuccessListener() {
					@Override public void onSidSucceed(String sessionId) {
						
						//update guest wifi ssid and password
						wifiApiService.updateWifiGuest(sessionId, ssid, password, isEnabled, new WifiApiService.OnUpdateWifiGuestListener() {

							@Override public void onUpdateWifiGuestFailure() {
								answerCallbackInMainThread(callBack, null);
							}

							@Override public void onUpdateWifiGuestSuccess() {
								//local update
								for (GuestWifi wifi : wifiList) {
									// Only entries of type 2 get the new SSID, key and enabled
									// flag; if the cache was never loaded the loop does nothing
									// and ID_SUCCESS is still sent.
									if (wifi.getType() == 2) {
										wifi.setSsid(ssid);
										wifi.setPsk(password);
										wifi.setEnabled(isEnabled);
									}
								}
								answerCallbackInMainThread(callBack, ID_SUCCESS);
							}

							@Override public void shouldRefresh() {
								AppPreferences.instance.setSessionId("");
								updateWifiGuest(ssid, password, isEnabled, callBack);
							}
						});
					}

					@Override public void onWrongPassword() {
						answerCallbackInMainThread(callBack, null);
					}

					@Override public void onSidFail() {
						answerCallbackInMainThread(callBack, null);
					}
				});

	}

	@Override public void updateWifiHomeSsidAndStatus(final String ssid24, final boolean status24, final String ssid5, final boolean status5,
	                                                  final AbstractService.AsyncServiceCallBack<Integer> callBack) {
		//check session ID
		sidApiService.getSid(AppPreferences.instance.getUsername(), AppPreferences.instance.getPassword(),
				new SIDApiService.SidSuccessListener() {
					@Override public void onSidSucceed(String sessionId) {

						//update home wifi ssid and status
						wifiApiService.updateWifiHomeSsidAndStatus(sessionId, ssid24, status24, ssid5, status5,
								new WifiApiService.OnUpdateifiHomeSsidAndStatusListener() {

									@Override public void OnUpdateifiHomeSsidAndStatusFailure() {
										answerCallbackInMainThread(callBack, null);
									}

									@Override public void OnUpdateifiHomeSsidAndStatusSuccess() {
										//local update
										for (GuestWifi wifi : wifiList) {

											// Types 0 and 3 both take the ssid24/status24 pair,
											// type 1 takes ssid5/status5, and any other type, such
											// as 2, is left as it was; e.g. ssid24 "A" and ssid5
											// "B" turn entries of types 0, 1, 3 into "A", "B",
											// "A".
											if(wifi.getType() == 0)
											{
												wifi.setSsid(ssid24);
												wifi.setEnabled(status24);
											}
											else if(wifi.getType() == 1)
											{
												wifi.setSsid(ssid5);
												wifi.setEnabled(status5);
											}
											else if(wifi.getType() == 3)
											{
												wifi.setSsid(ssid24);
												wifi.setEnabled(status24);
											}
										}
										answerCallbackInMainThread(callBack, ID_SUCCESS);
									}

									@Override public void shouldRefresh() {
										AppPreferences.instance.setSessionId("");
										updateWifiHomeSsidAndStatus(ssid24, status24, ssid5, status5, callBack);
									}
								});
					}

					@Override public void onWrongPassword() {
						answerCallbackInMainThread(callBack, null);
					}

					@Override public void onSidFail() {
						answerCallbackInMainThread(callBack, null);
					}
				});
	}

	@Override public void updateWifiPassword(final String password, final AbstractService.AsyncServiceCallBack<Integer> callBack) {
		//check session ID
		sidApiService.getSid(AppPreferences.instance.getUsername(), AppPreferences.instance.getPassword(),
				new SIDApiService.SidSuccessListener() {
					@Override public void onSidSucceed(String sessionId) {

						//update wifi password
						wifiApiService.updateWifiPassword(sessionId, password, new WifiApiService.OnUpdateWifiPasswordListener() {
							@Override public void OnUpdateWifiPasswordFailure() {
								answerCallbackInMainThread(callBack, null);
							}

							@Override public void OnUpdateWifiPasswordSuccess() {
								//local update: one key serves every home network
								for (GuestWifi wifi : wifiList) {
									// Type 2 entries keep their key; entries of every other type,
									// including 0, 1 and 3, take the new one.
									if (wifi.getType() != 2) {
										wifi.setPsk(password);
									}
								}
								answerCallbackInMainThread(callBack, ID_SUCCESS);
							}

							@Override public void shouldRefresh() {
								AppPreferences.instance.setSessionId("");
								updateWifiPassword(password, callBack);
							}
						});
					}

					@Override public void onWrongPassword() {
						answerCallbackInMainThread(callBack, null);
					}

					@Override public void onSidFail() {
						answerCallbackInMainThread(callBack, null);
					}
				});
	}

	@Override
	public String getBoxName() {
		return myBoxName;
	}

	/**
	 * Returns the live cache list, not a copy, so the async methods' refills and edits show up in
	 * it.
	 */
	@Override
	public List<GuestWifi> getWifis() {
		return wifiList;
	}
	
}
