package com.obnevan.adcanopus.dao;

import androidx.lifecycle.LiveData;

import com.obnevan.adcanopus.model.currentyear.CurrentYear;

/**
 * Access to the currentyeardata table. getCurrentYear emits null while the table is empty.
 */
public interface CurrentYearDao {
    void insert(CurrentYear data);

    void deleteAll();

    LiveData<CurrentYear> getCurrentYear();
}
