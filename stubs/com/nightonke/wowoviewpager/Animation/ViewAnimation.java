/*
 * Stands in for com.nightonke.wowoviewpager.Animation.ViewAnimation of WoWoViewPager 2.0.0, which
 * is not served here: the page animations of one view, played from the pager's position and
 * offset.
 */
package com.nightonke.wowoviewpager.Animation;

import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ViewAnimation {

    private final View view;

    private final List<PageAnimation> pageAnimations = new ArrayList<>();

    public ViewAnimation(View view) {
        this.view = view;
    }

    public void add(PageAnimation pageAnimation) {
        pageAnimations.add(pageAnimation);
    }

    /**
     * Animations of later pages are put at their start, those of earlier pages at their end, and
     * the one of the current page at the offset. They are played in that order, later pages from
     * the farthest and earlier pages from the farthest too, so that for each property the state
     * nearest the current page is the one that stays.
     */
    public void play(int position, float offset) {
        List<PageAnimation> ordered = new ArrayList<>(pageAnimations);
        Collections.sort(ordered, (a, b) -> Integer.compare(rank(a.page, position), rank(b.page, position)));
        for (PageAnimation pageAnimation : ordered) {
            float progress = pageAnimation.page < position ? 1 : pageAnimation.page > position ? 0 : offset;
            pageAnimation.play(view, progress);
        }
    }

    private static int rank(int page, int position) {
        if (page > position) {
            return -page;
        }
        return page < position ? page : Integer.MAX_VALUE;
    }
}
