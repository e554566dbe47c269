/*
 * Maps fixed key strings to text in one of six languages, with the language chosen at call time
 * from AppPreferences.instance.getFritzLang(). Callers pass one of the public key fields to
 * localize. localize switches on the language code and hands the key to a per-language method.
 * Each of those methods walks an if/else chain of equals tests against the same key fields and
 * returns the first match, or an empty string. Codes other than de, en, fr, es, it and pl fall
 * back to the French table, and no state is kept beyond the key fields that every table reads.
 */
package com.zalrazo.tangoappfixe.helper;

/**
 * Has only static members and no instance state, so localize is called without creating an object.
 */
public class LocalizedStrings {
    /**
     * The translate methods compare against each key field's value with equals, so every value
     * must stay distinct. If two fields held the same string, the earlier branch in each chain
     * would win and the later one could never be reached. The fields are not final, so reassigning
     * one changes matching in all six tables at once.
     */
    public static String wifiNameAloneKey = "WIFI_NAME_ALONE_KEY";
    public static String wifiName5gAnd24gKey = "WIFI_NAME_5G_AND_24G_KEY";
    public static String wifiName24gKey = "WIFI_NAME_24G_KEY";
    public static String emptyListKey = "EMPTY_LIST";
    public static String attributeNameKey = "ATTRIBUTE_NAME_KEY";
    public static String pskValueKey = "PSK_VALUE_KEY";
    public static String attributeValueKey = "ATTRIBUTE_VALUE_KEY";
    public static String attributeTitleKey = "ATTRIBUTE_TITLE_KEY";
    public static String intensityKey = "INTENSITY_KEY";
    public static String devKey = "DEV_KEY";
    public static String attributeDatalabelKey = "ATTRIBUTE_DATALABEL_KEY";
    public static String connectionDurationKey = "CONNECTION_DURATION_KEY";
    /**
     * UNLIMITED_KEY contains LIMITED_KEY as a substring. Matching uses equals on whole strings, so
     * the two never collide, but they would overlap under a contains or startsWith test.
     */
    public static String unlimitedKey = "UNLIMITED_KEY";
    public static String limitedKey = "LIMITED_KEY";
    public static String filterKey = "FILTER_KEY";
    public static String blacklistKey = "BLACKLIST_KEY";
    /**
     * This key is separate from blacklistKey and has its own text in every table; for example,
     * English gives Blacklist for blacklistKey and Blocked websites for this one.
     */
    public static String blacklistKey725 = "BLACKLIST_KEY_7_25";
    public static String whitelistKey = "WHITELIST_KEY";
    public static String attributeIdKey = "ATTRIBUTE_ID_KEY";
    public static String editKey = "EDIT_KEY";
    public static String attributeClassKey = "ATTRIBUTE_CLASS_KEY";
    public static String classNameOverflowKey = "CLASS_NAME_OVERFLOW_KEY";
    public static String ipAddressKey = "IP_ADDRESS_KEY";
    public static String macAddressKey = "MAC_ADDRESS_KEY";
    public static String propertyKey = "PROPERTY_KEY";
    public static String notConnectedWithSlashKey = "NOT_CONNECTED_WITH_SLASH_KEY";
    public static String notConnectedKey = "NOT_CONNECTED_KEY";
    public static String dataflowKey = "DATAFLOW_KEY";
    public static String attributeCheckedKey = "ATTIBUTE_CHECKED_KEY";
    public static String wifiName5gKey = "WIFI_NAME_5G_KEY";
    public static String blockedKey = "BLOCKED_KEY";
    public static String unrestrictedKey = "UNRESTRICTED_KEY";
    public static String connectionKey = "CONNECTION_KEY";
    public static String guestAccessKey = "GUEST_ACCESS_KEY";

