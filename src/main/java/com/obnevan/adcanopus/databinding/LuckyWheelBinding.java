/*
 * Holds typed references to a lucky wheel screen. These cover the wheel view with its play button,
 * a lucky label and chip, and a form with name and date of birth fields and a lucky color button.
 * An ad view is held as well. The subclass supplies all thirteen views through the constructor,
 * and no field is reassigned afterwards.
 */
package com.obnevan.adcanopus.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.e;

import com.google.android.gms.ads.AdView;
import com.google.android.material.chip.Chip;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obnevan.adcanopus.luckywheel.LuckyWheelView;

public abstract class LuckyWheelBinding extends ViewDataBinding {
    @NonNull
    public final AdView adView;
    @NonNull
    public final TextView checkTextLabel;
    @NonNull
    public final LinearLayout dataLayout;
    @NonNull
    public final TextInputEditText dobInputEditText;
    @NonNull
    public final TextInputLayout dobInputLayout;
    @NonNull
    public final Button getLuckyColorButton;
    @NonNull
    public final Chip luckyTextColor;
    @NonNull
    public final TextView luckyTextLabel;
    @NonNull
    public final LuckyWheelView luckyWheel;
    @NonNull
    public final TextInputEditText nameInputEditText;
    @NonNull
    public final TextInputLayout nameInputLayout;
    @NonNull
    public final Button playButton;
    @NonNull
    public final LinearLayout wheelLayout;

    /**
     * Parameters follow the alphabetical order of the field names, not the layout order. Several
     * pairs share a type (two TextInputEditText, two TextInputLayout, two Button, two
     * LinearLayout, two TextView), so a swapped argument still compiles.
     */
    protected LuckyWheelBinding(e _bindingComponent, View _root
        , AdView adView, TextView checkTextLabel, LinearLayout dataLayout
        , TextInputEditText dobInputEditText, TextInputLayout dobInputLayout
        , Button getLuckyColorButton, Chip luckyTextColor, TextView luckyTextLabel
        , LuckyWheelView luckyWheel, TextInputEditText nameInputEditText
        , TextInputLayout nameInputLayout, Button playButton, LinearLayout wheelLayout) {
        super(_bindingComponent, _root, 0);
        this.adView = adView;
        this.checkTextLabel = checkTextLabel;
        this.dataLayout = dataLayout;
        this.dobInputEditText = dobInputEditText;
        this.dobInputLayout = dobInputLayout;
        this.getLuckyColorButton = getLuckyColorButton;
        this.luckyTextColor = luckyTextColor;
        this.luckyTextLabel = luckyTextLabel;
        this.luckyWheel = luckyWheel;
        this.nameInputEditText = nameInputEditText;
        this.nameInputLayout = nameInputLayout;
        this.playButton = playButton;
        this.wheelLayout = wheelLayout;
    }

}
