/*
 * Declares storage for three master lists: professions, states and courses, the last under the
 * name educations. Each list is inserted whole and observed as LiveData. The user record can be
 * read directly or observed by id.
 */
package com.obnevan.adcanopus.dao;

import androidx.lifecycle.LiveData;

import com.obnevan.adcanopus.model.user.UserData;
import com.obnevan.adcanopus.model.master.Course;
import com.obnevan.adcanopus.model.master.Profession;
import com.obnevan.adcanopus.model.master.State;

import java.util.List;

public interface HoroscopeDao {
    void insertProfessions(List<Profession> professions);

    void insertStates(List<State> states);

    LiveData<List<Profession>> getProfessions();

    LiveData<List<State>> getStates();

    void insertEducations(List<Course> educations);

    LiveData<List<Course>> getEducations();

    void insert(UserData data);

    UserData getDetail();

    LiveData<UserData> getDetailById(long id);
}
