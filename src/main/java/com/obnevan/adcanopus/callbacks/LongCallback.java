/*
 * Single-method callback that hands one long value to its caller.
 */
package com.obnevan.adcanopus.callbacks;

public interface LongCallback {
    void onResult(long result);

}
