/*
 * Single-method callback that hands one boolean result to its caller.
 */
package com.obnevan.adcanopus.callbacks;

public interface BooleanCallback {
    void onResult(boolean result);

}
