package com.zalrazo.tangoappfixe.service.network;

import c.a.a.k;
import c.a.a.n;
import c.a.a.u;
import c.d.a.b.a_2;

import com.zalrazo.tangoappfixe.helper.AppPreferences;
import com.zalrazo.tangoappfixe.helper.LocalizedStrings;
import com.zalrazo.tangoappfixe.model.filter.GuestWifi;
import com.zalrazo.tangoappfixe.model.network.response.FritzBoxInfoResponse;
import com.zalrazo.tangoappfixe.model.network.response.FritzBoxinfoArrayResponse;
import com.zalrazo.tangoappfixe.model.network.response.GuestInfoResponse;
import com.zalrazo.tangoappfixe.model.network.response.WifiResponse;

import i.b.b_2;
import i.b.c_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

import org.jsoup.nodes.Element;

public class WifiApiServiceImpl extends AbstractApiServiceImpl implements WifiApiService
{
	public static final int	WIFI_2_4_GHZ	= 1;
	public static final int	WIFI_5_GHZ		= 2;
	public static final int	WIFI_GUEST		= 3;

	@Override
	public void loadWifiNetworks(final String sid, final OnWifiNetworksLoadListener listener)
	{
		if (listener == null)
		{
			return;
		}

		new Thread(() ->
		{
			try
			{
				final ArrayList<GuestWifi> wifi_networks = new ArrayList<>();
				final GuestWifi guestWifi = new GuestWifi();

				if (AppPreferences.instance.getFritzOs().contains("07.1")
					|| AppPreferences.instance.getFritzOs().contains("07.2"))
				{
					// These firmware versions return the wifi settings as JSON
					Map<String, String> mapWifi = new android.util.ArrayMap<>();
					mapWifi.put("xhr", "1");
					mapWifi.put("lang", "fr");
					mapWifi.put("no_sidrenew", "");
					mapWifi.put("page", "wSet");
					mapWifi.put("sid", sid);

					c.d.a.c.b_2 wifiRequest = new c.d.a.c.b_2.a_2<WifiResponse>(1,
						"http://fritz.box/data.lua", WifiResponse.class).j(mapWifi)
															  .i(new a_2<WifiResponse>()
															  {
																  @Override
																  public void onFailure(n request, k response,
																						u error)
																  {
																	  if (listener != null)
																	  {
																		  if (response != null && response.a == 403)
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
																  public void onSuccess(n request, k response,
																						WifiResponse object)
																  {

																	  GuestWifi wifiNetwork1 = null;
																	  GuestWifi wifiNetwork2 = null;
																	  GuestWifi wifiNetworkAll = null;

																	  if (object.getData().getWlanSettings().getDifferentSSIDs().equals("0"))
																	  {
																		  wifiNetworkAll = new GuestWifi();
																		  wifiNetworkAll.setType(3);
																		  wifiNetworkAll.setSSID(object.getData().getWlanSettings().getSsid());
																		  wifiNetworkAll.setStatus(object.getData().getWlanSettings().getApActive().equals("1"));
																		  wifiNetworkAll.setPassword(object.getData().getWlanSettings().getPsk());
																		  wifi_networks.add(wifiNetworkAll);
																	  }
																	  else
																	  {
																		  wifiNetwork1 = new GuestWifi();
																		  wifiNetwork1.setType(0);
																		  wifiNetwork1.setSSID(object.getData().getWlanSettings().getSsid());
																		  wifiNetwork1.setStatus(object.getData().getWlanSettings().getApActive().equals("1"));
																		  wifiNetwork1.setPassword(object.getData().getWlanSettings().getPsk());
																		  wifi_networks.add(wifiNetwork1);

																		  wifiNetwork2 = new GuestWifi();
																		  wifiNetwork2.setType(1);
																		  wifiNetwork2.setSSID(object.getData().getWlanSettings().getSsidScnd());
																		  wifiNetwork2.setStatus(object.getData().getWlanSettings().getApActiveScnd().equals("1"));
																		  wifiNetwork2.setPassword(object.getData().getWlanSettings().getPsk());
																		  wifi_networks.add(wifiNetwork2);
																	  }

																	  try
																	  {
																		  Element wifi_doc_addresses = c_2.a("http://fritz.box/data.lua")
																										 .a("xhr", "1")
																										 .a("lang", "fr")
																										 .a("no_sidrenew", "")
																										 .a("page", "homeNet")
																										 .a("sid", sid)
																										 .b();

																		  for (Element element : wifi_doc_addresses.l0("uiDevices").e0())
																		  {
																			  String type = element.n0(LocalizedStrings.get(LocalizedStrings.DEVICE_CELL_ATTRIBUTE), LocalizedStrings.get(LocalizedStrings.CONNECTION_CELL)).get(0).e0().get(0).M0();
																			  if (type.equals(LocalizedStrings.get(LocalizedStrings.GUEST_CONNECTION_LABEL)))
																			  {
																				  guestWifi.addDevice(element.e0().get(0).c("title"));
																			  }
																			  else
																			  {
																				  Element device = element.n0(LocalizedStrings.get(LocalizedStrings.DEVICE_CELL_ATTRIBUTE), LocalizedStrings.get(LocalizedStrings.BAND_CELL)).get(0);
																				  if (device.e0().get(1).M0().contains("5 GHz"))
																				  {
																					  if (wifiNetwork2 != null)
																					  {
																						  wifiNetwork2.addDevice(element.e0().get(0).c("title"));
																					  }
																					  if (wifiNetworkAll != null)
																					  {
																						  wifiNetworkAll.addDevice(element.e0().get(0).c("title"));
																					  }
																				  }
																				  else
																				  {
																					  if (wifiNetwork1 != null)
																					  {
																						  wifiNetwork1.addDevice(element.e0().get(0).c("title"));
																					  }
																				  }
																			  }
																		  }
																	  }
																	  catch (Exception ignored)
																	  {

																	  }

																	  Map<String, String> mapAddresses = new android.util.ArrayMap<>();
																	  mapAddresses.put("xhr", "1");
																	  mapAddresses.put("lang", "fr");
																	  mapAddresses.put("page", "wGuest");
																	  mapAddresses.put("no_sidrenew", "");
																	  mapAddresses.put("sid", sid);

																	  c.d.a.c.b_2 wifiRequestGuestWifi = new c.d.a.c.b_2.a_2<GuestInfoResponse>(1,
																			  "http://fritz.box/data.lua", GuestInfoResponse.class).j(mapAddresses)
																			  .i(new a_2<GuestInfoResponse>()
																			  {
																				  @Override
																				  public void onFailure(n request,
																										k response,
																										u error)
																				  {

																				  }

																				  @Override
																				  public void onSuccess(n request,
																										k response,
																										GuestInfoResponse object)
																				  {
																					  guestWifi.applyGuestInfo(object);
																					  wifi_networks.add(guestWifi);
																					  listener.onWifiNetworksLoadSuccess(wifi_networks);

																				  }
																			  }).h();

																	  getRequestQueue().a(wifiRequestGuestWifi);
																  }
															  })
															  .h();
					getRequestQueue().a(wifiRequest);
					return;
				}

				final Element wifi_doc;

				if (AppPreferences.instance.getFritzOs().contains("07"))
				{
					wifi_doc = c_2.a("http://fritz.box/data.lua")
								  .a("xhr", "1")
								  .a("lang", "fr")
								  .a("no_sidrenew", "")
								  .a("page", "wSet")
								  .a("sid", sid)
								  .b();
				}
				else
				{
					wifi_doc = c_2.a(UrlBuilder.getWifiNetworksInfoUrl(sid)).get();
				}

				final GuestWifi wifi24 = new GuestWifi();
				wifi24.setType(0);
				String wlanPackEd0 = "SSID_24";

				if (AppPreferences.instance.getBoxType().contains("7360"))
				{
					wlanPackEd0 = "SSID";
				}

				ArrayList<Element> wifi_ssid24 = wifi_doc.n0(LocalizedStrings.get(LocalizedStrings.FIELD_KEY_ATTRIBUTE), wlanPackEd0);

				if (wifi_ssid24.size() > 0)
				{
					wifi24.setSSID(wifi_ssid24.get(0).c(LocalizedStrings.get(LocalizedStrings.FIELD_VALUE_ATTRIBUTE)));
					wlanPackEd0 = "active_24";
					if (AppPreferences.instance.getBoxType().contains("7360"))
					{
						wlanPackEd0 = "active";
					}
					wifi24.setStatus(wifi_doc.n0(LocalizedStrings.get(LocalizedStrings.FIELD_KEY_ATTRIBUTE), wlanPackEd0).m(
						LocalizedStrings.get(LocalizedStrings.ACTIVE_FLAG_ATTRIBUTE)));
				}

				final GuestWifi wifi5 = new GuestWifi();
				wifi5.setType(1);
				ArrayList<Element> wifi_ssid5 = wifi_doc.n0(LocalizedStrings.get(LocalizedStrings.FIELD_KEY_ATTRIBUTE), "SSID_5");

				if (wifi_ssid5.size() > 0)
				{
					wifi5.setSSID(wifi_ssid5.get(0).c(LocalizedStrings.get(LocalizedStrings.FIELD_VALUE_ATTRIBUTE)));
					wlanPackEd0 = "active_5";
					wifi5.setStatus(wifi_doc.n0(LocalizedStrings.get(LocalizedStrings.FIELD_KEY_ATTRIBUTE), wlanPackEd0).m(
						LocalizedStrings.get(LocalizedStrings.ACTIVE_FLAG_ATTRIBUTE)));
				}

				final Element wifi_info;

				if (AppPreferences.instance.getFritzOs().contains("07"))
				{
					wifi_info = c_2.a("http://fritz.box/data.lua")
								   .a("xhr", "1")
								   .a("lang", "fr")
								   .a("no_sidrenew", "")
								   .a("page", "wKey")
								   .a("sid", sid)
								   .b();
				}
				else
				{
					wifi_info = c_2.a(UrlBuilder.getWpaUrl(sid)).get();
				}

				if (!wifi_info.l0("uiSecLevelWpaDiv").c("style").equals("display:none;"))
				{
					ArrayList<Element> ssid_password = wifi_info.n0(LocalizedStrings.get(LocalizedStrings.FIELD_KEY_ATTRIBUTE),
						LocalizedStrings.get(LocalizedStrings.PASSWORD_FIELD));

					if (ssid_password.size() > 0)
					{
						wifi24.setPassword(ssid_password.get(0).c(LocalizedStrings.get(LocalizedStrings.FIELD_VALUE_ATTRIBUTE)));
						wifi5.setPassword(ssid_password.get(0).c(LocalizedStrings.get(LocalizedStrings.FIELD_VALUE_ATTRIBUTE)));
					}
				}

				final Element wifi_doc5;

				if (AppPreferences.instance.getFritzOs().contains("07"))
				{
					wifi_doc5 = c_2.a("http://fritz.box/data.lua")
								   .a("xhr", "1")
								   .a("lang", "fr")
								   .a("no_sidrenew", "")
								   .a("page", "homeNet")
								   .a("sid", sid)
								   .b();
				}
				else
				{
					wifi_doc5 = c_2.a(UrlBuilder.getConnectedDevicesUrl(sid)).get();
				}

				try
				{
					for (Element element : wifi_doc5.l0("uiDevices").e0())
					{
						String type = element.n0(LocalizedStrings.get(LocalizedStrings.DEVICE_CELL_ATTRIBUTE), LocalizedStrings.get(LocalizedStrings.CONNECTION_CELL))
							.get(0)
							.e0()
							.get(0)
							.M0();
						if (type.equals(LocalizedStrings.get(LocalizedStrings.GUEST_CONNECTION_LABEL)))
						{
							guestWifi.addDevice(element.e0().get(0).c("title"));
						}
						else
						{
							Element device = element.n0(LocalizedStrings.get(LocalizedStrings.DEVICE_CELL_ATTRIBUTE), LocalizedStrings.get(LocalizedStrings.BAND_CELL))
								.get(0);
							if (device.e0().get(1).M0().contains("5 GHz"))
							{
								wifi5.addDevice(element.e0().get(0).c("title"));
							}
							else
							{
								wifi24.addDevice(element.e0().get(0).c("title"));
							}
						}
					}
				}
				catch (Exception ignored)
				{

				}

				if (AppPreferences.instance.getFritzOs().contains("07"))
				{
					Map<String, String> mapWifi = new android.util.ArrayMap<>();
					mapWifi.put("xhr", "1");
					mapWifi.put("lang", "fr");
					mapWifi.put("page", "wGuest");
					mapWifi.put("no_sidrenew", "");
					mapWifi.put("sid", sid);

					c.d.a.c.b_2 wifiRequestGuestWifi = new c.d.a.c.b_2.a_2<GuestInfoResponse>(1,
						"http://fritz.box/data.lua", GuestInfoResponse.class).j(mapWifi)
						.i(new a_2<GuestInfoResponse>()
						{
							@Override
							public void onFailure(n request, k response, u error)
							{

							}

							@Override
							public void onSuccess(n request, k response, GuestInfoResponse object)
							{
								guestWifi.applyGuestInfo(object);
								wifi_networks.add(wifi24);
								if (!AppPreferences.instance.getBoxType().contains("7360"))
								{
									wifi_networks.add(wifi5);
								}
								wifi_networks.add(guestWifi);
								listener.onWifiNetworksLoadSuccess(wifi_networks);
							}
						}).h();

					getRequestQueue().a(wifiRequestGuestWifi);
					return;
				}

				Element wifi_doc2 = c_2.a(UrlBuilder.getWifiGuestInfo(sid)).get();

				guestWifi.setType(2);

				final ArrayList<Element> wlan_settings = wifi_doc2.n0(LocalizedStrings.get(LocalizedStrings.FIELD_KEY_ATTRIBUTE),
					"guest_ssid");
				if (wlan_settings.size() > 0)
				{
					guestWifi.setSSID(wlan_settings.get(0).c(LocalizedStrings.get(LocalizedStrings.FIELD_VALUE_ATTRIBUTE)));
					final boolean status = wifi_doc2.o0(LocalizedStrings.get(LocalizedStrings.FIELD_KEY_ATTRIBUTE), "activate_guest_access")
										   .m(LocalizedStrings.get(LocalizedStrings.ACTIVE_FLAG_ATTRIBUTE));
					guestWifi.setStatus(status);
				}
				if (!wifi_doc2.l0("uiViewWpaDialogBox").c("style").equals("display:none"))
				{
					final ArrayList<Element> wlan_guest_ssid_password = wifi_doc2.n0(
						LocalizedStrings.get(LocalizedStrings.FIELD_KEY_ATTRIBUTE), "wpa_key");
					if (wlan_guest_ssid_password.size() > 0)
					{
						guestWifi.setPassword(wlan_guest_ssid_password.get(0)
										 .c(LocalizedStrings.get(LocalizedStrings.FIELD_VALUE_ATTRIBUTE)));
					}
				}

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
				if (e instanceof b_2)
				{
					if (((b_2) e).a() == 403)
					{
						listener.shouldRefresh();
					}
					else
					{
						listener.onWifiNetworksLoadFailure();
					}
				}
			}
		}).start();
	}

	@Override
	public void updateWifiGuest(String sid, String ssid, String password, boolean isEnabled, OnUpdateWifiGuestListener listener)
	{
		if (AppPreferences.instance.getFritzOs().contains("07"))
		{
			Map<String, String> mapWifi = new android.util.ArrayMap<>();

			mapWifi.put("xhr", "1");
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

			if (AppPreferences.instance.getFritzOs().contains("07.2"))
			{
				mapWifi.put("isOWEEnabled", "0");
				mapWifi.put("encryption", "3");
				mapWifi.put("guestAccessType", "1");
				mapWifi.put("apActive", "1");
				mapWifi.put("apActiveScnd", "1");
				mapWifi.put("isHotspot", "null");
			}


			c.d.a.c.b_2 wifiRequest = new c.d.a.c.b_2.a_2<Void>(1, "http://fritz.box/data.lua", Void.class)
					.j(mapWifi)
					.i(new a_2<Void>()
					{
						@Override
						public void onFailure(n request, k response, u error)
						{
							if (listener != null)
							{
								if (response != null && response.a == 403)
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
						public void onSuccess(n request, k response, Void object)
						{
							if (listener != null)
							{
								listener.onUpdateWifiGuestSuccess();
							}
						}
					})
					.h();

			getRequestQueue().a(wifiRequest);
		}
		else
		{
			final c.d.a.c.b_2 wifiRequest = new c.d.a.c.b_2.a_2<Void>(0,
				UrlBuilder.getUpdateGuestWifiUrl(sid, ssid, password, isEnabled), Void.class).i(new a_2<Void>()
			{

				@Override
				public void onFailure(n request, k response, u error)
				{
					if (listener != null)
					{
						if (response != null && response.a == 403)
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
				public void onSuccess(n request, k response, Void object)
				{
					if (listener != null)
					{
						listener.onUpdateWifiGuestSuccess();
					}
				}
			}).h();
			getRequestQueue().a(wifiRequest);
		}
	}

	@Override
	public void updateWifiHomeSsidAndStatus(String sid, String ssid24, boolean status24, String ssid5, boolean status5,
		OnUpdateifiHomeSsidAndStatusListener listener)
	{
		if (AppPreferences.instance.getFritzOs().contains("07"))
		{
			Map<String, String> map = new android.util.ArrayMap<>();
			map.put("xhr", "1");
			map.put("lang", "fr");
			map.put("no_siderenew", "");
			map.put("hidden_ssid", "on");
			map.put("apply", "");
			map.put("active", "on");
			map.put("oldpage", "/wlan/wlan_settings.lua");
			map.put("sid", sid);
			if (AppPreferences.instance.getFritzOs().contains("07.1") || AppPreferences.instance.getFritzOs().contains("07.2"))
			{
				if (ssid5.equals(ssid24))
				{
					map.put("ssid", ssid24);
					map.put("ssidScnd", ssid24);
					map.put("differentSSIDs", "0");
					map.put("apActive", status24 ? "1" : "0");
					map.put("apActiveScnd", !status24 ? "0" : "1");
				}
				else
				{
					map.put("ssid", ssid24);
					map.put("ssidScnd", ssid5);
					map.put("differentSSIDs", "1");
					map.put("apActive", status24 ? "1" : "0");
					map.put("apActiveScnd", !status24 ? "0" : "1");
				}
			}
			else
			{
				if (status24)
				{
					map.put("active_24", "on");
					map.put("SSID", ssid24);
				}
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

			c.d.a.c.b_2 wifiRequest = new c.d.a.c.b_2.a_2<Void>(1, "http://fritz.box/data.lua", Void.class)
					.j(map)
					.i(new a_2<Void>()
					{
						@Override
						public void onFailure(n request, k response, u error)
						{
							if (listener != null)
							{
								if (response != null && response.a == 403)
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
						public void onSuccess(n request, k response, Void object)
						{
							if (listener != null)
							{
								listener.OnUpdateifiHomeSsidAndStatusSuccess();
							}
						}
					})
					.h();

			getRequestQueue().a(wifiRequest);
		}
		else
		{
			final c.d.a.c.b_2 wifiRequest = new c.d.a.c.b_2.a_2<Void>(0,
				UrlBuilder.getUpdateWifiHomeSsidAndStatus(sid, ssid24, status24, ssid5, status5), Void.class).i(new a_2<Void>()
			{

				@Override
				public void onFailure(n request, k response, u error)
				{
					if (listener != null)
					{
						if (response != null && response.a == 403)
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
				public void onSuccess(n request, k response, Void object)
				{
					if (listener != null)
					{
						listener.OnUpdateifiHomeSsidAndStatusSuccess();
					}
				}
			}).h();
			getRequestQueue().a(wifiRequest);
		}
	}

	@Override
	public void updateWifiPassword(String sid, String password, OnUpdateWifiPasswordListener listener)
	{
		if (AppPreferences.instance.getFritzOs().contains("07.1") || AppPreferences.instance.getFritzOs().contains("07.2"))
		{
			Map<String, String> map = new android.util.ArrayMap<>();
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

			c.d.a.c.b_2 wifiRequest = new c.d.a.c.b_2.a_2<Void>(1, "http://fritz.box/data.lua", Void.class)
					.j(map)
					.i(new a_2<Void>()
					{
						@Override
						public void onFailure(n request, k response, u error)
						{
							if (listener != null)
							{
								if (response != null && response.a == 403)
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
						public void onSuccess(n request, k response, Void object)
						{
							if (listener != null)
							{
								listener.OnUpdateWifiPasswordSuccess();
							}
						}
					})
					.h();

			getRequestQueue().a(wifiRequest);
		}
		else if (AppPreferences.instance.getFritzOs().contains("07"))
		{
			Map<String, String> map = new android.util.ArrayMap<>();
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

			c.d.a.c.b_2 wifiRequest = new c.d.a.c.b_2.a_2<Void>(1, "http://fritz.box/data.lua", Void.class)
					.j(map)
					.i(new a_2<Void>()
					{
						@Override
						public void onFailure(n request, k response, u error)
						{
							if (listener != null)
							{
								if (response != null && response.a == 403)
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
						public void onSuccess(n request, k response, Void object)
						{
							if (listener != null)
							{
								listener.OnUpdateWifiPasswordSuccess();
							}
						}
					})
					.h();

			getRequestQueue().a(wifiRequest);
		}
		else
		{
			final c.d.a.c.b_2 wifiRequest = new c.d.a.c.b_2.a_2<Void>(0,
				UrlBuilder.getUpdateWifiPasswordUrl(sid, password), Void.class)
				.i(new a_2<Void>()
				{

					@Override
					public void onFailure(n request, k response, u error)
					{
						if (listener != null)
						{
							if (response != null && response.a == 403)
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
					public void onSuccess(n request, k response, Void object)
					{
						if (listener != null)
						{
							listener.OnUpdateWifiPasswordSuccess();
						}
					}
				})
				.h();
			getRequestQueue().a(wifiRequest);
		}
	}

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
					c_2.a("http://fritz.box/data.lua")
						.a("xhr", "1")
						.a("lang", "en")
						.a("encryption", "wpa")
						.a("wpaType", "wpamixed")
						.a("psk", newPassword)
						.a("stickAndSurf", "1")
						.a("pmfMode", "0")
						.a("isolation", "0")
						.a("MACFilter", "0")
						.a("currMACFilter", "0")
						.a("apply", "")
						.a("page", "wKey")
						.a("sid", sid)
						.b();
				}
				else if (AppPreferences.instance.getFritzOs().contains("07"))
				{
					c_2.a("http://fritz.box/data.lua")
						.a("xhr", "1")
						.a("lang", "fr")
						.a("no_sidrenew", "")
						.a("SecLevel", "wpa")
						.a("wpa_type", "wpamixed")
						.a("pskvalue", newPassword)
						.a("wep_type", "128")
						.a("wepasciivalue", "")
						.a("WepKey", "0")
						.a("wephexvalue1", "")
						.a("wephexvalue2", "")
						.a("wephexvalue3", "")
						.a("WepShared", "on")
						.a("wephexvalue4", "")
						.a("wepvalue", "")
						.a("stick_and_surf", "on")
						.a("isolate", "on")
						.a("macfilter", "open")
						.a("apply", "")
						.a("oldpage", "/wlan/encrypt.lua")
						.a("sid", sid)
						.b();
				}
				else
				{
					c_2.a(UrlBuilder.getChangeWifiPasswordUrl(sid, newPassword, mWifiNetwork))
						.get();
				}
				onChangeWifiPasswordListener.onChangeWifiPasswordSuccess();
			}
			catch (IOException e)
			{
				onChangeWifiPasswordListener.onChangeWifiPasswordFailure();
			}
		}).start();
	}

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
				c_2.a(UrlBuilder.getChangeWifiStatusUrl(sid, mWifiNetworks, type)).get();

				onChangeWifiStatusListener.onChangeWifiStatusSuccess();
			}
			catch (IOException e)
			{
				onChangeWifiStatusListener.onChangeWifiStatusFailure();
			}
		}).start();
	}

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
				c_2.a(UrlBuilder.getSignalStrengthUrl(sid, device)).get().p0("body");
				onSignalStrengthListener.onSignalStrengthSuccess("");
			}
			catch (IOException e)
			{
				onSignalStrengthListener.onSignalStrengthFailure();
			}
		}).start();
	}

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
				final Element box_info = c_2.a(UrlBuilder.getBoxNameUrl(sid)).get();
				Element element = box_info.p0("body").get(0);
				String box_name = element.M0();
				int start = box_name.indexOf("\"fb_name\":\"") + "\"fb_name\":\"".length();
				int end = box_name.indexOf("\",\"isUpdateAvail");
				onBoxNameLoadListener.onBoxNameLoadSuccess(box_name.substring(start, end));
			}
			catch (IOException e)
			{
				if (e instanceof b_2)
				{
					if (((b_2) e).a() == 403)
					{
						onBoxNameLoadListener.shouldRefresh();
					}
					else
					{
						onBoxNameLoadListener.onBoxNameLoadFailure();
					}
				}
			}
		}).start();
	}

