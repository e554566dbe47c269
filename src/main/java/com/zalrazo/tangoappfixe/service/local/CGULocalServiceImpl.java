/*
 * Picks an HTML asset by page type and device language, then reads it as text. The name is
 * prefix_lang.html: the prefix is cgu for CguPageType.CGU and about for every other type, and lang
 * is fr, en or de, with fr as the fallback. For example, a Spanish locale asking for CGU reads
 * cgu_fr.html. A null read becomes localCGUHTMLFailure(-1).
 */
package com.zalrazo.tangoappfixe.service.local;

import com.zalrazo.tangoappfixe.ui.fragment.CGUFragment;

import java.util.Locale;

public class CGULocalServiceImpl extends AbstractLocalServiceImpl implements CGULocalService {

    @Override
    public void getCGUHTML(CGUFragment.CguPageType cguPageType, CGUHTMLListener listener) {
        String cgu = cguPageType == CGUFragment.CguPageType.CGU ? "cgu" : "about";
        String lang = Locale.getDefault().getLanguage();
        if (!lang.equals("fr") && !lang.equals("en") && !lang.equals("de")) {
            lang = "fr";
        }
        readLocalFile(cgu + "_" + lang + ".html", data -> {
            if (listener != null && data != null) {
                listener.localCGUHTMLSuccess(data);
                return;
            }
            if (listener != null) {
                listener.localCGUHTMLFailure(-1);
            }
        });
    }
}
