/*
 * Holds typed references to a screen with an app bar and a toolbar, a title and an icon, a
 * RecyclerView, a FrameLayout and a LinearLayout container, all under a RelativeLayout root. The
 * views come in through the constructor and are never reassigned. The parent receives 0, as do the
 * other bindings here that include no layout.
 */
package com.obnevan.adcanopus.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.e;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ScreenBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final TextView title;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Callers must pass the views in exactly this order, and each field is annotated NonNull, so
     * none of them is meant to be left out.
     */
    protected ScreenBinding(e _bindingComponent, View _root
        , RelativeLayout rootLayout, AppBarLayout appBar, LinearLayout containerLayout
        , TextView title, FrameLayout frameLayout, ImageView icon, RecyclerView recyclerView
        , Toolbar toolbar) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.appBar = appBar;
        this.containerLayout = containerLayout;
        this.title = title;
        this.frameLayout = frameLayout;
        this.icon = icon;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

}
