/*
 * Gson type token for List<HoroscopeDetail>, used to parse the stored details JSON.
 */
package com.obnevan.adcanopus.json;

import com.google.gson.reflect.TypeToken;
import com.obnevan.adcanopus.model.horoscope.HoroscopeDetail;

import java.util.List;

public final class HoroscopeDetailsReadType extends TypeToken<List<HoroscopeDetail>> {
}
