/*
 * Base binding for a login screen. It exposes the image, the login and register labels, the name
 * text, the welcome text and the layout that holds them as final fields, each set once when the
 * binding is built.
 */
package com.obnevan.adcanopus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractLoginBinding extends ViewDataBinding {

    /**
     * Five of the six views are TextViews, so argument order alone decides which field gets which
     * view. A subclass that passes them in another order still compiles but sends them to the
     * wrong fields.
     */
    protected AbstractLoginBinding(DataBindingComponent _bindingComponent, View _root,
            ImageView imageView, TextView loginButton,
            LinearLayout loginLayout, TextView loginNameText, TextView registerText,
            TextView welcomeText) {
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.loginButton = loginButton;
        this.loginLayout = loginLayout;
        this.loginNameText = loginNameText;
        this.registerText = registerText;
        this.welcomeText = welcomeText;
    }
    public final ImageView imageView;
    public final TextView loginButton;
    public final LinearLayout loginLayout;
    public final TextView loginNameText;
    public final TextView registerText;
    public final TextView welcomeText;
}
