/*
 * Gives the palm result layout typed view handles, set once by ProfileLayoutBindingImpl from its
 * slot array.
 */
package com.obnevan.adcanopus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;

/**
 * The palm result screen: the palm picture and its caption, the list of answers, the toolbar and
 * the chip that closes the screen.
 */
public abstract class ProfileLayoutBinding extends ViewDataBinding {
  /**
   * Filled from the view whose id is donechip, slot 5.
   */
  @NonNull
  public final Chip interestChip;

  /**
   * Filled from the palmlinetext view.
   */
  @NonNull
  public final TextView palmLineText;

  /**
   * Filled from the palmimage view.
   */
  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  protected ProfileLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      Chip interestChip, TextView palmLineText, ImageView profileImage, RecyclerView recyclerView, Toolbar toolbar) {
    // 0 because nothing is included here, unlike the pager and app bar bindings, which pass 1.
    super(_bindingComponent, _root, 0);
    this.interestChip = interestChip;
    this.palmLineText = palmLineText;
    this.profileImage = profileImage;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }
}
