package com.obnevan.adcanopus.dao;

import android.database.Cursor;

import androidx.j.a.f;
import androidx.lifecycle.LiveData;
import androidx.room.b_2;
import androidx.room.i;
import androidx.room.l;
import androidx.room.p;

import com.google.a.e;
import com.obnevan.adcanopus.json.JsonTypeHolder$1;
import com.obnevan.adcanopus.json.JsonTypeHolder$2;
import com.obnevan.adcanopus.model.currentyear.CurrentYear;
import com.obnevan.adcanopus.model.horoscope.HoroscopeDetail;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Stores CurrentYear with its details list serialized to JSON in a single column.
 */
public final class CurrentYearDaoImpl implements CurrentYearDao {
  final i database;

  private final b_2<CurrentYear> currentYearInsertionAdapter;

  private final b_2<HoroscopeDetail> horoscopeInsertionAdapter;

  private final p clearCurrentYearStatement;

  private final p clearHoroscopeStatement;

  public CurrentYearDaoImpl(i database) {
    this.database = database;
    // INSERT OR REPLACE replaces a conflicting row instead of failing.
    this.currentYearInsertionAdapter = new b_2<CurrentYear>(database) {
       public String a() {
        // Column order must match the bind indexes 1 to 6 used below.
        return "INSERT OR REPLACE INTO `currentyeardata` (`horoscopedetails`,`lastloadTime`,`shortNote`,`zodiacDate`,`zodiacId`,`zodiacName`) VALUES (?,?,?,?,?,?)";
      }

      public void a(f stmt, CurrentYear value) {
        List<HoroscopeDetail> details=value.details;

        e gson=new e();

        // The details list is written as a JSON string into column 1. If the result is null, SQL
        // NULL is bound instead.
        String json= gson.a(details, new JsonTypeHolder$2().b);
        if (json == null) {
          stmt.a(1);
        } else {
          stmt.a(1, json);
        }
        if (value.lastLoadTime == null) {
          stmt.a(2);
        } else {
          stmt.a(2, value.lastLoadTime);
        }
        if (value.shortNote == null) {
          stmt.a(3);
        } else {
          stmt.a(3, value.shortNote);
        }
        if (value.zodiacDate == null) {
          stmt.a(4);
        } else {
          stmt.a(4, value.zodiacDate);
        }
        if (value.zodiacId == null) {
          stmt.a(5);
        } else {
          stmt.a(5, value.zodiacId);
        }
        if (value.zodiacName == null) {
          stmt.a(6);
        } else {
          stmt.a(6, value.zodiacName);
        }
      }
    };

    this.horoscopeInsertionAdapter = new b_2<HoroscopeDetail>(database) {
       public String a() {
        return "INSERT OR REPLACE INTO `currentyearHoroscopedetail` (`reportIcon`,`data`,`id`,`title`) VALUES (?,?,?,?)";
      }

      public void a(f stmt, HoroscopeDetail value) {
        stmt.a(1, value.reportIcon);
        if (value.data == null) {
          stmt.a(2);
        } else {
          stmt.a(2, value.data);
        }
        if (value.detailId == null) {
          stmt.a(3);
        } else {
          stmt.a(3, value.detailId);
        }
        if (value.title == null) {
          stmt.a(4);
        } else {
          stmt.a(4, value.title);
        }
      }
    };

    this.clearCurrentYearStatement = new p(database) {
       public String a() {
        return "DELETE FROM currentyeardata";
      }
    };

    this.clearHoroscopeStatement = new p(database) {
       public String a() {
        return "DELETE FROM currentyearHoroscopedetail";
      }
    };
  }

  @Override
  public void insert(CurrentYear item) {
    this.database.e();
    this.database.f();
    // The insert runs inside try so the finally step runs even when it throws.
    try {
      this.currentYearInsertionAdapter.a(item);
      this.database.h();
    } finally {
      this.database.g();
    }
  }

  @Override
  public void deleteAll() {
    this.database.e();
    // The statement is taken before try and handed back in finally, so it is returned even when
    // the delete throws.
    f stmt=this.clearCurrentYearStatement.b();
    this.database.f();
    try {
      stmt.a();
      this.database.h();
    } finally {
      this.database.g();
      this.clearCurrentYearStatement.a(stmt);}
  }

  @Override
  public LiveData<CurrentYear> getCurrentYear() {
    // The query has no bind arguments, so the count is 0.
    final l _statement = l.a("SELECT * FROM currentyeardata", 0);
    return this.database.e_3.a(new String[]{"currentyeardata"},new Callable<CurrentYear>() {
       private CurrentYear readHoroscope() {
        Cursor _cursor = CurrentYearDaoImpl.this.database.a(_statement);
        try {
          int _cursorIndexOfHoroscopedetails = androidx.room.a.b_2.a(_cursor, "horoscopedetails");
          int _cursorIndexOfLastLoadTime = androidx.room.a.b_2.a(_cursor, "lastloadTime");
          int _cursorIndexOfShortNote = androidx.room.a.b_2.a(_cursor, "shortNote");
          int _cursorIndexOfZodiacDate = androidx.room.a.b_2.a(_cursor, "zodiacDate");
          int _cursorIndexOfZodiacId = androidx.room.a.b_2.a(_cursor, "zodiacId");
          int _cursorIndexOfZodiacName = androidx.room.a.b_2.a(_cursor, "zodiacName");
          CurrentYear _result;
          // Only the first row is read; an empty table yields null.
          if(_cursor.moveToFirst()) {
            _result = new CurrentYear();
            String detailsJson=_cursor.getString(_cursorIndexOfHoroscopedetails);

            e gson=new e();
            List<HoroscopeDetail> details=(List<HoroscopeDetail>) gson.a(detailsJson, new JsonTypeHolder$1().b);
            _result.details = details;
            final String _tmpLastLoadTime;
            _tmpLastLoadTime = _cursor.getString(_cursorIndexOfLastLoadTime);
            _result.lastLoadTime = _tmpLastLoadTime;
            final String _tmpShortNote;
            _tmpShortNote = _cursor.getString(_cursorIndexOfShortNote);
            _result.shortNote = _tmpShortNote;
            final String _tmpZodiacDate;
            _tmpZodiacDate = _cursor.getString(_cursorIndexOfZodiacDate);
            _result.zodiacDate = _tmpZodiacDate;
            final String _tmpZodiacId;
            _tmpZodiacId = _cursor.getString(_cursorIndexOfZodiacId);
            _result.zodiacId = _tmpZodiacId;
            final String _tmpZodiacName;
            _tmpZodiacName = _cursor.getString(_cursorIndexOfZodiacName);
            _result.zodiacName = _tmpZodiacName;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public CurrentYear call() {
        return readHoroscope();
      }

      @Override
      protected void finalize() {
        _statement.a();
      }
    });
  }
}
