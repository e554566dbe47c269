package com.zalrazo.tangoappfixe.snap;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;

/**
 * For a LinearLayoutManager, calculateDistanceToFinalSnap and findSnapView compute the target view and its offset from one cached OrientationHelper per
 * axis. Any other manager falls back to super.findSnapView.
 */
public class CenterSnapHelper extends LinearSnapHelper {
    private OrientationHelper horizontalHelper;
    private OrientationHelper verticalHelper;

    @Override
    public void attachToRecyclerView(RecyclerView recyclerView) throws IllegalStateException {
        super.attachToRecyclerView(recyclerView);
    }

    /**
     * Signed offset from helper.getDecoratedStart of the view to helper.getStartAfterPadding. For example, 300 minus 200 gives 100. A
     * view whose getDecoratedStart is below getStartAfterPadding gives a negative value.
     */
    private int distanceToStart(View targetView, OrientationHelper helper) {
        final int childStart = helper.getDecoratedStart(targetView);
        final int containerStart = helper.getStartAfterPadding();
        return  childStart - containerStart;
    }

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        // Index 0 holds the horizontal offset and index 1 the vertical one. An axis whose canScrollHorizontally or canScrollVertically
        // check is false stays 0.
        int[] out = new int[2];

        if (layoutManager.canScrollHorizontally()) {
            out[0] = distanceToStart(targetView, getHorizontalHelper(layoutManager));
        } else {
            out[0] = 0;
        }

        if (layoutManager.canScrollVertically()) {
            out[1] = distanceToStart(targetView, getVerticalHelper(layoutManager));
        } else {
            out[1] = 0;
        }

        return out;
    }

    private View findStartView(RecyclerView.LayoutManager layoutMgr, OrientationHelper helper) {
        if (layoutMgr instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutMgr;
            int pos = linearLayoutManager.findFirstVisibleItemPosition();

            boolean isLastItemVisible =
                    linearLayoutManager.findLastCompletelyVisibleItemPosition() == layoutMgr.getItemCount() - 1;

            // Returns no view when findFirstVisibleItemPosition finds no position, or when findLastCompletelyVisibleItemPosition already equals the final
            // position, getItemCount minus 1.
            if (pos == RecyclerView.NO_POSITION || isLastItemVisible) {
                return null;
            }

            View child = layoutMgr.findViewByPosition(pos);
            // This uses integer division. With getDecoratedMeasurement of 101 the bar is 50, so the first view is kept
            // only if getDecoratedEnd is at least 50 and above 0. Otherwise the view at the next position is
            // returned.
            if (helper.getDecoratedEnd(child) >= helper.getDecoratedMeasurement(child) / 2
                    && helper.getDecoratedEnd(child) > 0) {
                return child;
            } else {
                if (linearLayoutManager.findLastCompletelyVisibleItemPosition()
                        == layoutMgr.getItemCount() - 1) {
                    return null;
                } else {
                    return layoutMgr.findViewByPosition(pos + 1);
                }
            }
        }
        // Reached only for managers that are not a LinearLayoutManager.
        return super.findSnapView(layoutMgr);
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutMgr) {

        if (layoutMgr instanceof LinearLayoutManager) {
            if(layoutMgr.canScrollHorizontally()){
                return findStartView(layoutMgr, getHorizontalHelper(layoutMgr));
            }else{
                return findStartView(layoutMgr, getVerticalHelper(layoutMgr));
            }
        }
        return super.findSnapView(layoutMgr);
    }

    private OrientationHelper getHorizontalHelper(
            RecyclerView.LayoutManager layoutMgr) {
        // Built from the first manager passed and reused for every later call.
        if (horizontalHelper == null) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutMgr);
        }
        return horizontalHelper;
    }

    private OrientationHelper getVerticalHelper(
            RecyclerView.LayoutManager layoutMgr) {
        if (verticalHelper == null) {
            verticalHelper = OrientationHelper.createVerticalHelper(layoutMgr);
        }
        return verticalHelper;
    }
}
