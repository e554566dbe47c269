/*
 * Stands in for com.nightonke.wowoviewpager.Animation.PageAnimation of WoWoViewPager 2.0.0, which
 * is not served here: one animation of a view that runs while the pager goes from its page to the
 * next one.
 */
package com.nightonke.wowoviewpager.Animation;

import android.view.View;

public abstract class PageAnimation {

    final int page;

    PageAnimation(int page) {
        this.page = page;
    }

    /**
     * Puts the view in the state of this animation at the given progress, 0 at its page and 1 at
     * the next page.
     */
    protected abstract void play(View view, float progress);

    static float between(float from, float to, float progress) {
        return from + (to - from) * progress;
    }
}
