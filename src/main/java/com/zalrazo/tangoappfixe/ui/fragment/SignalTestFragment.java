/*
 * Runs a ten-second Wi-Fi signal test: a countdown timer asks the presenter for the signal level
 * each second, and when it finishes a popup shows the last level. showSignalStrength, the
 * PositionView method, turns a reading into signalLevel, status text and animation. A
 * ValueAnimator widens durationView across the screen over the same ten seconds. restartTest
 * starts both. onViewCreated calls it directly or after an explanation popup, and onStart calls it
 * again when onStop interrupted a test.
 */
package com.zalrazo.tangoappfixe.ui.fragment;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.zalrazo.tangoappfixe.helper.AppPreferences;
import com.zalrazo.tangoappfixe.helper.PopupManager;
import com.zalrazo.tangoappfixe.presenter.WifiSignalPresenter;
import com.zalrazo.tangoappfixe.presenter.view.PositionView;
import com.zalrazo.tangoappfixe.service.AnalyticsService;

import com.zalrazo.tangoappfixe.R;

public class SignalTestFragment extends BaseFragment implements PositionView {
  @BindView(R.id.background_animation)
  LottieAnimationView backgroundAnimation;

  @BindView(R.id.duration_view)
  View durationView;

  @BindView(R.id.signal_test_animation)
  LottieAnimationView signalTestAnimation;

  @BindView(R.id.signal_test_buttton)
  Button signalTestButton;

  @BindView(R.id.signal_status)
  TextView signalStatus;

  private ValueAnimator durationAnimator;
  /**
   * 0 means no reading yet, and showSignalStrength sets only 3, 4 or 5. The stop button takes a reading
   * first, so the popup never receives 0.
   */
  private int signalLevel = 0;

  /**
   * Set when the screen stops during a test; onStart then runs the test again.
   */
  private boolean testInterrupted = false;

  // polls the signal level every second for ten seconds, then shows the result
  private CountDownTimer countDownTimer = new CountDownTimer(10000, 1000) {
      @Override
      public void onTick(long millisUntilFinished) {
          presenter.loadSignalLevel(getContext());
      }

      @Override
      public void onFinish() {
          // Shows whatever signalLevel holds when the ten seconds end; a test stopped by onStop or
          // the button never gets here, since the timer is cancelled.
          PopupManager.showSignalTestResult(getActivity(), signalLevel);
      }
  };

  WifiSignalPresenter presenter;

