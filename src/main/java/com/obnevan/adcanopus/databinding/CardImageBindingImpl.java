/*
 * Builds a CardImageBinding from an inflated view tree. A static table maps three view ids to
 * slots 1 to 3, the helper a(...) returns a four-slot array with the root in slot 0, and the
 * constructor casts each slot into the base fields. A single dirty-flag word, guarded by the
 * object's lock, is set by c(), tested by d() and cleared by b().
 */
package com.obnevan.adcanopus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.obnevan.adcanopus.R;

public final class CardImageBindingImpl extends CardImageBinding {

  @Nullable
  private static final ViewDataBinding.b_2 sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.newsCardView, 1);
    sViewsWithIds.put(R.id.image, 2);
    sViewsWithIds.put(R.id.text_person, 3);
  }
  // views
  @NonNull
  private final RelativeLayout relativeLayout;

  public CardImageBindingImpl(@Nullable androidx.databinding.e bindingComponent, @NonNull View root) {
    this(bindingComponent, root, a(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private CardImageBindingImpl(androidx.databinding.e bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order (image, card, text), not slot order, so image
    // takes bindings[2] and the card bindings[1].
    super(bindingComponent, root, 
        (ImageView) bindings[2]
        , (CardView) bindings[1]
        , (TextView) bindings[3]
        );
    this.relativeLayout = (RelativeLayout) bindings[0];
    this.relativeLayout.setTag(null);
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
