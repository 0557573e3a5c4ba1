/*
 * Holds typed references to an image, a card and a text view from one layout, so callers reach
 * them as fields; CardImageBindingImpl fills them in.
 */
package com.obnevan.adcanopus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final CardView newsCardView;

  @NonNull
  public final TextView textPerson;

  protected CardImageBinding(androidx.databinding.e _bindingComponent, View _root,
      ImageView image, CardView newsCardView, TextView textPerson) {
    // Passes 0 as the count, as do the other bindings here that hold no nested binding.
    super(_bindingComponent, _root, 0);
    this.image = image;
    this.newsCardView = newsCardView;
    this.textPerson = textPerson;
  }
}
