package com.zalrazo.tangoappfixe.snap;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.h_2;
import androidx.recyclerview.widget.j;

/**
 * For a LinearLayoutManager, c and h compute the target view and its offset from one cached j per
 * axis. Any other manager falls back to super.h.
 */
public class CenterSnapHelper extends h_2 {
    private j horizontalHelper;
    private j verticalHelper;

    @Override
    public void b(RecyclerView recyclerView) throws IllegalStateException {
        super.b(recyclerView);
    }

    /**
     * Signed offset from helper.g of the view to helper.m. For example, 300 minus 200 gives 100. A
     * view whose g is below m gives a negative value.
     */
    private int distanceToCenter(View targetView, j helper) {
        final int childCenter = helper.g(targetView);
        final int containerCenter = helper.m();
        return  childCenter - containerCenter;
    }

    @Override
    public int[] c(RecyclerView.o layoutManager, View targetView) {
        // Index 0 holds the horizontal offset and index 1 the vertical one. An axis whose k or l
        // check is false stays 0.
        int[] out = new int[2];

        if (layoutManager.k()) {
            out[0] = distanceToCenter(targetView, getHorizontalHelper(layoutManager));
        } else {
            out[0] = 0;
        }

        if (layoutManager.l()) {
            out[1] = distanceToCenter(targetView, getVerticalHelper(layoutManager));
        } else {
            out[1] = 0;
        }

        return out;
    }

    private View findCenterView(RecyclerView.o layoutMgr, j helper) {
        if (layoutMgr instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutMgr;
            int pos = linearLayoutManager.Z1();

            boolean isLastItemVisible =
                    ((LinearLayoutManager) layoutMgr).a2() == layoutMgr.Y() - 1;

            // Returns no view when Z1 finds no position, or when a2 already equals the final
            // position, Y minus 1.
            if (pos == RecyclerView.NO_POSITION || isLastItemVisible) {
                return null;
            }

            View child = layoutMgr.C(pos);
            // This uses integer division. With e of 101 the bar is 50, so the first view is kept
            // only if d is at least 50 and above 0. Otherwise the view at the next position is
            // returned.
            if (helper.d(child) >= helper.e(child) / 2
                    && helper.d(child) > 0) {
                return child;
            } else {
                if (((LinearLayoutManager) layoutMgr).a2()
                        == layoutMgr.Y() - 1) {
                    return null;
                } else {
                    return layoutMgr.C(pos + 1);
                }
            }
        }
        // Reached only for managers that are not a LinearLayoutManager.
        return super.h(layoutMgr);
    }

    @Override
    public View h(RecyclerView.o layoutMgr) {

        if (layoutMgr instanceof LinearLayoutManager) {
            if(layoutMgr.k()){
                return findCenterView(layoutMgr, getHorizontalHelper(layoutMgr));
            }else{
                return findCenterView(layoutMgr, getVerticalHelper(layoutMgr));
            }
        }
        return super.h(layoutMgr);
    }

    private j getHorizontalHelper(
            RecyclerView.o layoutMgr) {
        // Built from the first manager passed and reused for every later call.
        if (horizontalHelper == null) {
            horizontalHelper = j.a(layoutMgr);
        }
        return horizontalHelper;
    }

    private j getVerticalHelper(
            RecyclerView.o layoutMgr) {
        if (verticalHelper == null) {
            verticalHelper = j.c(layoutMgr);
        }
        return verticalHelper;
    }
}
