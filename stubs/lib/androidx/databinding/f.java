package androidx.databinding;

import android.app.Activity;

/**
 * Stand-in for the data binding runtime's DataBindingUtil under its obfuscated name, as activities,
 * fragments and adapters call it: a(Activity, int) sets the content view and binds it, and the
 * inherited a(LayoutInflater, int, ViewGroup) inflates a layout and binds it.
 */
public class f extends DataBindingUtil {

    public static <T extends ViewDataBinding> T a(Activity activity, int layoutId) {
        return setContentView(activity, layoutId);
    }
}