	@Override
	public void loadIpAddress(String sid, OnIpAddressLoadListener onIpAddressLoadListener)
	{
		Map<String, String> map = new android.util.ArrayMap<>();
		map.put("xhr", "1");
		map.put("lang", "fr");
		map.put("page", "netDev");
		map.put("xhrId", "all");
		map.put("no_sidrenew", "");
		map.put("sid", sid);

		c.d.a.c.b_2 wifiRequest = new c.d.a.c.b_2.a_2<FritzBoxInfoResponse>(1,
			"http://fritz.box/data.lua", FritzBoxInfoResponse.class).j(map)
														  .i(new a_2<FritzBoxInfoResponse>()
														  {

															  @Override
															  public void onFailure(n request, k response, u error)
															  {
																  if (onIpAddressLoadListener != null)
																  {
																	  if (response != null && response.a == 403)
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
															  public void onSuccess(n request, k response, FritzBoxInfoResponse object)
															  {
																  if (onIpAddressLoadListener != null)
																  {
																	  FritzBoxinfoArrayResponse[] data = object.getData().getFbox();
																	  if (data.length > 0)
																	  {
																		  onIpAddressLoadListener.OnIpAddressLoadSuccess(data[0].getIpv4());
																	  }
																  }
															  }
														  })
														  .h();

		getRequestQueue().a(wifiRequest);
	}
}
