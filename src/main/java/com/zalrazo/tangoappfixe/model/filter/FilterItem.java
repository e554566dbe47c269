package com.zalrazo.tangoappfixe.model.filter;

import java.util.List;

/**
 * Plain holder for one filter entry. The empty constructor leaves enabled, type, categoryId and urls
 * null, so callers must null-check them before use.
 */
public class FilterItem {

    private int id;
    private String name;
    private String categoryId;
    private int icon;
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

    public int getIcon() {

        return icon;
    }

    public Category getType() {
        return type;
    }

    public String getCategoryId() {
        return categoryId;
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
     * Leaves categoryId and urls null; use the longer constructor when either is read.
     */
    public FilterItem(int id, String name, int icon, Boolean enabled, Category type) {
        this.id = id;
        this.name = name;
        this.icon = icon;
        this.enabled = enabled;
        this.type = type;
    }

    public FilterItem(int id, String name, int icon, Boolean enabled, Category type, String categoryId, List<String> urls) {
        this.id = id;
        this.name = name;
        this.icon = icon;
        this.enabled = enabled;
        this.type = type;
        this.categoryId = categoryId;
        this.urls = urls;
    }
}
