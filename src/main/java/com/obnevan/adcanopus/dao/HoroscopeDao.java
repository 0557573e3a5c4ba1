package com.obnevan.adcanopus.dao;

import androidx.lifecycle.LiveData;

import com.obnevan.adcanopus.model.user.UserData;
import com.obnevan.adcanopus.model.master.Course;
import com.obnevan.adcanopus.model.master.Profession;
import com.obnevan.adcanopus.model.master.State;

import java.util.List;

/**
 * insertHoroscopes and getHoroscopes work on Profession, insertReports and getReports on State,
 * and insertDetails and getDetails on Course.
 */
public interface HoroscopeDao {
    void insertHoroscopes(List<Profession> reportSummaries);

    void insertReports(List<State> usereportdetails);

    LiveData<List<Profession>> getHoroscopes();

    LiveData<List<State>> getReports();

    void insertDetails(List<Course> usermembers);

    LiveData<List<Course>> getDetails();

    void insert(UserData data);

    UserData getDetail();

    LiveData<UserData> getDetailById(long id);
}