    /**
     * Polish table. It compares key with equals against each key field in turn and returns the
     * first match. A key that matches no field falls through to the empty string at the end, and a
     * null key throws NullPointerException at the first equals call.
     */
    private static String translatePolish(String key) {
        // The keys for name, pskvalue, value, title, dev, datalabel, id, class and checked return
        // the same literal in all six tables, so only the remaining keys vary with language.
        if (key.equals(attributeNameKey)) {
            return "name";
        } else if (key.equals(pskValueKey)) {
            return "pskvalue";
        } else if (key.equals(attributeValueKey)) {
            return "value";
        } else if (key.equals(attributeTitleKey)) {
            return "title";
        } else if (key.equals(intensityKey)) {
            // This value ends with a colon and a space, as in the Italian table. The Spanish value
            // ends with a colon and no space, while the French, English and German values have no
            // colon, so any text appended to this value reads differently by language.
            return "Siła sygnału: ";
        } else if (key.equals(devKey)) {
            return "dev";
        } else if (key.equals(attributeDatalabelKey)) {
            return "datalabel";
        } else if (key.equals(connectionDurationKey)) {
            return "Czas online";
        } else if (key.equals(unlimitedKey)) {
            return "nieograniczony";
        } else if (key.equals(limitedKey)) {
            return "Z ograniczeniami";
        } else if (key.equals(filterKey)) {
            return "Filtry";
        } else if (key.equals(blacklistKey)) {
            return "Czarna lista";
        } else if (key.equals(blacklistKey725)) {
            return "Zablokowane strony internetowe";
        } else if (key.equals(whitelistKey)) {
            return "Biała lista";
        } else if (key.equals(attributeIdKey)) {
            return "id";
        } else if (key.equals(editKey)) {
            // This value is the same in every table, including the trailing colon of uiEdit: and
            // the space inside cut_overflow name; those characters are part of the returned value.
            return "uiEdit:";
        } else if (key.equals(attributeClassKey)) {
            return "class";
        } else if (key.equals(classNameOverflowKey)) {
            return "cut_overflow name";
        } else if (key.equals(ipAddressKey)) {
            return "Adres IP";
        } else if (key.equals(macAddressKey)) {
            return "Adres MAC";
        } else if (key.equals(propertyKey)) {
            return "Właściwości";
        } else if (key.equals(notConnectedWithSlashKey)) {
            // notConnectedWithSlashKey returns this same French text in every table, unlike
            // notConnectedKey just below, which is translated per language.
            return "Non connecté/e/s";
        } else if (key.equals(notConnectedKey)) {
            return "nie połączono";
        } else if (key.equals(dataflowKey)) {
            return "Prędkość";
        } else if (key.equals(attributeCheckedKey)) {
            return "checked";
        } else if (key.equals(wifiName5gKey)) {
            // The wireless-name values keep their exact spacing, including the doubled space
            // before 5 GHz and the space before the colon in the next branch. Every character is
            // part of the returned string, so editing the whitespace changes what callers receive.
            return "wł., Sieć bezprzewodowa  5 GHz: ";
        } else if (key.equals(wifiNameAloneKey)) {
            return "wł., Sieć bezprzewodowa : ";
        } else if (key.equals(wifiName5gAnd24gKey)) {
            // wifiName5gAnd24gKey returns this same French text in every table.
            return "Réseau sans fil  (2,4/5 GHz) : ";
        } else if (key.equals(wifiName24gKey)) {
            return "wł., Sieć bezprzewodowa  2,4 GHz: ";
        } else if (key.equals(blockedKey)) {
            return "Blokada";
        } else if (key.equals(unrestrictedKey)) {
            return "Bez ograniczeń";
        } else if (key.equals(connectionKey)) {
            return "Status połączenia";
        } else if (key.equals(guestAccessKey)) {
            return "Dostęp dla gości";
        } else if (key.equals(emptyListKey)) {
            // For emptyListKey, this table and the English one each have their own sentence, while
            // the Italian, Spanish and German tables return the French sentence.
            return "Lista zablokowanych stron internetowych jest pusta.";
        }

        // Reached for any key that matched no branch. Callers get an empty string rather than
        // null, so an unknown key produces no error.
        return "";
    }

