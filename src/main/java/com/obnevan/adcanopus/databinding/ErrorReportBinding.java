/*
 * Holds typed references to the views of an error report layout: a report text, an icon, a title
 * and the binding of an included layout. The subclass supplies every view through the constructor,
 * and no field is reassigned afterwards.
 */
package com.obnevan.adcanopus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.e;

public abstract class ErrorReportBinding extends ViewDataBinding {
    @NonNull
    public final ImageTextBinding errorLayout;
    @NonNull
    public final TextView report;
    @NonNull
    public final ImageView reportIcon;
    @NonNull
    public final TextView reportTitle;

    protected ErrorReportBinding(e _bindingComponent, View _root
        , ImageTextBinding errorLayout, TextView report, ImageView reportIcon, TextView reportTitle
        ) {
        // Passes 1, where the bindings in this package that hold no included layout pass 0.
        super(_bindingComponent, _root, 1);
        this.errorLayout = errorLayout;
        b(this.errorLayout);
        this.report = report;
        this.reportIcon = reportIcon;
        this.reportTitle = reportTitle;
    }

}
