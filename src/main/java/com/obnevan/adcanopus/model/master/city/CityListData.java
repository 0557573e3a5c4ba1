package com.obnevan.adcanopus.model.master.city;

import com.google.a.a.c_2;

import com.obnevan.adcanopus.model.master.City;

import java.util.List;

/**
 * cityList is null when unset, which is a different case from an empty list.
 */
public final class CityListData {

    @c_2(a = "city_list")
    public List<City> cityList;
}
