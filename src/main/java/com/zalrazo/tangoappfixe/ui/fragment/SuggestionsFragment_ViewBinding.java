/*
 * ButterKnife binding that fills SuggestionsFragment.webView from the layout and clears it on
 * unbind.
 */
package com.zalrazo.tangoappfixe.ui.fragment;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrazo.tangoappfixe.R;

public class SuggestionsFragment_ViewBinding implements Unbinder {
    private SuggestionsFragment target;

    public SuggestionsFragment_ViewBinding(SuggestionsFragment target, View source) {
        this.target = target;

        target.webView = Utils.findRequiredViewAsType(source, R.id.suggestions_webview, "field 'webView'", WebView.class);
    }


    @Override
    public void unbind() {
        SuggestionsFragment target = this.target;
        // Nulling target first makes a second unbind throw rather than clear the field twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
    }
}
