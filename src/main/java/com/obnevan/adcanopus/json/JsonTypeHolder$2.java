package com.obnevan.adcanopus.json;

import com.google.a.c.a_2;
import com.obnevan.adcanopus.model.horoscope.HoroscopeDetail;

import java.util.List;

/**
 * Same captured type as JsonTypeHolder$1; used when writing the details column.
 */
public final class JsonTypeHolder$2 extends a_2<List<HoroscopeDetail>> {
}
