package android.support.v4.view;

import android.view.VelocityTracker;

/**
 * Stand-in for the old support library's VelocityTrackerCompat (Google's repository only), which the served
 * slidinguppanel 3.4.0 is compiled against: each call is the platform's own.
 */
public final class VelocityTrackerCompat {
    private VelocityTrackerCompat() {
    }

    public static float getXVelocity(VelocityTracker tracker, int pointerId) {
        return tracker.getXVelocity(pointerId);
    }

    public static float getYVelocity(VelocityTracker tracker, int pointerId) {
        return tracker.getYVelocity(pointerId);
    }
}
