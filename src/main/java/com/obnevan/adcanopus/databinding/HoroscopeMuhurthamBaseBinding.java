/*
 * Holds the views of a combined horoscope and muhurtham screen as public final fields. They are a
 * sign image and text, a check-another-sign text, a muhurtham title, header and body texts, three
 * RecyclerViews for horoscope, muhurtham and extra items, two divider views and a RelativeLayout
 * container. The protected constructor stores each argument without checks, and subclasses supply
 * the views in the parameter order shown.
 */
package com.obnevan.adcanopus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HoroscopeMuhurthamBaseBinding extends ViewDataBinding {
    public final TextView bodyText;

    public final TextView checkAnotherSign;

    public final View divider1;

    public final View divider2;

    public final RecyclerView extraRecycler;

    public final TextView headerText;

    public final ImageView horoscopeImage;

    public final TextView horoscopeText;

    public final RelativeLayout llContainer;

    public final TextView muhurthamText;

    public final RecyclerView muhurthamRecycler;

    public final RecyclerView horoscopeRecycler;

    protected HoroscopeMuhurthamBaseBinding(DataBindingComponent bindingComponent, View root, TextView checkAnotherSign2, ImageView horoscopeImage2, TextView horoscopeText2, RelativeLayout llContainer2, TextView muhurthamText2, RecyclerView extraRecycler2, RecyclerView horoscopeRecycler2, RecyclerView muhurthamRecycler2,TextView bodyText2, TextView headerText2, View divider1, View divider2) {
        // Passes 0 to super, as the other bases here without an included binding do.
        super(bindingComponent, root, 0);
        this.checkAnotherSign = checkAnotherSign2;
        this.horoscopeImage = horoscopeImage2;
        this.horoscopeText = horoscopeText2;
        this.llContainer = llContainer2;
        this.muhurthamText = muhurthamText2;
        this.extraRecycler = extraRecycler2;
        this.horoscopeRecycler = horoscopeRecycler2;
        this.muhurthamRecycler = muhurthamRecycler2;

        this.bodyText = bodyText2;
        this.headerText = headerText2;

        // These two parameters shadow the fields, so the this. prefix is what makes each
        // assignment reach its field.
        this.divider1 = divider1;
        this.divider2 = divider2;
    }
}
