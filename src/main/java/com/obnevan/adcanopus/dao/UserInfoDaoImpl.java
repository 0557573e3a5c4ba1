package com.obnevan.adcanopus.dao;

import android.database.Cursor;

import androidx.j.a.f;
import androidx.lifecycle.LiveData;
import androidx.room.b_2;
import androidx.room.i;
import androidx.room.l;
import androidx.room.p;

import com.google.gson.Gson;
import com.obnevan.adcanopus.json.JsonListParser;
import com.obnevan.adcanopus.model.master.Course;
import com.obnevan.adcanopus.model.master.Profession;
import com.obnevan.adcanopus.model.master.State;
import com.obnevan.adcanopus.model.user.FamilyMember;
import com.obnevan.adcanopus.model.user.UserData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-style DAO for the userinfo, state, profession and education tables. Every SQL table name
 * used below is fixed in string literals, so a renamed table or column must change here too.
 */
public final class UserInfoDaoImpl implements HoroscopeDao {
  final i database;

  private final b_2<UserData> userInfoInsertionAdapter;

  private final b_2<State> stateInsertionAdapter;

  private final b_2<Profession> professionInsertionAdapter;

  private final b_2<Course> educationInsertionAdapter;

  private final p deleteStudentStatement;

  private final p deleteStateStatement;

  private final p deleteProfessionStatement;

  private final p deleteEducationStatement;

  private final p deleteUserInfoStatement;

  public UserInfoDaoImpl(final i database) {
    this.database = database;
    this.userInfoInsertionAdapter = new b_2<UserData>(database) {
      @Override
      public final String a() {
        // Column order here must match the 1-based bind indices below: birthPlace is 1 and
        // userSign is 16. OR REPLACE means a uniqueness conflict makes SQLite delete the clashing
        // row and insert this one, so re-inserting overwrites instead of failing.
        return "INSERT OR REPLACE INTO `userinfo` (`birthPlace`,`city`,`dateCreated`,`dob`,`education`,`email`,`fbId`,`gender`,`id`,`name`,`phonenumber`,`profession`,`relations`,`state`,`surname`,`userSign`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public final void a(final f stmt,
          final UserData value) {
        // Every nullable field takes its own null branch, so a null field is stored as SQL NULL
        // and never dereferenced.
        if (value.birthPlace == null) {
          stmt.a(1);
        } else {
          stmt.a(1, value.birthPlace);
        }
        if (value.city == null) {
          stmt.a(2);
        } else {
          stmt.a(2, value.city);
        }
        if (value.dateCreated == null) {
          stmt.a(3);
        } else {
          stmt.a(3, value.dateCreated);
        }
        if (value.dob == null) {
          stmt.a(4);
        } else {
          stmt.a(4, value.dob);
        }
        if (value.education == null) {
          stmt.a(5);
        } else {
          stmt.a(5, value.education);
        }
        if (value.email == null) {
          stmt.a(6);
        } else {
          stmt.a(6, value.email);
        }
        if (value.fbId == null) {
          stmt.a(7);
        } else {
          stmt.a(7, value.fbId);
        }
        if (value.gender == null) {
          stmt.a(8);
        } else {
          stmt.a(8, value.gender);
        }
        // id is a boxed Long, so longValue() is only reached once null has been ruled out.
        if (value.id == null) {
          stmt.a(9);
        } else {
          stmt.a(9, value.id.longValue());
        }
        if (value.name == null) {
          stmt.a(10);
        } else {
          stmt.a(10, value.name);
        }
        if (value.phonenumber == null) {
          stmt.a(11);
        } else {
          stmt.a(11, value.phonenumber);
        }
        if (value.profession == null) {
          stmt.a(12);
        } else {
          stmt.a(12, value.profession);
        }
        // relations are stored as a JSON string
        final List<FamilyMember> tmp = value.relations;
        // Relations are written with this type and read back by
        // JsonListParser.parseReportSummaries in the queries below. Changing one side without the
        // other breaks the round trip.
        Gson _gson = new Gson();
        final String _tmp = _gson.toJson(tmp, new JsonListParser.QuestionListType().getType());
        // Gson writes a null list as the text "null", so a null relations list is stored as that
        // text rather than as SQL NULL.
        if (_tmp == null) {
          stmt.a(13);
        } else {
          stmt.a(13, _tmp);
        }
        if (value.state == null) {
          stmt.a(14);
        } else {
          stmt.a(14, value.state);
        }
        if (value.surname == null) {
          stmt.a(15);
        } else {
          stmt.a(15, value.surname);
        }
        if (value.userSign == null) {
          stmt.a(16);
        } else {
          stmt.a(16, value.userSign);
        }
      }
    };
    this.stateInsertionAdapter = new b_2<State>(database) {
      @Override
      public final String a() {
        return "INSERT OR REPLACE INTO `state` (`id`,`stateName`) VALUES (?,?)";
      }

      @Override
      public final void a(final f stmt,
          final State value) {
        if (value.id == null) {
          stmt.a(1);
        } else {
          stmt.a(1, value.id);
        }
        if (value.stateName == null) {
          stmt.a(2);
        } else {
          stmt.a(2, value.stateName);
        }
      }
    };
    this.professionInsertionAdapter = new b_2<Profession>(database) {
      @Override
      public final String a() {
        return "INSERT OR REPLACE INTO `profession` (`id`,`profName`) VALUES (?,?)";
      }

      @Override
      public final void a(final f stmt,
          final Profession value) {
        if (value.id == null) {
          stmt.a(1);
        } else {
          stmt.a(1, value.id);
        }
        if (value.profName == null) {
          stmt.a(2);
        } else {
          stmt.a(2, value.profName);
        }
      }
    };
    this.educationInsertionAdapter = new b_2<Course>(database) {
      @Override
      public final String a() {
        // Course rows use the same column names as profession, id and profName. getDetails reads
        // them back by those same names.
        return "INSERT OR REPLACE INTO `education` (`id`,`profName`) VALUES (?,?)";
      }

      @Override
      public final void a(final f stmt,
          final Course value) {
        if (value.id == null) {
          stmt.a(1);
        } else {
          stmt.a(1, value.id);
        }
        if (value.profName == null) {
          stmt.a(2);
        } else {
          stmt.a(2, value.profName);
        }
      }
    };
    this.deleteStudentStatement = new p(database) {
      @Override
      public final String a() {
        final String _query = "DELETE FROM student";
        return _query;
      }
    };
    this.deleteStateStatement = new p(database) {
      @Override
      public final String a() {
        final String _query = "DELETE FROM state";
        return _query;
      }
    };
    this.deleteProfessionStatement = new p(database) {
      @Override
      public final String a() {
        final String _query = "DELETE FROM profession";
        return _query;
      }
    };
    this.deleteEducationStatement = new p(database) {
      @Override
      public final String a() {
        final String _query = "DELETE FROM education";
        return _query;
      }
    };
    this.deleteUserInfoStatement = new p(database) {
      @Override
      public final String a() {
        // SQLite table names are case-insensitive, so Userinfo here and `userinfo` in the insert
        // are the same table.
        final String _query = "DELETE FROM Userinfo";
        return _query;
      }
    };
  }