    /**
     * Italian table, with the same branch order and empty-string fallback as translatePolish; only
     * the language-dependent values differ.
     */
    private static String translateItalian(String key) {
        if (key.equals(attributeNameKey)) {
            return "name";
        } else if (key.equals(pskValueKey)) {
            return "pskvalue";
        } else if (key.equals(attributeValueKey)) {
            return "value";
        } else if (key.equals(attributeTitleKey)) {
            return "title";
        } else if (key.equals(intensityKey)) {
            return "Intensità di segnale: ";
        } else if (key.equals(devKey)) {
            return "dev";
        } else if (key.equals(attributeDatalabelKey)) {
            return "datalabel";
        } else if (key.equals(connectionDurationKey)) {
            return "Tempo online";
        } else if (key.equals(unlimitedKey)) {
            return "senza limitazioni";
        } else if (key.equals(limitedKey)) {
            return "con limitazioni";
        } else if (key.equals(filterKey)) {
            return "Filtri";
        } else if (key.equals(blacklistKey)) {
            return "Black list";
        } else if (key.equals(blacklistKey725)) {
            return "Siti web bloccati";
        } else if (key.equals(whitelistKey)) {
            return "White list";
        } else if (key.equals(attributeIdKey)) {
            return "id";
        } else if (key.equals(editKey)) {
            return "uiEdit:";
        } else if (key.equals(attributeClassKey)) {
            return "class";
        } else if (key.equals(classNameOverflowKey)) {
            return "cut_overflow name";
        } else if (key.equals(ipAddressKey)) {
            return "Indirizzo IP";
        } else if (key.equals(macAddressKey)) {
            return "Indirizzo MAC";
        } else if (key.equals(propertyKey)) {
            return "Caratteristiche";
        } else if (key.equals(notConnectedWithSlashKey)) {
            return "Non connecté/e/s";
        } else if (key.equals(notConnectedKey)) {
            return "non connessa";
        } else if (key.equals(dataflowKey)) {
            return "Velocità di trasferimento";
        } else if (key.equals(attributeCheckedKey)) {
            return "checked";
        } else if (key.equals(wifiName5gKey)) {
            return "on, Rete wireless 5 GHz: ";
        } else if (key.equals(wifiNameAloneKey)) {
            return "on, Rete wireless: ";
        } else if (key.equals(wifiName5gAnd24gKey)) {
            return "Réseau sans fil  (2,4/5 GHz) : ";
        } else if (key.equals(wifiName24gKey)) {
            return "on, Rete wireless 2,4 GHz: ";
        } else if (key.equals(blockedKey)) {
            return "bloccato";
        } else if (key.equals(unrestrictedKey)) {
            return "Illimitato";
        } else if (key.equals(connectionKey)) {
            return "Connessione";
        } else if (key.equals(guestAccessKey)) {
            return "Accesso ospite";
        } else if (key.equals(emptyListKey)) {
            return "La liste des pages Internet bloquées est vide.";
        }

        return "";
    }

