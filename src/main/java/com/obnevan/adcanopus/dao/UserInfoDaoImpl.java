/*
 * Stores and reads the user's profile and three lookup lists (states, professions, courses) in a
 * Room SQLite database. Each write method opens a transaction and hands the object or list to an
 * insertion adapter built in the constructor. The adapter binds fields to the numbered
 * placeholders of an INSERT OR REPLACE statement, after which the method marks success and ends
 * the transaction. Read methods acquire a RoomSQLiteQuery and map cursor columns back to fields by
 * name; they either return the result directly or wrap the mapping in a LiveData that reruns when
 * the named table changes. The family member list is the one field that is not a plain column: it
 * is written as JSON with Gson and parsed back by JsonListParser, so both sides must agree on its
 * shape.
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
import com.obnevan.adcanopus.json.JsonListParser;
import com.obnevan.adcanopus.json.FamilyMemberListType;
import com.obnevan.adcanopus.model.master.Course;
import com.obnevan.adcanopus.model.master.Profession;
import com.obnevan.adcanopus.model.master.State;
import com.obnevan.adcanopus.model.user.FamilyMember;
import com.obnevan.adcanopus.model.user.UserData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements HoroscopeDao over one RoomDatabase; all adapters and statements are created once in
 * the constructor and reused by every call on this instance.
 */
public final class UserInfoDaoImpl implements HoroscopeDao {
  /**
   * Database used by every query, transaction and LiveData below; the adapters and statements
   * built in the constructor are bound to this same instance.
   */
  final RoomDatabase database;

  /**
   * Writes one UserData into userinfo; its bind step fills all sixteen placeholders in the column
   * order of its INSERT text.
   */
  private final EntityInsertionAdapter<UserData> userInfoInsertionAdapter;

  /**
   * Lookup-list adapters each bind an id and a name pair; the Course adapter writes to the
   * education table.
   */
  private final EntityInsertionAdapter<State> stateInsertionAdapter;

  private final EntityInsertionAdapter<Profession> professionInsertionAdapter;

  private final EntityInsertionAdapter<Course> educationInsertionAdapter;

  /**
   * Each shared statement keeps one DELETE with no placeholders, so executing it clears its whole
   * table.
   */
  private final SharedSQLiteStatement deleteStudentStatement;

  private final SharedSQLiteStatement deleteStateStatement;

  private final SharedSQLiteStatement deleteProfessionStatement;

  private final SharedSQLiteStatement deleteEducationStatement;

  private final SharedSQLiteStatement deleteUserInfoStatement;

