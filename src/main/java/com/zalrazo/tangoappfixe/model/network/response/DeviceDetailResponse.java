/*
 * Holds one device entry as six strings: MAC, id, name, IPv4 address, property and state. Reading
 * from JSON goes through DeviceDetailResponseDeserializer, named in @JsonDeserialize, in place of
 * Jackson's default field binding. The @JsonProperty names "UID" and "sum_props" and the NON_NULL
 * rule govern how Jackson writes the object, with null fields left out. The no-argument
 * constructor leaves every field null.
 */
package com.zalrazo.tangoappfixe.model.network.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.zalrazo.tangoappfixe.deserializer.DeviceDetailResponseDeserializer;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonDeserialize(using = DeviceDetailResponseDeserializer.class)
public class DeviceDetailResponse {
    private String mac;

    @JsonProperty("UID")
    private String id;

    private String name;
    private String ipv4;

    @JsonProperty("sum_props")
    private String property;

    private String state;

    public DeviceDetailResponse() {
    }

    /**
     * Arguments are stored in the order mac, id, name, ipv4, property, state; all six are plain
     * String, so the compiler will not catch two swapped arguments.
     */
    public DeviceDetailResponse(String mac, String id, String name, String ipv4, String property, String state) {
        this.mac = mac;
        this.id = id;
        this.name = name;
        this.ipv4 = ipv4;
        this.property = property;
        this.state = state;
    }

    public String getId() {
        return id;
    }

    public String getIpv4() {
        return ipv4;
    }

    public String getMac() {
        return mac;
    }

    public String getName() {
        return name;
    }

    public String getProperty() {
        return property;
    }

    public String getState() {
        return state;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIpv4 (String ipv4) {
        this.ipv4 = ipv4;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProperty(String property) {
        this.property = property;
    }

    public void setState(String state) {
        this.state = state;
    }
}
