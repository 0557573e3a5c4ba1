/*
 * Builds a FeedbackBinding from an inflated root. The static table assigns the eighteen view ids
 * to slots 1 to 18, a(...) returns a nineteen-slot array with the root LinearLayout in slot 0, and
 * the private constructor casts each slot to its field type. After wiring the views it calls
 * a(root) and then c(), leaving the dirty-flag word at 0x1; d() reports true while that word is
 * nonzero, and b() sets it back to 0.
 */
package com.obnevan.adcanopus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.obnevan.adcanopus.R;

public final class FeedbackBindingImpl extends FeedbackBinding {

  @Nullable
  private static final ViewDataBinding.b_2 sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBar, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.back_icon_feedback, 3);
    // Paired views sit next to each other, the RelativeLayout first: sad is 4 and 5, bad 6 and 7,
    // like 8 and 9, good 10 and 11, love 12 and 13.
    sViewsWithIds.put(R.id.sadrelative, 4);
    sViewsWithIds.put(R.id.sadimage, 5);
    sViewsWithIds.put(R.id.badrelative, 6);
    sViewsWithIds.put(R.id.badimage, 7);
    sViewsWithIds.put(R.id.likerelative, 8);
    sViewsWithIds.put(R.id.likeimage, 9);
    sViewsWithIds.put(R.id.goodrelative, 10);
    sViewsWithIds.put(R.id.goodimage, 11);
    sViewsWithIds.put(R.id.loverelative, 12);
    sViewsWithIds.put(R.id.loveimage, 13);
    sViewsWithIds.put(R.id.mobile_feedback, 14);
    sViewsWithIds.put(R.id.email_feedback, 15);
    sViewsWithIds.put(R.id.feedback_text, 16);
    sViewsWithIds.put(R.id.submit_feedback, 17);
    sViewsWithIds.put(R.id.progressBar_feedback, 18);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public FeedbackBindingImpl(@Nullable androidx.databinding.e bindingComponent, @NonNull View root) {
    this(bindingComponent, root, a(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private FeedbackBindingImpl(androidx.databinding.e bindingComponent, View root, Object[] bindings) {
    // Casts follow the base constructor's alphabetical parameters, not slot numbers: badimage is
    // bindings[7] and badrelative bindings[6], so renumbering an id means changing both the table
    // and this list.
    super(bindingComponent, root, 
        (AppBarLayout) bindings[1]
        , (TextView) bindings[3]
        , (ImageView) bindings[7]
        , (RelativeLayout) bindings[6]
        , (EditText) bindings[15]
        , (EditText) bindings[16]
        , (ImageView) bindings[11]
        , (RelativeLayout) bindings[10]
        , (ImageView) bindings[9]
        , (RelativeLayout) bindings[8]
        , (ImageView) bindings[13]
        , (RelativeLayout) bindings[12]
        , (EditText) bindings[14]
        , (ProgressBar) bindings[18]
        , (ImageView) bindings[5]
        , (RelativeLayout) bindings[4]
        , (Button) bindings[17]
        , (Toolbar) bindings[2]
        );
    // The root is not one of the base fields, so it is stored here and its tag cleared.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    a(root);
    c();
  }

  @Override
  public final void c() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    e();
  }

  @Override
  public final boolean d() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void b() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
