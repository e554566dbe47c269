/*
 * Jackson deserializer that turns a device JSON object into a DeviceDetailResponse by reading it
 * as a tree and copying six text fields. The ip and props fields each accept two input shapes,
 * chosen by which keys are present.
 */
package com.zalrazo.tangoappfixe.deserializer;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;
import com.zalrazo.tangoappfixe.model.network.response.DeviceDetailResponse;

import java.io.IOException;

public class DeviceDetailResponseDeserializer extends StdDeserializer<DeviceDetailResponse> {

    public DeviceDetailResponseDeserializer() {
        this(null);
    }

    public DeviceDetailResponseDeserializer(Class<DeviceDetailResponse> deviceDetailClass) {
        super(deviceDetailClass);
    }

    @Override
    public DeviceDetailResponse deserialize(JsonParser jsonParser, DeserializationContext deserializationContext) throws IOException, JsonProcessingException {

        JsonNode node = jsonParser.getCodec().readTree(jsonParser);

        // node.get returns null for an absent key, so mac, UID, name, ipv4 and state must be
        // present or a NullPointerException follows.
        String mac = node.get("mac").asText();
        String uid = node.get("UID").asText();
        String name = node.get("name").asText();
        JsonNode ipv4Node = node.get("ipv4");
        String ip;
        if (ipv4Node.has("ip")) {
            ip = ipv4Node.get("ip").asText();
        } else {
            ip = ipv4Node.asText();
        }
        String props;
        // sum_props wins when present; otherwise the txt of the first properties element is used,
        // and an empty array gives "".
        if (node.has("sum_props")) {
            props = node.get("sum_props").asText();
        } else {
            JsonNode propertiesNode = node.get("properties");
            if (propertiesNode.size() != 0) {
                props = propertiesNode.get(0).get("txt").asText();
            } else {
                props = "";
            }
        }
        String state = node.get("state").asText();

        return new DeviceDetailResponse(mac, uid, name, ip, props, state);
    }
}
