/*
 * Declares the parental-control operations on hosts, filters and a blacklist of strings. The
 * asynchronous loads and updates report through callbacks, while the plain getters return lists
 * synchronously without a callback.
 */
package com.zalrazo.tangoappfixe.service.data;

import com.zalrazo.tangoappfixe.model.filter.DeviceInfo;
import com.zalrazo.tangoappfixe.model.filter.ParentalFilter;
import com.zalrazo.tangoappfixe.service.AbstractService;

import java.util.List;

public interface ParentalControleDataService {

    /**
     * As an interface field it is implicitly public static final; it holds 0 as the success code
     * value.
     */
    Integer ID_SUCCESS = 0;

    void getHostList(AbstractService.AsyncServiceCallBack<List<DeviceInfo>> callback);

    List<DeviceInfo> getHost();

    void updateHost(String id, String filterId,String currentName,String newName,String macAddress, String ipAddress, AbstractService.AsyncServiceCallBack<Integer> callback);

    void updateFilterForHost(String id, String filterId, AbstractService.AsyncServiceCallBack<Integer> callback);

    void getFilterList(AbstractService.AsyncServiceCallBack<List<ParentalFilter>> callback);

    List<ParentalFilter> getFilterViewModelList();

    void getBlackList(AbstractService.AsyncServiceCallBack<List<String>> callback);

    /**
     * Overloads the callback form by parameter list; this no-argument form returns the list
     * directly.
     */
    List<String> getBlackList();

    void updateBlackList(List<String> blackList, AbstractService.AsyncServiceCallBack<Integer> callback);

}
