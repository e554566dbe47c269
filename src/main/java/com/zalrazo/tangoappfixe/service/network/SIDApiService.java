/*
 * Contract for obtaining a session id from a username and password, with a wrong password reported
 * apart from other failures.
 */
package com.zalrazo.tangoappfixe.service.network;

import com.zalrazo.tangoappfixe.service.AbstractService;

public interface SIDApiService extends AbstractService {

    void getSid(String username, String password, SidSuccessListener sidSuccessListener);

    interface SidSuccessListener {
        void onSidSucceed(String sessionId);

        void onSidFail();

        void onWrongPassword();
    }
}
