package com.obnevan.adcanopus.json;

import com.google.a.c.a_2;
import com.obnevan.adcanopus.model.horoscope.HoroscopeDetail;

import java.util.List;

/**
 * Subclassing keeps List<HoroscopeDetail> as a type argument that erasure would drop. Read back
 * when loading currentyeardata.
 */
public final class JsonTypeHolder$1 extends a_2<List<HoroscopeDetail>> {
}
