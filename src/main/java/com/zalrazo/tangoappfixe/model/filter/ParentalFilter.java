/*
 * Mutable descriptor of a parental filter: name, id, access limit and list type. A new instance
 * has an empty name and id, access Never and list type None, which is what DeviceInfo.getFilter
 * returns for a host with no filter.
 */
package com.zalrazo.tangoappfixe.model.filter;

public class ParentalFilter {

    public enum AccessLimit {
        Illimited,
        Limited,
        Never
    }

    public enum ListType {
        Black,
        White,
        None
    }

    /**
     * These defaults, Never and None, also apply to any filter whose setters are never called.
     */
    private AccessLimit accessLimit = AccessLimit.Never;
    private ListType listType = ListType.None;

    private String name = "";
    private String id = "";

    public AccessLimit getAccessLimit() {
        return accessLimit;
    }

    public String getId() {
        return id;
    }

    public ListType getListType() {
        return listType;
    }

    public String getName() {
        return name;
    }


    public void setAccessLimit(AccessLimit accessLimit) {
        this.accessLimit = accessLimit;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setListType(ListType listType) {
        this.listType = listType;
    }

    public void setName(String name) {
        this.name = name;
    }
}
