package com.obnevan.adcanopus.json;

/**
 * Has no members. The List<HoroscopeDetail> type is captured by HoroscopeDetailsReadType and
 * HoroscopeDetailsWriteType.
 */
public final class JsonTypeHolder {

}
