package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the data binding runtime's ViewDataBinding, the base of every binding class. The
 * binding classes call its members under two spellings, the real names and the obfuscated ones
 * (b_2, a, b, c, d, e); both are here and lead to the same code. Each binding overrides one name
 * of each pair b/executeBindings, c/invalidateAll and d/hasPendingBindings; the other name calls it.
 */
public abstract class ViewDataBinding {

    /**
     * The root view of the bound layout.
     */
    public final View b;

    /**
     * The same root, under the names some fragments read it by.
     */
    public final View root;
    public final View rootView;

    // The binding of the layout that includes this one, which runs this one's bindings
    private ViewDataBinding mContainingBinding;

    // Whether a rebind has been posted and not yet run
    private boolean mPendingRebind;

    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            executePendingBindings();
        }
    };

    /**
     * @param localFieldCount the number of observed fields; none is observed here
     */
    protected ViewDataBinding(e bindingComponent, View root, int localFieldCount) {
        this.b = root;
        this.root = root;
        this.rootView = root;
    }

    /**
     * The include table of a binding class: for each included layout, its name, the slot of its
     * binding and its layout id. The included layout's root carries the tag layout/name_0.
     */
    public static class IncludedLayouts {
        String[] layouts = new String[0];
        int[] indexes = new int[0];
        int[] layoutIds = new int[0];

        public IncludedLayouts(int bindingCount) {
        }

        /**
         * setIncludes for the root: the includes are children of the bound layout.
         */
        public void a(String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts = layouts;
            this.indexes = indexes;
            this.layoutIds = layoutIds;
        }
    }

    /**
     * IncludedLayouts under its obfuscated name.
     */
    public static class b_2 extends IncludedLayouts {
        public b_2(int bindingCount) {
            super(bindingCount);
        }
    }

    /**
     * Finds the views of a bound layout: slot 0 is the root, each view whose id is in viewsWithIds
     * goes to that id's slot (the first one found), and each included layout's binding goes to its
     * include slot. The walk does not go into an included layout.
     */
    protected static Object[] mapBindings(e bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        if (root instanceof ViewGroup) {
            mapChildren(bindingComponent, (ViewGroup) root, bindings, includes, viewsWithIds);
        }
        return bindings;
    }

    protected static Object[] a(e bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
    }

    private static void mapChildren(e bindingComponent, ViewGroup parent, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View view = parent.getChildAt(i);
            int include = includeIndex(view, includes);
            if (include >= 0) {
                int index = includes.indexes[include];
                if (bindings[index] == null) {
                    bindings[index] = DataBindingUtil.bind((DataBindingComponent) bindingComponent, view,
                            includes.layoutIds[include]);
                }
                continue;
            }
            int index = viewsWithIds == null ? -1 : viewsWithIds.get(view.getId(), -1);
            if (view.getId() != View.NO_ID && index >= 0 && bindings[index] == null) {
                bindings[index] = view;
            }
            if (view instanceof ViewGroup) {
                mapChildren(bindingComponent, (ViewGroup) view, bindings, includes, viewsWithIds);
            }
        }
    }

    // The entry of includes whose root is this view (tag layout/name_0), or -1
    private static int includeIndex(View view, IncludedLayouts includes) {
        Object tag = view.getTag();
        if (includes == null || !(tag instanceof String) || !((String) tag).startsWith("layout/")) {
            return -1;
        }
        String name = (String) tag;
        if (name.lastIndexOf('_') < "layout/".length()) {
            return -1;
        }
        name = name.substring("layout/".length(), name.lastIndexOf('_'));
        for (int i = 0; i < includes.layouts.length; i++) {
            if (includes.layouts[i].equals(name)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Records the binding on its root; nothing here reads it back.
     */
    protected void setRootTag(View root) {
    }

    protected void a(View root) {
        setRootTag(root);
    }

    /**
     * Makes this binding the containing binding of an included one.
     */
    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    protected void b(ViewDataBinding included) {
        setContainedBinding(included);
    }

    /**
     * Runs an included binding's pending bindings, from its containing binding's executeBindings.
     */
    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    protected static void a(ViewDataBinding other) {
        executeBindingsOn(other);
    }

    /**
     * Schedules executePendingBindings on the root (an included binding asks its containing one).
     * A view not yet attached runs it once it is attached.
     */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        b.post(mRebindRunnable);
    }

    protected void e() {
        requestRebind();
    }

    public void executePendingBindings() {
        if (mContainingBinding != null) {
            mContainingBinding.executePendingBindings();
        } else {
            executeBindingsInternal();
        }
    }

    private void executeBindingsInternal() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    protected void executeBindings() {
        b();
    }

    protected void b() {
        executeBindings();
    }

    public void invalidateAll() {
        c();
    }

    public void c() {
        invalidateAll();
    }

    public boolean hasPendingBindings() {
        return d();
    }

    public boolean d() {
        return hasPendingBindings();
    }
}
