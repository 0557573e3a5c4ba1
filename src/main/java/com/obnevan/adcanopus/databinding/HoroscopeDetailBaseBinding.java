/*
 * Holds the views of a horoscope detail screen as public final fields: a sign image and name, a
 * date chip, a category RecyclerView, detail and no-data texts, banner and impression images, and
 * two RelativeLayout containers. Subclasses inflate the layout and pass each view into the
 * protected constructor, which only stores them.
 */
package com.obnevan.adcanopus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;

public abstract class HoroscopeDetailBaseBinding extends ViewDataBinding {
    public final ImageView bannerImage;
    public final RelativeLayout contentLayout;
    public final RecyclerView categoryList;
    public final Chip dateChip;
    public final TextView detailsText;
    public final ImageView impressionImage;
    public final TextView noDataText;

    public final ImageView signImage;
    public final TextView signName;
    public final RelativeLayout tabLayoutContainer;

    protected HoroscopeDetailBaseBinding(DataBindingComponent bindingComponent, View root, ImageView bannerImage2, Chip dateChip2, RecyclerView categoryList2, TextView detailsText2, TextView noDataText2, ImageView impressionImage2, RelativeLayout contentLayout2, ImageView signImage2, TextView signName2, RelativeLayout tabLayoutContainer2) {
        // Bases here that hold an included binding pass 1 to super and then call b on it. This one
        // passes 0 and makes no such call.
        super(bindingComponent, root, 0);
        this.bannerImage = bannerImage2;
        this.dateChip = dateChip2;
        this.categoryList = categoryList2;
        this.detailsText = detailsText2;
        this.noDataText = noDataText2;
        this.impressionImage = impressionImage2;
        this.contentLayout = contentLayout2;
        this.signImage = signImage2;
        this.signName = signName2;
        this.tabLayoutContainer = tabLayoutContainer2;
    }
}
