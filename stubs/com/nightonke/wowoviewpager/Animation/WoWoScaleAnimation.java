/*
 * Stands in for com.nightonke.wowoviewpager.Animation.WoWoScaleAnimation of WoWoViewPager 2.0.0,
 * which is not served here: the view's scale, the same on x and y, goes from one value to another.
 */
package com.nightonke.wowoviewpager.Animation;

import android.view.View;

public class WoWoScaleAnimation extends PageAnimation {

    private final float fromXY;
    private final float toXY;

    private WoWoScaleAnimation(int page, float fromXY, float toXY) {
        super(page);
        this.fromXY = fromXY;
        this.toXY = toXY;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    protected void play(View view, float progress) {
        float scale = between(fromXY, toXY, progress);
        view.setScaleX(scale);
        view.setScaleY(scale);
    }

    public static class Builder {

        private int page;
        private float fromXY = 1;
        private float toXY = 1;

        public Builder page(int page) {
            this.page = page;
            return this;
        }

        public Builder fromXY(float fromXY) {
            this.fromXY = fromXY;
            return this;
        }

        public Builder toXY(float toXY) {
            this.toXY = toXY;
            return this;
        }

        public WoWoScaleAnimation build() {
            return new WoWoScaleAnimation(page, fromXY, toXY);
        }
    }
}
