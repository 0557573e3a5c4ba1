/*
 * Builds a NewsCardBinding. The helper a(...) fills a five-slot array with the root LinearLayout
 * in slot 0 and the card, relative1, image and text_person ids in slots 1 to 4, which the private
 * constructor casts into the base fields. A single lock-guarded flag word is set by c(), checked
 * by d() and cleared by b().
 */
package com.obnevan.adcanopus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.obnevan.adcanopus.R;

public final class NewsCardBindingImpl extends NewsCardBinding {

  @Nullable
  private static final ViewDataBinding.b_2 sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.newsCardView, 1);
    sViewsWithIds.put(R.id.relative1, 2);
    sViewsWithIds.put(R.id.image, 3);
    sViewsWithIds.put(R.id.text_person, 4);
  }
  // views
  @NonNull
  private final LinearLayout linearLayout;

  public NewsCardBindingImpl(@Nullable androidx.databinding.e bindingComponent, @NonNull View root) {
    this(bindingComponent, root, a(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private NewsCardBindingImpl(androidx.databinding.e bindingComponent, View root, Object[] bindings) {
    // image comes from bindings[3] though it is the first argument; keep these indexes in step
    // with the table above.
    super(bindingComponent, root, 
        (ImageView) bindings[3]
        , (CardView) bindings[1]
        , (RelativeLayout) bindings[2]
        , (TextView) bindings[4]
        );
    // Slot 0 is cast to LinearLayout; a root of another type would throw ClassCastException here.
    this.linearLayout = (LinearLayout) bindings[0];
    this.linearLayout.setTag(null);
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
