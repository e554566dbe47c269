package com.zalrazo.tangoappfixe.model.network.response;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.zalrazo.tangoappfixe.deserializer.FritzBoxInfoArrayResponseDeserializer;

/**
 * One entry of "fbox" in the netDev answer: the box's own IPv4 address. Read through
 * FritzBoxInfoArrayResponseDeserializer, which takes ipv4 as text or as {"ip": ...}.
 */
@JsonDeserialize(using = FritzBoxInfoArrayResponseDeserializer.class)
public class FritzBoxinfoArrayResponse {
    private String ipv4;

    public FritzBoxinfoArrayResponse(String ipv4) {
        this.ipv4 = ipv4;
    }

    public String getIpv4() {
        return ipv4;
    }
}
