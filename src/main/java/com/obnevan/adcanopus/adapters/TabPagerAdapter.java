/*
 * Backs a view pager whose pages and tab titles are registered in pairs through addFragment and
 * kept in two parallel lists, so index i of one list matches index i of the other.
 */
package com.obnevan.adcanopus.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public final class TabPagerAdapter extends FragmentStatePagerAdapter {
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public TabPagerAdapter(FragmentManager supportFragmentManager) {
        super(supportFragmentManager);
    }

    @Override
    public final Fragment getItem(int position) {
        return fragments.get(position);
    }

    /**
     * Adding both entries together keeps the lists equal in length, which getPageTitle relies on
     * for every position below getCount.
     */
    public final void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public final int getCount() {
        return fragments.size();
    }
}
