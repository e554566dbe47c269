/*
 * Returns the text of the first clipboard item, lower-cased, when it begins with http, and null in
 * every other case: no context, no clipboard service, no clip, an empty clip, or an item with no
 * text.
 */
package com.zalrazo.tangoappfixe.helper;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class ClipboardUrlReader {

    private Context context;

    public ClipboardUrlReader(Context context) {
        this.context = context;
    }

    public String getClipboardUrl() {

        // guard
        if (context == null) return null;

        // get clipboard manager
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null) return null;

        // get clip data
        String url = null;
        ClipData clip = clipboard.getPrimaryClip();

        // get url
        if (clip != null && clip.getItemCount() > 0 && clip.getItemAt(0) != null
                && clip.getItemAt(0).getText() != null) {
            url = clip.getItemAt(0).getText().toString().toLowerCase();

            // check url
            if (!url.startsWith("http")) url = null;
        }

        return url;
    }
}
