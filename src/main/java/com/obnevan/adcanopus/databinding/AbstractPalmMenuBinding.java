/*
 * Base binding for a menu entry that exposes an image, a label and two LinearLayouts, one of which
 * is the root.
 */
package com.obnevan.adcanopus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractPalmMenuBinding extends ViewDataBinding {

    /**
     * lifeLine and rootLayout are both LinearLayouts, so only their order here keeps the inner
     * layout and the root apart.
     */
    protected AbstractPalmMenuBinding(DataBindingComponent _bindingComponent, View _root,
            ImageView imageMenu, LinearLayout lifeLine,
            TextView palmMenuText, LinearLayout rootLayout) {
        super(_bindingComponent, _root, 0);
        this.imageMenu = imageMenu;
        this.lifeLine = lifeLine;
        this.palmMenuText = palmMenuText;
        this.rootLayout = rootLayout;
    }
    public final ImageView imageMenu;
    public final LinearLayout lifeLine;
    public final TextView palmMenuText;
    public final LinearLayout rootLayout;
}