    /**
     * Spanish table, built the same way. For example, localize(ipAddressKey) while getFritzLang
     * returns es reaches the ipAddressKey branch here and returns Dirección IP.
     */
    private static String translateSpanish(String key) {
        if (key.equals(attributeNameKey)) {
            return "name";
        } else if (key.equals(pskValueKey)) {
            return "pskvalue";
        } else if (key.equals(attributeValueKey)) {
            return "value";
        } else if (key.equals(attributeTitleKey)) {
            return "title";
        } else if (key.equals(intensityKey)) {
            // This is the only intensity value that ends with a colon but no trailing space.
            return "Intensidad de la señal:";
        } else if (key.equals(devKey)) {
            return "dev";
        } else if (key.equals(attributeDatalabelKey)) {
            return "datalabel";
        } else if (key.equals(connectionDurationKey)) {
            return "Tiempo en línea";
        } else if (key.equals(unlimitedKey)) {
            return "sin restricciones";
        } else if (key.equals(limitedKey)) {
            return "limitado";
        } else if (key.equals(filterKey)) {
            return "Filtros";
        } else if (key.equals(blacklistKey)) {
            return "Lista negra";
        } else if (key.equals(blacklistKey725)) {
            return "Páginas web bloqueadas";
        } else if (key.equals(whitelistKey)) {
            return "Lista blanca";
        } else if (key.equals(attributeIdKey)) {
            return "id";
        } else if (key.equals(editKey)) {
            return "uiEdit:";
        } else if (key.equals(attributeClassKey)) {
            return "class";
        } else if (key.equals(classNameOverflowKey)) {
            return "cut_overflow name";
        } else if (key.equals(ipAddressKey)) {
            return "Dirección IP";
        } else if (key.equals(macAddressKey)) {
            return "Dirección MAC";
        } else if (key.equals(propertyKey)) {
            return "Propiedades del dispositivo";
        } else if (key.equals(notConnectedWithSlashKey)) {
            return "Non connecté/e/s";
        } else if (key.equals(notConnectedKey)) {
            return "no hay conexión";
        } else if (key.equals(dataflowKey)) {
            return "Velocidad de transmisión";
        } else if (key.equals(attributeCheckedKey)) {
            return "checked";
        } else if (key.equals(wifiName5gKey)) {
            return "Se ha activado, red inalámbrica 5 GHz: ";
        } else if (key.equals(wifiNameAloneKey)) {
            return "se ha activado, red inalámbrica: ";
        } else if (key.equals(wifiName5gAnd24gKey)) {
            return "Réseau sans fil  (2,4/5 GHz) : ";
        } else if (key.equals(wifiName24gKey)) {
            return "Se ha activado, red inalámbrica 2,4 GHz: ";
        } else if (key.equals(blockedKey)) {
            return "Bloqueado";
        } else if (key.equals(unrestrictedKey)) {
            return "Ilimitado";
        } else if (key.equals(connectionKey)) {
            return "Conexión";
        } else if (key.equals(guestAccessKey)) {
            return "Acceso de invitados";
        } else if (key.equals(emptyListKey)) {
            return "La liste des pages Internet bloquées est vide.";
        }

        return "";
    }

    /**
     * French table, which is also the fallback for any language code that localize does not list,
     * so it is used whenever getFritzLang returns an unexpected value.
     */
    private static String translateFrench(String key) {
        if (key.equals(attributeNameKey)) {
            return "name";
        } else if (key.equals(pskValueKey)) {
            return "pskvalue";
        } else if (key.equals(attributeValueKey)) {
            return "value";
        } else if (key.equals(attributeTitleKey)) {
            return "title";
        } else if (key.equals(intensityKey)) {
            return "Intensité";
        } else if (key.equals(devKey)) {
            return "dev";
        } else if (key.equals(attributeDatalabelKey)) {
            return "datalabel";
        } else if (key.equals(connectionDurationKey)) {
            return "Durée de connexion";
        } else if (key.equals(unlimitedKey)) {
            return "Illimitée";
        } else if (key.equals(limitedKey)) {
            return "limitée";
        } else if (key.equals(filterKey)) {
            return "Filtres";
        } else if (key.equals(blacklistKey)) {
            return "Liste noire";
        } else if (key.equals(blacklistKey725)) {
            return "Sites Internet bloqués";
        } else if (key.equals(whitelistKey)) {
            return "Liste blanche";
        } else if (key.equals(attributeIdKey)) {
            return "id";
        } else if (key.equals(editKey)) {
            return "uiEdit:";
        } else if (key.equals(attributeClassKey)) {
            return "class";
        } else if (key.equals(classNameOverflowKey)) {
            return "cut_overflow name";
        } else if (key.equals(ipAddressKey)) {
            // The space in these two values is U+00A0, a no-break space, not an ordinary one, so a
            // string comparison against Adresse IP typed with a normal space would not match.
            return "Adresse\u00a0IP";
        } else if (key.equals(macAddressKey)) {
            return "Adresse\u00a0MAC";
        } else if (key.equals(propertyKey)) {
            return "Propriétés";
        } else if (key.equals(notConnectedWithSlashKey)) {
            return "Non connecté/e/s";
        } else if (key.equals(notConnectedKey)) {
            return "non connecté";
        } else if (key.equals(dataflowKey)) {
            return "Débit de données";
        } else if (key.equals(attributeCheckedKey)) {
            return "checked";
        } else if (key.equals(wifiName5gKey)) {
            return "Réseau sans fil  5 GHz : ";
        } else if (key.equals(wifiNameAloneKey)) {
            return "Réseau sans fil  : ";
        } else if (key.equals(wifiName5gAnd24gKey)) {
            return "Réseau sans fil  (2,4/5 GHz) : ";
        } else if (key.equals(wifiName24gKey)) {
            return "Réseau sans fil  2,4 GHz : ";
        } else if (key.equals(blockedKey)) {
            return "Bloqué";
        } else if (key.equals(unrestrictedKey)) {
            return "Illimité";
        } else if (key.equals(connectionKey)) {
            return "Connexion";
        } else if (key.equals(guestAccessKey)) {
            return "Accès invité";
        } else if (key.equals(emptyListKey)) {
            return "La liste des pages Internet bloquées est vide.";
        }

        // Fallback for unknown keys. Because French is also the default language, an unknown key
        // under an unlisted language code also yields this empty string.
        return "";
    }

