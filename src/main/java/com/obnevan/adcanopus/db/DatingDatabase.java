/*
 * Declares the Room database type whose two abstract accessors hand out the HoroscopeDao and
 * CurrentYearDao instances.
 */
package com.obnevan.adcanopus.db;

import androidx.room.RoomDatabase;

import com.obnevan.adcanopus.dao.CurrentYearDao;
import com.obnevan.adcanopus.dao.HoroscopeDao;

public abstract class DatingDatabase extends RoomDatabase {
  // DAOs
  public abstract HoroscopeDao studentDao();

  public abstract CurrentYearDao horoscopeDao();
}
