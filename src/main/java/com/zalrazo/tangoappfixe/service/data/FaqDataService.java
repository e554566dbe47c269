/*
 * Declares an asynchronous lookup of FAQ categories, returned as a list of HostGroup items.
 */
package com.zalrazo.tangoappfixe.service.data;

import com.zalrazo.tangoappfixe.model.filter.HostGroup;
import com.zalrazo.tangoappfixe.service.AbstractService;

import java.util.List;

public interface FaqDataService extends AbstractService {

    void getFaqCategories(final AsyncServiceCallBack<List<HostGroup>> callBack);

}
