/*
 * Stands in for com.nightonke.wowoviewpager.Animation.WoWoRotationAnimation of WoWoViewPager
 * 2.0.0, which is not served here: the view's rotation (around z) goes from one angle to another
 * while its rotations around x and y are kept at the values given.
 */
package com.nightonke.wowoviewpager.Animation;

import android.view.View;

/**
 * Sets the z rotation to between(fromZ, toZ, progress) and pins the x and y rotations to keepX and
 * keepY. The builder starts all four at NaN, and play skips any setter whose fromZ, keepX or keepY
 * is still NaN.
 */
public class WoWoRotationAnimation extends PageAnimation {

    private final float fromZ;
    private final float toZ;
    private final float keepX;
    private final float keepY;

    private WoWoRotationAnimation(int page, float fromZ, float toZ, float keepX, float keepY) {
        super(page);
        this.fromZ = fromZ;
        this.toZ = toZ;
        this.keepX = keepX;
        this.keepY = keepY;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    protected void play(View view, float progress) {
        if (!Float.isNaN(fromZ)) {
            view.setRotation(between(fromZ, toZ, progress));
        }
        if (!Float.isNaN(keepX)) {
            view.setRotationX(keepX);
        }
        if (!Float.isNaN(keepY)) {
            view.setRotationY(keepY);
        }
    }

    public static class Builder {

        private int page;
        private float fromZ = Float.NaN;
        private float toZ = Float.NaN;
        private float keepX = Float.NaN;
        private float keepY = Float.NaN;

        public Builder page(int page) {
            this.page = page;
            return this;
        }

        public Builder fromZ(float fromZ) {
            this.fromZ = fromZ;
            return this;
        }

        public Builder toZ(float toZ) {
            this.toZ = toZ;
            return this;
        }

        public Builder keepX(float keepX) {
            this.keepX = keepX;
            return this;
        }

        public Builder keepY(float keepY) {
            this.keepY = keepY;
            return this;
        }

        public WoWoRotationAnimation build() {
            return new WoWoRotationAnimation(page, fromZ, toZ, keepX, keepY);
        }
    }
}
