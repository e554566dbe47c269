/*
 * Contract for loading the local blacklist; the listener gets either the parsed wrapper or an
 * integer error code.
 */
package com.zalrazo.tangoappfixe.service.local;

import com.zalrazo.tangoappfixe.model.network.response.BlackListWrapperResponse;

public interface BlackListService {
    void getBlackList(BlackListListener listener);

    interface BlackListListener {
        void localBlackListSuccess(BlackListWrapperResponse blackListWrapperResponse);

        void localBlackListFailure(int errorCode);
    }
}
