package com.facebook;

/**
 * Stand-in for the Facebook SDK's AccessToken. Nobody is signed in to Facebook here, so there is no
 * current token.
 */
public class AccessToken {

    public static AccessToken getCurrentAccessToken() {
        return null;
    }
}
