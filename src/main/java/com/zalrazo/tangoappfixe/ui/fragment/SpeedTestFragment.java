/*
 * Runs an animated network speed test screen: on the first onStart it pings a host, sizes a tall
 * background image, asks the presenter for a download test and plays an intro animation. Results
 * come back through the ItemView callbacks, which show bits per second as Mbps; a finished
 * download picks a quality band, starts the upload test and fills the last block. The intro hands
 * off to a background scroll, then a volume slide-out, then a growing end image that shows
 * blockOne. From there each finished layout transition reveals the next block after 200 ms.
 * restartTest clears the screen and repeats the sequence, with transitionsEnabled and
 * savedLayoutTransition keeping the reveal chain quiet while views are hidden.
 */
package com.zalrazo.tangoappfixe.ui.fragment;

import android.animation.Animator;
import android.animation.LayoutTransition;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.format.Formatter;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.zalrazo.tangoappfixe.helper.AppPreferences;
import com.zalrazo.tangoappfixe.helper.PopupManager;
import com.zalrazo.tangoappfixe.model.filter.DeviceInfo;
import com.zalrazo.tangoappfixe.model.filter.StatusPair;
import com.zalrazo.tangoappfixe.navigation.FragmentNavigator;
import com.zalrazo.tangoappfixe.presenter.SpeedTestPresenter;
import com.zalrazo.tangoappfixe.presenter.view.ItemView;
import com.zalrazo.tangoappfixe.service.AnalyticsService;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import com.zalrazo.tangoappfixe.R;

/**
 * Serves as the presenter's ItemView, and also owns all animators and the block reveal chain,
 * whose order depends on the quality, transitionsEnabled and savedLayoutTransition fields.
 */
public class SpeedTestFragment extends ButterKnifeBaseFragment implements ItemView {

    @BindView(R.id.background_image)
    ImageView backgroundImage;
    @BindView(R.id.speed_test_ping_textview)
    TextView speedTestPingTextview;
    @BindView(R.id.speed_test_upload_textview)
    TextView speedTestUploadTextview;
    @BindView(R.id.speed_test_download_textview)
    TextView speedTestDownloadTextview;
    @BindView(R.id.layout_block_one)
    RelativeLayout blockOne;
    @BindView(R.id.layout_block_two)
    ConstraintLayout blockTwo;
    @BindView(R.id.layout_block_three)
    ConstraintLayout blockThree;
    @BindView(R.id.block_three_background_image)
    ImageView blockThreeBackgroundImage;
    @BindView(R.id.block_three_description)
    TextView blockThreeDescription;
    @BindView(R.id.call_center_image)
    ImageView blockThreeImage;
    @BindView(R.id.open_hour_textview)
    TextView blockThreeOpenHour;
    @BindView(R.id.block_three_title)
    TextView blockThreeTitle;
    @BindView(R.id.restart_button)
    Button restartButton;
    @BindView(R.id.download_value)
    TextView downloadValue;
    @BindView(R.id.upload_value)
    TextView uploadValue;

    @BindView(R.id.root_layout)
    ConstraintLayout rootLayout;

    /**
     * Stays null until showDevice runs, and is passed as is to the device detail screen.
     */
    private DeviceInfo deviceInfo;

    /**
     * Gets this fragment through attachView in onCreateView before any test is requested, then
     * receives selectHost, startDownloadTest and startUploadTest calls.
     */
    SpeedTestPresenter presenter;

    @BindView(R.id.vol_animation)
    LottieAnimationView volAnimation;

	@BindView(R.id.speed_test_char_lottie)
    LottieAnimationView speedTestCharLottie;

    @BindView(R.id.speed_test_result_layout)
    LinearLayout resultLayout;

    @BindView(R.id.end_image_superman)
    ImageView endImage;

    /**
     * The five animators are kept in fields only so onDestroyView can cancel whichever ones were
     * created.
     */
    private ValueAnimator backgroundAnimator;
    private ValueAnimator volumeRiseAnimator;
    private ValueAnimator layoutFadeAnimator;
    private ValueAnimator volumeSlideAnimator;
    private ValueAnimator endImageAnimator;

    /**
     * Pixels the background sits above its resting place, set by resizeBackground and used as the
     * scroll start; it is 0 until the first resize.
     */
    private Float scrollOffset = 0f;

