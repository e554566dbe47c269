/*
 * Plays a Lottie animation up to a fixed fraction of its length and, when playback ends, opens
 * either the home screen or onboarding based on stored preferences, then finishes itself. The
 * presenter is attached in onCreate and detached in onDestroy.
 */
package com.zalrazo.tangoappfixe.ui.activity;

import android.animation.Animator;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import dagger.android.support.DaggerAppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.zalrazo.tangoappfixe.helper.AppPreferences;
import com.zalrazo.tangoappfixe.presenter.SidPresenter;

import com.zalrazo.tangoappfixe.R;

public class SplashScreenActivity extends DaggerAppCompatActivity {

    @BindView(R.id.animation)
    LottieAnimationView animation;

    SidPresenter presenter;

    private void openNextScreen() {
        // Home is chosen only when this is not the first launch and the user is marked connected;
        // every other case goes to onboarding and clears the first-launch flag.
        if (!AppPreferences.instance.isFirstLaunch() && AppPreferences.instance.isConnected()) {

            AppPreferences.instance.setConnected(true);
            startActivity(new Intent(this, HomeActivity.class));
            finish();
        } else {
            AppPreferences.instance.setFirstLaunch(false);
            startActivity(new Intent(this, OnBoardingActivity.class));
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        ButterKnife.bind(this);

        // The presenter must already be set here; DaggerAppCompatActivity injects members inside
        // super.onCreate.
        presenter.attachView(this);

        // Playback stops at 0.72 of the animation, and reaching that point counts as the end that
        // triggers navigation.
        animation.setMaxProgress(0.72f);

        animation.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

                // onAnimationCancel does nothing, so a cancelled animation never navigates.
                openNextScreen();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }



    @Override
    protected void onDestroy() {
        presenter.detachView();
        ButterKnife.bind(this).unbind();
        super.onDestroy();
    }
}
