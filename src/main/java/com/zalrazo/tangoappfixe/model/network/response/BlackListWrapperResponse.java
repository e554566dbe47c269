/*
 * Holds a list of BlackListCategoryResponse under categories; it lacks an ignoreUnknown
 * annotation, so how unknown fields are handled depends on the mapper's settings.
 */
package com.zalrazo.tangoappfixe.model.network.response;

import java.util.List;

public class BlackListWrapperResponse {
    private List<BlackListCategoryResponse> categories;

    public List<BlackListCategoryResponse> getCategories() {
        return categories;
    }

    public void setCategories(List<BlackListCategoryResponse> categories) {
        this.categories = categories;
    }
}
