package com.obnevan.adcanopus.json;

/**
 * Has no members. The List<HoroscopeDetail> type is captured by JsonTypeHolder$1 and
 * JsonTypeHolder$2.
 */
public final class JsonTypeHolder {

}
