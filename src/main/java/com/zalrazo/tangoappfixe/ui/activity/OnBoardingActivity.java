/*
 * Runs a five-page onboarding carousel that ends on a password login page, with a side drawer and
 * fragment screens (FAQ, password reset, CGU, offer) shown in a container above it. onCreate binds
 * views, attaches the presenter, and builds the drawer, pager dots, tutorial circle text and pager
 * adapter. onWindowFocusChanged then adds the scroll-driven animations once views have sizes, and
 * either jumps to login or starts the tutorial. The page listener restyles the text, moves the dot
 * selection, toggles login controls, cross-fades the phone images and logs analytics; lastPage is
 * shared with onResume. The presenter reports login outcomes through the LifecycleView callbacks,
 * and a back stack listener restyles the toolbar for whatever fragment fills the container.
 */
package com.zalrazo.tangoappfixe.ui.activity;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputType;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import dagger.android.support.DaggerAppCompatActivity;

import com.google.android.material.navigation.NavigationView;
import com.zalrazo.tangoappfixe.navigation.FragmentNavigator;
import com.zalrazo.tangoappfixe.presenter.FritzBoxPresenter;
import com.zalrazo.tangoappfixe.presenter.view.LifecycleView;
import com.zalrazo.tangoappfixe.rows.NavigationAdapter;
import com.zalrazo.tangoappfixe.helper.AppPreferences;
import com.zalrazo.tangoappfixe.helper.DeviceModels;
import com.zalrazo.tangoappfixe.helper.PopupManager;
import com.zalrazo.tangoappfixe.service.AnalyticsService;
import com.zalrazo.tangoappfixe.ui.fragment.CGUFragment;
import com.zalrazo.tangoappfixe.ui.fragment.FaqDetailsFragment;
import com.zalrazo.tangoappfixe.ui.fragment.FaqFragment;
import com.zalrazo.tangoappfixe.ui.fragment.PickOfferFragment;
import com.zalrazo.tangoappfixe.ui.fragment.PopUpWhiteFragment;
import com.zalrazo.tangoappfixe.ui.fragment.ResetBox7560PasswordFragment;
import com.zalrazo.tangoappfixe.ui.fragment.ResetBoxPasswordFragment;
import com.nightonke.wowoviewpager.WoWoViewPager;
import com.nightonke.wowoviewpager.WoWoViewPagerAdapter;
import com.nightonke.wowoviewpager.Animation.ViewAnimation;
import com.nightonke.wowoviewpager.Animation.WoWoAlphaAnimation;
import com.nightonke.wowoviewpager.Animation.WoWoPositionAnimation;
import com.nightonke.wowoviewpager.Animation.WoWoRotationAnimation;
import com.nightonke.wowoviewpager.Animation.WoWoScaleAnimation;
import com.nightonke.wowoviewpager.Animation.WoWoShapeColorAnimation;
import com.nightonke.wowoviewpager.Animation.WoWoTextViewTextAnimation;
import com.nightonke.wowoviewpager.Enum.Chameleon;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import com.zalrazo.tangoappfixe.R;

/**
 * Implements three interfaces: LifecycleView receives the presenter's login and reset callbacks,
 * OnTouchListener watches the password field's eye icon, and NavigationClickListener handles taps
 * on the two drawer rows.
 */
