/*
 * Stands in for com.nightonke.wowoviewpager.Animation.WoWoTextViewTextAnimation of WoWoViewPager
 * 2.0.0, which is not served here: a TextView shows the "from" text at the start of the page and
 * the "to" text at its end; in between, the typewriter gives the text (null keeps the "from" text).
 */
package com.nightonke.wowoviewpager.Animation;

import android.view.View;
import android.widget.TextView;

import com.nightonke.wowoviewpager.Enum.Typewriter;

public class WoWoTextViewTextAnimation extends PageAnimation {

    private final String from;
    private final String to;
    private final Typewriter typewriter;

    private WoWoTextViewTextAnimation(int page, String from, String to, Typewriter typewriter) {
        super(page);
        this.from = from;
        this.to = to;
        this.typewriter = typewriter;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    protected void play(View view, float progress) {
        String text;
        if (progress <= 0) {
            text = from;
        } else if (progress >= 1) {
            text = to;
        } else {
            text = typewriter == null ? null : typewriter.type(from, to, progress);
            if (text == null) {
                text = from;
            }
        }
        ((TextView) view).setText(text);
    }

    public static class Builder {

        private int page;
        private String from = "";
        private String to = "";
        private Typewriter typewriter;

        public Builder page(int page) {
            this.page = page;
            return this;
        }

        public Builder from(String from) {
            this.from = from;
            return this;
        }

        public Builder to(String to) {
            this.to = to;
            return this;
        }

        public Builder typewriter(Typewriter typewriter) {
            this.typewriter = typewriter;
            return this;
        }

        public WoWoTextViewTextAnimation build() {
            return new WoWoTextViewTextAnimation(page, from, to, typewriter);
        }
    }
}
