/*
 * Shows either the terms page or the privacy policy, chosen by pageType, as HTML in a WebView.
 * onCreateView configures the WebView, attaches the presenter and asks it for the page, and the
 * presenter answers through showHtml. The validate button, hidden when the fragment comes from the
 * menu, opens the offer picker and, once an offer is selected, starts HomeActivity and finishes
 * the current activity.
 */
package com.zalrazo.tangoappfixe.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.zalrazo.tangoappfixe.presenter.CGUPresenter;
import com.zalrazo.tangoappfixe.presenter.view.CGUView;
import com.zalrazo.tangoappfixe.navigation.FragmentNavigator;
import com.zalrazo.tangoappfixe.service.AnalyticsService;
import com.zalrazo.tangoappfixe.ui.activity.HomeActivity;

import com.zalrazo.tangoappfixe.R;

public class CGUFragment extends ButterKnifeBaseFragment implements CGUView{

    CGUPresenter presenter;

    /**
     * pageType and fromMenu are set only by newInstance as plain fields, not fragment arguments,
     * so an instance built through the empty constructor has pageType null and fromMenu false.
     */
    private CguPageType pageType;

    private boolean fromMenu;

    @BindView(R.id.button_cgu_vaidate)
    Button validateButton;

    @BindView(R.id.webview_cgu)
    WebView webView;

    public enum CguPageType {
        PRIVACY_POLICY,
        CGU
    }

    public CGUFragment() {
    }

    public static CGUFragment newInstance(CguPageType pageType, boolean fromMenu) {
        CGUFragment fragment = new CGUFragment();
        fragment.pageType = pageType;
        fragment.fromMenu = fromMenu;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cgu, container, false);
        bindView(view);
        webView.setHorizontalScrollBarEnabled(false);
        // Horizontal scrollbar and scroll container are turned off, file access is allowed, and
        // pages load in overview mode.
        webView.setScrollContainer(false);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.setBackgroundColor(getResources().getColor(R.color.transparent, null));
        presenter.attachView(this);
        // The presenter is attached first so that loadHtml can answer through showHtml.
        presenter.loadHtml(pageType);
        return view;
    }

    @Override
    public void onDestroyView() {
        presenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void showHtml(String html) {
        String mimeType = "text/html";
        String encoding = "UTF-8";
        // The fragment is wrapped in a full document whose inline style sets the body text colour
        // for the transparent background.
        html = "<html><head><style type=\"text/css\">body{color: #ffffff;}</style></head><body>" + html + "</body></html>";
        // Loads the HTML as UTF-8 text/html with an empty history URL.
        webView.loadDataWithBaseURL("www.isp.example", html, mimeType, encoding, "");
    }

    public CguPageType getPageType() {
        return pageType;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The click listener below is still set when the button is hidden.
        if (fromMenu) {
            validateButton.setVisibility(View.GONE);
        }


         validateButton.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                goToHome();
             }
         });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Any value other than PRIVACY_POLICY, null included, is logged as the "CGU" screen.
        if ( pageType == CguPageType.PRIVACY_POLICY) {
            AnalyticsService.getInstance().setScreenName(getActivity(),"PrivacyPolicy");
        } else {
            AnalyticsService.getInstance().setScreenName(getActivity(),"CGU");
        }
    }

    public void goToHome() {
        FragmentNavigator.showPickOffer(getActivity(), false, getString(R.string.general_continue), new PickOfferFragment.OfferPickListener() {
            @Override
            public void onOfferSelected(Fragment fragment) {
                Intent intent = new Intent(getActivity(), HomeActivity.class);
                startActivity(intent);
                // The activity is finished only if the fragment is still attached, after
                // HomeActivity has been started.
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });

    }

    public boolean getFromMenu() {
        return fromMenu;
    }
}
