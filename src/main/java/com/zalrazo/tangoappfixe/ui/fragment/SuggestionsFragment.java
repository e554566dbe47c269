/*
 * Screen that shows a suggestions web page. The web view is bound through the ButterKnife base
 * class, JavaScript is turned on, and the page from the wufoo_url string is loaded each time the
 * fragment starts. The screen name is reported to analytics on resume.
 */
package com.zalrazo.tangoappfixe.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.zalrazo.tangoappfixe.service.AnalyticsService;

import com.zalrazo.tangoappfixe.R;

public class SuggestionsFragment extends ButterKnifeBaseFragment {

    public static String TAG = "SuggestionsFragmentTag";

    @BindView(R.id.suggestions_webview)
    WebView webView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_suggestions, container, false);
        // Binding must come before webView is used below, and the base class's onDestroyView fails
        // if it never ran.
        bindView(view);

        WebSettings settings = this.webView.getSettings();
        // JavaScript is enabled for the page that onStart loads from the wufoo_url string.
        settings.setJavaScriptEnabled(true);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // getActivity() is non-null here because the fragment is resumed.
        AnalyticsService.getInstance().setScreenName(getActivity(), "Suggestions");
    }

    @Override
    public void onStart() {
        super.onStart();

        // onStart runs on every return to the screen, so the page reloads from the start each time
        // and any partly filled form is lost.
        this.webView.loadUrl(this.getString(R.string.wufoo_url));
    }
}
