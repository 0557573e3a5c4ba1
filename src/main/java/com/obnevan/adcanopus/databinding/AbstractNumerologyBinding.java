/*
 * Base binding for a screen that pairs four Chips with four label TextViews, plus a RecyclerView,
 * a root LinearLayout and a toolbar image. The subclass hands in all eleven views once, and each
 * is kept in a public final field. Callers read the fields directly, and no field changes after
 * construction.
 */
package com.obnevan.adcanopus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;

public abstract class AbstractNumerologyBinding extends ViewDataBinding {

    /**
     * Chips and labels alternate until the end, where radicalLabel comes before radicalRuralChip,
     * and rootLayout sits between numerRecycler and radicalLabel. A subclass must pass the views
     * in exactly this order.
     */
    protected AbstractNumerologyBinding(DataBindingComponent _bindingComponent, View _root,
            Chip birthChip, TextView birthLabel,
            Chip fateNumberChip, TextView fateNumberLabel, Chip nameNumberChip,
            TextView nameNumberLabel, RecyclerView numerRecycler, LinearLayout rootLayout,
            TextView radicalLabel, Chip radicalRuralChip, ImageView toolbarLogo) {
        super(_bindingComponent, _root, 0);
        this.birthChip = birthChip;
        this.birthLabel = birthLabel;
        this.fateNumberChip = fateNumberChip;
        this.fateNumberLabel = fateNumberLabel;
        this.nameNumberChip = nameNumberChip;
        this.nameNumberLabel = nameNumberLabel;
        this.numerRecycler = numerRecycler;
        this.rootLayout = rootLayout;
        this.radicalLabel = radicalLabel;
        this.radicalRuralChip = radicalRuralChip;
        this.toolbarLogo = toolbarLogo;
    }
    public final Chip birthChip;
    public final TextView birthLabel;
    public final Chip fateNumberChip;
    public final TextView fateNumberLabel;
    public final Chip nameNumberChip;
    public final TextView nameNumberLabel;
    public final RecyclerView numerRecycler;
    public final LinearLayout rootLayout;
    public final TextView radicalLabel;
    public final Chip radicalRuralChip;
    public final ImageView toolbarLogo;
}
