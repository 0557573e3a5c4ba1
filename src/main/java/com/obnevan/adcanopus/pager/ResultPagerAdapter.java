package com.obnevan.adcanopus.pager;

import androidx.fragment.app.d;
import androidx.fragment.app.n;
import androidx.fragment.app.t;

import com.obnevan.adcanopus.horoscope.HoroscopePageFragment;
import com.obnevan.adcanopus.model.report.ReportResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Page count, titles and fragments all come from catalog.data.items, so catalog.data must be
 * populated before the adapter is attached.
 */
public final class ResultPagerAdapter extends t {
    public final List<d> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();
    private ReportResponse catalog;
    private int imageType;

    public ResultPagerAdapter(n paramFragmentManager, ReportResponse paramCatalog, int paramImageType) {
        super(paramFragmentManager);
        catalog = paramCatalog;
        imageType = paramImageType;
    }

    @Override
    public final d a(int paramInt) {
        // Each page gets its position, its title, the shared imageType and the whole catalog.
        return HoroscopePageFragment.newInstance(paramInt, catalog.data.items.get(paramInt).title, imageType, catalog);
    }

    @Override
    public final CharSequence b(int paramInt) {
        return catalog.data.items.get(paramInt).title;
    }

    @Override
    public final int c() {
        return catalog.data.items.size();
    }

    @Override
    public final int d() {
        return -2;
    }
}
