/*
 * Declares the operations that store, clear and observe the current-year horoscope data as
 * LiveData.
 */
package com.obnevan.adcanopus.dao;

import androidx.lifecycle.LiveData;

import com.obnevan.adcanopus.model.horoscope.HoroscopeData;

public interface CurrentYearDao {
    void insert(HoroscopeData data);

    void deleteAll();

    LiveData<HoroscopeData> getCurrentYear();
}
