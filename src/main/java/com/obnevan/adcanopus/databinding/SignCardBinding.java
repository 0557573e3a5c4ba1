/*
 * Holds a CardView, an ImageView and three TextViews from one layout as public final fields,
 * assigned once by the protected constructor that SignCardBindingImpl calls.
 */
package com.obnevan.adcanopus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class SignCardBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView signImg;

  @NonNull
  public final TextView signRelationName;

  @NonNull
  public final TextView signRelationTxt;

  @NonNull
  public final TextView signTxt;

  /**
   * Parameters run alphabetically, so the three TextViews arrive as relation name, relation text,
   * then sign text.
   */
  protected SignCardBinding(androidx.databinding.e _bindingComponent, View _root,
      CardView cardView, ImageView signImg, TextView signRelationName, TextView signRelationTxt,
      TextView signTxt) {
    super(_bindingComponent, _root, 0);
    this.cardView = cardView;
    this.signImg = signImg;
    this.signRelationName = signRelationName;
    this.signRelationTxt = signRelationTxt;
    this.signTxt = signTxt;
  }
}
