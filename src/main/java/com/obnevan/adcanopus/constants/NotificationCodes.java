/*
 * Holds the code value for the notification type that the messaging service builds with its own
 * custom layout.
 */
package com.obnevan.adcanopus.constants;

public final class NotificationCodes {
   public static int notificationCode = 103;
}
