/*
 * Exposes eighteen views from one layout as public final fields: an app bar with its toolbar and a
 * text view, five RelativeLayout and ImageView pairs prefixed sad, bad, like, good and love, three
 * EditText inputs, a Button and a ProgressBar. FeedbackBindingImpl supplies all of them through
 * the one protected constructor.
 */
package com.obnevan.adcanopus.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class FeedbackBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView backIconFeedback;

  @NonNull
  public final ImageView badimage;

  /**
   * Each of the five RelativeLayout fields has a matching ImageView field with the same prefix;
   * FeedbackBindingImpl places every pair in adjacent array slots, the layout first.
   */
  @NonNull
  public final RelativeLayout badrelative;

  @NonNull
  public final EditText emailFeedback;

  @NonNull
  public final EditText feedbackText;

  @NonNull
  public final ImageView goodimage;

  @NonNull
  public final RelativeLayout goodrelative;

  @NonNull
  public final ImageView likeimage;

  @NonNull
  public final RelativeLayout likerelative;

  @NonNull
  public final ImageView loveimage;

  @NonNull
  public final RelativeLayout loverelative;

  @NonNull
  public final EditText mobileFeedback;

  @NonNull
  public final ProgressBar progressBarFeedback;

  @NonNull
  public final ImageView sadimage;

  @NonNull
  public final RelativeLayout sadrelative;

  @NonNull
  public final Button submitFeedback;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters run in alphabetical order of field name, which is the order FeedbackBindingImpl
   * must follow when casting its array slots.
   */
  protected FeedbackBinding(androidx.databinding.e _bindingComponent, View _root,
      AppBarLayout appBar, TextView backIconFeedback, ImageView badimage, RelativeLayout badrelative,
      EditText emailFeedback, EditText feedbackText, ImageView goodimage,
      RelativeLayout goodrelative, ImageView likeimage, RelativeLayout likerelative,
      ImageView loveimage, RelativeLayout loverelative, EditText mobileFeedback,
      ProgressBar progressBarFeedback, ImageView sadimage, RelativeLayout sadrelative,
      Button submitFeedback, Toolbar toolbar) {
    // 0 here, as in the other bindings with no nested binding.
    super(_bindingComponent, _root, 0);
    this.appBar = appBar;
    this.backIconFeedback = backIconFeedback;
    this.badimage = badimage;
    this.badrelative = badrelative;
    this.emailFeedback = emailFeedback;
    this.feedbackText = feedbackText;
    this.goodimage = goodimage;
    this.goodrelative = goodrelative;
    this.likeimage = likeimage;
    this.likerelative = likerelative;
    this.loveimage = loveimage;
    this.loverelative = loverelative;
    this.mobileFeedback = mobileFeedback;
    this.progressBarFeedback = progressBarFeedback;
    this.sadimage = sadimage;
    this.sadrelative = sadrelative;
    this.submitFeedback = submitFeedback;
    this.toolbar = toolbar;
  }
}
