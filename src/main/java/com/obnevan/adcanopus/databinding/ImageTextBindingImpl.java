/*
 * Builds an ImageTextBinding from a three-slot array: root in slot 0, the image id in slot 1 and
 * the wentwrongtext id in slot 2. The root is stored in the base field relativeLayout2 instead of
 * a field of this class, and the flag word is handled by c(), d() and b() under the object's lock.
 */
package com.obnevan.adcanopus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnevan.adcanopus.R;

public final class ImageTextBindingImpl extends ImageTextBinding {

  @Nullable
  private static final ViewDataBinding.b_2 sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image, 1);
    sViewsWithIds.put(R.id.wentwrongtext, 2);
  }

  public ImageTextBindingImpl(@Nullable androidx.databinding.e bindingComponent, @NonNull View root) {
    this(bindingComponent, root, a(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ImageTextBindingImpl(androidx.databinding.e bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 
        (RelativeLayout) bindings[0]
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        );
    // relativeLayout2 was set from bindings[0] by the base constructor, so this clears the root
    // view's tag.
    this.relativeLayout2.setTag(null);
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
