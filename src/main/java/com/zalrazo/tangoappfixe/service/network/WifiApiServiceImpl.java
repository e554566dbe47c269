/*
 * Reads and changes the Wi-Fi settings of the box at fritz.box and reports each result through a
 * listener interface. The request style depends on the firmware string in AppPreferences: strings
 * containing "07.1" or "07.2" use form-posted JSON requests on the shared Volley queue from
 * getRequestQueue(), other "07" strings scrape or post data.lua pages with Jsoup, and any other
 * string uses GET URLs built by UrlBuilder. Blocking Jsoup calls run on a new thread per call,
 * while queued requests return at once. Throughout, an HTTP 403 maps to the listener's
 * shouldRefresh and any other failure maps to its failure callback.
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
import com.zalrazo.tangoappfixe.model.filter.GuestWifi;
import com.zalrazo.tangoappfixe.model.network.response.FritzBoxInfoResponse;
import com.zalrazo.tangoappfixe.model.network.response.FritzBoxinfoArrayResponse;
import com.zalrazo.tangoappfixe.model.network.response.GuestInfoResponse;
import com.zalrazo.tangoappfixe.model.network.response.WifiResponse;

import org.jsoup.HttpStatusException;
import org.jsoup.Jsoup;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

import org.jsoup.nodes.Element;

public class WifiApiServiceImpl extends AbstractApiServiceImpl implements WifiApiService
{
	public static final int	WIFI_2_4_GHZ	= 1;
	public static final int	WIFI_5_GHZ		= 2;
	public static final int	WIFI_GUEST		= 3;

	/**
	 * Builds a list of GuestWifi entries (home networks first, the guest network last) and hands
	 * it to onWifiNetworksLoadSuccess. The JSON path and the newer HTML path both end in an
	 * asynchronous guest request, so the list is delivered from that request's callback. Only the
	 * oldest path delivers it directly from the worker thread. A 403 at any stage leads to
	 * shouldRefresh where the failing call reports its status.
	 */
	@Override
	public void loadWifiNetworks(final String sid, final OnWifiNetworksLoadListener listener)
	{
		// A null listener makes the whole load a no-op. The callbacks below rely on this check,
		// because several of them call listener without testing it again.
		if (listener == null)
		{
			return;
		}

		// Jsoup connections block, so the work moves off the caller's thread. Callbacks may
		// therefore arrive on this worker thread rather than the caller's.
		new Thread(() ->
		{
			try
			{
				// The list and the guest entry are captured by the nested callbacks and filled in
				// stages. guestWifi exists from the start so that guest clients found while
				// parsing devices can be attached before the guest settings arrive.
				final ArrayList<GuestWifi> wifi_networks = new ArrayList<>();
				final GuestWifi guestWifi = new GuestWifi();

				// The order of the firmware checks matters: "07.1" and "07.2" also contain "07",
				// so this test must come before the broader "07" tests below. For example, "07.21"
				// takes this JSON branch, "07.01" falls through to the "07" HTML branch, and
				// "06.83" uses the UrlBuilder pages.
				if (AppPreferences.instance.getFritzOs().contains("07.1")
					|| AppPreferences.instance.getFritzOs().contains("07.2"))
				{
					// These firmware versions return the wifi settings as JSON
					Map<String, String> mapWifi = new ArrayMap<>();
					mapWifi.put("xhr", "1");
					mapWifi.put("lang", "fr");
					mapWifi.put("no_sidrenew", "");
					mapWifi.put("page", "wSet");
					mapWifi.put("sid", sid);

					BaseRequest wifiRequest = new BaseRequest.Builder<WifiResponse>(Request.Method.POST,
						"http://fritz.box/data.lua", WifiResponse.class).parameters(mapWifi)
															  .listener(new RequestListener<WifiResponse>()
															  {
																  @Override
																  public void onFailure(Request request, NetworkResponse response,
																						VolleyError error)
																  {
																	  if (listener != null)
																	  {
																		  // A 403 carries a status-bearing NetworkResponse and
																		  // means the sid must be renewed. A missing response,
																		  // such as a timeout, counts as an ordinary failure.
																		  if (response != null && response.statusCode == 403)
																		  {
																			  listener.shouldRefresh();
																		  }
																		  else
																		  {
																			  listener.onWifiNetworksLoadFailure();
																		  }
																	  }
																  }

																  @Override
																  public void onSuccess(Request request, NetworkResponse response,
																						WifiResponse object)
																  {

																	  GuestWifi wifiNetwork24 = null;
																	  GuestWifi wifiNetwork5 = null;
																	  GuestWifi wifiNetworkAll = null;

																	  // With differentSSIDs "0", both bands share one
																	  // SSID, so a single entry of type 3 stands for the
																	  // whole home network. Any other value produces
																	  // separate 2.4 GHz (type 0) and 5 GHz (type 1)
																	  // entries.
																	  if (object.getData().getWlanSettings().getDifferentSSIDs().equals("0"))
																	  {
																		  wifiNetworkAll = new GuestWifi();
																		  wifiNetworkAll.setType(3);
																		  wifiNetworkAll.setSsid(object.getData().getWlanSettings().getSsid());
																		  wifiNetworkAll.setEnabled(object.getData().getWlanSettings().getApActive().equals("1"));
																		  wifiNetworkAll.setPsk(object.getData().getWlanSettings().getPsk());
																		  wifi_networks.add(wifiNetworkAll);
																	  }
																	  else
																	  {
																		  wifiNetwork24 = new GuestWifi();
																		  wifiNetwork24.setType(0);
																		  wifiNetwork24.setSsid(object.getData().getWlanSettings().getSsid());
																		  wifiNetwork24.setEnabled(object.getData().getWlanSettings().getApActive().equals("1"));
																		  wifiNetwork24.setPsk(object.getData().getWlanSettings().getPsk());
																		  wifi_networks.add(wifiNetwork24);

																		  wifiNetwork5 = new GuestWifi();
																		  wifiNetwork5.setType(1);
																		  wifiNetwork5.setSsid(object.getData().getWlanSettings().getSsidScnd());
																		  wifiNetwork5.setEnabled(object.getData().getWlanSettings().getApActiveScnd().equals("1"));
																		  // The settings response carries a single psk, so
																		  // both band entries receive the same key.
																		  wifiNetwork5.setPsk(object.getData().getWlanSettings().getPsk());
																		  wifi_networks.add(wifiNetwork5);
																	  }

																	  // The device page is fetched synchronously inside
																	  // this success callback so that clients can be
																	  // attached before the guest request is queued. Any
																	  // exception here, whether network, a missing
																	  // "uiDevices" element or an index out of range, is
																	  // swallowed, and the load continues with whatever
																	  // clients were added.
																	  try
																	  {
																		  Element wifi_doc_addresses = Jsoup.connect("http://fritz.box/data.lua")
																										 .data("xhr", "1")
																										 .data("lang", "fr")
																										 .data("no_sidrenew", "")
																										 .data("page", "homeNet")
																										 .data("sid", sid)
																										 .post();

																		  // Each child of "uiDevices" is one device row. Its
																		  // first child's title attribute is used as the
																		  // client name.
																		  for (Element element : wifi_doc_addresses.getElementById("uiDevices").children())
																		  {
																			  // The connection cell is located through the
																			  // localized data-label attribute, and its first
																			  // child's text says how the device is attached. A
																			  // row without that cell throws and ends the loop
																			  // through the catch below.
																			  String type = element.getElementsByAttributeValue(LocalizedStrings.localize(LocalizedStrings.attributeDatalabelKey), LocalizedStrings.localize(LocalizedStrings.connectionKey)).get(0).children().get(0).text();
																			  if (type.equals(LocalizedStrings.localize(LocalizedStrings.guestAccessKey)))
																			  {
																				  guestWifi.addClient(element.children().get(0).attr("title"));
																			  }
																			  else
																			  {
																				  Element device = element.getElementsByAttributeValue(LocalizedStrings.localize(LocalizedStrings.attributeDatalabelKey), LocalizedStrings.localize(LocalizedStrings.propertyKey)).get(0);
																				  // The second child of the property cell decides the
																				  // band. Text containing "5 GHz" selects the 5 GHz
																				  // entry; anything else selects 2.4 GHz. A null check
																				  // guards each target, because only one of the two
																				  // layouts was built above.
																				  if (device.children().get(1).text().contains("5 GHz"))
																				  {
																					  if (wifiNetwork5 != null)
																					  {
																						  wifiNetwork5.addClient(element.children().get(0).attr("title"));
																					  }
																					  if (wifiNetworkAll != null)
																					  {
																						  wifiNetworkAll.addClient(element.children().get(0).attr("title"));
																					  }
																				  }
																				  else
																				  {
																					  if (wifiNetwork24 != null)
																					  {
																						  wifiNetwork24.addClient(element.children().get(0).attr("title"));
																					  }
																				  }
																			  }
																		  }
																	  }
																	  catch (Exception ignored)
																	  {

																	  }

																	  // The guest settings are requested only after the
																	  // home entries and clients are in place, so the
																	  // guest entry can be appended last.
																	  Map<String, String> mapGuestWifi = new ArrayMap<>();
																	  mapGuestWifi.put("xhr", "1");
																	  mapGuestWifi.put("lang", "fr");
																	  mapGuestWifi.put("page", "wGuest");
																	  mapGuestWifi.put("no_sidrenew", "");
																	  mapGuestWifi.put("sid", sid);

																	  BaseRequest wifiRequestGuestWifi = new BaseRequest.Builder<GuestInfoResponse>(Request.Method.POST,
																			  "http://fritz.box/data.lua", GuestInfoResponse.class).parameters(mapGuestWifi)
																			  .listener(new RequestListener<GuestInfoResponse>()
																			  {
																				  @Override
																				  public void onFailure(Request request,
																										NetworkResponse response,
																										VolleyError error)
																				  {
																					  // listener was checked non-null before the thread
																					  // started, so no guard is needed here. Every failure
																					  // of this second request is reported as a load
																					  // failure, 403 included.
																					  listener.onWifiNetworksLoadFailure();
																				  }

																				  @Override
																				  public void onSuccess(Request request,
																										NetworkResponse response,
																										GuestInfoResponse object)
																				  {
																					  // Appending here fixes the list order as home
																					  // entries first, then the guest entry, which already
																					  // holds any guest clients collected above.
																					  guestWifi.loadFromResponse(object);
																					  wifi_networks.add(guestWifi);
																					  listener.onWifiNetworksLoadSuccess(wifi_networks);

																				  }
																			  }).build();

																	  getRequestQueue().add(wifiRequestGuestWifi);
																  }
															  })
															  .build();
					// Queuing returns immediately. The return then ends the worker thread, leaving
					// delivery of the result to the two request callbacks.
					getRequestQueue().add(wifiRequest);
					return;
				}

				final Element wifi_doc;

				// Other "07" firmware returns the settings page as HTML through a data.lua POST,
				// while older firmware is read with a plain GET from the UrlBuilder URL. Both are
				// parsed the same way below.
				if (AppPreferences.instance.getFritzOs().contains("07"))
				{
					wifi_doc = Jsoup.connect("http://fritz.box/data.lua")
								  .data("xhr", "1")
								  .data("lang", "fr")
								  .data("no_sidrenew", "")
								  .data("page", "wSet")
								  .data("sid", sid)
								  .post();
				}
				else
				{
					wifi_doc = Jsoup.connect(UrlBuilder.getWifiNetworksInfoUrl(sid)).get();
				}

				final GuestWifi wifi24 = new GuestWifi();
				wifi24.setType(0);
				// Box types containing "7360" name the SSID and activity fields without a band
				// suffix. Those boxes also never receive a 5 GHz entry in the final list.
				String fieldName = "SSID_24";

				if (AppPreferences.instance.getBoxType().contains("7360"))
				{
					fieldName = "SSID";
				}

				ArrayList<Element> wifi_ssid24 = wifi_doc.getElementsByAttributeValue(LocalizedStrings.localize(LocalizedStrings.attributeNameKey), fieldName);

				// If the SSID field is missing, the entry keeps its default SSID and enabled state
				// rather than failing the load.
				if (wifi_ssid24.size() > 0)
				{
					wifi24.setSsid(wifi_ssid24.get(0).attr(LocalizedStrings.localize(LocalizedStrings.attributeValueKey)));
					fieldName = "active_24";
					if (AppPreferences.instance.getBoxType().contains("7360"))
					{
						fieldName = "active";
					}
					// Elements.hasAttr is true when any matched element carries the localized
					// "checked" attribute, so a checked box means enabled. No match gives false.
					wifi24.setEnabled(wifi_doc.getElementsByAttributeValue(LocalizedStrings.localize(LocalizedStrings.attributeNameKey), fieldName).hasAttr(
						LocalizedStrings.localize(LocalizedStrings.attributeCheckedKey)));
				}

				final GuestWifi wifi5 = new GuestWifi();
				wifi5.setType(1);
				// The 5 GHz field name has no box-type variant. On a "7360" box it normally finds
				// nothing, and the entry stays at its defaults.
				ArrayList<Element> wifi_ssid5 = wifi_doc.getElementsByAttributeValue(LocalizedStrings.localize(LocalizedStrings.attributeNameKey), "SSID_5");

				if (wifi_ssid5.size() > 0)
				{
					wifi5.setSsid(wifi_ssid5.get(0).attr(LocalizedStrings.localize(LocalizedStrings.attributeValueKey)));
					fieldName = "active_5";
					wifi5.setEnabled(wifi_doc.getElementsByAttributeValue(LocalizedStrings.localize(LocalizedStrings.attributeNameKey), fieldName).hasAttr(
						LocalizedStrings.localize(LocalizedStrings.attributeCheckedKey)));
				}

				final Element wifi_info;

				// The key is read from a separate page: wKey on "07" firmware, or the UrlBuilder
				// WPA URL otherwise.
				if (AppPreferences.instance.getFritzOs().contains("07"))
				{
					wifi_info = Jsoup.connect("http://fritz.box/data.lua")
								   .data("xhr", "1")
								   .data("lang", "fr")
								   .data("no_sidrenew", "")
								   .data("page", "wKey")
								   .data("sid", sid)
								   .post();
				}
				else
				{
					wifi_info = Jsoup.connect(UrlBuilder.getWpaUrl(sid)).get();
				}

				// The pre-shared key is read only when the WPA section is not hidden by exactly
				// the style "display:none;". Any other style value, including an empty one, lets
				// the key be read.
				if (!wifi_info.getElementById("uiSecLevelWpaDiv").attr("style").equals("display:none;"))
				{
					ArrayList<Element> ssid_password = wifi_info.getElementsByAttributeValue(LocalizedStrings.localize(LocalizedStrings.attributeNameKey),
						LocalizedStrings.localize(LocalizedStrings.pskValueKey));

					if (ssid_password.size() > 0)
					{
						// One key field serves both bands, so the two entries always share it
						// here.
						wifi24.setPsk(ssid_password.get(0).attr(LocalizedStrings.localize(LocalizedStrings.attributeValueKey)));
						wifi5.setPsk(ssid_password.get(0).attr(LocalizedStrings.localize(LocalizedStrings.attributeValueKey)));
					}
				}

				final Element wifi_doc_addresses;

				// Connected devices come from the homeNet page or the UrlBuilder URL, using the
				// same branching as the settings fetch.
				if (AppPreferences.instance.getFritzOs().contains("07"))
				{
					wifi_doc_addresses = Jsoup.connect("http://fritz.box/data.lua")
								   .data("xhr", "1")
								   .data("lang", "fr")
								   .data("no_sidrenew", "")
								   .data("page", "homeNet")
								   .data("sid", sid)
								   .post();
				}
				else
				{
					wifi_doc_addresses = Jsoup.connect(UrlBuilder.getConnectedDevicesUrl(sid)).get();
				}

				// Parsing mirrors the JSON path, except that both band entries always exist here.
				// Every non-guest row lands on either 5 GHz or 2.4 GHz. Any parse exception stops
				// client collection silently, but the load itself continues.
				try
				{
					for (Element element : wifi_doc_addresses.getElementById("uiDevices").children())
					{
						String type = element.getElementsByAttributeValue(LocalizedStrings.localize(LocalizedStrings.attributeDatalabelKey), LocalizedStrings.localize(LocalizedStrings.connectionKey))
							.get(0)
							.children()
							.get(0)
							.text();
						if (type.equals(LocalizedStrings.localize(LocalizedStrings.guestAccessKey)))
						{
							guestWifi.addClient(element.children().get(0).attr("title"));
						}
						else
						{
							Element device = element.getElementsByAttributeValue(LocalizedStrings.localize(LocalizedStrings.attributeDatalabelKey), LocalizedStrings.localize(LocalizedStrings.propertyKey))
								.get(0);
							if (device.children().get(1).text().contains("5 GHz"))
							{
								wifi5.addClient(element.children().get(0).attr("title"));
							}
							else
							{
								wifi24.addClient(element.children().get(0).attr("title"));
							}
						}
					}
				}
				catch (Exception ignored)
				{

				}

				// "07" firmware gets the guest settings as JSON through the queue, so the list is
				// assembled inside that callback, and the thread ends at the return below.
				if (AppPreferences.instance.getFritzOs().contains("07"))
				{
					Map<String, String> mapWifi = new ArrayMap<>();
					mapWifi.put("xhr", "1");
					mapWifi.put("lang", "fr");
					mapWifi.put("page", "wGuest");
					mapWifi.put("no_sidrenew", "");
					mapWifi.put("sid", sid);

					BaseRequest wifiRequestGuestWifi = new BaseRequest.Builder<GuestInfoResponse>(Request.Method.POST,
						"http://fritz.box/data.lua", GuestInfoResponse.class).parameters(mapWifi)
						.listener(new RequestListener<GuestInfoResponse>()
						{
							@Override
							public void onFailure(Request request, NetworkResponse response, VolleyError error)
							{
								listener.onWifiNetworksLoadFailure();
							}

							@Override
							public void onSuccess(Request request, NetworkResponse response, GuestInfoResponse object)
							{
								guestWifi.loadFromResponse(object);
								// The order is 2.4 GHz, then 5 GHz unless the box type contains
								// "7360", then the guest entry.
								wifi_networks.add(wifi24);
								if (!AppPreferences.instance.getBoxType().contains("7360"))
								{
									wifi_networks.add(wifi5);
								}
								wifi_networks.add(guestWifi);
								listener.onWifiNetworksLoadSuccess(wifi_networks);
							}
						}).build();

					getRequestQueue().add(wifiRequestGuestWifi);
					return;
				}

				// Only firmware without "07" reaches this point. The guest page is scraped
				// synchronously, and type 2 is set explicitly because no JSON response fills it.
				Element wifi_doc_guest = Jsoup.connect(UrlBuilder.getWifiGuestInfo(sid)).get();

				guestWifi.setType(2);

				final ArrayList<Element> wlan_guest_ssid = wifi_doc_guest.getElementsByAttributeValue(LocalizedStrings.localize(LocalizedStrings.attributeNameKey),
					"guest_ssid");
				if (wlan_guest_ssid.size() > 0)
				{
					guestWifi.setSsid(wlan_guest_ssid.get(0).attr(LocalizedStrings.localize(LocalizedStrings.attributeValueKey)));
					// The match is on names containing "activate_guest_access", so any variant
					// name with that fragment counts. Enabled is true if any match is checked.
					final boolean status = wifi_doc_guest.getElementsByAttributeValueContaining(LocalizedStrings.localize(LocalizedStrings.attributeNameKey), "activate_guest_access")
										   .hasAttr(LocalizedStrings.localize(LocalizedStrings.attributeCheckedKey));
					guestWifi.setEnabled(status);
				}
				// The guest key is read unless the dialog's style equals exactly "display:none". A
				// missing key field leaves the psk unset without failing the load.
				if (!wifi_doc_guest.getElementById("uiViewWpaDialogBox").attr("style").equals("display:none"))
				{
					final ArrayList<Element> wlan_guest_ssid_password = wifi_doc_guest.getElementsByAttributeValue(
						LocalizedStrings.localize(LocalizedStrings.attributeNameKey), "wpa_key");
					if (wlan_guest_ssid_password.size() > 0)
					{
						guestWifi.setPsk(wlan_guest_ssid_password.get(0)
										 .attr(LocalizedStrings.localize(LocalizedStrings.attributeValueKey)));
					}
				}

				// The list is delivered directly from the worker thread, in the same order as the
				// JSON guest callback uses.
				wifi_networks.add(wifi24);
				if (!AppPreferences.instance.getBoxType().contains("7360"))
				{
					wifi_networks.add(wifi5);
				}
				wifi_networks.add(guestWifi);
				listener.onWifiNetworksLoadSuccess(wifi_networks);
			}
			catch (IOException e)
			{
				// HttpStatusException is the IOException subtype that carries the HTTP code, and
				// only a 403 asks for a session refresh. Exceptions that are not IOExceptions are
				// not caught here.
				if (e instanceof HttpStatusException)
				{
					if (((HttpStatusException) e).getStatusCode() == 403)
					{
						listener.shouldRefresh();
					}
					else
					{
						listener.onWifiNetworksLoadFailure();
					}
				}
				else
				{
					listener.onWifiNetworksLoadFailure();
				}
			}
		}).start();
	}

	/**
	 * Sends the guest network's SSID, key and on/off state. "07" firmware gets a full data.lua
	 * form post, and other firmware gets a GET to a UrlBuilder URL. The listener may be null;
	 * every callback checks it before use.
	 */
	@Override
	public void updateWifiGuest(String sid, String ssid, String password, boolean isEnabled, OnUpdateWifiGuestListener listener)
	{
		if (AppPreferences.instance.getFritzOs().contains("07"))
		{
			Map<String, String> mapWifi = new ArrayMap<>();

			mapWifi.put("xhr", "1");
			// The enabled flag is sent twice in two encodings: "on"/"off" for guestAccessActive
			// and "1"/"0" for isEnabled. The other fields are fixed values posted along with the
			// guest form.
			mapWifi.put("guestAccessActive", isEnabled ? "on" : "off");
			mapWifi.put("lPEnabled", "0");
			mapWifi.put("lPReguire", "0");
			mapWifi.put("lPTxt", "");
			mapWifi.put("lPRedirect", "0");
			mapWifi.put("lPRedirectUrl", "");
			mapWifi.put("isTimeoutActive", "0");
			mapWifi.put("timeout", "30");
			mapWifi.put("isolated", "1");
			mapWifi.put("guestGroupAccess", "1");
			mapWifi.put("psk", password);
			mapWifi.put("isIpClient", "");
			mapWifi.put("notification", "0");
			mapWifi.put("notificationEnabled", "0");
			mapWifi.put("autoUpdate", "1");
			mapWifi.put("showGuest", "true");
			mapWifi.put("mode", "1");
			mapWifi.put("activeNexusClient", "false");
			mapWifi.put("hideRepAutoUpdate", "true");
			mapWifi.put("isMaster", "true");
			mapWifi.put("lPImg", "0");
			mapWifi.put("timeoutNoForcedOff", "0");
			mapWifi.put("boxType", "box");
			mapWifi.put("ssid", ssid);
			mapWifi.put("isEnabled", isEnabled ? "1" : "0");
			mapWifi.put("wpsActive", "true");
			mapWifi.put("apply", "");
			mapWifi.put("lang", "fr");
			mapWifi.put("page", "wGuest");
			mapWifi.put("sid", sid);

			// Only strings containing "07.2" add these extra fields. "07.1" and other "07" strings
			// post the base set alone.
			if (AppPreferences.instance.getFritzOs().contains("07.2"))
			{
				mapWifi.put("isOWEEnabled", "0");
				mapWifi.put("encryption", "3");
				mapWifi.put("guestAccessType", "1");
				mapWifi.put("apActive", "1");
				mapWifi.put("apActiveScnd", "1");
				mapWifi.put("isHotspot", "null");
			}


			// Declaring Void as the response type means no response body is used. Success means
			// only that the request completed without a Volley error.
			BaseRequest wifiRequest = new BaseRequest.Builder<Void>(Request.Method.POST, "http://fritz.box/data.lua", Void.class)
					.parameters(mapWifi)
					.listener(new RequestListener<Void>()
					{
						@Override
						public void onFailure(Request request, NetworkResponse response, VolleyError error)
						{
							if (listener != null)
							{
								// As elsewhere, only a response with status 403 asks for a session
								// refresh. A missing response is reported as a plain failure.
								if (response != null && response.statusCode == 403)
								{
									listener.shouldRefresh();
								}
								else
								{
									listener.onUpdateWifiGuestFailure();
								}
							}
						}

						@Override
						public void onSuccess(Request request, NetworkResponse response, Void object)
						{
							if (listener != null)
							{
								listener.onUpdateWifiGuestSuccess();
							}
						}
					})
					.build();

			getRequestQueue().add(wifiRequest);
		}
		else
		{
			// Older firmware encodes all four values into the URL that UrlBuilder builds, then
			// sends it with a GET.
			final BaseRequest wifiRequest = new BaseRequest.Builder<Void>(Request.Method.GET,
				UrlBuilder.getUpdateGuestWifiUrl(sid, ssid, password, isEnabled), Void.class).listener(new RequestListener<Void>()
			{

				@Override
				public void onFailure(Request request, NetworkResponse response, VolleyError error)
				{
					if (listener != null)
					{
						if (response != null && response.statusCode == 403)
						{
							listener.shouldRefresh();
						}
						else
						{
							listener.onUpdateWifiGuestFailure();
						}
					}
				}

				@Override
				public void onSuccess(Request request, NetworkResponse response, Void object)
				{
					if (listener != null)
					{
						listener.onUpdateWifiGuestSuccess();
					}
				}
			}).build();
			getRequestQueue().add(wifiRequest);
		}
	}

	/**
	 * Updates the home network SSIDs and the enabled state of each band. The parameter set depends
	 * on the firmware string, and the result is reported through the listener whenever the
	 * listener is non-null.
	 */
	@Override
	public void updateWifiHomeSsidAndStatus(String sid, String ssid24, boolean status24, String ssid5, boolean status5,
		OnUpdateifiHomeSsidAndStatusListener listener)
	{
		if (AppPreferences.instance.getFritzOs().contains("07"))
		{
			Map<String, String> map = new ArrayMap<>();
			map.put("xhr", "1");
			map.put("lang", "fr");
			map.put("no_sidrenew", "");
			map.put("hidden_ssid", "on");
			map.put("apply", "");
			map.put("active", "on");
			map.put("oldpage", "/wlan/wlan_settings.lua");
			map.put("sid", sid);
			// The JSON-style firmware expects both SSIDs along with a differentSSIDs flag. Other
			// "07" firmware uses the older HTML form fields below.
			if (AppPreferences.instance.getFritzOs().contains("07.1") || AppPreferences.instance.getFritzOs().contains("07.2"))
			{
				// Equal names merge the bands. For example, ssid24 "Home" and ssid5 "Home" post
				// differentSSIDs "0" with "Home" in both fields, while "Home" and "Home5" post
				// "1". ssid5 must be non-null here, or equals throws before any request is sent.
				if (ssid5.equals(ssid24))
				{
					map.put("ssid", ssid24);
					map.put("ssidScnd", ssid24);
					map.put("differentSSIDs", "0");
					map.put("apActive", status24 ? "1" : "0");
					map.put("apActiveScnd", !status5 ? "0" : "1");
				}
				else
				{
					map.put("ssid", ssid24);
					map.put("ssidScnd", ssid5);
					map.put("differentSSIDs", "1");
					map.put("apActive", status24 ? "1" : "0");
					map.put("apActiveScnd", !status5 ? "0" : "1");
				}
			}
			else
			{
				// These fields follow checkbox form rules: an active flag is sent as "on" only
				// when enabled, and leaving it out means disabled.
				if (status24)
				{
					map.put("active_24", "on");
					map.put("SSID", ssid24);
				}
				// Empty SSIDs are left out so that the box keeps its current name for that band.
				// Null SSIDs are not allowed here, because isEmpty would throw.
				if (!ssid24.isEmpty())
				{
					map.put("SSID_24", ssid24);
				}

				if (status5)
				{
					map.put("active_5", "on");
					map.put("SSID", ssid24);
				}
				if (!ssid5.isEmpty())
				{
					map.put("SSID_5", ssid5);
				}
			}

			BaseRequest wifiRequest = new BaseRequest.Builder<Void>(Request.Method.POST, "http://fritz.box/data.lua", Void.class)
					.parameters(map)
					.listener(new RequestListener<Void>()
					{
						@Override
						public void onFailure(Request request, NetworkResponse response, VolleyError error)
						{
							if (listener != null)
							{
								if (response != null && response.statusCode == 403)
								{
									listener.shouldRefresh();
								}
								else
								{
									listener.OnUpdateifiHomeSsidAndStatusFailure();
								}
							}
						}

						@Override
						public void onSuccess(Request request, NetworkResponse response, Void object)
						{
							if (listener != null)
							{
								listener.OnUpdateifiHomeSsidAndStatusSuccess();
							}
						}
					})
					.build();

			getRequestQueue().add(wifiRequest);
		}
		else
		{
			// Older firmware takes the SSIDs and states as a GET built by UrlBuilder, with the
			// same callback mapping as the post.
			final BaseRequest wifiRequest = new BaseRequest.Builder<Void>(Request.Method.GET,
				UrlBuilder.getUpdateWifiHomeSsidAndStatus(sid, ssid24, status24, ssid5, status5), Void.class).listener(new RequestListener<Void>()
			{

				@Override
				public void onFailure(Request request, NetworkResponse response, VolleyError error)
				{
					if (listener != null)
					{
						if (response != null && response.statusCode == 403)
						{
							listener.shouldRefresh();
						}
						else
						{
							listener.OnUpdateifiHomeSsidAndStatusFailure();
						}
					}
				}

				@Override
				public void onSuccess(Request request, NetworkResponse response, Void object)
				{
					if (listener != null)
					{
						listener.OnUpdateifiHomeSsidAndStatusSuccess();
					}
				}
			}).build();
			getRequestQueue().add(wifiRequest);
		}
	}

	/**
	 * Sets the home Wi-Fi WPA key by queueing one of three request shapes, chosen by firmware in
	 * the same order used in changeWifiPassword.
	 */
	@Override
	public void updateWifiPassword(String sid, String password, OnUpdateWifiPasswordListener listener)
	{
		// "07.1" and "07.2" must be tested before the plain "07" case, since both contain "07".
		// These versions take the wKey page fields with WPA mixed mode.
		if (AppPreferences.instance.getFritzOs().contains("07.1") || AppPreferences.instance.getFritzOs().contains("07.2"))
		{
			Map<String, String> map = new ArrayMap<>();
			map.put("xhr", "1");
			map.put("lang", "en");
			map.put("encryption", "wpa");
			map.put("wpaType", "wpamixed");
			map.put("psk", password);
			map.put("stickAndSurf", "1");
			map.put("pmfMode", "0");
			map.put("isolation", "0");
			map.put("MACFilter", "0");
			map.put("currMACFilter", "0");
			map.put("apply", "");
			map.put("page", "wKey");
			map.put("sid", sid);

			BaseRequest wifiRequest = new BaseRequest.Builder<Void>(Request.Method.POST, "http://fritz.box/data.lua", Void.class)
					.parameters(map)
					.listener(new RequestListener<Void>()
					{
						@Override
						public void onFailure(Request request, NetworkResponse response, VolleyError error)
						{
							if (listener != null)
							{
								if (response != null && response.statusCode == 403)
								{
									listener.shouldRefresh();
								}
								else
								{
									listener.OnUpdateWifiPasswordFailure();
								}
							}
						}

						@Override
						public void onSuccess(Request request, NetworkResponse response, Void object)
						{
							if (listener != null)
							{
								listener.OnUpdateWifiPasswordSuccess();
							}
						}
					})
					.build();

			getRequestQueue().add(wifiRequest);
		}
		else if (AppPreferences.instance.getFritzOs().contains("07"))
		{
			// Other "07" firmware posts the older encryption form. The WEP fields are sent blank
			// or fixed alongside the WPA key, and oldpage names the form being submitted.
			Map<String, String> map = new ArrayMap<>();
			map.put("xhr", "1");
			map.put("lang", "fr");
			map.put("no_sidrenew", "");
			map.put("SecLevel", "wpa");
			map.put("wpa_type", "wpamixed");
			map.put("pskvalue", password);
			map.put("wep_type", "128");
			map.put("wepasciivalue", "");
			map.put("WepKey", "0");
			map.put("wephexvalue1", "");
			map.put("wephexvalue2", "");
			map.put("wephexvalue3", "");
			map.put("WepShared", "on");
			map.put("wephexvalue4", "");
			map.put("wepvalue", "");
			map.put("stick_and_surf", "on");
			map.put("isolate", "on");
			map.put("macfilter", "open");
			map.put("apply", "");
			map.put("oldpage", "/wlan/encrypt.lua");
			map.put("sid", sid);

			BaseRequest wifiRequest = new BaseRequest.Builder<Void>(Request.Method.POST, "http://fritz.box/data.lua", Void.class)
					.parameters(map)
					.listener(new RequestListener<Void>()
					{
						@Override
						public void onFailure(Request request, NetworkResponse response, VolleyError error)
						{
							if (listener != null)
							{
								if (response != null && response.statusCode == 403)
								{
									listener.shouldRefresh();
								}
								else
								{
									listener.OnUpdateWifiPasswordFailure();
								}
							}
						}

						@Override
						public void onSuccess(Request request, NetworkResponse response, Void object)
						{
							if (listener != null)
							{
								listener.OnUpdateWifiPasswordSuccess();
							}
						}
					})
					.build();

			getRequestQueue().add(wifiRequest);
		}
		else
		{
			// Without "07" in the firmware string, the password travels in a UrlBuilder GET URL.
			final BaseRequest wifiRequest = new BaseRequest.Builder<Void>(Request.Method.GET,
				UrlBuilder.getUpdateWifiPasswordUrl(sid, password), Void.class)
				.listener(new RequestListener<Void>()
				{

					@Override
					public void onFailure(Request request, NetworkResponse response, VolleyError error)
					{
						if (listener != null)
						{
							if (response != null && response.statusCode == 403)
							{
								listener.shouldRefresh();
							}
							else
							{
								listener.OnUpdateWifiPasswordFailure();
							}
						}
					}

					@Override
					public void onSuccess(Request request, NetworkResponse response, Void object)
					{
						if (listener != null)
						{
							listener.OnUpdateWifiPasswordSuccess();
						}
					}
				})
				.build();
			getRequestQueue().add(wifiRequest);
		}
	}

	/**
	 * Performs the same firmware-dependent password change as updateWifiPassword, but
	 * synchronously with Jsoup on a new thread. mWifiNetwork is used only on the oldest firmware
	 * path, where UrlBuilder builds the URL from it.
	 */
	@Override
	public void changeWifiPassword(String sid, String newPassword, GuestWifi mWifiNetwork, OnChangeWifiPasswordListener onChangeWifiPasswordListener)
	{
		if (onChangeWifiPasswordListener == null)
		{
			return;
		}
		new Thread(() ->
		{
			try
			{
				if (AppPreferences.instance.getFritzOs().contains("07.1") || AppPreferences.instance.getFritzOs().contains("07.2"))
				{
					Jsoup.connect("http://fritz.box/data.lua")
						.data("xhr", "1")
						.data("lang", "en")
						.data("encryption", "wpa")
						.data("wpaType", "wpamixed")
						.data("psk", newPassword)
						.data("stickAndSurf", "1")
						.data("pmfMode", "0")
						.data("isolation", "0")
						.data("MACFilter", "0")
						.data("currMACFilter", "0")
						.data("apply", "")
						.data("page", "wKey")
						.data("sid", sid)
						.post();
				}
				else if (AppPreferences.instance.getFritzOs().contains("07"))
				{
					Jsoup.connect("http://fritz.box/data.lua")
						.data("xhr", "1")
						.data("lang", "fr")
						.data("no_sidrenew", "")
						.data("SecLevel", "wpa")
						.data("wpa_type", "wpamixed")
						.data("pskvalue", newPassword)
						.data("wep_type", "128")
						.data("wepasciivalue", "")
						.data("WepKey", "0")
						.data("wephexvalue1", "")
						.data("wephexvalue2", "")
						.data("wephexvalue3", "")
						.data("WepShared", "on")
						.data("wephexvalue4", "")
						.data("wepvalue", "")
						.data("stick_and_surf", "on")
						.data("isolate", "on")
						.data("macfilter", "open")
						.data("apply", "")
						.data("oldpage", "/wlan/encrypt.lua")
						.data("sid", sid)
						.post();
				}
				else
				{
					Jsoup.connect(UrlBuilder.getChangeWifiPasswordUrl(sid, newPassword, mWifiNetwork))
						.get();
				}
				// Success is reported as soon as the request returns without an IOException; the
				// response page is not inspected. Every IOException, a 403 included, is reported
				// as a failure, because this listener has no refresh callback here.
				onChangeWifiPasswordListener.onChangeWifiPasswordSuccess();
			}
			catch (IOException e)
			{
				onChangeWifiPasswordListener.onChangeWifiPasswordFailure();
			}
		}).start();
	}

	/**
	 * Fetches one UrlBuilder URL built from the whole network list and the chosen type, on a new
	 * thread. Any IOException is reported as a failure, and there is no firmware branching.
	 */
	@Override
	public void changeWifiStatus(String sid, ArrayList<GuestWifi> mWifiNetworks, int type,
		OnChangeWifiStatusListener onChangeWifiStatusListener)
	{
		if (onChangeWifiStatusListener == null)
		{
			return;
		}
		new Thread(() ->
		{
			try
			{
				Jsoup.connect(UrlBuilder.getChangeWifiStatusUrl(sid, mWifiNetworks, type)).get();

				onChangeWifiStatusListener.onChangeWifiStatusSuccess();
			}
			catch (IOException e)
			{
				onChangeWifiStatusListener.onChangeWifiStatusFailure();
			}
		}).start();
	}

	/**
	 * Fetches the signal-strength page for a device on a new thread. A null listener makes the
	 * call a no-op.
	 */
	@Override
	public void getSignalStrength(String sid, String device, OnSignalStrengthListener onSignalStrengthListener)
	{
		if (onSignalStrengthListener == null)
		{
			return;
		}
		new Thread(() ->
		{
			try
			{
				// The body elements are selected but not read, so success is always reported with
				// an empty string once the fetch returns.
				Jsoup.connect(UrlBuilder.getSignalStrengthUrl(sid, device)).get().getElementsByTag("body");
				onSignalStrengthListener.onSignalStrengthSuccess("");
			}
			catch (IOException e)
			{
				onSignalStrengthListener.onSignalStrengthFailure();
			}
		}).start();
	}

	/**
	 * Reads the box name by scanning the text of the fetched page's body for a JSON-style
	 * "fb_name" value. The work runs on a new thread and reports through the listener.
	 */
	@Override
	public void loadBoxName(String sid, OnBoxNameLoadListener onBoxNameLoadListener)
	{
		if (onBoxNameLoadListener == null)
		{
			return;
		}
		new Thread(() ->
		{
			try
			{
				final Element box_info = Jsoup.connect(UrlBuilder.getBoxNameUrl(sid)).get();
				Element element = box_info.getElementsByTag("body").get(0);
				String box_name = element.text();
				// start points just past the 11-character marker. For the text
				// {"fb_name":"Box","isUpdateAvail":false}, the marker sits at index 1, so start is
				// 12 and end is 15, which yields "Box".
				int start = box_name.indexOf("\"fb_name\":\"") + "\"fb_name\":\"".length();
				int end = box_name.indexOf("\",\"isUpdateAvail");
				// A missing marker makes indexOf return -1, so start becomes 10, which is below
				// the marker length. A missing or earlier end marker makes end less than start.
				// Either case is reported as a failure instead of letting substring throw.
				if (start < "\"fb_name\":\"".length() || end < start)
				{
					onBoxNameLoadListener.onBoxNameLoadFailure();
					return;
				}
				onBoxNameLoadListener.onBoxNameLoadSuccess(box_name.substring(start, end));
			}
			catch (IOException e)
			{
				// Same mapping as the wifi load: an HTTP 403 asks for a session refresh, and every
				// other IOException is a plain failure.
				if (e instanceof HttpStatusException)
				{
					if (((HttpStatusException) e).getStatusCode() == 403)
					{
						onBoxNameLoadListener.shouldRefresh();
					}
					else
					{
						onBoxNameLoadListener.onBoxNameLoadFailure();
					}
				}
				else
				{
					onBoxNameLoadListener.onBoxNameLoadFailure();
				}
			}
		}).start();
	}

	/**
	 * Requests the netDev data with xhrId "all" through the queue, regardless of firmware, and
	 * parses it as FritzBoxInfoResponse. The listener is checked for null inside each callback.
	 */
	@Override
	public void loadIpAddress(String sid, OnIpAddressLoadListener onIpAddressLoadListener)
	{
		Map<String, String> map = new ArrayMap<>();
		map.put("xhr", "1");
		map.put("lang", "fr");
		map.put("page", "netDev");
		map.put("xhrId", "all");
		map.put("no_sidrenew", "");
		map.put("sid", sid);

		BaseRequest wifiRequest = new BaseRequest.Builder<FritzBoxInfoResponse>(Request.Method.POST,
			"http://fritz.box/data.lua", FritzBoxInfoResponse.class).parameters(map)
														  .listener(new RequestListener<FritzBoxInfoResponse>()
														  {

															  @Override
															  public void onFailure(Request request, NetworkResponse response, VolleyError error)
															  {
																  if (onIpAddressLoadListener != null)
																  {
																	  if (response != null && response.statusCode == 403)
																	  {
																		  onIpAddressLoadListener.shouldRefresh();
																	  }
																	  else
																	  {
																		  onIpAddressLoadListener.onIpAddressLoadFail();
																	  }
																  }
															  }

															  @Override
															  public void onSuccess(Request request, NetworkResponse response, FritzBoxInfoResponse object)
															  {
																  if (onIpAddressLoadListener != null)
																  {
																	  FritzBoxinfoArrayResponse[] data = object.getData().getFbox();
																	  // Only the first fbox entry's IPv4 address is
																	  // reported. An empty array produces no callback at
																	  // all, neither success nor failure.
																	  if (data.length > 0)
																	  {
																		  onIpAddressLoadListener.OnIpAddressLoadSuccess(data[0].getIpv4());
																	  }
																  }
															  }
														  })
														  .build();

		getRequestQueue().add(wifiRequest);
	}
}
