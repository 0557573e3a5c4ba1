/*
 * Holds an ImageView, a CardView, a RelativeLayout and a TextView from one layout as public final
 * fields; compared with CardImageBinding it adds only relative1.
 */
package com.obnevan.adcanopus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class NewsCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final CardView newsCardView;

  @NonNull
  public final RelativeLayout relative1;

  @NonNull
  public final TextView textPerson;

  protected NewsCardBinding(androidx.databinding.e _bindingComponent, View _root,
      ImageView image, CardView newsCardView, RelativeLayout relative1, TextView textPerson) {
    // Count 0, as this binding has no nested binding.
    super(_bindingComponent, _root, 0);
    this.image = image;
    this.newsCardView = newsCardView;
    this.relative1 = relative1;
    this.textPerson = textPerson;
  }
}