public class OnBoardingActivity extends DaggerAppCompatActivity implements LifecycleView,
        View.OnTouchListener, NavigationAdapter.NavigationClickListener {

    /**
     * Must be non-null by the time onCreate calls attachView, and is detached again in onDestroy.
     */
    FritzBoxPresenter presenter;

    @BindView(R.id.onboarding_tango_logo_layout) LinearLayout onboardingTangoLogoLayout;
    @BindView(R.id.onboarding_password_edittext) EditText onboardingPasswordEditText;
    @BindView(R.id.onboarding_login_button) Button onboardingLoginButton;
    @BindView(R.id.onboarding_forget_password_button) Button onboardingForgetPasswordButton;

    @BindView(R.id.onboarding_pager_indicator) LinearLayout onboardingPagerIndicator;
    @BindView(R.id.onboarding_phone) ImageView onboardingPhone;
    @BindView(R.id.onboarding_phone2) ImageView onboardingPhoneOverlay;

    @BindView(R.id.onboarding_toolbar) Toolbar toolbar;
    @BindView(R.id.onboarding_toolbar_logo) ImageView onboardingToolbarLogo;

    @BindView(R.id.onboarding_toolbar_button) ImageButton toolbarButton;
    @BindView(R.id.onboarding_toolbar_title) TextView onboardingToolbarTitle;
    @BindView(R.id.onboarding_toolbar_ignore_button) Button onboardingToolbarIgnoreButton;
    @BindView(R.id.onboarding_navigation_view) NavigationView onboardingNavigationView;
    @BindView(R.id.onboarding_drawer_layout) DrawerLayout onboardingDrawerLayout;
    @BindView(R.id.onboarding_navigation_list) RecyclerView onboardingNavigationList;
    @BindView(R.id.onboarding_main_layout) RelativeLayout onboardingMainLayout;
    @BindView(R.id.onboarding_login_buttons_layout) LinearLayout onboardingLoginButtonsLayout;
    @BindView(R.id.onboarding_login_layout) LinearLayout onboardingLoginLayout;
    @BindView(R.id.goToLoginButton) Button goToLoginButton;
    @BindView(R.id.login_circle_image) ImageView loginCircleImage;

    @BindView(R.id.wowo_viewpager) WoWoViewPager wowoViewPager;
    /**
     * Holds one dot per page, pageCount entries built by createPagerDots and indexed by page
     * position in onPageSelected.
     */
    private ImageView[] pagerDots;

    /**
     * Built in a field initializer with this activity as its click listener, so it exists before
     * setupNavigationDrawer gives it items.
     */
    private NavigationAdapter mAdapter = new NavigationAdapter(this);
    /**
     * Index of the highlighted drawer row; the default 0 matches the login row selected in
     * onCreate and by resetNavigation.
     */
    private int selectedIndex;
    /**
     * Read from the GOTOLOGIN intent extra, defaulting to false; here it only decides whether the
     * tutorial text starts hidden.
     */
    private boolean gotoLogin=false;

    /**
     * Scale the tutorial circle shrinks to during the page 0 animation; the scaled sizes below
     * divide by it so text keeps its base size after shrinking, e.g. 17 / 0.7 ≈ 24.29, and 24.29 ×
     * 0.7 gives 17 back.
     */
    private float hintScale = 0.7f;
    private int smallTextSize = 17;
    private float smallTextSizeScaled = smallTextSize/hintScale;
    private int largeTextSize = 22;
    private float largeTextSizeScaled = largeTextSize/hintScale;



    /**
     * Zero until readScreenSize runs in onCreate; the tutorial layout and every animation offset
     * are derived from these, so that call has to come before setupTutorialText and the animate
     * methods.
     */
    int screenWidth = 0;
    int screenHeight = 0;

    /**
     * Positions run 0 to 4, and position 4 is the login page; the adapter, the dot array and
     * onPageSelected all depend on this count.
     */
    int pageCount = 5;

    Unbinder unbinder;
    /**
     * Captured once in onCreate so togglePasswordVisibility can put the same face back after
     * changing the input type, which can replace the typeface.
     */
    Typeface passwordTypeface;
    private boolean passwordVisible = false;
    /**
     * Set once the first gain of focus has added the page animations.
     */
    private boolean pageAnimationsAdded = false;
    /**
     * Created in code rather than bound, so it stays null until onCreate builds it; the page
     * listener and the animate methods use it after that.
     */
    TextView tutorialText;

    @BindView(R.id.onboarding_logo_layout) RelativeLayout logoLayout;
    @BindView(R.id.onboarding_offer_logo) ImageView offerLogo;

    @BindView(R.id.onboarding_layout_popup) ConstraintLayout layoutPopup;

    //**********************************//
    //        WOWO_LISTENERS            //
    //**********************************//

    private int lastPage = 0;
    /**
     * Drives everything that depends on the current page; the phones and tutorial text also move
     * with scroll through the WoWo animations added in onWindowFocusChanged.
     */
    ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrollStateChanged(int state) {

        }

        // Called repeatedly while the pager scrolls, with position being the page at the left edge
        // of the scroll.
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // While position is 4 the phones, tutorial text and popup are forced visible again and
            // the drawer selection goes back to its first item.
            if (position == 4) {
                onboardingPhone.setVisibility(View.VISIBLE);
                onboardingPhoneOverlay.setVisibility(View.VISIBLE);
                tutorialText.setVisibility(View.VISIBLE);
                layoutPopup.setVisibility(View.VISIBLE);
                resetNavigation();
            } else if (position != 0) {
                // position 0 leaves the popup's alpha untouched; any other value below 4 sets it
                // fully opaque.
                layoutPopup.setAlpha(1);
            }
        }

        // Runs each time a page becomes the selected one, whether by swipe or by setCurrentItem.
        @Override
        public void onPageSelected(int position) {

            // Styling Text
            styleTutorialText(position);

            // Updating dots
            for (int k = 0; k < pageCount; k++) {
                // pagerDots has pageCount entries, so position must stay below pageCount or the
                // indexing below throws.
                pagerDots[k].setImageResource(R.drawable.pager_dot_non_selected);
            }
            pagerDots[position].setImageResource(R.drawable.pager_dot_selected);

            // Enabling or disabling Login Elements
            if (position == 4) {
                setLoginEnabled(true);
            } else {
                setLoginEnabled(false);
            }

            // Animating Phone pictures
            switch (position) {
                // Entering page 0 fades the phone picture from mobile_2 back to mobile_1.
                case 0:
                    lastPage = 0;
                    animatePhoneImages(R.drawable.ico_onboarding_mobile_2, R.drawable.ico_onboarding_mobile_1);

                    break;

                // Page 1 is reached either forward from page 0 or backward from page 2, so
                // lastPage picks whether the fade starts from mobile_1 or mobile_3; either way it
                // ends on mobile_2.
                case 1:
                    if (lastPage == 2) {
                        animatePhoneImages(R.drawable.ico_onboarding_mobile_3, R.drawable.ico_onboarding_mobile_2);
                    } else {
                        animatePhoneImages(R.drawable.ico_onboarding_mobile_1, R.drawable.ico_onboarding_mobile_2);
                    }
                    lastPage = 1;

                    break;

                case 2:
                    lastPage = 2;
                    animatePhoneImages(R.drawable.ico_onboarding_mobile_2, R.drawable.ico_onboarding_mobile_3);
                    break;

                // Only records the page; page 3 has no phone picture change.
                case 3:
                    lastPage = 3;
                    break;

                case 4:
                    // The tutorial_complete event is sent only while the seen flag is still false;
                    // the presenter is then asked to mark onboarding as seen.
                    AnalyticsService.getInstance().setScreenName(OnBoardingActivity.this,"Login");
                    if (!AppPreferences.instance.isOnboardingSeen()) {
                        AnalyticsService.AnalyticsEvent.Builder eventBuilder = new AnalyticsService.AnalyticsEvent.Builder();
                        eventBuilder.setEvent("tutorial_complete");
                        AnalyticsService.getInstance().sendEvent(eventBuilder.build());
                    }

                    presenter.setOnboardingSeen(true);
                    lastPage = 4;
                    break;
            }

            // Sent on every selection, including repeats of the same page, in addition to any
            // event sent by the switch above.
            AnalyticsService.AnalyticsEvent.Builder eventBuilder = new AnalyticsService.AnalyticsEvent.Builder();
            eventBuilder.setEvent("view_item");
            // Page numbers in the event name are one-based: position 0 gives "OnBoarding_page1".
            eventBuilder.setParam("item_name", String.format(Locale.getDefault(),"OnBoarding_page%d",position+1));
            AnalyticsService.getInstance().sendEvent(eventBuilder.build());
        }
    };

    /**
     * Runs after every back stack change; both logos are hidden first, then each branch sets the
     * toolbar logo, title, ignore button, colour and left button for the fragment now in
     * onboarding_container. An empty container falls through to the last branch, which restores
     * the transparent onboarding toolbar and the drawer's login selection.
     */
    private FragmentManager.OnBackStackChangedListener backStackListener = () -> {
        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.onboarding_container);
        offerLogo.setVisibility(View.GONE);
        logoLayout.setVisibility(View.GONE);
        if (currentFragment instanceof FaqFragment) {
            onboardingToolbarLogo.setVisibility(View.GONE);
            onboardingToolbarTitle.setVisibility(View.VISIBLE);
            onboardingToolbarIgnoreButton.setVisibility(View.INVISIBLE);
            onboardingToolbarTitle.setText(getString(R.string.faq_title));
            setToolbarBlue();
            showMenuButton();
        } else if (currentFragment instanceof FaqDetailsFragment) {
            onboardingToolbarLogo.setVisibility(View.GONE);
            onboardingToolbarTitle.setVisibility(View.VISIBLE);
            onboardingToolbarIgnoreButton.setVisibility(View.INVISIBLE);
            String questionText = ((FaqDetailsFragment) currentFragment).getQuestionText();
            onboardingToolbarTitle.setText(questionText);
            setToolbarBlue();
            showBackButton();
        } else if (currentFragment instanceof ResetBoxPasswordFragment) {
            onboardingToolbarLogo.setVisibility(View.GONE);
            onboardingToolbarTitle.setVisibility(View.VISIBLE);
            onboardingToolbarIgnoreButton.setVisibility(View.INVISIBLE);
            onboardingToolbarTitle.setText(getString(R.string.reset_password_title));
            setToolbarBlue();
            showBackButton();
        } else if (currentFragment instanceof ResetBox7560PasswordFragment) {
            onboardingToolbarLogo.setVisibility(View.GONE);
            onboardingToolbarTitle.setVisibility(View.VISIBLE);
            onboardingToolbarIgnoreButton.setVisibility(View.INVISIBLE);
            onboardingToolbarTitle.setText(getString(R.string.reset_password_7560_title));
            setToolbarBlue();
            showBackButton();
        } else if (currentFragment instanceof CGUFragment) {
            onboardingToolbarLogo.setVisibility(View.GONE);
            onboardingToolbarTitle.setVisibility(View.VISIBLE);
            onboardingToolbarIgnoreButton.setVisibility(View.INVISIBLE);
            onboardingToolbarTitle.setText(getString(R.string.menu_cgu));
            setToolbarBlue();
            // Resource id 0 clears the toolbar button's image, so no menu or back icon shows on
            // the CGU screen.
            toolbarButton.setImageResource(0);
        } else if (currentFragment instanceof PickOfferFragment) {
            // The offer screen shows the toolbar logo and both logo layouts, unlike the other
            // fragment branches.
            onboardingToolbarLogo.setVisibility(View.VISIBLE);
            onboardingToolbarTitle.setVisibility(View.GONE);
            onboardingToolbarIgnoreButton.setVisibility(View.INVISIBLE);
            toolbarButton.setImageResource(0);
            logoLayout.setVisibility(View.VISIBLE);
            offerLogo.setVisibility(View.VISIBLE);
            setToolbarBlue();
        } else {
            resetNavigation();
            onboardingToolbarLogo.setVisibility(View.VISIBLE);
            onboardingToolbarIgnoreButton.setVisibility(View.VISIBLE);
            onboardingToolbarTitle.setVisibility(View.GONE);
            logoLayout.setVisibility(View.VISIBLE);
            showMenuButton();
            setToolbarTransparent();
        }
    };

    //**********************************//
    //         INIT_FUNCTIONS           //
    //**********************************//

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AnalyticsService.getInstance().setScreenName(this, "OnBoarding");

        Intent intent = getIntent();
        // Read before setContentView, since the visibility of the tutorial text below depends on
        // it.
        gotoLogin = intent.getBooleanExtra("GOTOLOGIN",false);

        setContentView(R.layout.activity_on_boarding);
        // Binding must come before any use of the @BindView fields below; onDestroy releases it
        // through unbinder.
        unbinder = ButterKnife.bind(this);

        // Attached before any user action can reach the presenter, so its callbacks find this
        // view.
        presenter.attachView(this);

        // Pre-fills the stored password; the typeface is read after this so
        // togglePasswordVisibility can restore it.
        onboardingPasswordEditText.setText(AppPreferences.instance.getPassword());
        passwordTypeface = onboardingPasswordEditText.getTypeface();

        // Added just under onboarding_container, so it is drawn over the pager and phones but
        // under the fragments shown there (FAQ, CGU, offer) and the toolbar and popups.
        tutorialText = new TextView(this);
        onboardingMainLayout.addView(tutorialText, onboardingMainLayout.indexOfChild(findViewById(R.id.onboarding_container)));
        if (gotoLogin) {
            tutorialText.setVisibility(View.INVISIBLE);
        } else
            tutorialText.setVisibility(View.VISIBLE);

        onboardingNavigationList.setOverScrollMode(View.OVER_SCROLL_NEVER);

        // Position 5 is beyond the last index, and ViewPager clamps it to 4, so this lands on the
        // login page.
        onboardingToolbarIgnoreButton.setOnClickListener(view -> {
            AnalyticsService.getInstance().sendSelectContentEvent("OnBoarding_ignore");
            wowoViewPager.setCurrentItem(5);
            resetNavigation();
        });

        // Taps on the field go through onTouch first, which uses them only when they hit the eye
        // icon.
        onboardingPasswordEditText.setOnTouchListener(this);

        setLoginEnabled(false);

        // Updating the toolbar when the back stack changes
        getSupportFragmentManager().addOnBackStackChangedListener(backStackListener);

        // Init navigation
        setupNavigationDrawer();
        // setupNavigationDrawer must run before this line, because getItem needs the two items it
        // installs.
        mAdapter.getItem(0).setSelected(true);

        // Read screen dimensions
        readScreenSize();

        // Creating page indicators
        createPagerDots();

        wowoViewPager.setAdapter(WoWoViewPagerAdapter.builder()
                .fragmentManager(getSupportFragmentManager())
                .count(pageCount)
                .build());

        // Depends on screenWidth from readScreenSize, since the circle's size, margins and padding
        // are all fractions of it.
        setupTutorialText();

        wowoViewPager.setAdapter(WoWoViewPagerAdapter.builder()
                .fragmentManager(getSupportFragmentManager())
                .count(pageCount)
                .build());

        // Added after the adapter is set; the initial page 0 does not fire onPageSelected, which
        // is why onWindowFocusChanged logs page 1 itself.
        wowoViewPager.addOnPageChangeListener(pageChangeListener);

        wowoViewPager.ready();

        // Same jump to the login page as the ignore button, without its analytics event.
        goToLoginButton.setOnClickListener(view -> {
            wowoViewPager.setCurrentItem(5);
            resetNavigation();
        });

        // Starts an endless bounce of the login circle; see animateLoginCircle.
        animateLoginCircle(50);
    }


    /**
     * Animates the circle's bottom margin in pixels over 2 seconds, then calls itself with the
     * other target, so the margin goes 0→50, 50→0, 0→50 and so on. A call with 50 animates up from
     * 0, and any other value animates down from 50. The loop stops only when loginCircleImage is
     * null, which happens after unbind in onDestroy.
     */
    private void animateLoginCircle(int margin) {

        ValueAnimator valueAnimator;
        if (margin == 50) {
            valueAnimator = ValueAnimator.ofInt(0, margin);
        } else {
            valueAnimator = ValueAnimator.ofInt(50, margin);
        }

        valueAnimator.setDuration(2000);
        valueAnimator.start();

        // Each frame writes the animated value into the bottom margin; the null check skips frames
        // that arrive after the views were unbound.
        valueAnimator.addUpdateListener(animation -> {
            if (loginCircleImage != null){
                RelativeLayout.LayoutParams marginLayoutParams = (RelativeLayout.LayoutParams) loginCircleImage.getLayoutParams();
                marginLayoutParams.setMargins(0, 0,0, (int) animation.getAnimatedValue());
                loginCircleImage.setLayoutParams(marginLayoutParams);
                loginCircleImage.requestLayout();
            }
        });
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                if (loginCircleImage != null) {
                    // Flips the target, 50 to 0 or 0 to 50, to start the next half of the bounce.
                    animateLoginCircle(margin == 50 ? 0 : 50);
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

    /**
     * Builds the big circle behind the tutorial text. It is a square of 1.5×screenWidth pinned to
     * the bottom and pushed half a width below the screen and a quarter width past each side. For
     * example, with screenWidth 1080 it is 1620 px square, with bottom margin -540, side margins
     * -270 and padding 270/540.
     */
    private void setupTutorialText() {
        Typeface customFont = Typeface.createFromAsset(getAssets(), "fonts/ttroundscondensed_bold.otf");
        tutorialText.setTypeface(customFont);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(3*screenWidth/2,3*screenWidth/2);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.bottomMargin = -1*screenWidth/2;
        params.leftMargin = -1*screenWidth/4;
        params.rightMargin = -1*screenWidth/4;
        tutorialText.setLayoutParams(params);
        tutorialText.setHeight(2*screenWidth);
        tutorialText.setWidth(2*screenWidth);
        tutorialText.setPadding(screenWidth/4,screenWidth/2,screenWidth/4,screenWidth/2);
        tutorialText.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        tutorialText.setGravity(Gravity.CENTER_VERTICAL);
        // The R.bool.isTablet resource picks 22 sp on tablets and 17 sp otherwise.
        tutorialText.setTextSize(getResources().getBoolean(R.bool.isTablet)?largeTextSize:smallTextSize );
        tutorialText.setBackground(getDrawable(R.drawable.circle_azur));
        tutorialText.setText(R.string.onboarding_home_hint);
        tutorialText.setTextColor(getColor(R.color.white));
    }

    /**
     * Restyles the tutorial text when a page is selected. Page 0 restores the centred layout from
     * setupTutorialText. Pages 1 and 2 use the scaled sizes because the circle has shrunk to
     * hintScale, and uneven padding pushes the text to one side. With a laid-out width of 1620 and
     * screenWidth 1080, page 1 pads 324 left and 864 right, and page 2 pads 864 left and 270
     * right. Other pages keep the previous style.
     */
    private void styleTutorialText(int page) {
        switch (page) {
            case 0:
                tutorialText.setPadding(screenWidth/4,screenWidth/2,screenWidth/4,screenWidth/2);
                tutorialText.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                tutorialText.setTextColor(getResources().getColor(R.color.white,null));
                tutorialText.setGravity(Gravity.CENTER_VERTICAL);
                tutorialText.setTextSize(getResources().getBoolean(R.bool.isTablet)?largeTextSize:smallTextSize);
                break;
            case 1:
                tutorialText.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
                tutorialText.setGravity(Gravity.CENTER);
                tutorialText.setTextColor(getResources().getColor(R.color.white,null));
                tutorialText.setTextSize(getResources().getBoolean(R.bool.isTablet)?largeTextSizeScaled:smallTextSizeScaled);
                tutorialText.setPadding(tutorialText.getWidth()/5,0,tutorialText.getWidth()/2+screenWidth/20,0);
                break;
            case 2:
                tutorialText.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
                tutorialText.setTextSize(getResources().getBoolean(R.bool.isTablet)?largeTextSizeScaled:smallTextSizeScaled);
                tutorialText.setGravity(Gravity.CENTER);
                tutorialText.setTextColor(getResources().getColor(R.color.peacock_blue,null));
                tutorialText.setPadding(tutorialText.getWidth()/2+screenWidth/20,0,tutorialText.getWidth()/6,0);
                break;
            default:
        }
    }

    @Override
    public void onSessionOpened() {
        // After the session opens, this asks the presenter for the box info and logs a login
        // event.
        presenter.loadFritzBoxInfo();

        AnalyticsService.AnalyticsEvent.Builder eventBuilder = new AnalyticsService.AnalyticsEvent.Builder();
        eventBuilder.setEvent("login");
        AnalyticsService.getInstance().sendEvent(eventBuilder.build());
    }

    @Override
    public void showPasswordReset() {
        // The device model group decides which reset screen opens: the 7560 variant for group B,
        // the generic one otherwise.
        if (DeviceModels.isModelGroupB()) {
            FragmentNavigator.showForgottenPasswordBox7560(this);
        } else {
            FragmentNavigator.showResetPassword(this, false);
        }
    }

    @Override
    public void onWrongPassword() {
        // Closes the loading popup opened by goToHome before showing the error.
        PopupManager.hideLoading(this);
        PopupManager.showWhitePopup(this, getString(R.string.error_popup_connexion_title), getString(R.string.error_popup_wrong_password), "none", 0,
                new PopUpWhiteFragment.PopUpWhiteListener() {
                    @Override
                    public void onCloseClick() {
                        PopupManager.hideWhitePopup(OnBoardingActivity.this);
                    }

                    @Override
                    public void onActionClick() {

                    }

                });

        AnalyticsService.AnalyticsEvent.Builder eventBuilder = new AnalyticsService.AnalyticsEvent.Builder();
        eventBuilder.setEvent("view_item");
        eventBuilder.setParam("item_name", "Login_fail");
        AnalyticsService.getInstance().sendEvent(eventBuilder.build());
    }

    /**
     * Clears the device login flag and shows the connection error popup, logging the same
     * "Login_fail" item as onWrongPassword.
     */
    @Override
    public void onConnectionError() {
        presenter.setConnected(false);
        PopupManager.hideLoading(this);
        PopupManager.showConnectionErrorPopup(this, () -> PopupManager.hideBluePopup(this));

        AnalyticsService.AnalyticsEvent.Builder eventBuilder = new AnalyticsService.AnalyticsEvent.Builder();
        eventBuilder.setEvent("view_item");
        eventBuilder.setParam("item_name", "Login_fail");
        AnalyticsService.getInstance().sendEvent(eventBuilder.build());
    }

    /**
     * Closes the loading popup. When the stored offer speed is zero, this hides the pager dots and
     * shows the CGU screen in the container, and the activity stays. Otherwise it marks the device
     * connected and replaces this activity with HomeActivity.
     */
    @Override
    public void onLoginSuccess() {
        PopupManager.hideLoading(this);
        if (AppPreferences.instance.getOfferSpeed() == 0) {
            runOnUiThread(() -> onboardingPagerIndicator.setVisibility(View.INVISIBLE));
            FragmentNavigator.showCgu(this, false, CGUFragment.CguPageType.CGU);
        } else {
            presenter.setConnected(true);
            Intent intent = new Intent(this, HomeActivity.class);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onBoxNotSupported() {
        // Closes the loading popup and shows the unsupported-box popup, logged as a separate item
        // from Login_fail.
        PopupManager.hideLoading(this);
        PopupManager.showBoxNotSupportedPopup(this, () -> PopupManager.hideBluePopup(this));

        AnalyticsService.AnalyticsEvent.Builder eventBuilder = new AnalyticsService.AnalyticsEvent.Builder();
        eventBuilder.setEvent("view_item");
        eventBuilder.setParam("item_name", "Box_not_supported");
        AnalyticsService.getInstance().sendEvent(eventBuilder.build());
    }

    @Override
    protected void onDestroy() {
        // Unbinding nulls the bound views, which is what ends the animateLoginCircle loop through
        // its null checks.
        unbinder.unbind();
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Any page but the login page goes back to page 0. On the first resume lastPage is still
        // 0, so the pager starts at page 0.
        if (lastPage != 4) {
            wowoViewPager.setCurrentItem(0);
        }
    }

    /**
     * Views are laid out by the time the window gains focus, so the getWidth and getHeight calls
     * in the animate methods see real sizes. Only the first gain of focus runs this, so a later
     * focus change (another screen, the notification shade) adds no animations and sends no
     * tutorial events again.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (!hasFocus || pageAnimationsAdded) {
            return;
        }
        pageAnimationsAdded = true;
        // A user who has already seen onboarding skips straight to the login page with the
        // tutorial views hidden. Otherwise the views are shown and tutorial_begin and the page 1
        // view are logged here, because the pager does not report its initial page.
        if (AppPreferences.instance.isOnboardingSeen()) {
            AnalyticsService.getInstance().setScreenName(this, "Login");
            onboardingPhone.setVisibility(View.INVISIBLE);
            onboardingPhoneOverlay.setVisibility(View.INVISIBLE);
            tutorialText.setVisibility(View.INVISIBLE);
            layoutPopup.setVisibility(View.INVISIBLE);
            wowoViewPager.setCurrentItem(5);
        } else {
            AnalyticsService.getInstance().setScreenName(this, "OnBoarding");
            onboardingPhone.setVisibility(View.VISIBLE);
            onboardingPhoneOverlay.setVisibility(View.VISIBLE);
            tutorialText.setVisibility(View.VISIBLE);
            layoutPopup.setVisibility(View.VISIBLE);

            AnalyticsService.AnalyticsEvent.Builder eventBuilder = new AnalyticsService.AnalyticsEvent.Builder();
            eventBuilder.setEvent("tutorial_begin");
            AnalyticsService.getInstance().sendEvent(eventBuilder.build());

            eventBuilder = new AnalyticsService.AnalyticsEvent.Builder();
            eventBuilder.setEvent("view_item");
            eventBuilder.setParam("item_name", String.format(Locale.getDefault(),"OnBoarding_page%d",1));
            AnalyticsService.getInstance().sendEvent(eventBuilder.build());
        }
        // The animations are added in both branches, so swiping back from the login page still
        // animates the tutorial views.
        animateTutorialText();
        animatePhoneView(onboardingPhone);
        animatePhoneView(onboardingPhoneOverlay);
        animateLayoutPopup();
        // The toolbar's ignore button and logo fade out with the page 3 scroll while the login
        // views and the circle fade in, so these must start in matching states in the layout.
        fadeOutView(onboardingToolbarIgnoreButton);
        fadeOutView(onboardingToolbarLogo);
        fadeInView(onboardingLoginLayout);
        fadeInView(onboardingLoginButtonsLayout);
        fadeInView(onboardingTangoLogoLayout);
        fadeInView(loginCircleImage);
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Only the password field gets this listener, which makes the cast hold.
        EditText editText = (EditText) view;

        // An empty field leaves the touch to the EditText, so the eye icon has no effect until
        // some text is typed.
        if (editText.getText().length() == 0) {
            return false;
        }

        // Index 2 is the right-hand compound drawable, and only touches within its width from the
        // field's right edge count; the layout must give the field that drawable, or this line
        // throws.
        if (motionEvent.getRawX() < editText.getRight() - editText.getCompoundDrawables()[2].getBounds().width()) {
            return false;
        }

        // Only the down event toggles, so one tap flips visibility once; returning true for the
        // rest of the gesture keeps the EditText from handling it.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            togglePasswordVisibility();
        }
        return true;
    }

    /**
     * Stores the default display size in pixels into screenWidth and screenHeight for the layout
     * and animation maths.
     */
    private void readScreenSize() {
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        screenWidth = size.x;
        screenHeight = size.y;
    }

    /**
     * Creates pageCount dots with 4 px side margins, all unselected except the first, which
     * matches the pager's starting page.
     */
    private void createPagerDots() {
        pagerDots = new ImageView[pageCount];
        for (int i = 0; i < pageCount; ++i) {
            pagerDots[i] = new ImageView(this);
            pagerDots[i].setImageResource(R.drawable.pager_dot_non_selected);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(4, 0, 4, 0);

            onboardingPagerIndicator.addView(pagerDots[i], params);
        }
        pagerDots[0].setImageResource(R.drawable.pager_dot_selected);
    }

    private void setupNavigationDrawer() {
        setSupportActionBar(toolbar);

        // Two rows: index 0 is login and index 1 is FAQ. onNavigationItemClicked and
        // resetNavigation rely on this order.
        mAdapter.setItemCount(2);

        onboardingNavigationList.setLayoutManager(new LinearLayoutManager(this));
        onboardingNavigationList.setAdapter(mAdapter);

        List<NavigationAdapter.NavigationItem> data = Arrays.asList(
                new NavigationAdapter.NavigationItem(R.drawable.ico_menu_logout, getString(R.string.menu_login)),
                new NavigationAdapter.NavigationItem(R.drawable.ico_menu_questions, getString(R.string.menu_faq))
        );

        mAdapter.setItems(data);
    }

    //*********************************//
    //          UI_FUNCTIONS           //
    //*********************************//

    @Override
    public void onNavigationItemClicked(int position) {

        // The old item must be cleared before selectedIndex is overwritten.
        mAdapter.getItem(selectedIndex).setSelected(false);
        mAdapter.notifyItemChanged(selectedIndex);
        this.selectedIndex = position;
        mAdapter.getItem(position).setSelected(true);
        mAdapter.notifyItemChanged(this.selectedIndex);

        // The drawer is closed before acting on the choice, so the new screen is not covered.
        onboardingDrawerLayout.closeDrawer(GravityCompat.START);

        switch (position) {
            // Login row: jump to the last page (5 clamps to 4), explicitly remove whatever
            // fragment is in the container, then pop the back stack so the toolbar listener
            // restores the onboarding look.
            case 0:
                wowoViewPager.setCurrentItem(5);
                if (getSupportFragmentManager().findFragmentById(R.id.onboarding_container) != null) {
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    transaction.remove(getSupportFragmentManager().findFragmentById(R.id.onboarding_container));
                    transaction.commit();
                }
                getSupportFragmentManager().popBackStack();
                setToolbarTransparent();
                break;
            case 1:
                // FAQ row opens the FAQ fragment, and the back stack listener then sets its title
                // and menu button.
                FragmentNavigator.showFaq(this, true, false);
                setToolbarBlue();
                break;
        }
    }

    private void setToolbarTransparent() {
        toolbar.setBackgroundColor(getColor(R.color.transparent));
    }

    private void setToolbarBlue() {
        toolbar.setBackgroundColor(getColor(R.color.peacock_blue));
    }

    /**
     * Forces the login row selected and the FAQ row cleared, and syncs selectedIndex, so the next
     * click clears the right row.
     */
    private void resetNavigation() {
        mAdapter.getItem(0).setSelected(true);
        mAdapter.getItem(1).setSelected(false);
        mAdapter.notifyItemChanged(0);
        mAdapter.notifyItemChanged(1);
        selectedIndex = 0;
    }

    //**********************************//
    //        TOOLBAR_FUNCTIONS         //
    //**********************************//

    private void showMenuButton() {
        // Replaces the button's click listener with one that opens the drawer; showBackButton
        // swaps it for back navigation, so whichever ran last decides the tap.
        toolbarButton.setImageResource(R.drawable.ico_home_menu_white);
        toolbarButton.setOnClickListener(view -> onboardingDrawerLayout.openDrawer(GravityCompat.START));
    }

    private void showBackButton() {
        toolbarButton.setImageResource(R.drawable.ico_leftarrow_back);
        toolbarButton.setOnClickListener(view -> onBackPressed());
    }

    /**
     * Setting the input type resets the cursor, so the selection end is saved and restored. The
     * typeface is set back afterwards, and the right drawable changes to show the new state, which
     * onTouch needs.
     */
    private void togglePasswordVisibility() {
        passwordVisible = !passwordVisible;
        int position = onboardingPasswordEditText.getSelectionEnd();

        if (passwordVisible) {
            onboardingPasswordEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            onboardingPasswordEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.visible, 0);
        } else {
            onboardingPasswordEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            onboardingPasswordEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.hide, 0);
        }
        onboardingPasswordEditText.setSelection(position);
        onboardingPasswordEditText.setTypeface(passwordTypeface);
    }


    private void setLoginEnabled(boolean enabled) {
        // One switch for all three login controls, so they never disagree; onPageSelected calls it
        // on every selection.
        onboardingPasswordEditText.setEnabled(enabled);
        onboardingLoginButton.setEnabled(enabled);
        onboardingForgetPasswordButton.setEnabled(enabled);
    }

    //**********************************//
    //         BUTTON_ACTIONS           //
    //**********************************//

    @OnClick(R.id.onboarding_login_button)
    public void goToHome() {
        // The loading popup stays up until one of the presenter callbacks closes it: wrong
        // password, connection error, login success or unsupported box.
        PopupManager.showLoading(this, true);
        presenter.login(onboardingPasswordEditText.getText().toString());
    }

    @OnClick(R.id.onboarding_forget_password_button)
    public void onClickForgetPassword() {
        // Asks the presenter for the box status instead of opening a reset screen here.
        presenter.loadFritzBoxStatus();
    }

    @OnClick(R.id.onboarding_toolbar_button)
    public void openDrawer() {
        onboardingDrawerLayout.openDrawer(GravityCompat.START);
    }

    /**
     * An open drawer closes first. With more than one back stack entry the normal pop runs and the
     * keyboard is hidden. With exactly one, the container's fragment is removed explicitly and the
     * stack popped, leaving the container empty so the listener restores the onboarding toolbar.
     * With none, the activity finishes.
     */
    @Override
    public void onBackPressed() {
        if (onboardingDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            onboardingDrawerLayout.closeDrawer(GravityCompat.START);
        } else {
            if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
                super.onBackPressed();
                PopupManager.hideKeyboard(this);
            } else if (getSupportFragmentManager().getBackStackEntryCount() == 1){
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.remove(getSupportFragmentManager().findFragmentById(R.id.onboarding_container));
                transaction.commit();
                getSupportFragmentManager().popBackStack();
            } else
                finish();
        }
    }

    //**********************************//
    //          WOWO_ANIMATORS          //
    //**********************************//

    private void animateTutorialText() {
        // Adds the tutorial circle's scroll-driven animations. Page 0 moves and shrinks it from
        // lower left to upper left and changes its colour; page 1 slides it right at a fixed
        // height and changes colour again; page 2 fades it out. Two text animations swap the hint
        // strings on pages 0 and 1.
        ViewAnimation tutorialAnimator = new ViewAnimation(tutorialText);

        // Half the laid-out width, which is why this must run after layout. With width 1620 and
        // screenWidth 1080, the page 0 move ends at x = -540 + 810 = 270.
        float widthMargin = tutorialText.getWidth()/2;

        // Integer arithmetic first, so with screenWidth 1080 the start x is -1080 + 810 = -270, a
        // quarter width left.
        float startX = -screenWidth + screenWidth * 3 / 4;
        float startY = screenHeight - screenWidth;
        tutorialAnimator.add(WoWoPositionAnimation
                .builder()
                .page(0)
                .fromX(startX)
                .toX(-screenWidth/2+widthMargin)
                .fromY(startY)
                .toY(screenHeight / 2 - widthMargin)
                .build());
        tutorialAnimator.add(WoWoScaleAnimation
                .builder()
                .page(0)
                .fromXY(1f)
                .toXY(hintScale)
                .build());
        tutorialAnimator.add(WoWoShapeColorAnimation
                .builder()
                .page(0)
                .from("#00b0e3")
                .to("#794897")
                .chameleon(Chameleon.RGB)
                .build());

        tutorialAnimator.add(WoWoPositionAnimation
                .builder()
                .page(1)
                .keepY(screenHeight/2 - widthMargin)
                .fromX(-screenWidth/2+widthMargin)
                .toX(-widthMargin)
                .build());
        tutorialAnimator.add(WoWoShapeColorAnimation
                .builder()
                .page(1)
                .from("#794897")
                .to("#bcfc32")
                .chameleon(Chameleon.RGB)
                .build());

        tutorialAnimator.add(WoWoAlphaAnimation
                .builder()
                .from(1f)
                .to(0f)
                .page(2)
                .build());

        WoWoTextViewTextAnimation.Builder textAnimator = WoWoTextViewTextAnimation
                .builder()
                .from(getString(R.string.onboarding_home_hint))
                .to(getString(R.string.onboarding_qr_hint))
                .typewriter((from, to, progress) -> {
                    // The callback returns an empty string once progress passes 0.7 and null
                    // before that.
                    float limitQR = 0.7f;
                    if (progress > limitQR) {
                        return "";
                    } else {
                        return null;
                    }
                })
                .page(0);

        tutorialAnimator.add(textAnimator
                .build());

        textAnimator = WoWoTextViewTextAnimation
                .builder()
                .from(getString(R.string.onboarding_qr_hint))
                .to(getString(R.string.onboarding_speedtest_hint))
                .typewriter((from, to, progress) -> {
                    float limitSpeedTest = 0.7f;
                    if (progress > limitSpeedTest) {
                        return "";
                    } else {
                        return null;
                    }
                })
                .page(1);

        tutorialAnimator.add(textAnimator
                .build());

        wowoViewPager.addAnimation(tutorialAnimator);
    }

    /**
     * Slides the popup horizontally with y held at 0: it stays at x = screenWidth for page 1,
     * moves from screenWidth to 0 for page 2, then moves from 0 to -screenWidth for page 3.
     */
    private void animateLayoutPopup() {
        ViewAnimation popupAnimator = new ViewAnimation(layoutPopup);

        popupAnimator.add(WoWoPositionAnimation
                .builder()
                .page(1)
                .fromX(screenWidth)
                .keepY(0f)
                .toX(screenWidth)
                .build());

        popupAnimator.add(WoWoPositionAnimation
                .builder()
                .page(2)
                .fromX(screenWidth)
                .keepY(0f)
                .toX(0)
                .build());

        popupAnimator.add(WoWoPositionAnimation
                .builder()
                .page(3)
                .fromX(0)
                .keepY(0f)
                .toX(-screenWidth)
                .build());

        wowoViewPager.addAnimation(popupAnimator);
    }

    /**
     * Gives a phone picture its path across pages 0 to 2, plus a small tilt. Both phone views get
     * the same path, so the overlay stays over the base image during the cross-fade.
     */
    private void animatePhoneView(ImageView imageView) {
        // Centres the phone horizontally: with screenWidth 1080 and a 400 px picture, it starts at
        // x = 340.
        float phoneStartX = screenWidth/2 - imageView.getWidth()/2;
        // Starts just under the toolbar, 120 px lower on tablets.
        float phoneStartY = toolbar.getHeight() + (getResources().getBoolean(R.bool.isTablet)?120:0);
        float phoneImageMidY = screenHeight/2 - imageView.getHeight()/2;
        float phoneImageFinY = screenHeight/2 - imageView.getHeight()/2;
        float phoneImageFinX = screenWidth - imageView.getWidth();

        ViewAnimation phoneAnimator = new ViewAnimation(imageView);
        phoneAnimator.add(WoWoPositionAnimation
                .builder()
                .page(0)
                .fromX(phoneStartX)
                .fromY(phoneStartY)
                .toX(0f)
                .toY(phoneImageMidY)
                .build());

        phoneAnimator.add(WoWoPositionAnimation
                .builder()
                .page(1)
                .fromX(0)
                .keepY(phoneImageMidY)
                .toX(phoneImageFinX)
                .build());

        phoneAnimator.add(WoWoPositionAnimation
                .builder()
                .page(2)
                .keepY(phoneImageFinY)
                .fromX(phoneImageFinX)
                .toX(2 * screenWidth)
                .build());

        // Tilts from 0 to -5 degrees for page 0 and from -5 to 5 for page 1, around the view's own
        // origin.
        phoneAnimator.add(WoWoRotationAnimation
                .builder()
                .page(1)
                .fromZ(-5f)
                .toZ(5f)
                .keepX(0f)
                .keepY(0f)
                .build());

        phoneAnimator.add(WoWoRotationAnimation
                .builder()
                .page(0)
                .fromZ(0)
                .toZ(-5f)
                .keepX(0f)
                .keepY(0f)
                .build());

        wowoViewPager.addAnimation(phoneAnimator);
    }

    /**
     * Fades the view from opaque to transparent with the page 3 scroll; fadeInView below does the
     * reverse.
     */
    private void fadeOutView(View view) {
        ViewAnimation alphaAnimator = new ViewAnimation(view);
        alphaAnimator.add(WoWoAlphaAnimation.builder()
                .page(3)
                .from(1)
                .to(0)
                .build());
        wowoViewPager.addAnimation(alphaAnimator);
    }

    private void fadeInView(View view) {
        ViewAnimation alphaAnimator = new ViewAnimation(view);
        alphaAnimator.add(WoWoAlphaAnimation.builder()
                .page(3)
                .from(0)
                .to(1)
                .build());
        wowoViewPager.addAnimation(alphaAnimator);
    }

    /**
     * Cross-fade: onboardingPhone shows fromImageRes and fades out while onboardingPhoneOverlay fades
     * in with toImageRes.
     */
    private void animatePhoneImages(int fromImageRes, int toImageRes) {
        Animation fadeOut = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);
        Animation fadeIn = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        // The base view shows the old picture, and the fade-out listener loads the new picture
        // into the overlay when the fade-out starts, so both fades run together.
        onboardingPhone.setImageResource(fromImageRes);

        fadeOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                onboardingPhoneOverlay.setImageResource(toImageRes);
                onboardingPhoneOverlay.setAnimation(fadeIn);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }
        });
        onboardingPhone.setAnimation(fadeOut);
    }

}
