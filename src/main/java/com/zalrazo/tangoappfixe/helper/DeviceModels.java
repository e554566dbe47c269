/*
 * Classifies the current device from two strings read through AppPreferences.instance, getBoxType
 * and getFritzOs, using substring tests only. isAffectedDevice is true only when the model matches
 * group A and the firmware string matches one of the listed versions.
 */
package com.zalrazo.tangoappfixe.helper;

public class DeviceModels {

    public static boolean isAffectedDevice() {
        return isModelGroupA() && hasAffectedFirmware();
    }

    public static boolean hasAffectedFirmware() {
        String firmware = AppPreferences.instance.getFritzOs();
        // These are substring tests: 07.21 contains 07.2 and matches, while 07.50 matches none of
        // the six patterns.
        return firmware.contains("6.83")
                || firmware.contains("6.84")
                || firmware.contains("6.86")
                || firmware.contains("07.0") || firmware.contains("07.1") || firmware.contains("07.2");
    }

    /**
     * Every model listed in group B also appears in group A; group A adds 7490, 7360 and 7390.
     */
    public static boolean isModelGroupB() {
        final String model = AppPreferences.instance.getBoxType();
        return model.contains("7560") ||
                model.contains("7530") ||
                model.contains("7590") ||
                model.contains("7583") ||
                model.contains("7581") ||
                model.contains("5530");
    }

    public static boolean isModelGroupA() {
        final String model = AppPreferences.instance.getBoxType();
        return model.contains("7560") ||
                model.contains("7490") ||
                model.contains("7360") ||
                model.contains("7390") ||
                model.contains("7530") ||
                model.contains("7590") ||
                model.contains("7583") ||
                model.contains("5530") ||
                model.contains("7581");
    }
}
