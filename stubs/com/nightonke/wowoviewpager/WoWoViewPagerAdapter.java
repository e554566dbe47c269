/*
 * Stands in for com.nightonke.wowoviewpager.WoWoViewPagerAdapter of WoWoViewPager 2.0.0, which is
 * not served here. Only what the app calls: the builder taking the fragment manager and the page
 * count, which builds an adapter of that many empty pages (the views that move lie above the
 * pager).
 */
package com.nightonke.wowoviewpager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class WoWoViewPagerAdapter extends FragmentPagerAdapter {

    private final int count;

    private WoWoViewPagerAdapter(FragmentManager fragmentManager, int count) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.count = count;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public Fragment getItem(int position) {
        return new Page();
    }

    /** An empty page: the pager scrolls only over pages that have a view. */
    public static class Page extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return new View(inflater.getContext());
        }
    }

    @Override
    public int getCount() {
        return count;
    }

    public static class Builder {

        private FragmentManager fragmentManager;
        private int count;

        public Builder fragmentManager(FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
            return this;
        }

        public Builder count(int count) {
            this.count = count;
            return this;
        }

        public WoWoViewPagerAdapter build() {
            return new WoWoViewPagerAdapter(fragmentManager, count);
        }
    }
}