    /**
     * English table, with the same chain and empty-string fallback as the others. localize reaches
     * it only for the exact lowercase code en, because the switch compares strings
     * case-sensitively.
     */
    private static String translateEnglish(String key) {
        if (key.equals(attributeNameKey)) {
            return "name";
        } else if (key.equals(pskValueKey)) {
            return "pskvalue";
        } else if (key.equals(attributeValueKey)) {
            return "value";
        } else if (key.equals(attributeTitleKey)) {
            return "title";
        } else if (key.equals(intensityKey)) {
            return "Signal strength";
        } else if (key.equals(devKey)) {
            return "dev";
        } else if (key.equals(attributeDatalabelKey)) {
            return "datalabel";
        } else if (key.equals(connectionDurationKey)) {
            return "Online Time";
        } else if (key.equals(unlimitedKey)) {
            return "unlimited";
        } else if (key.equals(limitedKey)) {
            return "limited";
        } else if (key.equals(filterKey)) {
            return "Filters";
        } else if (key.equals(blacklistKey)) {
            return "Blacklist";
        } else if (key.equals(blacklistKey725)) {
            return "Blocked websites";
        } else if (key.equals(whitelistKey)) {
            return "Whitelist";
        } else if (key.equals(attributeIdKey)) {
            return "id";
        } else if (key.equals(editKey)) {
            return "uiEdit:";
        } else if (key.equals(attributeClassKey)) {
            return "class";
        } else if (key.equals(classNameOverflowKey)) {
            return "cut_overflow name";
        } else if (key.equals(ipAddressKey)) {
            return "IP Address";
        } else if (key.equals(macAddressKey)) {
            return "MAC Address";
        } else if (key.equals(propertyKey)) {
            return "Properties";
        } else if (key.equals(notConnectedWithSlashKey)) {
            return "Non connecté/e/s";
        } else if (key.equals(notConnectedKey)) {
            return "not connected";
        } else if (key.equals(dataflowKey)) {
            return "Throughput";
        } else if (key.equals(attributeCheckedKey)) {
            return "checked";
        } else if (key.equals(wifiName5gKey)) {
            return "with, radio network 5 GHz: ";
        } else if (key.equals(wifiNameAloneKey)) {
            return "on, Radio network: ";
        } else if (key.equals(wifiName5gAnd24gKey)) {
            return "Réseau sans fil  (2,4/5 GHz) : ";
        } else if (key.equals(wifiName24gKey)) {
            return "with, radio network 2,4 GHz: ";
        } else if (key.equals(blockedKey)) {
            return "Blocked";
        } else if (key.equals(unrestrictedKey)) {
            return "Unrestricted";
        } else if (key.equals(connectionKey)) {
            return "Connection";
        } else if (key.equals(guestAccessKey)) {
            return "Guest Access";
        } else if (key.equals(emptyListKey)) {
            return "The list of blocked web sites is empty.";
        }
        return "";
    }

