/*
 * Declares the final class OtpUtils, which has no members.
 */
package com.obnevan.adcanopus.otp;

public final class OtpUtils {
}
