/*
 * Stands in for com.nightonke.wowoviewpager.Animation.WoWoAlphaAnimation of WoWoViewPager 2.0.0,
 * which is not served here: the view's alpha goes from one value to another.
 */
package com.nightonke.wowoviewpager.Animation;

import android.view.View;

/**
 * Sets the view's alpha to between(from, to, progress); the builder only passes page, from and to
 * on, and any of them never set stays 0.
 */
public class WoWoAlphaAnimation extends PageAnimation {

    private final float from;
    private final float to;

    private WoWoAlphaAnimation(int page, float from, float to) {
        super(page);
        this.from = from;
        this.to = to;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    protected void play(View view, float progress) {
        view.setAlpha(between(from, to, progress));
    }

    public static class Builder {

        private int page;
        private float from;
        private float to;

        public Builder page(int page) {
            this.page = page;
            return this;
        }

        public Builder from(float from) {
            this.from = from;
            return this;
        }

        public Builder to(float to) {
            this.to = to;
            return this;
        }

        public WoWoAlphaAnimation build() {
            return new WoWoAlphaAnimation(page, from, to);
        }
    }
}
