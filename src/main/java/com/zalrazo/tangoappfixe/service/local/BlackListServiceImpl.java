/*
 * Loads the blacklist from the blackList.json asset and adapts the nullable parse result to the
 * listener. A parsed object goes to localBlackListSuccess and null goes to
 * localBlackListFailure(-1), both on the main thread.
 */
package com.zalrazo.tangoappfixe.service.local;

import com.zalrazo.tangoappfixe.model.network.response.BlackListWrapperResponse;

public class BlackListServiceImpl extends AbstractLocalServiceImpl implements BlackListService {

    @Override
    public void getBlackList(BlackListListener listener) {
        parseLocalJsonFile("blackList.json", BlackListWrapperResponse.class, blackListWrapperResponse -> {
            if (listener != null && blackListWrapperResponse != null) {
                listener.localBlackListSuccess(blackListWrapperResponse);
                return;
            }
            if (listener != null) {
                listener.localBlackListFailure(-1);
            }
        });
    }
}
