/*
 * Binds one selectable option row (a radio button, an image and a label) to
 * AbstractRadioItemBinding. A four-slot mapBindings array supplies the three views and the
 * LinearLayout root. One lock-guarded long records pending bindings across c(), b() and d().
 */
package com.obnevan.adcanopus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnevan.adcanopus.R;

public final class PalmOptionBinding extends AbstractRadioItemBinding {

  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Slots 1 to 3 hold the radio button, the label and the image. Slot 0 is the root, which is why
   * the count below is 4.
   */
  private static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.offerselect, 1);
    viewsWithIds.put(R.id.text, 2);
    viewsWithIds.put(R.id.palmoptionimage, 3);
  }
  // views
  private final LinearLayout rootLayout;

  public PalmOptionBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
  }
  private PalmOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The image at slot 3 is passed before the label at slot 2, following the base constructor's
    // order. The offerselect view must be a MaterialRadioButton in the layout, or the cast throws
    // ClassCastException.
    super(bindingComponent, root, (com.google.android.material.radiobutton.MaterialRadioButton) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    a(root);
    c(); // initiate Views
  }
  /**
   * Holds 1 after construction and 0 after b(). d() returns true for any nonzero value.
   */
  private long dirtyFlags = -1L;

  // clears the pending binding flags
  @Override
  public final void b() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  // marks the binding dirty and requests a rebind
  @Override
  public final void c() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    e();
  }

  // reports whether bindings are pending
  @Override
  public final boolean d() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }
}