  /**
   * Builds every adapter and statement up front; their createQuery and bind methods only supply
   * SQL text and bindings, and nothing runs against the database here.
   */
  public UserInfoDaoImpl(final RoomDatabase database) {
    this.database = database;
    this.userInfoInsertionAdapter = new EntityInsertionAdapter<UserData>(database) {
      @Override
      public final String createQuery() {
        // INSERT OR REPLACE makes a row whose key conflicts with an existing one overwrite it
        // instead of failing. Columns are listed alphabetically, and bind must use the same order.
        return "INSERT OR REPLACE INTO `userinfo` (`birthPlace`,`city`,`dateCreated`,`dob`,`education`,`email`,`fbId`,`gender`,`id`,`name`,`phonenumber`,`profession`,`relations`,`state`,`surname`,`userSign`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public final void bind(final SupportSQLiteStatement stmt,
          final UserData value) {
        // Each nullable field binds SQL NULL rather than passing null to bindString; slot numbers
        // are the 1-based positions in the column list above, e.g. birthPlace is slot 1 and
        // userSign slot 16.
        if (value.birthPlace == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.birthPlace);
        }
        if (value.city == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.city);
        }
        if (value.dateCreated == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.dateCreated);
        }
        // The dateOfBirth field goes to the dob column at slot 4; getDetail and getDetailById read
        // it back from dob.
        if (value.dateOfBirth == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.dateOfBirth);
        }
        if (value.education == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.education);
        }
        if (value.email == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.email);
        }
        if (value.fbId == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.fbId);
        }
        if (value.gender == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.gender);
        }
        // id is a boxed Long: null binds NULL, otherwise its long value is used, e.g. id 42 binds
        // 42 at slot 9.
        if (value.id == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.id.longValue());
        }
        if (value.name == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.name);
        }
        // phoneNumber maps to the lower-case phonenumber column at slot 11.
        if (value.phoneNumber == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.phoneNumber);
        }
        if (value.profession == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.profession);
        }
        // relations are stored as a JSON string
        final List<FamilyMember> tmp = value.familyMembers;
        // Relations are written with this type and read back by
        // JsonListParser.parseFamilyMembers in the queries below. Changing one side without the
        // other breaks the round trip.
        Gson _gson = new Gson();
        // Passing the list Type gives Gson the declared generic type of the list, including its
        // FamilyMember elements; a new Gson is built for every bound row.
        final String _tmp = _gson.toJson(tmp, new FamilyMemberListType().getType());
        // Guards the bind in case serialization yields no string, leaving slot 13 NULL.
        if (_tmp == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp);
        }
        if (value.state == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.state);
        }
        if (value.surname == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.surname);
        }
        if (value.userSign == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.userSign);
        }
      }
    };
    // Same replace-on-conflict rule as userinfo; here id is bound as a string, unlike the numeric
    // userinfo id.
    this.stateInsertionAdapter = new EntityInsertionAdapter<State>(database) {
      @Override
      public final String createQuery() {
        return "INSERT OR REPLACE INTO `state` (`id`,`stateName`) VALUES (?,?)";
      }

      @Override
      public final void bind(final SupportSQLiteStatement stmt,
          final State value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
      }
    };
    this.professionInsertionAdapter = new EntityInsertionAdapter<Profession>(database) {
      @Override
      public final String createQuery() {
        // Profession rows go to the profession table with the same id and name binding as State.
        return "INSERT OR REPLACE INTO `profession` (`id`,`profName`) VALUES (?,?)";
      }

      @Override
      public final void bind(final SupportSQLiteStatement stmt,
          final Profession value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
      }
    };
    this.educationInsertionAdapter = new EntityInsertionAdapter<Course>(database) {
      @Override
      public final String createQuery() {
        // Course rows use the same column names as profession, id and profName. getEducations reads
        // them back by those same names.
        return "INSERT OR REPLACE INTO `education` (`id`,`profName`) VALUES (?,?)";
      }

      @Override
      public final void bind(final SupportSQLiteStatement stmt,
          final Course value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
      }
    };
    // None of these deletes has a WHERE clause. SQLite matches table names case-insensitively, so
    // Userinfo below names the same table as userinfo in the insert.
    this.deleteStudentStatement = new SharedSQLiteStatement(database) {
      @Override
      public final String createQuery() {
        final String _query = "DELETE FROM student";
        return _query;
      }
    };
    this.deleteStateStatement = new SharedSQLiteStatement(database) {
      @Override
      public final String createQuery() {
        final String _query = "DELETE FROM state";
        return _query;
      }
    };
    this.deleteProfessionStatement = new SharedSQLiteStatement(database) {
      @Override
      public final String createQuery() {
        final String _query = "DELETE FROM profession";
        return _query;
      }
    };
    this.deleteEducationStatement = new SharedSQLiteStatement(database) {
      @Override
      public final String createQuery() {
        final String _query = "DELETE FROM education";
        return _query;
      }
    };
    this.deleteUserInfoStatement = new SharedSQLiteStatement(database) {
      @Override
      public final String createQuery() {
        final String _query = "DELETE FROM Userinfo";
        return _query;
      }
    };
  }

  /**
   * Emits the userinfo row whose id equals userId, or null when none matches. The value is
   * recomputed whenever the Userinfo table is invalidated by a write, e.g. after insert replaces
   * the profile.
   */
  @Override
  public final LiveData<UserData> getDetailById(final long userId) {
    // One argument slot, bound once here, e.g. userId 7 fills the single placeholder. The LiveData
    // may rerun the query many times, so the statement is released only in finalize below, not
    // after the first run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Userinfo where id=?", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    // Observes the Userinfo table by name; the Callable is run again each time Room must refresh
    // the value.
    return database.getInvalidationTracker().createLiveData(new String[] {"Userinfo"}, new Callable<UserData>() {
      @Override
      public UserData call() throws Exception {
        final Cursor _cursor = database.query(_statement);
        try {
          // getColumnIndexOrThrow throws if a column is absent from the result, so a schema
          // lacking any of these sixteen columns fails here before any row is read.
          final int _cursorIndexOfBirthPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "birthPlace");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreated");
          final int _cursorIndexOfDob = CursorUtil.getColumnIndexOrThrow(_cursor, "dob");
          final int _cursorIndexOfEducation = CursorUtil.getColumnIndexOrThrow(_cursor, "education");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfFbId = CursorUtil.getColumnIndexOrThrow(_cursor, "fbId");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPhonenumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phonenumber");
          final int _cursorIndexOfProfession = CursorUtil.getColumnIndexOrThrow(_cursor, "profession");
          final int _cursorIndexOfRelations = CursorUtil.getColumnIndexOrThrow(_cursor, "relations");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfSurname = CursorUtil.getColumnIndexOrThrow(_cursor, "surname");
          final int _cursorIndexOfUserSign = CursorUtil.getColumnIndexOrThrow(_cursor, "userSign");
          final UserData _result;
          // Only the first row is mapped; when no row matches, the result is null.
          if(_cursor.moveToFirst()) {
            _result = new UserData();
            _result.birthPlace = _cursor.getString(_cursorIndexOfBirthPlace);
            _result.city = _cursor.getString(_cursorIndexOfCity);
            _result.dateCreated = _cursor.getString(_cursorIndexOfDateCreated);
            _result.dateOfBirth = _cursor.getString(_cursorIndexOfDob);
            _result.education = _cursor.getString(_cursorIndexOfEducation);
            _result.email = _cursor.getString(_cursorIndexOfEmail);
            _result.fbId = _cursor.getString(_cursorIndexOfFbId);
            _result.gender = _cursor.getString(_cursorIndexOfGender);
            final Long _tmpId;
            // Checking isNull keeps a NULL id as null instead of reading it as a number.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _result.id = _tmpId;
            _result.name = _cursor.getString(_cursorIndexOfName);
            _result.phoneNumber = _cursor.getString(_cursorIndexOfPhonenumber);
            _result.profession = _cursor.getString(_cursorIndexOfProfession);
            final String _tmp;
            // The relations column holds the JSON written in bind; parseFamilyMembers receives
            // whatever string or null the column holds and turns it back into the list.
            _tmp = _cursor.getString(_cursorIndexOfRelations);
            final List<FamilyMember> _tmpRelations;
            _tmpRelations = JsonListParser.parseFamilyMembers(_tmp);
            _result.familyMembers = _tmpRelations;
            _result.state = _cursor.getString(_cursorIndexOfState);
            _result.surname = _cursor.getString(_cursorIndexOfSurname);
            _result.userSign = _cursor.getString(_cursorIndexOfUserSign);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when mapping throws; the statement stays
          // acquired for the next rerun.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the statement to Room's shared pool once the Callable is finalized, when the
        // LiveData no longer uses it.
        _statement.release();
      }
    });
  }

  /**
   * Blocking read of the first userinfo row, with no filter; returns null on an empty table. With
   * several rows, the SQL does not fix which one comes first, since there is no ORDER BY.
   */
  @Override
  public final UserData getDetail() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Userinfo", 0);
    // Room's check that this blocking call is not made inside a suspending transaction, done
    // before any query runs.
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = this.database.query(_statement);
    try {
      final int _cursorIndexOfBirthPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "birthPlace");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreated");
      final int _cursorIndexOfDob = CursorUtil.getColumnIndexOrThrow(_cursor, "dob");
      final int _cursorIndexOfEducation = CursorUtil.getColumnIndexOrThrow(_cursor, "education");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfFbId = CursorUtil.getColumnIndexOrThrow(_cursor, "fbId");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPhonenumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phonenumber");
      final int _cursorIndexOfProfession = CursorUtil.getColumnIndexOrThrow(_cursor, "profession");
      final int _cursorIndexOfRelations = CursorUtil.getColumnIndexOrThrow(_cursor, "relations");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfSurname = CursorUtil.getColumnIndexOrThrow(_cursor, "surname");
      final int _cursorIndexOfUserSign = CursorUtil.getColumnIndexOrThrow(_cursor, "userSign");
      final UserData _result;
      if(_cursor.moveToFirst()) {
        _result = new UserData();
        _result.birthPlace = _cursor.getString(_cursorIndexOfBirthPlace);
        _result.city = _cursor.getString(_cursorIndexOfCity);
        _result.dateCreated = _cursor.getString(_cursorIndexOfDateCreated);
        _result.dateOfBirth = _cursor.getString(_cursorIndexOfDob);
        _result.education = _cursor.getString(_cursorIndexOfEducation);
        _result.email = _cursor.getString(_cursorIndexOfEmail);
        _result.fbId = _cursor.getString(_cursorIndexOfFbId);
        _result.gender = _cursor.getString(_cursorIndexOfGender);
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.id = _tmpId;
        _result.name = _cursor.getString(_cursorIndexOfName);
        _result.phoneNumber = _cursor.getString(_cursorIndexOfPhonenumber);
        _result.profession = _cursor.getString(_cursorIndexOfProfession);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfRelations);
        final List<FamilyMember> _tmpRelations;
        _tmpRelations = JsonListParser.parseFamilyMembers(_tmp);
        _result.familyMembers = _tmpRelations;
        _result.state = _cursor.getString(_cursorIndexOfState);
        _result.surname = _cursor.getString(_cursorIndexOfSurname);
        _result.userSign = _cursor.getString(_cursorIndexOfUserSign);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Unlike the LiveData queries, this statement is used once, so it is released together with
      // the cursor.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * setTransactionSuccessful is reached only if the adapter does not throw; endTransaction in
   * finally then commits or rolls back.
   */
  @Override
  public final void insert(final UserData userInfo) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      userInfoInsertionAdapter.insert(userInfo);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Writes State rows into the state table.
   */
  @Override
  public final void insertStates(final List<State> states) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // The list form inserts each State in turn inside one transaction, so a failure partway
      // rolls back the rows already written, e.g. a throw on the third of five states leaves none
      // of the five.
      stateInsertionAdapter.insert(states);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Returns every row of the state table.
   */
  @Override
  public final LiveData<List<State>> getStates() {
    // No arguments, so the count is 0; the statement is released in finalize, as in getDetailById.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM state", 0);
    return database.getInvalidationTracker().createLiveData(new String[] {"state"}, new Callable<List<State>>() {
      @Override
      public List<State> call() throws Exception {
        final Cursor _cursor = database.query(_statement);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStateName = CursorUtil.getColumnIndexOrThrow(_cursor, "stateName");
          // Presizing with getCount avoids regrowth; an empty table gives an empty list, never
          // null.
          final List<State> _result = new ArrayList<State>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row once, including
          // the first.
          while(_cursor.moveToNext()) {
            final State _item;
            _item = new State();
            _item.id = _cursor.getString(_cursorIndexOfId);
            // The stateName column fills the name field, mirroring the stateInsertionAdapter
            // binding.
            _item.name = _cursor.getString(_cursorIndexOfStateName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Writes Profession rows into the profession table.
   */
  @Override
  public final void insertProfessions(final List<Profession> professions) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Same all-or-nothing rule as insertStates: either every profession in the list is written
      // or none is.
      professionInsertionAdapter.insert(professions);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Returns every row of the profession table. An empty table yields an empty list.
   */
  @Override
  public final LiveData<List<Profession>> getProfessions() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM profession", 0);
    return database.getInvalidationTracker().createLiveData(new String[] {"profession"}, new Callable<List<Profession>>() {
      @Override
      public List<Profession> call() throws Exception {
        final Cursor _cursor = database.query(_statement);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // The profName column fills Profession.name; list order follows the table scan, since no
          // ORDER BY is given.
          final int _cursorIndexOfProfName = CursorUtil.getColumnIndexOrThrow(_cursor, "profName");
          final List<Profession> _result = new ArrayList<Profession>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Profession _item;
            _item = new Profession();
            _item.id = _cursor.getString(_cursorIndexOfId);
            _item.name = _cursor.getString(_cursorIndexOfProfName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Writes Course rows into the education table.
   */
  @Override
  public final void insertEducations(final List<Course> educations) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Each Course is written to the education table within one transaction, so a failure rolls
      // back the whole list.
      educationInsertionAdapter.insert(educations);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Returns every row of the education table as Course objects. An empty table yields an empty
   * list.
   */
  @Override
  public final LiveData<List<Course>> getEducations() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM education", 0);
    return database.getInvalidationTracker().createLiveData(new String[] {"education"}, new Callable<List<Course>>() {
      @Override
      public List<Course> call() throws Exception {
        final Cursor _cursor = database.query(_statement);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProfName = CursorUtil.getColumnIndexOrThrow(_cursor, "profName");
          // The list is not sorted by the query; it is presized from getCount and is empty rather
          // than null for an empty table.
          final List<Course> _result = new ArrayList<Course>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Course _item;
            _item = new Course();
            _item.id = _cursor.getString(_cursorIndexOfId);
            _item.name = _cursor.getString(_cursorIndexOfProfName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released when the Callable is finalized, the same as the other observed queries.
        _statement.release();
      }
    });
  }
}
