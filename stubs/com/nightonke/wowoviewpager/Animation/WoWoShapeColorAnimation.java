/*
 * Stands in for com.nightonke.wowoviewpager.Animation.WoWoShapeColorAnimation of WoWoViewPager
 * 2.0.0, which is not served here: the colour of the view's shape background (a GradientDrawable)
 * goes from one colour to another, mixed as the chameleon given says.
 */
package com.nightonke.wowoviewpager.Animation;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.nightonke.wowoviewpager.Enum.Chameleon;

public class WoWoShapeColorAnimation extends PageAnimation {

    private final int from;
    private final int to;
    private final Chameleon chameleon;

    private WoWoShapeColorAnimation(int page, int from, int to, Chameleon chameleon) {
        super(page);
        this.from = from;
        this.to = to;
        this.chameleon = chameleon;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    protected void play(View view, float progress) {
        Drawable background = view.getBackground();
        if (background instanceof GradientDrawable) {
            // mutate, so that other views drawing the same drawable keep their colour
            ((GradientDrawable) background.mutate()).setColor(chameleon.mix(from, to, progress));
        }
    }

    public static class Builder {

        private int page;
        private int from;
        private int to;
        private Chameleon chameleon = Chameleon.RGB;

        public Builder page(int page) {
            this.page = page;
            return this;
        }

        public Builder from(String color) {
            this.from = Color.parseColor(color);
            return this;
        }

        public Builder to(String color) {
            this.to = Color.parseColor(color);
            return this;
        }

        public Builder chameleon(Chameleon chameleon) {
            this.chameleon = chameleon;
            return this;
        }

        public WoWoShapeColorAnimation build() {
            return new WoWoShapeColorAnimation(page, from, to, chameleon);
        }
    }
}
