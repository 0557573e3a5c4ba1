/*
 * Holds the views of a muhurtham form. They are a month spinner inside a card, date, time,
 * nakshatra and thithi texts, a title, a divider, a scroll view, a RecyclerView and an included
 * ImageTextBinding for the error layout. The protected constructor stores each view and hands the
 * included binding to b right after its field is set.
 */
package com.obnevan.adcanopus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MuhurthamFormBaseBinding extends ViewDataBinding {
    public final CardView cardView;
    public final TextView dateText;
    public final ImageTextBinding errorLayout;
    public final LinearLayout formLayout;
    public final Spinner monthSpinner;
    public final TextView muhurthamTitle;
    public final RecyclerView muhurthamRecycler;
    public final TextView nakshatraText;

    public final ScrollView scrollView;

    public final TextView thithiText;
    public final TextView timeText;

    public final View divider;

    protected MuhurthamFormBaseBinding(DataBindingComponent bindingComponent, View root, CardView cardView2, TextView dateText2, ImageTextBinding errorLayout2, LinearLayout formLayout2, Spinner monthSpinner2, TextView muhurthamTitle2, RecyclerView muhurthamRecycler2, TextView nakshatraText2, ScrollView scrollView2, TextView thithiText2, TextView timeText2, View divider2) {
        // Passes 1 to super, as the other bases here that hold an included binding do; those
        // without one pass 0.
        super(bindingComponent, root, 1);
        this.cardView = cardView2;
        this.dateText = dateText2;
        this.errorLayout = errorLayout2;
        // b receives the field, not the parameter, so the assignment above must stay before this
        // call.
        b(this.errorLayout);
        this.formLayout = formLayout2;
        this.monthSpinner = monthSpinner2;
        this.muhurthamTitle = muhurthamTitle2;
        this.muhurthamRecycler = muhurthamRecycler2;
        this.nakshatraText = nakshatraText2;
        this.scrollView = scrollView2;
        this.thithiText = thithiText2;
        this.timeText = timeText2;
        this.divider = divider2;
    }
}
