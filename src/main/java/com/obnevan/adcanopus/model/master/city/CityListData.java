/*
 * Holds the cities that Gson reads from the city_list key, and stays null when that key is
 * missing.
 */
package com.obnevan.adcanopus.model.master.city;

import com.google.gson.annotations.SerializedName;

import com.obnevan.adcanopus.model.master.City;

import java.util.List;

public final class CityListData {

    @SerializedName("city_list")
    public List<City> cityList;
}
