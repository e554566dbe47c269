/*
 * Stands in for com.nightonke.wowoviewpager.Animation.WoWoPositionAnimation of WoWoViewPager
 * 2.0.0, which is not served here: the view's x and y in its parent (setX/setY) go from one value
 * to another; a kept coordinate stays at its value, one never given is left as it is.
 */
package com.nightonke.wowoviewpager.Animation;

import android.view.View;

public class WoWoPositionAnimation extends PageAnimation {

    private final float fromX;
    private final float toX;
    private final float fromY;
    private final float toY;

    private WoWoPositionAnimation(int page, float fromX, float toX, float fromY, float toY) {
        super(page);
        this.fromX = fromX;
        this.toX = toX;
        this.fromY = fromY;
        this.toY = toY;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    protected void play(View view, float progress) {
        if (!Float.isNaN(fromX)) {
            view.setX(between(fromX, toX, progress));
        }
        if (!Float.isNaN(fromY)) {
            view.setY(between(fromY, toY, progress));
        }
    }

    public static class Builder {

        private int page;
        private float fromX = Float.NaN;
        private float toX = Float.NaN;
        private float fromY = Float.NaN;
        private float toY = Float.NaN;

        public Builder page(int page) {
            this.page = page;
            return this;
        }

        public Builder fromX(float fromX) {
            this.fromX = fromX;
            return this;
        }

        public Builder toX(float toX) {
            this.toX = toX;
            return this;
        }

        public Builder fromY(float fromY) {
            this.fromY = fromY;
            return this;
        }

        public Builder toY(float toY) {
            this.toY = toY;
            return this;
        }

        public Builder keepY(float y) {
            this.fromY = y;
            this.toY = y;
            return this;
        }

        public WoWoPositionAnimation build() {
            return new WoWoPositionAnimation(page, fromX, toX, fromY, toY);
        }
    }
}
