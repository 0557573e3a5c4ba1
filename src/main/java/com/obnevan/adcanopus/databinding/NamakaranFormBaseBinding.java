/*
 * Holds the views of a naming form. They are nakshatra and gender spinners, each in a
 * RelativeLayout, their labels, a chip group, an alphabet RecyclerView, select and choose texts,
 * and an included AbstractErrorRecyclerBinding. The protected constructor stores every view and
 * passes the included binding to b once its field has been assigned.
 */
package com.obnevan.adcanopus.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;

public abstract class NamakaranFormBaseBinding extends ViewDataBinding {
    public final TextView babyGenderLabel;
    public final TextView babyNakshatraLabel;
    public final ChipGroup chipGroup;
    public final TextView chooseText;
    public final Spinner genderSpinner;
    public final RelativeLayout genderSpinnerLayout;
    public final AbstractErrorRecyclerBinding namakaranLayout;
    public final Spinner nakshatraSpinner;
    public final RelativeLayout nakshatraSpinnerLayout;
    public final RecyclerView alphabetRecycler;
    public final TextView selectAlphabetText;

    /**
     * The parameter order does not follow the field declaration order. Subclasses must match this
     * signature, where the nakshatra label comes first and the alphabet RecyclerView second.
     */
    protected NamakaranFormBaseBinding(DataBindingComponent bindingComponent, View root, TextView babyNakshatraLabel2, RecyclerView alphabetRecycler2, TextView babyGenderLabel2,  ChipGroup chipGroup2, TextView chooseText2, Spinner genderSpinner2, RelativeLayout genderSpinnerLayout2,  Spinner nakshatraSpinner2, RelativeLayout nakshatraSpinnerLayout2, AbstractErrorRecyclerBinding namakaranLayout2, TextView selectAlphabetText2) {
        super(bindingComponent, root, 1);
        this.babyNakshatraLabel = babyNakshatraLabel2;
        this.alphabetRecycler = alphabetRecycler2;
        this.babyGenderLabel = babyGenderLabel2;
        this.chipGroup = chipGroup2;
        this.chooseText = chooseText2;
        this.genderSpinner = genderSpinner2;
        this.genderSpinnerLayout = genderSpinnerLayout2;
        this.nakshatraSpinner = nakshatraSpinner2;
        this.nakshatraSpinnerLayout = nakshatraSpinnerLayout2;
        this.namakaranLayout = namakaranLayout2;
        // Uses the field, so this call must come after the assignment above.
        b(this.namakaranLayout);
        this.selectAlphabetText = selectAlphabetText2;
    }
}