  @Override
  public final LiveData<UserData> getDetailById(final long userId) {
    // The 1 must equal the number of ? placeholders. userId is bound to index 1 next.
    final l _statement = l.a("SELECT * FROM Userinfo where id=?", 1);
    int _argIndex = 1;
    _statement.a(_argIndex, userId);
    return database.e_3.a(new String[] {"Userinfo"}, new Callable<UserData>() {
      @Override
      public UserData call() throws Exception {
        // The cursor is closed in finally, so it is released even if a column read throws.
        final Cursor _cursor = database.a(_statement);
        try {
          final int _cursorIndexOfBirthPlace = androidx.room.a.b_2.a(_cursor, "birthPlace");
          final int _cursorIndexOfCity = androidx.room.a.b_2.a(_cursor, "city");
          final int _cursorIndexOfDateCreated = androidx.room.a.b_2.a(_cursor, "dateCreated");
          final int _cursorIndexOfDob = androidx.room.a.b_2.a(_cursor, "dob");
          final int _cursorIndexOfEducation = androidx.room.a.b_2.a(_cursor, "education");
          final int _cursorIndexOfEmail = androidx.room.a.b_2.a(_cursor, "email");
          final int _cursorIndexOfFbId = androidx.room.a.b_2.a(_cursor, "fbId");
          final int _cursorIndexOfGender = androidx.room.a.b_2.a(_cursor, "gender");
          final int _cursorIndexOfId = androidx.room.a.b_2.a(_cursor, "id");
          final int _cursorIndexOfName = androidx.room.a.b_2.a(_cursor, "name");
          final int _cursorIndexOfPhonenumber = androidx.room.a.b_2.a(_cursor, "phonenumber");
          final int _cursorIndexOfProfession = androidx.room.a.b_2.a(_cursor, "profession");
          final int _cursorIndexOfRelations = androidx.room.a.b_2.a(_cursor, "relations");
          final int _cursorIndexOfState = androidx.room.a.b_2.a(_cursor, "state");
          final int _cursorIndexOfSurname = androidx.room.a.b_2.a(_cursor, "surname");
          final int _cursorIndexOfUserSign = androidx.room.a.b_2.a(_cursor, "userSign");
          final UserData _result;
          // Only the first row is read. An id with no matching row yields null, not an empty
          // UserData.
          if(_cursor.moveToFirst()) {
            _result = new UserData();
            _result.birthPlace = _cursor.getString(_cursorIndexOfBirthPlace);
            _result.city = _cursor.getString(_cursorIndexOfCity);
            _result.dateCreated = _cursor.getString(_cursorIndexOfDateCreated);
            _result.dob = _cursor.getString(_cursorIndexOfDob);
            _result.education = _cursor.getString(_cursorIndexOfEducation);
            _result.email = _cursor.getString(_cursorIndexOfEmail);
            _result.fbId = _cursor.getString(_cursorIndexOfFbId);
            _result.gender = _cursor.getString(_cursorIndexOfGender);
            final Long _tmpId;
            // The isNull check keeps a NULL id as null instead of letting getLong turn it into a
            // number.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _result.id = _tmpId;
            _result.name = _cursor.getString(_cursorIndexOfName);
            _result.phonenumber = _cursor.getString(_cursorIndexOfPhonenumber);
            _result.profession = _cursor.getString(_cursorIndexOfProfession);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfRelations);
            final List<FamilyMember> _tmpRelations;
            _tmpRelations = JsonListParser.parseReportSummaries(_tmp);
            _result.relations = _tmpRelations;
            _result.state = _cursor.getString(_cursorIndexOfState);
            _result.surname = _cursor.getString(_cursorIndexOfSurname);
            _result.userSign = _cursor.getString(_cursorIndexOfUserSign);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // call() may run more than once on the same _statement, so _statement.a() is deferred until
      // the callable itself is finalized rather than run after each query.
      @Override
      protected void finalize() {
        _statement.a();
      }
    });
  }

  /**
   * Reads synchronously on the calling thread and returns null when the table is empty.
   */
  @Override
  public final UserData getDetail() {
    // There is no WHERE or ORDER BY, so with several rows the one returned is whichever SQLite
    // yields first.
    final l _statement = l.a("SELECT * FROM Userinfo", 0);
    this.database.e();
    final Cursor _cursor = this.database.a(_statement);
    try {
      final int _cursorIndexOfBirthPlace = androidx.room.a.b_2.a(_cursor, "birthPlace");
      final int _cursorIndexOfCity = androidx.room.a.b_2.a(_cursor, "city");
      final int _cursorIndexOfDateCreated = androidx.room.a.b_2.a(_cursor, "dateCreated");
      final int _cursorIndexOfDob = androidx.room.a.b_2.a(_cursor, "dob");
      final int _cursorIndexOfEducation = androidx.room.a.b_2.a(_cursor, "education");
      final int _cursorIndexOfEmail = androidx.room.a.b_2.a(_cursor, "email");
      final int _cursorIndexOfFbId = androidx.room.a.b_2.a(_cursor, "fbId");
      final int _cursorIndexOfGender = androidx.room.a.b_2.a(_cursor, "gender");
      final int _cursorIndexOfId = androidx.room.a.b_2.a(_cursor, "id");
      final int _cursorIndexOfName = androidx.room.a.b_2.a(_cursor, "name");
      final int _cursorIndexOfPhonenumber = androidx.room.a.b_2.a(_cursor, "phonenumber");
      final int _cursorIndexOfProfession = androidx.room.a.b_2.a(_cursor, "profession");
      final int _cursorIndexOfRelations = androidx.room.a.b_2.a(_cursor, "relations");
      final int _cursorIndexOfState = androidx.room.a.b_2.a(_cursor, "state");
      final int _cursorIndexOfSurname = androidx.room.a.b_2.a(_cursor, "surname");
      final int _cursorIndexOfUserSign = androidx.room.a.b_2.a(_cursor, "userSign");
      final UserData _result;
      if(_cursor.moveToFirst()) {
        _result = new UserData();
        _result.birthPlace = _cursor.getString(_cursorIndexOfBirthPlace);
        _result.city = _cursor.getString(_cursorIndexOfCity);
        _result.dateCreated = _cursor.getString(_cursorIndexOfDateCreated);
        _result.dob = _cursor.getString(_cursorIndexOfDob);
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
        _result.phonenumber = _cursor.getString(_cursorIndexOfPhonenumber);
        _result.profession = _cursor.getString(_cursorIndexOfProfession);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfRelations);
        final List<FamilyMember> _tmpRelations;
        _tmpRelations = JsonListParser.parseReportSummaries(_tmp);
        _result.relations = _tmpRelations;
        _result.state = _cursor.getString(_cursorIndexOfState);
        _result.surname = _cursor.getString(_cursorIndexOfSurname);
        _result.userSign = _cursor.getString(_cursorIndexOfUserSign);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.a();
    }
  }

  /**
   * Order matters. database.h() sits after the insert inside try, so it is skipped when the insert
   * throws, while database.g() in finally runs either way.
   */
  @Override
  public final void insertDetail(final UserData Userinfo) {
    database.e();
    database.f();
    try {
      userInfoInsertionAdapter.a(Userinfo);
      database.h();
    } finally {
      database.g();
    }
  }

  /**
   * Despite the name, this writes State rows into the state table.
   */
  @Override
  public final void insertReports(final List<State> reports) {
    database.e();
    database.f();
    try {
      // Each State in the list goes through the same INSERT OR REPLACE, so a duplicate id later in
      // the list replaces an earlier one.
      stateInsertionAdapter.a(reports);
      database.h();
    } finally {
      database.g();
    }
  }

  /**
   * Despite the name, this returns every row of the state table.
   */
  @Override
  public final LiveData<List<State>> getReports() {
    final l _statement = l.a("SELECT * FROM state", 0);
    return database.e_3.a(new String[] {"state"}, new Callable<List<State>>() {
      @Override
      public List<State> call() throws Exception {
        final Cursor _cursor = database.a(_statement);
        try {
          final int _cursorIndexOfId = androidx.room.a.b_2.a(_cursor, "id");
          final int _cursorIndexOfStateName = androidx.room.a.b_2.a(_cursor, "stateName");
          // The list is presized to the row count, so an empty table gives an empty list, never
          // null.
          final List<State> _result = new ArrayList<State>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final State _item;
            _item = new State();
            _item.id = _cursor.getString(_cursorIndexOfId);
            _item.stateName = _cursor.getString(_cursorIndexOfStateName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.a();
      }
    });
  }

  /**
   * Despite the name, this writes Profession rows into the profession table.
   */
  @Override
  public final void insertHoroscopes(final List<Profession> horoscopes) {
    database.e();
    database.f();
    try {
      professionInsertionAdapter.a(horoscopes);
      database.h();
    } finally {
      database.g();
    }
  }

  /**
   * Despite the name, this returns every row of the profession table. An empty table yields an
   * empty list.
   */
  @Override
  public final LiveData<List<Profession>> getHoroscopes() {
    final l _statement = l.a("SELECT * FROM profession", 0);
    return database.e_3.a(new String[] {"profession"}, new Callable<List<Profession>>() {
      @Override
      public List<Profession> call() throws Exception {
        final Cursor _cursor = database.a(_statement);
        try {
          final int _cursorIndexOfId = androidx.room.a.b_2.a(_cursor, "id");
          final int _cursorIndexOfProfName = androidx.room.a.b_2.a(_cursor, "profName");
          final List<Profession> _result = new ArrayList<Profession>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Profession _item;
            _item = new Profession();
            _item.id = _cursor.getString(_cursorIndexOfId);
            _item.profName = _cursor.getString(_cursorIndexOfProfName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.a();
      }
    });
  }

  /**
   * Despite the name, this writes Course rows into the education table.
   */
  @Override
  public final void insertDetails(final List<Course> details) {
    database.e();
    database.f();
    try {
      educationInsertionAdapter.a(details);
      database.h();
    } finally {
      database.g();
    }
  }

  /**
   * Despite the name, this returns every row of the education table as Course objects. An empty
   * table yields an empty list.
   */
  @Override
  public final LiveData<List<Course>> getDetails() {
    final l _statement = l.a("SELECT * FROM education", 0);
    return database.e_3.a(new String[] {"education"}, new Callable<List<Course>>() {
      @Override
      public List<Course> call() throws Exception {
        final Cursor _cursor = database.a(_statement);
        try {
          final int _cursorIndexOfId = androidx.room.a.b_2.a(_cursor, "id");
          final int _cursorIndexOfProfName = androidx.room.a.b_2.a(_cursor, "profName");
          final List<Course> _result = new ArrayList<Course>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Course _item;
            _item = new Course();
            _item.id = _cursor.getString(_cursorIndexOfId);
            _item.profName = _cursor.getString(_cursorIndexOfProfName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.a();
      }
    });
  }
}
