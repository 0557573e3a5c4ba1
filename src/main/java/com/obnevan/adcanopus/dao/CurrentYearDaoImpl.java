/*
 * Room data access for the currentyeardata table. Each row keeps the HoroscopeDetail list as one
 * Gson JSON string column. insert() serializes that list and getCurrentYear() parses it back.
 * Writes and the delete each run inside their own transaction. The read is wrapped in LiveData,
 * which reruns the query whenever the table changes and gives the first row, or null when the
 * table is empty.
 */
package com.obnevan.adcanopus.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;
import com.obnevan.adcanopus.json.HoroscopeDetailsReadType;
import com.obnevan.adcanopus.json.HoroscopeDetailsWriteType;
import com.obnevan.adcanopus.model.horoscope.HoroscopeData;
import com.obnevan.adcanopus.model.horoscope.HoroscopeDetail;

import java.util.List;
import java.util.concurrent.Callable;

public final class CurrentYearDaoImpl implements CurrentYearDao {
  /**
   * Left package-visible so the anonymous Callable in getCurrentYear can reach it through
   * CurrentYearDaoImpl.this.
   */
  final RoomDatabase database;

  private final EntityInsertionAdapter<HoroscopeData> currentYearInsertionAdapter;

  private final EntityInsertionAdapter<HoroscopeDetail> horoscopeInsertionAdapter;

  private final SharedSQLiteStatement clearCurrentYearStatement;

  private final SharedSQLiteStatement clearHoroscopeStatement;

  public CurrentYearDaoImpl(RoomDatabase database) {
    this.database = database;
    this.currentYearInsertionAdapter = new EntityInsertionAdapter<HoroscopeData>(database) {
       public String createQuery() {
        // With INSERT OR REPLACE, a row that conflicts on a unique key replaces the old row
        // instead of failing the insert.
        return "INSERT OR REPLACE INTO `currentyeardata` (`horoscopedetails`,`lastloadTime`,`shortNote`,`zodiacDate`,`zodiacId`,`zodiacName`) VALUES (?,?,?,?,?,?)";
      }

      // Binding positions 1 to 6 must follow the column order in createQuery. Each null string
      // field is bound as SQL NULL.
      public void bind(SupportSQLiteStatement stmt, HoroscopeData value) {
        List<HoroscopeDetail> details=value.details;

        Gson gson=new Gson();

        // The write type token tells Gson the element type of the list. getCurrentYear parses the
        // same column with the matching read token, so the two must describe the same type.
        String json= gson.toJson(details, new HoroscopeDetailsWriteType().getType());
        if (json == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, json);
        }
        if (value.lastLoadTime == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.lastLoadTime);
        }
        if (value.shortNote == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.shortNote);
        }
        if (value.zodiacDate == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.zodiacDate);
        }
        if (value.zodiacId == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.zodiacId);
        }
        if (value.zodiacName == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.zodiacName);
        }
      }
    };

    this.horoscopeInsertionAdapter = new EntityInsertionAdapter<HoroscopeDetail>(database) {
       public String createQuery() {
        return "INSERT OR REPLACE INTO `currentyearHoroscopedetail` (`reportIcon`,`data`,`id`,`title`) VALUES (?,?,?,?)";
      }

      // Positions 1 to 4 follow the column order in createQuery. detailId is checked for null
      // before bindLong, while reportIcon is bound directly.
      public void bind(SupportSQLiteStatement stmt, HoroscopeDetail value) {
        stmt.bindLong(1, value.reportIcon);
        if (value.data == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.data);
        }
        if (value.detailId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.detailId);
        }
        if (value.title == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.title);
        }
      }
    };

    // A SharedSQLiteStatement compiles its query once and hands it out through acquire and
    // release, so callers must always return it.
    this.clearCurrentYearStatement = new SharedSQLiteStatement(database) {
       public String createQuery() {
        return "DELETE FROM currentyeardata";
      }
    };

    this.clearHoroscopeStatement = new SharedSQLiteStatement(database) {
       public String createQuery() {
        return "DELETE FROM currentyearHoroscopedetail";
      }
    };
  }

  @Override
  public void insert(HoroscopeData item) {
    this.database.assertNotSuspendingTransaction();
    // If an exception skips setTransactionSuccessful, endTransaction in the finally block rolls
    // the insert back.
    this.database.beginTransaction();
    try {
      this.currentYearInsertionAdapter.insert(item);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    this.database.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released in finally, so it
    // returns to the pool even when the delete throws.
    SupportSQLiteStatement stmt=this.clearCurrentYearStatement.acquire();
    this.database.beginTransaction();
    try {
      // Only currentyeardata rows are deleted. The detail table has its own separate statement.
      stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.clearCurrentYearStatement.release(stmt);}
  }

  @Override
  public LiveData<HoroscopeData> getCurrentYear() {
    // The query takes zero bind arguments. This one query object serves every rerun of the
    // LiveData until finalize releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM currentyeardata", 0);
    // The invalidation tracker watches currentyeardata and runs call() again after each change to
    // that table, posting the fresh result to observers.
    return this.database.getInvalidationTracker().createLiveData(new String[]{"currentyeardata"},new Callable<HoroscopeData>() {
       private HoroscopeData readHoroscope() {
        Cursor _cursor = CurrentYearDaoImpl.this.database.query(_statement);
        try {
          // Each column lookup throws if the column is missing, so a schema that no longer matches
          // these names fails here instead of reading wrong data.
          int _cursorIndexOfHoroscopedetails = CursorUtil.getColumnIndexOrThrow(_cursor, "horoscopedetails");
          int _cursorIndexOfLastLoadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastloadTime");
          int _cursorIndexOfShortNote = CursorUtil.getColumnIndexOrThrow(_cursor, "shortNote");
          int _cursorIndexOfZodiacDate = CursorUtil.getColumnIndexOrThrow(_cursor, "zodiacDate");
          int _cursorIndexOfZodiacId = CursorUtil.getColumnIndexOrThrow(_cursor, "zodiacId");
          int _cursorIndexOfZodiacName = CursorUtil.getColumnIndexOrThrow(_cursor, "zodiacName");
          HoroscopeData _result;
          // Only the first row is read. An empty table gives null, so observers must handle a null
          // value.
          if(_cursor.moveToFirst()) {
            _result = new HoroscopeData();
            String detailsJson=_cursor.getString(_cursorIndexOfHoroscopedetails);

            Gson gson=new Gson();
            // A NULL details column gives null details, because Gson returns null when its input
            // is null.
            List<HoroscopeDetail> details=gson.fromJson(detailsJson, new HoroscopeDetailsReadType().getType());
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
          // Closing the cursor in finally frees it even when a column lookup throws.
          _cursor.close();
        }
      }

      @Override
      public HoroscopeData call() {
        return readHoroscope();
      }

      // Releases the pooled query only once the Callable is garbage-collected, since each rerun
      // needs it until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
