/*
 * Base binding for a card item that keeps its CardView, two TextViews and an ImageView in final
 * fields assigned once by the subclass.
 */
package com.obnevan.adcanopus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractPalmCardBinding extends ViewDataBinding {

    /**
     * countText and descriptionText are both TextViews, so swapping those two arguments still
     * compiles but shows each value in the other view.
     */
    protected AbstractPalmCardBinding(DataBindingComponent _bindingComponent, View _root,
            CardView cardView, TextView countText,
            TextView descriptionText, ImageView palmImage) {
        super(_bindingComponent, _root, 0);
        this.cardView = cardView;
        this.countText = countText;
        this.descriptionText = descriptionText;
        this.palmImage = palmImage;
    }
    public final CardView cardView;
    public final TextView countText;
    public final TextView descriptionText;
    public final ImageView palmImage;
}
