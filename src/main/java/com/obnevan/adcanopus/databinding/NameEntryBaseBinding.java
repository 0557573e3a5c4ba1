/*
 * Holds the views of a name entry form. They are two text input fields with their layouts and
 * labels, a spinner in a RelativeLayout, a submit button, a RecyclerView, header and footer texts,
 * an AdView and an included AbstractNumerologyBinding. The protected constructor stores each view
 * and passes the included binding to b right after its field is set.
 */
package com.obnevan.adcanopus.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class NameEntryBaseBinding extends ViewDataBinding {

    public final AdView adView;
    public final AbstractNumerologyBinding includedLayout;
    public final TextView labelText;
    public final TextInputEditText nameInput;
    public final TextInputLayout nameLayout;
    public final RecyclerView recyclerView;
    public final TextInputEditText secondInput;
    public final TextView secondLabel;
    public final TextInputLayout secondLayout;
    public final Spinner spinner;
    public final RelativeLayout spinnerLayout;
    public final MaterialButton submitButton;
    public final TextView footerText;
    public final TextView headerText;

    /**
     * Subclasses must supply the views in this parameter order, which starts with the AdView and
     * submit button and differs from the field declaration order.
     */
    protected NameEntryBaseBinding(androidx.databinding.e bindingComponent, View root, AdView adView2, MaterialButton submitButton2, TextInputEditText nameInput2, TextInputLayout nameLayout2, TextView labelText2, Spinner spinner2, RelativeLayout spinnerLayout2, TextInputEditText secondInput2, TextInputLayout secondLayout2, TextView secondLabel2, RecyclerView recyclerView2, AbstractNumerologyBinding includedLayout2, TextView footerText2, TextView headerText2) {
        // Passes 1 to super, as the other bases here with an included binding do.
        super(bindingComponent, root, 1);
        this.adView = adView2;
        this.submitButton = submitButton2;
        this.nameInput = nameInput2;
        this.nameLayout = nameLayout2;
        this.labelText = labelText2;
        this.spinner = spinner2;
        this.spinnerLayout = spinnerLayout2;
        this.secondInput = secondInput2;
        this.secondLayout = secondLayout2;
        this.secondLabel = secondLabel2;
        this.recyclerView = recyclerView2;
        this.includedLayout = includedLayout2;
        // Reads the field just assigned, so the two lines must stay in this order.
        b(this.includedLayout);
        this.footerText = footerText2;
        this.headerText = headerText2;
    }
}
