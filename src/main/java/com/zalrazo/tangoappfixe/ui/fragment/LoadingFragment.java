/*
 * Full-screen loading spinner: two ring images spin one after the other over a base image, and the
 * cycle repeats. onResume starts the loop, and each run builds a fresh AnimatorSet whose end
 * listener starts the next run. onPause sets a flag and ends the current set so that no further
 * run begins. The background can be removed through the newInstance argument.
 */
package com.zalrazo.tangoappfixe.ui.fragment;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.zalrazo.tangoappfixe.R;

/**
 * Spinner with two rings rotating over a still base image; the loop runs from onResume until onPause.
 */
public class LoadingFragment extends Fragment {

    private ImageView baseImage;
    private ImageView ringOneImage;
    private ImageView ringTwoImage;
    private AnimatorSet rotationSet;
    private ObjectAnimator ringOneRotation;
    private ObjectAnimator ringTwoRotation;
    private ObjectAnimator baseRotation;

    /**
     * Set by onPause so that the end listener stops restarting the loop.
     */
    private boolean animationStopped = false;
    /**
     * Stays true when the fragment has no arguments bundle.
     */
    private boolean withBackground = true;

    public static LoadingFragment newInstance(final boolean withBackground) {
        LoadingFragment loadingFragment = new LoadingFragment();
        Bundle args = new Bundle();
        // The key must match the one read back in onCreate.
        args.putBoolean("withBackground", withBackground);
        loadingFragment.setArguments(args);
        return loadingFragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // The bundle is null when the fragment is built without newInstance, and the default above
        // then holds; a bundle missing the key yields false.
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            this.withBackground = bundle.getBoolean("withBackground");
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_loading, container, false);
        // With the background cleared, the spinner is drawn over whatever lies behind the
        // fragment.
        if (!withBackground) {
            RelativeLayout screenLayout = rootView.findViewById(R.id.fragment_loading_layout);
            screenLayout.setBackground(null);
        }
        this.baseImage = rootView.findViewById(R.id.fragment_loading_imgview_base);
        this.ringOneImage = rootView.findViewById(R.id.fragment_loading_imgview_1);
        this.ringTwoImage = rootView.findViewById(R.id.fragment_loading_imgview_2);
        return rootView;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onPause() {
        // This must be set before end(), because end() calls onAnimationEnd at once, and that
        // listener would otherwise start a new loop.
        this.animationStopped = true;
        // rotationSet is first created in startLoop, which onResume calls, so this relies on
        // onResume having run before onPause.
        this.rotationSet.end();

        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing the flag lets a fragment that was paused and then resumed loop again.
        this.animationStopped = false;
        startLoop();
    }


    /**
     * With delay 200, ring one turns from 200 to 1200 ms and ring two from 400 to 1400 ms. The
     * base "rotation" goes from 0 to 0 over 2*200+1000 = 1400 ms, so it never moves but makes the
     * set last until both rings have finished.
     */
    private void setupAnimators(final int delay) {
        // A new set is made on each run, so each listener belongs to one set and listeners never
        // pile up on a shared one.
        this.rotationSet = new AnimatorSet();
        this.baseRotation = ObjectAnimator.ofFloat(this.baseImage, "rotation", 0, 0);
        this.baseRotation.setDuration(2 * delay + 1000L);
        this.ringOneRotation = ObjectAnimator.ofFloat(this.ringOneImage, "rotation", 0, 360);
        this.ringOneRotation.setDuration(1000L);
        this.ringOneRotation.setStartDelay(delay);
        this.ringTwoRotation = ObjectAnimator.ofFloat(this.ringTwoImage, "rotation", 0, 360);
        this.ringTwoRotation.setStartDelay(delay + 200L);
        this.ringTwoRotation.setDuration(1000L);
    }

    private void startLoop() {
        this.setupAnimators(200);

        // playTogether starts all three animators at once; only their start delays stagger the two
        // rings.
        this.rotationSet.playTogether(this.baseRotation, this.ringOneRotation, this.ringTwoRotation);

        this.rotationSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(final Animator animation) {
            }

            @Override
            public void onAnimationEnd(final Animator animation) {
                // Once the fragment is detached (no activity, or not added), the loop is not
                // restarted.
                if (LoadingFragment.this.getActivity() != null) {
                    if (LoadingFragment.this.isAdded()) {
                        // This flag is the only thing that stops the loop while the fragment is
                        // still attached.
                        if (!animationStopped) {
                            startLoop();
                        }
                    }
                }
            }

            @Override
            public void onAnimationCancel(final Animator animation) {

            }

            @Override
            public void onAnimationRepeat(final Animator animation) {

            }
        });

        //do the rotation
        this.rotationSet.start();
    }
}