    /**
     * Last chosen speed band, kept across restarts; starting at EXCELLENT means an excellent
     * result does not reload the volume animation, and the reveal chain reads it to choose between
     * blockTwo and blockThree.
     */
    private SpeedQuality quality = SpeedQuality.EXCELLENT;

    /**
     * Stays false until the intro animation ends; updateVolumeAnimation does nothing before then.
     */
    private boolean animationFinished = false;
    /**
     * Offer speed from preferences, compared directly with the download value in Mbps to find the
     * quality band.
     */
    private int maxSpeed;

    /**
     * Real height of the end image, read before onCreateView collapses it to 1 px, and used as the
     * target of its grow animation.
     */
    private int endImageHeight = 0;

    /**
     * While false, finished layout transitions do not reveal the next view; restartTest clears it
     * and the end image animation sets it again.
     */
    private boolean transitionsEnabled = true;

    /**
     * Makes onStart run the automatic test only once per fragment instance.
     */
    private boolean testPending = true;

    /**
     * Root layout transition removed by restartTest and put back once the end image has grown; it
     * stays null until the first restart.
     */
    private LayoutTransition savedLayoutTransition;

    /**
     * Arguments stay empty; the fragment reads nothing from them.
     */
    public static SpeedTestFragment newInstance() {
        SpeedTestFragment fragment = new SpeedTestFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Called with "-" at once on the caller's thread, then later with the parsed ping text on the
     * UI thread.
     */
    private interface PingCallback {
        void onResult(String result);
    }

    /**
     * Shows "-" right away, then runs a single-packet ping as a shell process on AsyncTask's
     * background executor and reports the text after the last '=' in the first matching line, e.g.
     * "... time=12.3 ms" gives "12.3 ms".
     */
    private void pingHost(PingCallback callback) {
        callback.onResult("-");

        AsyncTask.execute(() -> {
            try {
                Process p = Runtime.getRuntime().exec("ping -c 1 speedtest.isp.example");
                BufferedReader reader = new BufferedReader(new InputStreamReader(p.getInputStream()));
                String line;
                int counter = 0;

                // Only the first two lines are checked for '='; readLine runs before the counter
                // test, so when neither matches a third line is read and left in line.
                while ((line = reader.readLine()) != null && counter < 2) {
                    if (line.contains("=")) {
                        // keep only the text after the last '='
                        line = line.substring(line.lastIndexOf("=") + 1);
                        // A match is posted here and, since break leaves line unchanged, posted
                        // once more after the loop.
                        postPingResult(callback, line);
                        break;
                    }
                    counter++;
                }

                // report the last line read, which may be null
                postPingResult(callback, line);
                // Ends the ping process once its output is no longer needed.
                p.destroy();
            } catch (Exception ex) {
                // A failing exec or read is only printed, so the ping field keeps "-".
                ex.printStackTrace();
            }
        });
    }

    // Delivers a ping result on the UI thread
    private void postPingResult(PingCallback callback, String result) {
        // The callback runs only when getActivity() is not null, and always on the UI thread.
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> callback.onResult(result));
        }
    }

    @OnClick()
    public void goToFaq() {
        FragmentNavigator.showFaq(getActivity(), false, false);
    }

    /**
     * The selection callback is empty, so whatever the detail screen reports back is ignored.
     */
    @OnClick()
    public void goToDeviceDetail() {
        FragmentNavigator.showDeviceDetails(getActivity(), deviceInfo, (device, avatarId) -> {

        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Binds views, attaches the presenter, hands it the Wi-Fi IP address, reads the offer speed,
     * collapses the end image and installs the transition listener that chains the result blocks.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_speed_test, container, false);

        // The @BindView fields are null until this call, so it has to come before any view access
        // below.
        bindView(view);

        // Attached before selectHost so the presenter already has its view when it is given work.
        presenter.attachView(this);

        WifiManager wifiManager = (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        // formatIpAddress turns the int IPv4 address from WifiInfo into dotted text.
        String ipAddress = Formatter.formatIpAddress(wifiInfo.getIpAddress());

        presenter.selectHost(ipAddress);

        maxSpeed = AppPreferences.instance.getOfferSpeed();
        // The layout height must be read before the next line overwrites it with 1.
        endImageHeight = endImage.getLayoutParams().height;

        // At 1 px the image is effectively hidden while still VISIBLE, which is where
        // endImageAnimator starts growing it from.
        endImage.getLayoutParams().height = 1;
        endImage.setVisibility(View.VISIBLE);

        // These empty callbacks are discarded when startSpeedTestAnimation clears every listener
        // on this view.
        speedTestCharLottie.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }

        });

        // Making a child VISIBLE runs its layout transition; when that ends, the next view is
        // shown 200 ms later, so the chain goes blockOne, then blockTwo or blockThree, then
        // blockThree, then the restart button.
        rootLayout.getLayoutTransition().addTransitionListener(new LayoutTransition.TransitionListener() {
            @Override
            public void startTransition(LayoutTransition transition, ViewGroup container, View view, int transitionType) {
            }

            @Override
            public void endTransition(LayoutTransition transition, ViewGroup container, View view, int transitionType) {
                // restartTest also removes the root transition while hiding views, so this flag
                // matters only while a transition is still attached.
                if(transitionsEnabled) {
                    // The transition type is not checked, so any transition on blockOne, not only
                    // its appearance, starts the next step.
                    if (blockOne != null && view.getId() == blockOne.getId()) {
                        // The TimerTask runs on the Timer's own thread, so the view change is
                        // posted with runOnUiThread, and is dropped when getActivity() returns null.
                        new Timer().schedule(new TimerTask() {
                            @Override
                            public void run() {
                                if (getActivity() != null) {
                                    getActivity().runOnUiThread(() -> {
                                        // Excellent speed skips the second block
                                        if (quality == SpeedQuality.EXCELLENT) {
                                            blockThree.setVisibility(View.VISIBLE);
                                        } else {
                                            blockTwo.setVisibility(View.VISIBLE);
                                        }
                                    });
                                }
                            }
                        }, 200);

                    } else if (blockTwo != null && view.getId() == blockTwo.getId()) {
                        // blockTwo is followed by blockThree whatever the quality.
                        new Timer().schedule(new TimerTask() {
                            @Override
                            public void run() {
                                if (getActivity() != null) {
                                    getActivity().runOnUiThread(() -> {
                                        blockThree.setVisibility(View.VISIBLE);
                                    });
                                }
                            }
                        }, 200);
                    } else if (blockThree != null && view.getId() == blockThree.getId()) {
                        // blockThree ends the chain by showing the restart button; the button's
                        // own transition triggers nothing.
                        new Timer().schedule(new TimerTask() {
                            @Override
                            public void run() {
                                if (getActivity() != null) {
                                    getActivity().runOnUiThread(() -> {
                                        restartButton.setVisibility(View.VISIBLE);
                                    });
                                }
                            }
                        }, 200);
                    } else if (restartButton != null && view.getId() == restartButton.getId()) {

                    } else if (endImage != null && view.getId() == endImage.getId()) {
                        // A finished transition on the end image shows blockOne after the same 200
                        // ms delay.
                        new Timer().schedule(new TimerTask() {
                            @Override
                            public void run() {
                                if (getActivity() != null) {
                                    getActivity().runOnUiThread(() -> {
                                        blockOne.setVisibility(View.VISIBLE);
										
                                    });
                                }
                            }
                        }, 200);
                    }
                }
            }
        });

        return view;
    }

    /**
     * Logs an analytics event and shows a white popup with the result explanation; closing hides
     * it and the action button does nothing.
     */
    @OnClick()
    public void onClick() {
        AnalyticsService.getInstance().sendSelectContentEvent("SpeedTest_info");
        PopupManager.showWhitePopup(getActivity(),
                "none",
                getString(R.string.popup_speedtest_result),
                "none",
                0,
                new PopUpWhiteFragment.PopUpWhiteListener() {
                    @Override
                    public void onCloseClick() {
                        PopupManager.hideWhitePopup(getActivity());
                    }

                    @Override
                    public void onActionClick() {
                    }
                });

    }

    /**
     * Animator.cancel also calls each listener's onAnimationEnd, so order matters here: cancelling
     * backgroundAnimator starts a new volume slide, which is stored in volumeSlideAnimator before
     * the next checks cancel it, and that cancel may create endImageAnimator in turn.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (backgroundAnimator != null) {
            backgroundAnimator.cancel();
        }

        if (volumeRiseAnimator != null) {
            volumeRiseAnimator.cancel();
        }

        if (layoutFadeAnimator != null) {
            layoutFadeAnimator.cancel();
        }

        if (volumeSlideAnimator != null) {
            volumeSlideAnimator.cancel();
        }

        if (endImageAnimator != null) {
            endImageAnimator.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reported on every resume, not only on the first start.
        AnalyticsService.getInstance().setScreenName(getActivity(), "SpeedTest");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Switches to the UI thread, drops the update when the view is unbound or the fragment
     * detached, and divides bits per second by 1,000,000, e.g. 25,340,000 shows "25.34 Mbps".
     */
    @Override
    public void showDownloadResult(StatusPair statusPair) {
        if (speedTestDownloadTextview != null && getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                Double value = statusPair.getValue().getTransferRateBit().doubleValue() / 1000000.0;

                speedTestDownloadTextview.setText(String.format(Locale.getDefault(),
                        "%.2f Mbps",
                        value));

                // Only the final report sets the quality band, starts the upload and fills block
                // three, so the reveal chain later sees the band chosen here.
                if (statusPair.isFinished()) {

                    updateVolumeAnimation(value);

                    presenter.startUploadTest();

                    showChangeOfferBlock();
                }
            });
        }
    }

    /**
     * Moves the background from -scrollOffset to 0 over 8 seconds, bringing its top into view; its
     * end starts the volume slide-out.
     */
    public void startBackgroundScroll() {
        backgroundAnimator = ValueAnimator.ofFloat(-scrollOffset, 0);
        backgroundAnimator.setDuration(8000);
        backgroundAnimator.start();
        backgroundAnimator.addUpdateListener(animation -> {
            if (backgroundImage != null) {
                backgroundImage.setY((Float) animation.getAnimatedValue());
                backgroundImage.requestLayout();
            }
        });
        backgroundAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Also runs when the animator is cancelled, so onDestroyView's cancel reaches this
                // call too.
                startVolumeSlideOut();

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
     * Its only call here is from a finished download, so block three shows the change-offer text,
     * image and arrow icon, with opening hours hidden, instead of its layout defaults.
     */
    public void showChangeOfferBlock() {

        blockThreeBackgroundImage.setImageResource(R.drawable.bg_resutlats_test_offre);
        blockThreeOpenHour.setVisibility(View.GONE);
        blockThreeDescription.setText(R.string.speedtest_change_offer_description);
        blockThreeTitle.setText(R.string.speedtest_change_offer_title);
        blockThreeImage.setImageResource(R.drawable.ico_resultats_test_greenarrow);
    }

    /**
     * Slides the volume animation off in 500 ms, then hides it, grows the end image from 1 px to
     * its saved height in 100 ms, and finally shows blockOne, which starts the transition chain.
     */
    public void startVolumeSlideOut() {

        DisplayMetrics displaymetrics = new DisplayMetrics();
        if (getContext() != null) {
            ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        }
        // Slides the volume animation up by one full screen height. When getContext() is null the metrics
        // stay 0 and nothing moves.
        volumeSlideAnimator = ValueAnimator.ofFloat(0, -displaymetrics.heightPixels);
        volumeSlideAnimator.setDuration(500);
        volumeSlideAnimator.start();
        volumeSlideAnimator.addUpdateListener(animation -> {
        	
			if (volAnimation != null) {
				volAnimation.setY((Float) animation.getAnimatedValue());
				volAnimation.requestLayout();
			}
           
        });
        volumeSlideAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {

				// The view may already be unbound, in which case the sequence stops here and
				// blockOne is not shown.
				if (volAnimation == null) return;
                volAnimation.cancelAnimation();

                volAnimation.setVisibility(View.GONE);

                // Starts at 1 because onCreateView and restartTest both leave the image 1 px tall.
                endImageAnimator = ValueAnimator.ofInt(1, endImageHeight);
                endImageAnimator.setDuration(100);
                endImageAnimator.start();
                endImageAnimator.addUpdateListener(animation -> {
                    if (endImage != null) {
                        endImage.getLayoutParams().height = (int) animation.getAnimatedValue();
                        endImage.requestLayout();
                    }
                });
                endImageAnimator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        if(blockOne != null) {
                        	
                            // On the first run this stays null, since only restartTest saves and
                            // removes the root transition.
                            if(savedLayoutTransition != null) {
                                rootLayout.setLayoutTransition(savedLayoutTransition);
                            }
                    
                            // Must be set before blockOne becomes VISIBLE, or its endTransition
                            // would not continue the chain.
                            transitionsEnabled = true;
                            blockOne.setVisibility(View.VISIBLE);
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

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

    /**
     * Places both Lottie views 30% down the screen, e.g. Y 600 on a 2000 px display, plays the
     * intro, then starts the scroll, raise and fade steps when it ends.
     */
    public void startSpeedTestAnimation() {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        if (getContext() != null) {
            ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        }

        // With no context the metrics stay 0, so both views start at Y 0 and the rise animation
        // does not move anything.
        final int screenHeight = displaymetrics.heightPixels;

        volAnimation.setY((float) (screenHeight * 0.3));
        volAnimation.requestLayout();
		speedTestCharLottie.setY((float) (screenHeight * 0.3));
		speedTestCharLottie.requestLayout();
		speedTestCharLottie.setVisibility(View.VISIBLE);
		speedTestCharLottie.playAnimation();
		// A restart adds this listener again: the earlier run's goes first, or each intro end would
		// start the sequence once per run.
		speedTestCharLottie.removeAllAnimatorListeners();
		speedTestCharLottie.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

                // The scroll, raise and fade start together here; only the scroll's end leads on
                // to the slide-out.
                startBackgroundScroll();
				speedTestCharLottie.setVisibility(View.GONE);
				volAnimation.setVisibility(View.VISIBLE);
                volAnimation.playAnimation();
                // Raises the volume animation from its 30% start to the top in one second while
                // the result layout fades from alpha 0 to 1 in 1.5 seconds.
                volumeRiseAnimator = ValueAnimator.ofFloat((float) (screenHeight * 0.3), 0);

                volumeRiseAnimator.setDuration(1000);
                volumeRiseAnimator.start();
                volumeRiseAnimator.addUpdateListener(riseAnimation -> {
                	if(volAnimation != null) {
						volAnimation.setY((Float) riseAnimation.getAnimatedValue());
						volAnimation.requestLayout();
					}
                });
                layoutFadeAnimator = ValueAnimator.ofFloat(0, 1);
                layoutFadeAnimator.setDuration(1500);
                layoutFadeAnimator.start();
                layoutFadeAnimator.addUpdateListener(fadeAnimation -> {
                    if (resultLayout != null) {
                        resultLayout.setAlpha((Float) fadeAnimation.getAnimatedValue());
                    }
                });
                // Results finishing before this point do not change the volume animation, because
                // updateVolumeAnimation checks this flag.
                animationFinished = true;
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * Scales the background to the screen width and places it so the scroll can run down to 0,
     * e.g. width 1080 gives ratio 1080/837 ≈ 1.2903 and height ≈ 13451.6.
     */
    public void resizeBackground() {
        Resources resources = getResources();
        int statusHeight = 0;
        // getIdentifier returns 0 when the dimension is missing, leaving that bar height at 0.
        Integer resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusHeight = resources.getDimensionPixelSize(resourceId);
        }

        int navHeight = 0;
        resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            navHeight = resources.getDimensionPixelSize(resourceId);
        }

        DisplayMetrics displaymetrics = new DisplayMetrics();
        ((Activity)getContext()).getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        final int width = displaymetrics.widthPixels;

        Float ratio = (float)(width / 837.0);

        Float backgroundHeight = 10425f * ratio;

        // Image height minus screen height plus both bar heights, e.g. 13451.6 − 2000 + 126 + 63 =
        // 11640.6 for a 2000 px screen.
        scrollOffset = (backgroundHeight - (Float.valueOf(displaymetrics.heightPixels))) + navHeight + statusHeight;

        // The layout height is truncated to an int, while the offset keeps its fraction.
        backgroundImage.getLayoutParams().height = backgroundHeight.intValue();
        backgroundImage.setY(-scrollOffset);
        backgroundImage.requestLayout();
    }

    /**
     * Picks a band from the download speed relative to maxSpeed: up to 25% is very weak, above 25%
     * up to 75% is good, above 75% is excellent, e.g. with 100 a value of 50 is good; the band
     * checks skip reloading an unchanged animation.
     */
    public void updateVolumeAnimation(Double downloadSpeed) {
        if (animationFinished) {
            // With maxSpeed 0, a download of 0 is very weak and any positive speed is excellent.
            if (quality != SpeedQuality.VERY_WEAK && downloadSpeed <= maxSpeed * 0.25) {
                volAnimation.setAnimation("lottie/testdebit/vol/tresfaible/data.json");
                volAnimation.setImageAssetsFolder("lottie/testdebit/vol/tresfaible/images/");
                quality = SpeedQuality.VERY_WEAK;
                volAnimation.playAnimation();
            } else if (quality != SpeedQuality.GOOD && downloadSpeed > maxSpeed * 0.25 && downloadSpeed <= maxSpeed * 0.75) {
                volAnimation.setAnimation("lottie/testdebit/vol/bon/data.json");
                volAnimation.setImageAssetsFolder("lottie/testdebit/vol/bon/images/");
                quality = SpeedQuality.GOOD;
                volAnimation.playAnimation();
            } else if (quality != SpeedQuality.EXCELLENT && downloadSpeed > maxSpeed * 0.75) {
                volAnimation.setAnimation("lottie/testdebit/vol/excellent/data.json");
                volAnimation.setImageAssetsFolder("lottie/testdebit/vol/excellent/images/");
                quality = SpeedQuality.EXCELLENT;
                volAnimation.playAnimation();
            }
        }
    }

    /**
     * Same UI-thread hop and Mbps conversion as the download, but the final report triggers
     * nothing further.
     */
    @Override
    public void showUploadResult(StatusPair statusPair) {
        if (speedTestUploadTextview != null && getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                Double value = statusPair.getValue().getTransferRateBit().doubleValue() / 1000000.0;

                speedTestUploadTextview.setText(String.format(Locale.getDefault(),
                        "%.2f Mbps",
                        value));
            });
        }
    }

    /**
     * Runs on the caller's thread, unlike the two result callbacks, and keeps the device for the
     * detail screen.
     */
    @Override
    public void showDevice(DeviceInfo item) {
        deviceInfo = item;

        downloadValue.setText(item.getDownloadSpeed() + " Mbps (Max)");
        uploadValue.setText(item.getUploadSpeed() + " Mbps (Max)");
    }

    /**
     * Hides everything, resets the readings and reruns ping, background sizing, download test and
     * intro, in the same order as the first start.
     */
    @OnClick()
    public void restartTest() {

        // Cleared and the root transition removed before hiding the blocks, so the GONE changes
        // neither animate nor reveal the next block.
        transitionsEnabled = false;

        savedLayoutTransition = rootLayout.getLayoutTransition();
        rootLayout.setLayoutTransition(null);
        // Fully hidden again until layoutFadeAnimator fades it back in after the intro.
        resultLayout.setAlpha(0.0f);

        blockOne.setVisibility(View.GONE);
        blockThree.setVisibility(View.GONE);
        blockTwo.setVisibility(View.GONE);
        restartButton.setVisibility(View.GONE);
        // Collapsed again so endImageAnimator can grow it from 1 px once more.
        endImage.getLayoutParams().height = 1;

        speedTestUploadTextview.setText("0 Mbps");
        speedTestDownloadTextview.setText("0 Mbps");
        pingHost(result -> {
            speedTestPingTextview.setText(result);
        });

        // Same order as onStart: size the background before the animation that scrolls it.
        resizeBackground();

        // The quality band is not reset here, so the new result reloads the volume animation only
        // when its band differs from the last run's.
        presenter.startDownloadTest();

        startSpeedTestAnimation();
    }

    @Override
    public void onStart() {
        super.onStart();

        // The automatic test runs only on the first onStart call; later runs start only from
        // restartTest.
        if(testPending) {
        	
            testPending = false;

            pingHost(result -> {
                speedTestPingTextview.setText(result);
            });

            resizeBackground();
            // Logged only for the automatic start; restarts send no event.
            AnalyticsService.getInstance().sendSelectContentEvent("SpeedTest_start_test");
            presenter.startDownloadTest();
            startSpeedTestAnimation();
        }
    }

    @OnClick()
    public void blockThreeAction() {
        // Opens the web page in whatever app handles ACTION_VIEW for that address.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.isp.example"));
        // Starts the viewer in a new task, since startActivity is called on getContext().
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Skipped when the fragment is detached and has no context.
        if(getContext() != null) {
            getContext().startActivity(intent);
        }
    }

    /**
     * The three bands that updateVolumeAnimation picks from, one per volume animation asset
     * folder.
     */
    private enum SpeedQuality {
        VERY_WEAK,
        GOOD,
        EXCELLENT
    }
}