    /**
     * German table, with the same structure. For example, localize(dataflowKey) with code de
     * returns Datenrate, while code DE matches no case in the switch and yields the French Débit
     * de données.
     */
    private static String translateGerman(String key) {
        if (key.equals(attributeNameKey)) {
            return "name";
        } else if (key.equals(pskValueKey)) {
            return "pskvalue";
        } else if (key.equals(attributeValueKey)) {
            return "value";
        } else if (key.equals(attributeTitleKey)) {
            return "title";
        } else if (key.equals(intensityKey)) {
            return "Signalstärke";
        } else if (key.equals(devKey)) {
            return "dev";
        } else if (key.equals(attributeDatalabelKey)) {
            return "datalabel";
        } else if (key.equals(connectionDurationKey)) {
            return "Online-Zeit";
        } else if (key.equals(unlimitedKey)) {
            return "unbegrenzt";
        } else if (key.equals(limitedKey)) {
            return "begrenzt";
        } else if (key.equals(filterKey)) {
            return "Filter";
        } else if (key.equals(blacklistKey)) {
            return "Blacklist";
        } else if (key.equals(blacklistKey725)) {
            return "Internetseiten gesperrt";
        } else if (key.equals(whitelistKey)) {
            return "Whitelist";
        } else if (key.equals(attributeIdKey)) {
            return "id";
        } else if (key.equals(editKey)) {
            return "uiEdit:";
        } else if (key.equals(attributeClassKey)) {
            return "class";
        } else if (key.equals(classNameOverflowKey)) {
            return "cut_overflow name";
        } else if (key.equals(ipAddressKey)) {
            return "IP-Adresse";
        } else if (key.equals(macAddressKey)) {
            return "MAC-Adresse";
        } else if (key.equals(propertyKey)) {
            return "Eigenschaften";
        } else if (key.equals(notConnectedWithSlashKey)) {
            return "Non connecté/e/s";
        } else if (key.equals(notConnectedKey)) {
            return "nicht verbunden";
        } else if (key.equals(dataflowKey)) {
            return "Datenrate";
        } else if (key.equals(attributeCheckedKey)) {
            return "checked";
        } else if (key.equals(wifiName5gKey)) {
            return "an, Funknetz 5 GHz: ";
        } else if (key.equals(wifiNameAloneKey)) {
            return "an, Funknetz: ";
        } else if (key.equals(wifiName5gAnd24gKey)) {
            return "Réseau sans fil  (2,4/5 GHz) : ";
        } else if (key.equals(wifiName24gKey)) {
            return "an, Funknetz 2,4 GHz: ";
        } else if (key.equals(blockedKey)) {
            return "Gesperrt";
        } else if (key.equals(unrestrictedKey)) {
            return "Unbeschränkt";
        } else if (key.equals(connectionKey)) {
            return "Verbindung";
        } else if (key.equals(guestAccessKey)) {
            return "Gastzugang";
        } else if (key.equals(emptyListKey)) {
            return "La liste des pages Internet bloquées est vide.";
        }

        return "";
    }

    /**
     * Reads the language code on every call instead of caching it, so whatever getFritzLang
     * returns at the moment of the call decides the table. A null code makes the String switch
     * throw NullPointerException before any table is consulted.
     */
    public static String localize(String key) {
        String language = AppPreferences.instance.getFritzLang();
        switch (language) {
            case "de":
                return translateGerman(key);
            case "en":
                return translateEnglish(key);
            case "fr":
                return translateFrench(key);
            case "es":
                return translateSpanish(key);
            case "it":
                return translateItalian(key);
            case "pl":
                return translatePolish(key);
            // Any code other than the six cases falls back to the French table, including an empty
            // string, an upper-case code, or a code with a region suffix such as it-IT.
            default:
                return translateFrench(key);
        }
    }
}
