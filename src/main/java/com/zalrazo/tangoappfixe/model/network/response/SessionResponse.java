/*
 * Maps an XML document with root element SessionInfo through Jackson's XML module: BlockTime as an
 * int, Challenge and SID as strings, and Users as a list of strings. The Rights element is ignored
 * by name. The class does not set ignoreUnknown, so whether other unlisted elements are accepted
 * depends on the mapper's settings. A missing BlockTime leaves 0.
 */
package com.zalrazo.tangoappfixe.model.network.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement;

import java.util.List;

@JsonIgnoreProperties("Rights")
@JacksonXmlRootElement(localName = "SessionInfo")
public class SessionResponse {
    @JsonProperty("BlockTime")
    private int blockTime;

    @JsonProperty("Challenge")
    private String challenge;

    @JsonProperty("SID")
    private String sid;

    @JsonProperty("Users")
    private List<String> users;

    public int getBlockTime() {
        return blockTime;
    }

    public String getChallenge() {
        return challenge;
    }

    public String getSid() {
        return sid;
    }

    public List<String> getUsers() {
        return users;
    }

    public void setBlockTime(int blockTime) {
        this.blockTime = blockTime;
    }

    public void setChallenge(String challenge) {
        this.challenge = challenge;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setUsers(List<String> users) {
        this.users = users;
    }
}
