/*
 * Maps the splash layout into SplashLayoutBinding: mapBindings fills three slots, the root among
 * them, and the private constructor hands them to the parent's fields. The flag methods mark and
 * clear only this binding, and executeBindings writes nothing to the views.
 */
package com.obnevan.adcanopus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnevan.adcanopus.R;

/**
 * activity_splash_screen: the RelativeLayout root is splashRoot (slot 0), the logo and the version
 * text take slots 1 and 2.
 */
public final class SplashLayoutBindingImpl extends SplashLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // splash_logo fills slot 1 and app_version fills slot 2; the root needs no id entry because it
    // is slot 0.
    sViewsWithIds.put(R.id.splash_logo, 1);
    sViewsWithIds.put(R.id.app_version, 2);
  }
  public SplashLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private SplashLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root is itself the RelativeLayout splashRoot, so unlike the other bindings there is no
    // separate root field.
    super(bindingComponent, root
        , (RelativeLayout) bindings[0]
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        );
    // Clears the root's tag through splashRoot, since it is the same view as root.
    this.splashRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
