/*
 * Stands in for the home router's web interface at http://fritz.box, which can't be had here:
 * login_sid.lua (challenge and MD5 response), jason_boxinfo.xml, data.lua (Wi-Fi, devices,
 * parental profiles, blocked sites) and net/edit_device.lua, in the shapes the app's services read.
 * Model, firmware and language are settings: the firmware picks which of the three page styles the
 * app uses (07.1x/07.2x: JSON for Volley; other 07.xx: form posts read as HTML; older: GET URLs).
 * State lives in memory; every answer is computed from it and from the request.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class Router implements HttpHandler {

    /** The one user the login page names; the app sends it back (an empty name is taken too). */
    public static final String USER = "admin";
    static final String NO_SID = "0000000000000000";
    static final String BOX_IP = "192.168.178.1";
    /** How long an issued challenge may be answered. */
    static final long CHALLENGE_MILLIS = 10 * 60 * 1000;

    /** One Wi-Fi client or LAN host as the box lists it. */
    public static class Device {
        public final String uid;
        public final String mac;
        public String name;
        public String ip;
        /** "2,4 GHz" or "5 GHz". */
        public String band;
        public boolean guest;
        public boolean online;
        public int down;
        public int up;
        /** Id of the access profile. */
        public String profile;

        Device(String uid, String name, String mac, String ip, String band, boolean guest, boolean online, int down, int up, String profile) {
            this.uid = uid;
            this.name = name;
            this.mac = mac;
            this.ip = ip;
            this.band = band;
            this.guest = guest;
            this.online = online;
            this.down = down;
            this.up = up;
            this.profile = profile;
        }
    }

    /** An access profile of the parental controls. */
    public static class Profile {
        public final String id;
        public String name;
        /** "unlimited", "limited" or "never". */
        public String time;
        /** "black", "white" or "none". */
        public String filter;

        Profile(String id, String name, String time, String filter) {
            this.id = id;
            this.name = name;
            this.time = time;
            this.filter = filter;
        }
    }

    // The labels the box's pages carry, per language (de, en, fr, es, it, pl).
    private static final List<String> LANGUAGES = Arrays.asList("de", "en", "fr", "es", "it", "pl");
    private static final Map<String, String[]> LABELS = new LinkedHashMap<>();

    static {
        LABELS.put("onlineTime", new String[]{"Online-Zeit", "Online Time", "Durée de connexion", "Tiempo en línea", "Tempo online", "Czas online"});
        LABELS.put("unlimited", new String[]{"unbegrenzt", "unlimited", "Illimitée", "sin restricciones", "senza limitazioni", "nieograniczony"});
        LABELS.put("limited", new String[]{"begrenzt", "limited", "limitée", "limitado", "con limitazioni", "Z ograniczeniami"});
        LABELS.put("blocked", new String[]{"Gesperrt", "Blocked", "Bloqué", "Bloqueado", "bloccato", "Blokada"});
        LABELS.put("unrestricted", new String[]{"Unbeschränkt", "Unrestricted", "Illimité", "Ilimitado", "Illimitato", "Bez ograniczeń"});
        LABELS.put("filters", new String[]{"Filter", "Filters", "Filtres", "Filtros", "Filtri", "Filtry"});
        LABELS.put("blacklist", new String[]{"Blacklist", "Blacklist", "Liste noire", "Lista negra", "Black list", "Czarna lista"});
        LABELS.put("blockedSites", new String[]{"Internetseiten gesperrt", "Blocked websites", "Sites Internet bloqués", "Páginas web bloqueadas", "Siti web bloccati", "Zablokowane strony internetowe"});
        LABELS.put("whitelist", new String[]{"Whitelist", "Whitelist", "Liste blanche", "Lista blanca", "White list", "Biała lista"});
        LABELS.put("ip", new String[]{"IP-Adresse", "IP Address", "Adresse\u00a0IP", "Dirección IP", "Indirizzo IP", "Adres IP"});
        LABELS.put("mac", new String[]{"MAC-Adresse", "MAC Address", "Adresse\u00a0MAC", "Dirección MAC", "Indirizzo MAC", "Adres MAC"});
        LABELS.put("properties", new String[]{"Eigenschaften", "Properties", "Propriétés", "Propiedades del dispositivo", "Caratteristiche", "Właściwości"});
        LABELS.put("notConnected", new String[]{"nicht verbunden", "not connected", "non connecté", "no hay conexión", "non connessa", "nie połączono"});
        LABELS.put("throughput", new String[]{"Datenrate", "Throughput", "Débit de données", "Velocidad de transmisión", "Velocità di trasferimento", "Prędkość"});
        LABELS.put("connection", new String[]{"Verbindung", "Connection", "Connexion", "Conexión", "Connessione", "Status połączenia"});
        LABELS.put("guestAccess", new String[]{"Gastzugang", "Guest Access", "Accès invité", "Acceso de invitados", "Accesso ospite", "Dostęp dla gości"});
    }

    private final String password;
    private final String model;
    private final String firmware;
    private final String language;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Long> challenges = new ConcurrentHashMap<>();
    private final Set<String> sessions = ConcurrentHashMap.newKeySet();

    private String ssid24 = "HomeNet";
    private String ssid5 = "HomeNet-5G";
    private boolean wifi24On = true;
    private boolean wifi5On = true;
    private String wifiKey = "home-key-2468";
    private String guestSsid = "HomeNet-Guest";
    private String guestKey = "guest-key-1357";
    private boolean guestOn = true;
    private final List<Device> devices = new ArrayList<>();
    private final List<Profile> profiles = new ArrayList<>();
    private final List<String> blacklist = new ArrayList<>();
    private int nextProfile = 4;

    public Router(String password, String model, String firmware, String language) {
        this.password = password;
        this.model = model;
        this.firmware = firmware;
        this.language = language;
        profiles.add(new Profile("filtprof1", label("unrestricted"), "unlimited", "none"));
        profiles.add(new Profile("filtprof2", "BlackList", "unlimited", "black"));
        profiles.add(new Profile("filtprof3", "BlockedCustom", "never", "black"));
        devices.add(new Device("landevice1", "Phone", "AA:BB:CC:00:00:01", "192.168.178.20", "5 GHz", false, true, 866, 433, "filtprof1"));
        devices.add(new Device("landevice2", "Laptop", "AA:BB:CC:00:00:02", "192.168.178.21", "2,4 GHz", false, true, 144, 72, "filtprof2"));
        devices.add(new Device("landevice3", "Tablet", "AA:BB:CC:00:00:03", "192.168.179.20", "2,4 GHz", true, true, 72, 72, "filtprof1"));
        devices.add(new Device("landevice4", "Printer", "AA:BB:CC:00:00:04", "192.168.178.22", "2,4 GHz", false, false, 0, 0, "filtprof1"));
        blacklist.add("ads.example");
    }

    // ---- read access for tests ----

    public synchronized String getSsid24() { return ssid24; }
    public synchronized String getSsid5() { return ssid5; }
    public synchronized boolean isWifi24On() { return wifi24On; }
    public synchronized boolean isWifi5On() { return wifi5On; }
    public synchronized String getWifiKey() { return wifiKey; }
    public synchronized String getGuestSsid() { return guestSsid; }
    public synchronized String getGuestKey() { return guestKey; }
    public synchronized boolean isGuestOn() { return guestOn; }
    public synchronized List<String> getBlacklist() { return new ArrayList<>(blacklist); }
    /** The live lists: change them only while holding this router's lock. */
    public List<Device> getDevices() { return devices; }
    public List<Profile> getProfiles() { return profiles; }

    /** A device by uid, name, MAC or IPv4, or null. */
    public synchronized Device getDevice(String key) {
        for (Device d : devices) {
            if (d.uid.equals(key) || d.name.equals(key) || d.mac.equalsIgnoreCase(key) || d.ip.equals(key)) {
                return d;
            }
        }
        return null;
    }

    /** A profile by id or name, or null. */
    public synchronized Profile getProfile(String key) {
        for (Profile p : profiles) {
            if (p.id.equals(key) || p.name.equals(key)) {
                return p;
            }
        }
        return null;
    }

    public boolean isSession(String sid) {
        return sessions.contains(sid);
    }

    // ---- HTTP ----

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            Map<String, String> p = new LinkedHashMap<>();
            parseForm(exchange.getRequestURI().getRawQuery(), p);
            if (exchange.getRequestMethod().equals("POST")) {
                // A form body comes after the query, so its values win.
                parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), p);
            }
            String path = exchange.getRequestURI().getPath();
            String answer;
            if (path.equals("/login_sid.lua")) {
                answer = login(p);
            } else if (path.equals("/jason_boxinfo.xml")) {
                answer = boxInfo();
            } else if (path.equals("/data.lua") || path.equals("/net/edit_device.lua")) {
                if (!sessions.contains(p.getOrDefault("sid", ""))) {
                    send(exchange, 403, "<html><body>Forbidden: no valid session</body></html>");
                    return;
                }
                synchronized (this) {
                    answer = path.equals("/data.lua") ? data(p) : editDevicePage(p.getOrDefault("dev", ""));
                }
            } else {
                answer = null;
            }
            if (answer == null) {
                send(exchange, 404, "<html><body>Not found</body></html>");
            } else {
                send(exchange, 200, answer);
            }
        } finally {
            exchange.close();
        }
    }

    /** Content type by the answer's first characters: JSON for Volley, XML for login and box info, else HTML. */
    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        String type = body.startsWith("{") ? "application/json" : body.startsWith("<?xml") ? "text/xml" : "text/html";
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.getResponseHeaders().set("Cache-Control", "no-store");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void parseForm(String form, Map<String, String> into) {
        if (form == null) {
            return;
        }
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            into.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (IllegalArgumentException | UnsupportedEncodingException e) {
            return s;
        }
    }

    // ---- login and box info ----

    private String login(Map<String, String> p) {
        long now = System.currentTimeMillis();
        challenges.values().removeIf(issued -> now - issued > CHALLENGE_MILLIS);
        String sid = NO_SID;
        String response = p.get("response");
        String user = p.getOrDefault("username", "");
        // A logout parameter is ignored here: a request with a valid sid keeps its session and
        // gets that sid back, whereas the real router ends the session on logout.
        if (response != null && response.indexOf('-') > 0 && (user.isEmpty() || user.equals(USER))) {
            String challenge = response.substring(0, response.indexOf('-'));
            if (challenges.containsKey(challenge) && response.equals(challenge + "-" + md5Utf16le(challenge + "-" + password))) {
                do {
                    sid = hex(8);
                } while (sid.equals(NO_SID));
                // Sessions are never removed here, so a sid stays valid until the process ends;
                // the real router drops a session after a spell without use.
                sessions.add(sid);
            }
        } else if (p.containsKey("sid") && sessions.contains(p.get("sid"))) {
            sid = p.get("sid");
        }
        String challenge = hex(4);
        challenges.put(challenge, now);
        // BlockTime is always 0 and Rights always empty in this stub; the real router reports a
        // growing block time after failed logins and lists the rights of a logged-in session.
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?><SessionInfo><SID>" + sid + "</SID><Challenge>" + challenge
                + "</Challenge><BlockTime>0</BlockTime><Rights></Rights><Users><User last=\"1\">" + USER + "</User></Users></SessionInfo>";
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x & 0xff));
        }
        return sb.toString();
    }

    static String md5Utf16le(String s) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_16LE));
            StringBuilder sb = new StringBuilder();
            for (byte x : digest) {
                sb.append(String.format("%02x", x & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Hardware number, revision and serial are fixed values here, where a real router reports its
     * own.
     */
    private String boxInfo() {
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?><j:BoxInfo xmlns:j=\"http://jason.avm.de/updatecheck/\"><j:Name>" + esc(model)
                + "</j:Name><j:HW>185</j:HW><j:Version>" + esc(firmware) + "</j:Version><j:Revision>1</j:Revision><j:Serial>0</j:Serial>"
                + "<j:OEM>avm</j:OEM><j:Lang>" + esc(language) + "</j:Lang></j:BoxInfo>";
    }

    // ---- data.lua ----

    /** 'A': 07.1x/07.2x, 'B': other 07.xx, 'C': older. */
    private char style() {
        return firmware.contains("07.1") || firmware.contains("07.2") ? 'A' : firmware.contains("07") ? 'B' : 'C';
    }

    private boolean singleBand() {
        return model.contains("7360");
    }

    private String label(String key) {
        int i = LANGUAGES.indexOf(language);
        // The app reads any other language with the French labels.
        return LABELS.get(key)[i < 0 ? 2 : i];
    }

    /** The answer to a data.lua call, or null for a page this box does not have. */
    private String data(Map<String, String> p) {
        String page = p.getOrDefault("page", "");
        String oldpage = p.getOrDefault("oldpage", "");
        boolean apply = p.containsKey("apply");
        char style = style();

        if (page.equals("edit_device") || oldpage.equals("/net/edit_device.lua")) {
            Device d = getDevice(p.getOrDefault("dev", ""));
            if (d == null) {
                return null;
            }
            d.name = value(p, "dev_name", d.name);
            d.ip = value(p, "dev_ip", d.ip);
            if (getProfileById(p.getOrDefault("kisi_profile", "")) != null) {
                d.profile = p.get("kisi_profile");
            }
            return kidLis();
        }
        if (page.equals("kids_profileedit") || oldpage.equals("/internet/kids_profileedit.lua")) {
            editProfile(p);
            return firmware.contains("07.24") || firmware.contains("07.25") ? "{\"data\":{\"apply\":\"ok\"}}" : kidPro();
        }
        if (oldpage.equals("/internet/kids_userlist.lua")) {
            for (Map.Entry<String, String> e : p.entrySet()) {
                Device d = e.getKey().startsWith("profile:") ? getDevice(e.getKey().substring(8)) : null;
                if (d != null && getProfileById(e.getValue()) != null) {
                    d.profile = e.getValue();
                }
            }
            return kidLis();
        }
        if (page.equals("kids_blacklist") || oldpage.equals("/internet/kids_urllist.lua")) {
            if (apply) {
                blacklist.clear();
                for (String url : p.getOrDefault("urllist", "").split("[\r\n]")) {
                    if (!url.trim().isEmpty()) {
                        blacklist.add(url.trim());
                    }
                }
            }
            return apply || style != 'C' ? blacklistJson() : blacklistHtml();
        }
        if (oldpage.equals("/wlan/wlan_settings.lua") && apply) {
            writeWlan(p, style);
            return wSetHtml();
        }
        if ((oldpage.equals("/wlan/encrypt.lua") || page.equals("wKey")) && apply) {
            wifiKey = value(p, page.equals("wKey") ? "psk" : "pskvalue", wifiKey);
            return wKeyHtml();
        }
        if (oldpage.equals("/wlan/guest_access.lua") && apply) {
            guestOn = p.containsKey("activate_guest_access");
            guestSsid = value(p, "guest_ssid", guestSsid);
            guestKey = value(p, "wpa_key", guestKey);
            return wGuestHtml();
        }
        if (page.equals("wGuest") && apply) {
            guestOn = "1".equals(p.get("isEnabled"));
            guestSsid = value(p, "ssid", guestSsid);
            guestKey = value(p, "psk", guestKey);
            return wGuestHtml();
        }
        if (p.getOrDefault("edit", "").startsWith("wlan")) {
            Device d = getDevice(p.get("edit").substring(4));
            return "<html><body><div>" + (d == null ? "" : esc(d.name) + ": " + esc(d.band)) + "</div></body></html>";
        }
        switch (page) {
            case "wSet":
                return style == 'A' ? wSetJson() : wSetHtml();
            case "wKey":
                return wKeyHtml();
            case "wGuest":
                return style == 'C' ? wGuestHtml() : wGuestJson();
            case "homeNet":
                return homeNet();
            case "netDev":
                return netDev();
            case "kidPro":
                return kidPro();
            case "kidLis":
                return kidLis();
            case "overview":
                return "<html><body>{\"data\":{\"fritzos\":{\"fb_name\":\"" + esc(json(model)) + "\",\"isUpdateAvail\":false,\"nspver\":\""
                        + esc(json(firmware)) + "\"}}}</body></html>";
            default:
                return null;
        }
    }

    private static String value(Map<String, String> p, String key, String old) {
        String v = p.get(key);
        return v == null || v.isEmpty() ? old : v;
    }

    private Profile getProfileById(String id) {
        for (Profile pr : profiles) {
            if (pr.id.equals(id)) {
                return pr;
            }
        }
        return null;
    }

    /** Home Wi-Fi names and on/off, in the form of each firmware style. */
    private void writeWlan(Map<String, String> p, char style) {
        if (p.containsKey("apActive")) {
            ssid24 = value(p, "ssid", ssid24);
            ssid5 = "0".equals(p.get("differentSSIDs")) ? ssid24 : value(p, "ssidScnd", ssid5);
            wifi24On = "1".equals(p.get("apActive"));
            wifi5On = "1".equals(p.get("apActiveScnd"));
        } else {
            String suffix = style == 'C' && singleBand() ? "" : "_24";
            ssid24 = value(p, "SSID" + suffix, ssid24);
            wifi24On = p.containsKey("active" + suffix);
            if (!singleBand()) {
                ssid5 = value(p, "SSID_5", ssid5);
                wifi5On = p.containsKey("active_5");
            }
        }
    }

    /** Updates the profile of the id given in "edit", or creates a new one when the id is none of them. */
    private void editProfile(Map<String, String> p) {
        String name = p.getOrDefault("name", "");
        Profile profile = getProfileById(p.getOrDefault("edit", ""));
        if (profile == null) {
            profile = new Profile("filtprof" + nextProfile++, name, "unlimited", "none");
            profiles.add(profile);
        }
        profile.name = value(p, "name", profile.name);
        profile.time = value(p, "time", profile.time);
        profile.filter = "on".equals(p.get("parental")) ? value(p, "filtertype", "black") : "none";
    }

    private String wSetJson() {
        boolean same = singleBand() || ssid24.equals(ssid5);
        return "{\"data\":{\"wlanSettings\":{\"differentSSIDs\":\"" + (same ? "0" : "1") + "\",\"ssid\":\"" + json(ssid24)
                + "\",\"apActive\":\"" + (wifi24On ? "1" : "0") + "\",\"ssidScnd\":\"" + json(singleBand() ? ssid24 : ssid5)
                + "\",\"apActiveScnd\":\"" + (wifi5On && !singleBand() ? "1" : "0") + "\",\"psk\":\"" + json(wifiKey) + "\"}}}";
    }

    /** The Wi-Fi settings form, with the table of the Wi-Fi hosts below it. */
    private String wSetHtml() {
        StringBuilder sb = new StringBuilder("<html><body><form>");
        if (singleBand()) {
            sb.append(input("SSID", ssid24)).append(checkbox("active", wifi24On));
        } else {
            sb.append(input("SSID_24", ssid24)).append(checkbox("active_24", wifi24On));
            sb.append(input("SSID_5", ssid5)).append(checkbox("active_5", wifi5On));
        }
        sb.append("</form><table class=\"zebra_reverse grayhead\">");
        for (Device d : devices) {
            sb.append("<tr><td class=\"cut_overflow name\">").append(esc(d.name))
              .append("</td><td datalabel=\"").append(label("throughput")).append("\">").append(d.online ? d.down + " / " + d.up : "-")
              .append("</td><td datalabel=\"").append(label("ip")).append("\">").append(esc(d.ip))
              .append("</td><td datalabel=\"").append(label("mac")).append("\">").append(esc(d.mac))
              .append("</td><td datalabel=\"").append(label("properties")).append("\">")
              .append(d.online ? d.band.replace(' ', '\u00a0') : label("notConnected")).append("</td></tr>");
        }
        return sb.append("</table></body></html>").toString();
    }

    private String wKeyHtml() {
        return "<html><body><div id=\"uiSecLevelWpaDiv\" style=\"\">" + input("pskvalue", wifiKey) + "</div></body></html>";
    }

    private String wGuestJson() {
        return "{\"data\":{\"guestAccess\":{\"isEnabled\":\"" + (guestOn ? "1" : "0") + "\",\"ssid\":\"" + json(guestSsid)
                + "\",\"psk\":\"" + json(guestKey) + "\"}}}";
    }

    private String wGuestHtml() {
        return "<html><body><form>" + checkbox("activate_guest_access", guestOn) + input("guest_ssid", guestSsid)
                + "<div id=\"uiViewWpaDialogBox\" style=\"\">" + input("wpa_key", guestKey) + "</div></form></body></html>";
    }

    /** The home network overview: the Wi-Fi clients that are online, each with its connection and band. */
    private String homeNet() {
        StringBuilder sb = new StringBuilder("<html><body><div id=\"uiDevices\">");
        for (Device d : devices) {
            if (d.online) {
                sb.append("<div><span title=\"").append(esc(d.name)).append("\">").append(esc(d.name))
                  .append("</span><div datalabel=\"").append(label("connection")).append("\"><span>")
                  .append(d.guest ? label("guestAccess") : "WLAN").append("</span></div><div datalabel=\"")
                  .append(label("properties")).append("\"><span>WLAN</span><span>").append(d.band)
                  .append("</span></div></div>");
            }
        }
        return sb.append("</div></body></html>").toString();
    }

    private String netDev() {
        StringBuilder active = new StringBuilder();
        StringBuilder passive = new StringBuilder();
        for (Device d : devices) {
            StringBuilder sb = d.online ? active : passive;
            sb.append(sb.length() == 0 ? "" : ",").append("{\"UID\":\"").append(json(d.uid)).append("\",\"name\":\"").append(json(d.name))
              .append("\",\"mac\":\"").append(json(d.mac)).append("\",\"ipv4\":{\"ip\":\"").append(json(d.ip))
              .append("\"},\"state\":\"").append(d.online ? (d.guest ? "globe_online_guest" : "globe_online") : "")
              .append("\",\"sum_props\":\"WLAN ").append(d.band).append(d.online ? ", " + d.down + " / " + d.up + " Mbit/s" : "")
              .append("\"}");
        }
        return "{\"data\":{\"fbox\":[{\"ipv4\":\"" + BOX_IP + "\"}],\"active\":[" + active + "],\"passive\":[" + passive + "]}}";
    }

    /** The access profiles table. */
    private String kidPro() {
        StringBuilder sb = new StringBuilder("<html><body><table class=\"zebra\">");
        String black = firmware.contains("07.24") || firmware.contains("07.25") ? label("blockedSites") : label("blacklist");
        for (Profile pr : profiles) {
            String time = pr.time.equals("unlimited") ? label("unlimited") : pr.time.equals("limited") ? label("limited") : label("blocked");
            String filter = pr.filter.equals("black") ? black : pr.filter.equals("white") ? label("whitelist") : "-";
            sb.append("<tr><td class=\"name\">").append(esc(pr.name))
              .append("</td><td datalabel=\"").append(label("onlineTime")).append("\">").append(time)
              .append("</td><td datalabel=\"").append(label("filters")).append("\">").append(filter)
              .append("</td><td><button type=\"submit\" name=\"delete\" value=\"").append(pr.id).append("\"></button></td></tr>");
        }
        return sb.append("</table></body></html>").toString();
    }

    /** The devices and the profile each one has (option text is the profile id, like its value). */
    private String kidLis() {
        StringBuilder sb = new StringBuilder("<html><body><table class=\"zebra_reverse noborder\">");
        for (Device d : devices) {
            sb.append("<tr><td class=\"name\">").append(esc(d.name)).append("</td><td><select name=\"profile:").append(d.uid).append("\">");
            for (Profile pr : profiles) {
                sb.append("<option value=\"").append(pr.id).append(pr.id.equals(d.profile) ? "\" selected>" : "\">").append(pr.id).append("</option>");
            }
            sb.append("</select></td><td><a href=\"#\" data-uid=\"").append(d.uid).append("\">edit</a></td></tr>");
        }
        return sb.append("</table></body></html>").toString();
    }

    private String blacklistJson() {
        StringBuilder sb = new StringBuilder("{\"data\":{\"list\":[");
        for (int i = 0; i < blacklist.size(); i++) {
            sb.append(i == 0 ? "" : ",").append("{\"url\":\"").append(json(blacklist.get(i))).append("\"}");
        }
        return sb.append("]}}").toString();
    }

    private String blacklistHtml() {
        StringBuilder sb = new StringBuilder("<html><body><table class=\"zebra\">");
        for (String url : blacklist) {
            sb.append("<tr><td>").append(esc(url)).append("</td></tr>");
        }
        return sb.append("</table></body></html>").toString();
    }

    /** net/edit_device.lua?dev=wlan<MAC>: the device's edit form, carrying its uid in the field "dev". */
    private String editDevicePage(String dev) {
        Device d = getDevice(dev.startsWith("wlan") ? dev.substring(4) : dev);
        if (d == null) {
            return "<html><body><form></form></body></html>";
        }
        return "<html><body><form><input type=\"hidden\" name=\"dev\" value=\"" + d.uid + "\">" + input("dev_name", d.name) + "</form></body></html>";
    }

    private static String input(String name, String value) {
        return "<input type=\"text\" name=\"" + name + "\" value=\"" + esc(value) + "\">";
    }

    private static String checkbox(String name, boolean on) {
        return "<input type=\"checkbox\" name=\"" + name + "\"" + (on ? " checked" : "") + ">";
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String json(String s) {
        StringBuilder sb = new StringBuilder();
        for (char c : s.toCharArray()) {
            if (c == '"' || c == '\\') {
                sb.append('\\').append(c);
            } else if (c < 0x20) {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
