package com.obnevan.adcanopus.utils;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

/**
 * A toast whose background tells success (green) from error (red).
 */
public final class FancyToast {
    public static final int SUCCESS = 1;
    public static final int ERROR = 3;
    public static final int TYPE_SUCCESS = SUCCESS;
    public static final int TYPE_ERROR = ERROR;

    /**
     * The caller shows the returned toast. Any type other than ERROR is drawn as success.
     */
    public static Toast makeText(Context context, CharSequence message, int duration, int type) {
        Toast toast = Toast.makeText(context, message, duration);
        TextView view = new TextView(context);
        view.setText(message);
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setBackgroundColor(type == ERROR ? Color.rgb(0xC6, 0x28, 0x28) : Color.rgb(0x2E, 0x7D, 0x32));
        toast.setView(view);
        return toast;
    }
}
