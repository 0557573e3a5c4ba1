/*
 * Exposes the views of one screen as public final fields, plus errorlayout, a nested
 * ImageTextBinding for an included layout. CompatibilityBindingImpl supplies every value through
 * the single protected constructor, which also hands the nested binding to b(...) right after
 * storing it.
 */
package com.obnevan.adcanopus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;

public abstract class CompatibilityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cancel;

  @NonNull
  public final TextView compatabilitydetails;

  @NonNull
  public final RecyclerView compatabiltyrecycler;

  @NonNull
  public final RelativeLayout container1;

  @NonNull
  public final RelativeLayout container2;

  /**
   * Unlike the other fields this holds a whole binding, not a view; its own fields
   * (relativeLayout2, sigrImg, wentWrongText) reach into the included layout.
   */
  @NonNull
  public final ImageTextBinding errorlayout;

  @NonNull
  public final ImageView horoscopeImage1;

  @NonNull
  public final ImageView horoscopeImage2;

  @NonNull
  public final TextView horoscopeName1;

  @NonNull
  public final TextView horoscopeName2;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final RelativeLayout oppimagelayout;

  @NonNull
  public final Chip text;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout userimagelayout;

  /**
   * Parameters run in alphabetical order of field name, and the casts in CompatibilityBindingImpl
   * must match that order.
   */
  protected CompatibilityBinding(androidx.databinding.e _bindingComponent, View _root,
      ImageView cancel, TextView compatabilitydetails, RecyclerView compatabiltyrecycler,
      RelativeLayout container1, RelativeLayout container2, ImageTextBinding errorlayout,
      ImageView horoscopeImage1, ImageView horoscopeImage2, TextView horoscopeName1,
      TextView horoscopeName2, LinearLayout linear, RelativeLayout oppimagelayout, Chip text,
      TextView title, RelativeLayout userimagelayout) {
    // The count passed here is 1, matching the one nested binding, where the classes holding only
    // views pass 0.
    super(_bindingComponent, _root, 1);
    this.cancel = cancel;
    this.compatabilitydetails = compatabilitydetails;
    this.compatabiltyrecycler = compatabiltyrecycler;
    this.container1 = container1;
    this.container2 = container2;
    this.errorlayout = errorlayout;
    // Must stay after the assignment above: b receives the field itself, which is still null until
    // that line runs.
    b(this.errorlayout);
    this.horoscopeImage1 = horoscopeImage1;
    this.horoscopeImage2 = horoscopeImage2;
    this.horoscopeName1 = horoscopeName1;
    this.horoscopeName2 = horoscopeName2;
    this.linear = linear;
    this.oppimagelayout = oppimagelayout;
    this.text = text;
    this.title = title;
    this.userimagelayout = userimagelayout;
  }
}
