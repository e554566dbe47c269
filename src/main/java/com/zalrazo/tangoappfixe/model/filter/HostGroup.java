package com.zalrazo.tangoappfixe.model.filter;

import java.util.List;

/**
 * Pairs a group name with its entries; the list is kept as passed.
 */
public class HostGroup {

    private String name;
    private List<FaqQuestion> hosts;

    public HostGroup(String name, List<FaqQuestion> hosts) {
        this.name = name;
        this.hosts = hosts;
    }

    public String getName() {
        return name;
    }

    public List<FaqQuestion> getHosts() {
        return hosts;
    }
}
