/*
 * Stands in for com.nightonke.wowoviewpager.WoWoViewPager of WoWoViewPager 2.0.0 (a ViewPager that
 * plays page animations as the user swipes), which is not served here. Only what the app calls:
 * addAnimation and ready; the rest is the androidx ViewPager.
 */
package com.nightonke.wowoviewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import com.nightonke.wowoviewpager.Animation.ViewAnimation;

import java.util.ArrayList;
import java.util.List;

public class WoWoViewPager extends ViewPager {

    private final List<ViewAnimation> viewAnimations = new ArrayList<>();

    private boolean ready = false;

    public WoWoViewPager(Context context) {
        super(context);
    }

    public WoWoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Registers the animations of one view. Once the pager is ready they are applied at once for
     * the current page, so the view starts in the state that page gives it.
     */
    public void addAnimation(ViewAnimation viewAnimation) {
        viewAnimations.add(viewAnimation);
        if (ready) {
            viewAnimation.play(getCurrentItem(), 0);
        }
    }

    /**
     * From here on every scroll of the pager plays the registered animations from the page
     * position and offset.
     */
    public void ready() {
        if (ready) {
            return;
        }
        ready = true;
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                for (ViewAnimation viewAnimation : viewAnimations) {
                    viewAnimation.play(position, positionOffset);
                }
            }
        });
        for (ViewAnimation viewAnimation : viewAnimations) {
            viewAnimation.play(getCurrentItem(), 0);
        }
    }
}