  public static SignalTestFragment newInstance() {
    Bundle args = new Bundle();
    SignalTestFragment fragment = new SignalTestFragment();
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Only levels 3 to 5 set a new animation file. Any other value leaves the current one in place
   * before playAnimation() is called.
   */
  void updateAnimation(int signalLevel) {
    switch (signalLevel) {
      case 5: {
        signalTestAnimation.setAnimation("lottie/testsignal/excellent/data.json");
        signalTestAnimation.setImageAssetsFolder("lottie/testsignal/excellent/images/");
      }
      break;
      case 4: {
        signalTestAnimation.setAnimation("lottie/testsignal/moyen/data.json");
        signalTestAnimation.setImageAssetsFolder("lottie/testsignal/moyen/images/");
      }
      break;
      case 3: {
        signalTestAnimation.setAnimation("lottie/testsignal/faible/data.json");
        signalTestAnimation.setImageAssetsFolder("lottie/testsignal/faible/images/");
      }
      break;
    }
    signalTestAnimation.playAnimation();
  }

  public void restartTest() {
    startAnimator();
    // Cancelling before start makes a restart count a fresh ten seconds even if a run was still
    // going.
    countDownTimer.cancel();
    countDownTimer.start();
  }

  @Override
  public void showSignalStrength(int rssi) {
    // Maps RSSI in dBm to three bands: below -70 is 3, -70 to -67 is 4, above -67 is 5, so -68
    // gives 4 and -60 gives 5. A reading in the same band as before changes nothing, so the
    // animation replays only when the band changes.
    if (rssi < -70) {
        if (this.signalLevel != 3) {
            this.signalLevel = 3;
            signalStatus.setText(R.string.signaltest_weak);
            signalStatus.setTextColor(getResources().getColor(R.color.lipstick, null));
            updateAnimation(this.signalLevel);
        }
    }
    else if (rssi <= -67) {
        if (this.signalLevel != 4) {
            this.signalLevel = 4;
            signalStatus.setText(R.string.signaltest_medium);
            signalStatus.setTextColor(getResources().getColor(R.color.sunflowerYellow, null));
            updateAnimation(this.signalLevel);
        }
    } else {
        if (this.signalLevel != 5) {
            this.signalLevel = 5;
            signalStatus.setText(R.string.signatest_excellent);
            signalStatus.setTextColor(getResources().getColor(R.color.azure, null));
            updateAnimation(this.signalLevel);
        }
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getArguments();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View v = inflater.inflate(R.layout.fragment_signal_test, container, false);
    bindView(v);

    presenter.attachView(this);

    // Ends the test early: cancelling the timer keeps onFinish from opening a second result popup,
    // then a reading is requested and the popup opens with signalLevel.
    signalTestButton.setOnClickListener(button -> {
      if (countDownTimer != null) {
        countDownTimer.cancel();
      }

      if (durationAnimator != null) {
        durationAnimator.cancel();
      }
      presenter.loadSignalLevel(getContext());
      PopupManager.showSignalTestResult(getActivity(), signalLevel);
    });

    return v;
  }

  @Override
  public void onDestroyView() {
    presenter.detachView();
    if (durationAnimator != null) {
      durationAnimator.cancel();
    }
    // Drops the listener, whose lambda captures this fragment, before the view is torn down.
    signalTestButton.setOnClickListener(null);
    super.onDestroyView();
  }

  public void startAnimator() {
    // getContext() has to be an Activity for this cast; its display width becomes the bar's end
    // width.
    DisplayMetrics dm = new DisplayMetrics();
    ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(dm);

    // progress bar grows across the screen width during the test
    durationAnimator = ValueAnimator.ofInt(1, dm.widthPixels);
    // Matches the countdown's 10000 ms, so the bar reaches full width about when the result popup
    // appears.
    durationAnimator.setDuration(10000);
    durationAnimator.start();

    durationAnimator.addUpdateListener(animation -> {
      Integer val = (Integer) animation.getAnimatedValue();
      // Writes the width into the existing layout params; requestLayout is what makes the change
      // show on screen.
      durationView.getLayoutParams().width = val;
      durationView.requestLayout();
    });
  }

  @Override
  public void onStart() {
    super.onStart();
    // The flag is cleared before restarting, so a later onStart with no interruption does not
    // restart again.
    if (testInterrupted) {
      testInterrupted = false;
      restartTest();
    }
  }

  @Override
  public void onStop() {
    // A test left running would poll a screen that is gone, or open its result over a stopped one,
    // which the fragment manager refuses once the activity's state is saved: it ends with the
    // screen.
    testInterrupted = durationAnimator != null && durationAnimator.isRunning();
    // This runs after the flag is read, because a cancelled animator no longer reports isRunning
    // as true.
    countDownTimer.cancel();
    if (durationAnimator != null) {
      durationAnimator.cancel();
    }
    super.onStop();
  }

  @Override
  public void onResume() {
    super.onResume();
    AnalyticsService.getInstance().setScreenName(getActivity(), "WifiSignalTest");
    // The start-test event is sent on every resume, including a return to a screen whose test
    // already ran.
    AnalyticsService.getInstance().sendSelectContentEvent("WifiSignalTest_start_test");
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // When the explanation popup is due, the test waits for its callback, which hides the popup
    // and then starts; otherwise it starts right away.
    if (AppPreferences.instance.shouldShowSignalPopup()) {
        PopupManager.showSignalTestExplanation(getActivity(), () -> {
            PopupManager.hideSignalTestPopup(getActivity());
            restartTest();
        });
    } else {
        restartTest();
    }

  }
}
