/*
 * Feeds one HoroscopePageFragment per entry of the report's details list, each titled with that
 * entry's title and given the same image type and full report.
 */
package com.obnevan.adcanopus.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.obnevan.adcanopus.horoscope.HoroscopePageFragment;
import com.obnevan.adcanopus.model.report.ReportResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Page count, titles and fragments all come from catalog.data.details, so catalog.data must be
 * populated before the adapter is attached.
 */
public final class ResultPagerAdapter extends FragmentStatePagerAdapter {
    public final List<Fragment> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();
    private ReportResponse catalog;
    private int imageType;

    public ResultPagerAdapter(FragmentManager paramFragmentManager, ReportResponse paramCatalog, int paramImageType) {
        super(paramFragmentManager);
        catalog = paramCatalog;
        imageType = paramImageType;
    }

    @Override
    public final Fragment getItem(int position) {
        // Each page is built fresh from its position; the state adapter saves and restores the
        // fragment state of pages it drops.
        return HoroscopePageFragment.newInstance(position, catalog.data.details.get(position).title, imageType, catalog);
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return catalog.data.details.get(position).title;
    }

    @Override
    public final int getCount() {
        return catalog.data.details.size();
    }

    @Override
    public final int getItemPosition(Object object) {
        // -2 is PagerAdapter.POSITION_NONE, so every notifyDataSetChanged treats all pages as gone
        // and rebuilds them from the current catalog.
        return -2;
    }
}
