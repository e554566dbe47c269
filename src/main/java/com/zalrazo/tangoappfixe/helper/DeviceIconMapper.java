package com.zalrazo.tangoappfixe.helper;

import com.zalrazo.tangoappfixe.R;

/**
 * Which avatar a device shows. Avatars are the blue drawables, stored per MAC in AppPreferences;
 * AvatarView turns them green or red.
 */
public class DeviceIconMapper {

    /**
     * AppPreferences.getDeviceAvatar returns this when no avatar was stored for a MAC.
     */
    private static final int NO_AVATAR = -7;

    /**
     * The avatars Home hands out in turn to new devices; AppPreferences.getNumberOfDevices holds
     * the position of the next one.
     */
    private static final int[] DEFAULT_AVATARS = {
            R.drawable.ico_avatar_blue_1, R.drawable.ico_avatar_blue_2, R.drawable.ico_avatar_blue_3,
            R.drawable.ico_avatar_blue_4, R.drawable.ico_avatar_blue_5, R.drawable.ico_avatar_blue_6,
            R.drawable.ico_avatar_blue_7, R.drawable.ico_avatar_blue_8, R.drawable.ico_avatar_blue_9};

    public static class Companion {

        /**
         * The avatar stored for this MAC, or, when none is stored, the one Home would hand out
         * next.
         */
        public static int getAvatarFor(String mac) {
            int stored = AppPreferences.instance.getDeviceAvatar(mac);
            return stored != NO_AVATAR ? stored : DEFAULT_AVATARS[AppPreferences.instance.getNumberOfDevices()];
        }
    }
}
