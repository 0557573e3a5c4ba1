package com.obnevan.adcanopus.utils;

/**
 * Implemented by the hosts of the family-member and dashboard screens; a fragment passes the
 * index of the screen to show next.
 */
public interface IndexSelectionListener {
    void onIndexSelected(int index);
}
