/*
 * Models one network host: its name, ids, addresses, band, guest flag, optional parental filter
 * and measured speeds. The paused and blocked states are not stored in fields. They are read and
 * written through AppPreferences, keyed by the MAC set at call time, so setMac must come before
 * those calls. Parceling writes nine fields in a fixed order, and the Parcel constructor reads
 * them back in that same order. The filter is not parceled, so it is null after unparceling. The
 * DeviceDetailResponse constructor derives the band and both speeds from the response's state and
 * property text.
 */
package com.zalrazo.tangoappfixe.model.filter;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalrazo.tangoappfixe.helper.AppPreferences;
import com.zalrazo.tangoappfixe.model.network.response.DeviceDetailResponse;

public class DeviceInfo implements Parcelable {

    private String name = "";

    private String id = "";

    private String profileId = "";

    // 0: 2.4 GHz, 1: 5 GHz, 2: guest network, 4 by default
    private int band = 4;

    /**
     * Set only from a setter or constructor argument, independent of band 2, which the response
     * constructor takes from the state text.
     */
    private boolean guest = false;

    /**
     * May stay null; getParentalFilter returns it as is, while getFilter substitutes a default.
     */
    private ParentalFilter filter;

    private String ipAddress = "";

    private String mac = "";

    /**
     * Holds digits only once parsed from the property text, and stays "0" when that text has no
     * speed part.
     */
    private String downloadSpeed = "0";

    private String uploadSpeed = "0";



    /**
     * Leaves every field at its default: empty strings, band 4, speeds "0" and no filter.
     */
    public DeviceInfo() {

        this.isPaused();
    }

    public void setPaused(boolean paused) {

        // The stored blacklist state is keyed by the MAC at call time, so a later setMac points
        // isPaused at a different entry.
        AppPreferences.instance.setDeviceBlacklistState(this.getMac(), paused);
    }

    public void setBlocked(boolean blocked) {

        // Writes the same Wi-Fi allow entry that isBlocked reads back.
        AppPreferences.instance.setDeviceWifiAllowState(this.getMac(), blocked);
    }

    public void setGuest(boolean guest) {
        this.guest = guest;
    }

    public void setFilter(ParentalFilter filter) {
        this.filter = filter;
    }

    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDownloadSpeed() {
        return downloadSpeed;
    }

    public void setDownloadSpeed(String downloadSpeed) {
        this.downloadSpeed = downloadSpeed;
    }

    public String getUploadSpeed() {
        return uploadSpeed;
    }

    public void setUploadSpeed(String uploadSpeed) {
        this.uploadSpeed = uploadSpeed;
    }

    /**
     * The filter as set, or null when the host has none (AvatarView draws that case apart).
     */
    public ParentalFilter getParentalFilter() {
        return filter;
    }

    public ParentalFilter getFilter() {
        // Each call without a set filter returns a new default ParentalFilter, so changes made to
        // it are not kept on this host.
        return filter != null ? filter : new ParentalFilter();
    }

    public String getProfileId() {
        return profileId;
    }

    public String getId() {
        return id;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getMac() {
        return mac;
    }

    public String getName() {
        return name;
    }

    public int getBand() {
        return band;
    }

    public void setBand(int band) {
        this.band = band;
    }

    public boolean isPaused() {

        // Read from preferences on every call; nothing is cached on the object.
        return AppPreferences.instance.isDeviceBlacklisted(this.getMac());
    }

    public boolean isGuest() {
        return guest;
    }

    public boolean isBlocked() {

        return AppPreferences.instance.isDeviceWifiAllowed(this.getMac());
    }


    public void setMac(String mac) {
        this.mac = mac;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order must match the read order in the Parcel constructor, or fields shift
        // into each other.
        dest.writeString(this.name);
        dest.writeString(this.id);
        dest.writeString(this.profileId);
        dest.writeInt(this.band);
        // The boolean travels as byte 1 or 0 and is read back as non-zero.
        dest.writeByte(this.guest ? (byte) 1 : (byte) 0);
        dest.writeString(this.ipAddress);
        dest.writeString(this.mac);
        dest.writeString(this.downloadSpeed);
        dest.writeString(this.uploadSpeed);
    }

    protected DeviceInfo(Parcel in) {
        this.name = in.readString();
        this.id = in.readString();
        this.profileId = in.readString();
        this.band = in.readInt();
        this.guest = in.readByte() != 0;
        this.ipAddress = in.readString();
        this.mac = in.readString();
        this.downloadSpeed = in.readString();
        this.uploadSpeed = in.readString();
    }

    /**
     * Android needs this static CREATOR to rebuild instances from a Parcel.
     */
    public static final Creator<DeviceInfo> CREATOR = new Creator<DeviceInfo>() {
        @Override
        public DeviceInfo createFromParcel(Parcel source) {
            return new DeviceInfo(source);
        }

        @Override
        public DeviceInfo[] newArray(int size) {
            return new DeviceInfo[size];
        }
    };

    /**
     * ipAddress receives the IPv4 address, which SpeedTestPresenter.selectHost relies on. The guest
     * state forces band 2. Otherwise the property text picks 0 or 1, and band stays 4 when neither
     * label is found.
     */
    public DeviceInfo(DeviceDetailResponse deviceDetail, boolean guest) {
        this.mac = deviceDetail.getMac();
        this.ipAddress = deviceDetail.getIpv4();
        this.name = deviceDetail.getName();
        this.guest = guest;
        this.id = deviceDetail.getId();
        // The state must match exactly; any other state falls through to the band labels.
        if (deviceDetail.getState().equals("globe_online_guest")) {
            this.band = 2;
        } else {
            // The "2,4 GHz" label is tested first, so a property naming both bands gets band 0.
            if (deviceDetail.getProperty().contains("2,4 GHz")) {
                this.band = 0;
            } else if (deviceDetail.getProperty().contains("5 GHz")) {

                this.band = 1;
            }
        }

        // The speed pair comes from the last comma piece. For example, "x, 2,4 GHz, 100 / 50
        // Mbit/s" gives last piece " 100 / 50 Mbit/s", which splits on "/" into " 100 ", " 50
        // Mbit" and "s". Stripping non-digits then yields download "100" and upload "50". Without
        // a comma or a slash, both speeds stay "0".
        String[] split = deviceDetail.getProperty().split(",");
        if (split.length > 1) {
            split = split[split.length - 1].split("/");
            if (split.length > 1) {
                this.downloadSpeed = split[0].replaceAll("[^0-9]", "");
                this.uploadSpeed = split[1].replaceAll("[^0-9]", "");
            }
        }
    }
}
