package com.zalrazo.tangoappfixe.model.filter;

import java.util.List;

/**
 * Plain holder for one filter entry. The empty constructor leaves enabled, type, label and urls
 * null, so callers must null-check them before use.
 */
public class FilterItem {

    private int id;
    private String name;
    private String label;
    private int count;
    private Boolean enabled;
    private Category type;
    private List<String> urls;

    public FilterItem() {

    }

    /**
     * This is a boxed Boolean and may be null; unboxing it in a condition throws.
     */
    public Boolean getEnabled() {
        return enabled;
    }

    public int getCount() {

        return count;
    }

    public Category getType() {
        return type;
    }

    public String getLabel() {
        return label;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    public List<String> getUrls() {
        return urls;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public enum Category {
        VIDEO, MUSIC, GAMBLING, CUSTOM, GAMING, SOCIAL, ADULT
    }

    /**
     * Leaves label and urls null; use the longer constructor when either is read.
     */
    public FilterItem(int id, String name, int count, Boolean b, Category video) {
        this.id = id;
        this.name = name;
        this.count = count;
        this.enabled = b;
        this.type = video;
    }

    public FilterItem(int id, String name, int count, Boolean b, Category video, String label, List<String> urls) {
        this.id = id;
        this.name = name;
        this.count = count;
        this.enabled = b;
        this.type = video;
        this.label = label;
        this.urls = urls;
    }
}
