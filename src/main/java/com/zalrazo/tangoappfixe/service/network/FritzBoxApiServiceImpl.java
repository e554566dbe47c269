/*
 * Fetches the FritzBox info page with Jsoup on a new thread, stores the text of chosen elements in
 * AppPreferences, and reports the element at index 2 to the listener. Elements are taken by fixed
 * position in getAllElements() order: index 4 goes to setFritzOs, 8 to setFritzLang and 2 to
 * setBoxType. Listener methods run on that worker thread, not the main thread.
 */
package com.zalrazo.tangoappfixe.service.network;

import com.zalrazo.tangoappfixe.helper.AppPreferences;

import org.jsoup.Jsoup;

import java.io.IOException;
import java.util.ArrayList;

import org.jsoup.nodes.Element;

public class FritzBoxApiServiceImpl extends AbstractApiServiceImpl implements FritzBoxApiService {

    @Override
    public void loadFritzBoxInfo(OnLoadFritzBoxInfo listener) {
        // With a null listener the method does nothing: no request is sent and no preference is
        // written.
        if (listener != null)
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Element doc = Jsoup.connect(UrlBuilder.getFritzBoxInfo()).get();
                        // Positions count every element in document order, including the root, and
                        // each read is guarded by a size check.
                        ArrayList<Element> boxInfo = doc.getAllElements();

                            /* FIRMWARE */
                        /*
                         * firwmware version is the 5th item
                         * */
                        if (boxInfo.size() > 4) {
                            Element firmware = boxInfo.get(4);
                            AppPreferences.instance.setFritzOs(firmware.text());
                        }

                        /*FRITZ LANGUAGE*/
                        if (boxInfo.size() > 8) {
                            Element language = boxInfo.get(8);
                            AppPreferences.instance.setFritzLang(language.text());
                        }

                        /*FRITZ BOX TYPE*/
                        if (boxInfo.size() > 2) {
                            // Reached with at least three elements. The firmware and language
                            // writes above run first, so they are stored before success is
                            // reported. For example, a page yielding six elements stores firmware
                            // and box type, skips language, and succeeds.
                            Element fritz = boxInfo.get(2);
                            AppPreferences.instance.setBoxType(fritz.text());
                            listener.loadFritzBoxinfoSuccess(fritz.text());

                        } else {
                            listener.loadFritzBoxInfoFailure();
                        }
                    } catch (IOException e) {
                        // Only IOException becomes a failure callback here.
                        listener.loadFritzBoxInfoFailure();
                    }
                }
            }).start();
    }
}
