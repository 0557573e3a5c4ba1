package com.a.a.a;

/**
 * Stand-in for TextDrawable's ColorGenerator (com.amulyakhare:textdrawable), under the shortened
 * names the app uses. The app only takes the material palette b and does not use it further.
 */
public final class a_2 {
    public static final a_2 b = new a_2();
}
