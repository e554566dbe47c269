/*
 * Obtains a session id, reusing the stored one when allowed and otherwise running a
 * challenge-response login against the session info URL. If a login is needed, getSidChallenge
 * first fetches the challenge and the last user on a worker thread and saves that user name.
 * getSid then hashes the challenge with the password via Md5Hasher.buildKey and requests a session
 * id on a second thread. A new session id is saved in AppPreferences. Login outcomes arrive on
 * worker threads, while the reuse path answers synchronously on the caller's thread.
 */
package com.zalrazo.tangoappfixe.service.network;

import android.util.Log;

import com.zalrazo.tangoappfixe.helper.AppPreferences;
import com.zalrazo.tangoappfixe.helper.Md5Hasher;

import org.jsoup.Jsoup;

import java.io.IOException;
import java.util.ArrayList;

import org.jsoup.nodes.Element;

public class SIDApiServiceImpl extends AbstractApiServiceImpl implements SIDApiService {

    /**
     * Package-private, so code outside this package creates instances through
     * SIDApiServiceImpl_Factory.
     */
    SIDApiServiceImpl() {
    }

    @Override
    public void getSid(final String username, final String password, final SidSuccessListener listener) {
        // A login is forced when the stored id is empty, equals the sixteen-zero string, or
        // isConnected() is false; otherwise the stored id is returned as is.
        if (AppPreferences.instance.getSessionId().equals("") ||
                AppPreferences.instance.getSessionId().equals("0000000000000000") ||
                !AppPreferences.instance.isConnected()
        ) {
            getSidChallenge(new OnSidChallengeSuccessListener() {
                @Override
                public void onSidChallengeSuccess(String challenge) {
                    // The hash is computed on the challenge thread, before the second thread
                    // starts.
                    final String responseChallenge = Md5Hasher.buildKey(challenge, password);
                    new Thread(() -> {
                        String usernameToCheck = username;
                        // admin is replaced by the user name that getSidChallenge saved just
                        // before calling onSidChallengeSuccess, so this step depends on that save
                        // happening first.
                        if (username.equals("admin")) {
                            usernameToCheck = AppPreferences.instance.getUsername();
                        }
                        try {
                            String url = UrlBuilder.getSessionInfoUrl(usernameToCheck, responseChallenge);

                            Element doc = Jsoup.connect(url).get();
                            ArrayList<Element> sidElements = doc.getElementsByTag("SID");
                            // A reply without a SID element counts as a failure.
                            if (listener != null && sidElements.size() > 0) {
                                String sid = sidElements.get(0).text();
                                // The same sixteen-zero value is reported as a wrong password and
                                // is not stored. Any other SID is saved before onSidSucceed, so a
                                // later getSid can reuse it.
                                if (sid.equals("0000000000000000")) {
                                    listener.onWrongPassword();
                                } else {
                                    AppPreferences.instance.setSessionId(sid);
                                    listener.onSidSucceed(sid);
                                }
                            } else if (listener != null) {
                                listener.onSidFail();
                            }
                        } catch (IOException e) {
                            if (listener != null) {
                                listener.onSidFail();
                            }
                        }
                    }).start();
                }

                @Override
                public void onSidChallengeFailure() {
                    // A missing or unreachable challenge ends the login here, and no second
                    // request is made.
                    listener.onSidFail();
                }
            });
        } else {
            Log.d("sessionID", "logged");
            // Runs on the caller's thread, before getSid returns.
            listener.onSidSucceed(AppPreferences.instance.getSessionId());
        }
    }

    /**
     * Reads one session info page for two things: the challenge text, which stays null when no
     * Challenge element exists, and the user name to store.
     */
    private void getSidChallenge(OnSidChallengeSuccessListener listener) {
        new Thread(() -> {
            try {
                String url = UrlBuilder.getSessionInfoUrl();
                Element doc = Jsoup.connect(url).get();
                ArrayList<Element> challengeElements = doc.getElementsByTag("Challenge");
                String challenge = null;
                if (challengeElements.size() > 0) {
                    challenge = challengeElements.get(0).text();
                }

                Element lastUser = null;
                ArrayList<Element> users = doc.getElementsByTag("Users");
                // The first Users element is the default. Any Users element with last="1" on
                // itself or a descendant replaces it, so the last such match wins. For example,
                // with three elements and only the second marked, the second's text is stored;
                // with none marked, the first's text is stored.
                for (Element user : users) {
                    if (lastUser == null) {
                        lastUser = user;
                    }
                    if (user.getElementsByAttributeValue("last", "1").size() > 0) {
                        lastUser = user;
                    }
                }
                if (lastUser != null) {
                    // The user name is saved even when the challenge is missing, and always before
                    // either callback fires.
                    AppPreferences.instance.setUsername(lastUser.text());
                }

                // A page without a Challenge element counts as a failure.
                if (listener != null && challenge != null) {
                    listener.onSidChallengeSuccess(challenge);
                } else if (listener != null) {
                    listener.onSidChallengeFailure();
                }
            } catch (IOException e) {
                if (listener != null) {
                    listener.onSidChallengeFailure();
                }
            }
        }).start();
    }

    /**
     * Internal callback between the two login steps; both methods are called from the challenge
     * worker thread.
     */
    private interface OnSidChallengeSuccessListener {
        void onSidChallengeSuccess(String challenge);

        void onSidChallengeFailure();
    }
}
