/*
 * Holds the list of FaqCategoryResponse entries under categories; the setter stores the given list
 * reference as is, without copying.
 */
package com.zalrazo.tangoappfixe.model.network.response;

import java.util.List;

public class FaqWrapperResponse {
    private List<FaqCategoryResponse> categories;

    public List<FaqCategoryResponse> getCategories() {
        return categories;
    }

    public void setCategories(List<FaqCategoryResponse> categories) {
        this.categories = categories;
    }
}
