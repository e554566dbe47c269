/*
 * Declares an asynchronous lookup of blacklist categories, delivered as FilterItem lists through
 * the shared callback type.
 */
package com.zalrazo.tangoappfixe.service.data;

import com.zalrazo.tangoappfixe.model.filter.FilterItem;
import com.zalrazo.tangoappfixe.service.AbstractService;

import java.util.List;

public interface BlackListDataService extends AbstractService {

    void getBlackListCategories(final AsyncServiceCallBack<List<FilterItem>> callBack);

}
