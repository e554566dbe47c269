/*
 * Jackson deserializer that builds a FritzBoxinfoArrayResponse from just the ipv4 field of a JSON
 * object and ignores every other key.
 */
package com.zalrazo.tangoappfixe.deserializer;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;
import com.zalrazo.tangoappfixe.model.network.response.FritzBoxinfoArrayResponse;

import java.io.IOException;

public class FritzBoxInfoArrayResponseDeserializer extends StdDeserializer<FritzBoxinfoArrayResponse> {

    public FritzBoxInfoArrayResponseDeserializer() {
        this(null);
    }

    public FritzBoxInfoArrayResponseDeserializer(Class<FritzBoxinfoArrayResponse> fritzBoxInfoArrayClass) {
        super(fritzBoxInfoArrayClass);
    }

    @Override
    public FritzBoxinfoArrayResponse deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException, JsonProcessingException {
        JsonNode node = jp.getCodec().readTree(jp);

        JsonNode ipv4Node = node.get("ipv4");
        String ip;
        // ipv4 can be an object holding an ip key or a plain value read as text; an absent ipv4
        // leaves ipv4Node null, so the has call throws.
        if (ipv4Node.has("ip")) {
            ip = ipv4Node.get("ip").asText();
        } else{
            ip = ipv4Node.asText();
        }
        return new FritzBoxinfoArrayResponse(ip);
    }
}
