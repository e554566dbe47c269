/*
 * A FragmentPagerAdapter backed by two parallel lists, fragments and titles. addFragment appends
 * to both together, so index i in each describes the same page. getCount uses the size of the
 * fragment list, while getPageTitle and getItem read by position and throw
 * IndexOutOfBoundsException past the end.
 */
package com.zalrazo.tangoappfixe.rows;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class TabsPagerAdapter extends FragmentPagerAdapter {

    List<Fragment> fragments = new ArrayList<>();
    List<String> titles = new ArrayList<>();


    public TabsPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }


    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }


    public void addFragment(Fragment fragment,String title){
        fragments.add(fragment);
        titles.add(title);
    }
}
