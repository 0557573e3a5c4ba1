package com.obnevan.adcanopus.json;

import com.google.gson.reflect.TypeToken;
import com.obnevan.adcanopus.model.horoscope.HoroscopeDetail;

import java.util.List;

/**
 * Same captured type as HoroscopeDetailsReadType; used when writing the details column.
 */
public final class HoroscopeDetailsWriteType extends TypeToken<List<HoroscopeDetail>> {
}
