package com.obnevan.adcanopus.db;

import androidx.room.i;

import com.obnevan.adcanopus.dao.CurrentYearDao;
import com.obnevan.adcanopus.dao.HoroscopeDao;

/**
 * Declares two DAO accessors: studentDao returns a HoroscopeDao and horoscopeDao returns a
 * CurrentYearDao.
 */
public abstract class DatingDatabase extends i {
  // DAOs
  public abstract HoroscopeDao studentDao();

  public abstract CurrentYearDao horoscopeDao();
}
