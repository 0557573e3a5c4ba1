package com.obnevan.adcanopus.db;

import android.database.Cursor;
import android.util.Log;

import androidx.room.a.e;
import androidx.room.f;
import androidx.room.k;

import com.obnevan.adcanopus.dao.CurrentYearDao;
import com.obnevan.adcanopus.dao.CurrentYearDaoImpl;
import com.obnevan.adcanopus.dao.HoroscopeDao;
import com.obnevan.adcanopus.dao.UserInfoDaoImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Builds the open helper with create, drop and check SQL for seven tables, clears them on request,
 * and creates both DAOs lazily.
 */
public final class DatingDatabase_Impl extends DatingDatabase {
  private volatile HoroscopeDao studentDao;

  private volatile CurrentYearDao horoscopeDao;

  // Prepares the invalidation tracker's temp table and triggers on the opened database
  static void initInvalidationTracker(DatingDatabase_Impl impl, androidx.j.a.b_2 _db) {
    f tracker = impl.e_3;
    synchronized (tracker) {
      if (tracker.e) {
        Log.e("ROOM", "Invalidation tracker is initialized twice :/.");
        return;
      }
      // The temp table must exist before tracker.a(_db) and the UPDATE below, which both refer to
      // it.
      _db.c("PRAGMA temp_store = MEMORY;");
      _db.c("PRAGMA recursive_triggers='ON';");
      _db.c("CREATE TEMP TABLE room_table_modification_log(table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");
      tracker.a(_db);
      // Compiled once and kept in tracker.f. It resets every row flagged invalidated = 1 back to
      // 0.
      tracker.f = _db.a("UPDATE room_table_modification_log SET invalidated = 0 WHERE invalidated = 1 ");
      // Set only after every statement above has succeeded.
      tracker.e = true;
    }
  }

  @Override
  public final f a() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These seven names must match the tables created, dropped and cleared below. Both maps are
    // empty because there are no shadow tables or views.
    return new f(this, _shadowTablesMap, _viewTables, "Student", "userinfo", "state", "education",
        "profession", "currentyearHoroscopedetail", "currentyeardata");
  }

  @Override
  public final androidx.j.a.c_2 b(androidx.room.a_2 configuration) {
    final androidx.room.k _openCallback = new androidx.room.k(configuration, new k.a_2() {
      @Override
      public final void a() {
        if (DatingDatabase_Impl.this.g != null) {
          int _size = DatingDatabase_Impl.this.g.size();
          for (int _i = 0; _i < _size; _i++) {
            DatingDatabase_Impl.this.g.get(_i);
          }
        }
      }

      @Override
      public final void a(androidx.j.a.b_2 _db) {
        // IF EXISTS lets this run on a schema where only some of the tables exist.
        _db.c("DROP TABLE IF EXISTS `Student`");
        _db.c("DROP TABLE IF EXISTS `userinfo`");
        _db.c("DROP TABLE IF EXISTS `state`");
        _db.c("DROP TABLE IF EXISTS `education`");
        _db.c("DROP TABLE IF EXISTS `profession`");
        _db.c("DROP TABLE IF EXISTS `currentyearHoroscopedetail`");
        _db.c("DROP TABLE IF EXISTS `currentyeardata`");
        if (DatingDatabase_Impl.this.g != null) {
          int _size = DatingDatabase_Impl.this.g.size();
          for (int _i = 0; _i < _size; _i++) {
            DatingDatabase_Impl.this.g.get(_i);
          }
        }
      }

      @Override
      public final void b(androidx.j.a.b_2 _db) {
        // state, education, profession and currentyeardata use TEXT NOT NULL keys. The other
        // tables use nullable INTEGER keys.
        _db.c("CREATE TABLE IF NOT EXISTS `Student` (`mId` INTEGER, `studentname` TEXT, PRIMARY KEY(`mId`))");
        _db.c("CREATE TABLE IF NOT EXISTS `userinfo` (`birthPlace` TEXT, `city` TEXT, `dateCreated` TEXT, `dob` TEXT, `education` TEXT, `email` TEXT, `fbId` TEXT, `gender` TEXT, `id` INTEGER, `name` TEXT, `phonenumber` TEXT, `profession` TEXT, `relations` TEXT, `state` TEXT, `surname` TEXT, `userSign` TEXT, PRIMARY KEY(`id`))");
        _db.c("CREATE TABLE IF NOT EXISTS `state` (`id` TEXT NOT NULL, `stateName` TEXT, PRIMARY KEY(`id`))");
        _db.c("CREATE TABLE IF NOT EXISTS `education` (`id` TEXT NOT NULL, `profName` TEXT, PRIMARY KEY(`id`))");
        _db.c("CREATE TABLE IF NOT EXISTS `profession` (`id` TEXT NOT NULL, `profName` TEXT, PRIMARY KEY(`id`))");
        _db.c("CREATE TABLE IF NOT EXISTS `currentyearHoroscopedetail` (`reportIcon` INTEGER NOT NULL, `data` TEXT, `id` INTEGER, `title` TEXT, PRIMARY KEY(`id`))");
        _db.c("CREATE TABLE IF NOT EXISTS `currentyeardata` (`horoscopedetails` TEXT, `lastloadTime` TEXT, `shortNote` TEXT, `zodiacDate` TEXT, `zodiacId` TEXT NOT NULL, `zodiacName` TEXT, PRIMARY KEY(`zodiacId`))");
        _db.c("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The single row with id 42 stores the identity hash. The same string is passed as the
        // first hash to the k constructor below, so a schema change must update both.
        _db.c("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '831466447589505264f998fda31291f4')");
      }

      @Override
      public final void c(androidx.j.a.b_2 _db) {
        // The opened database is stored in field a before the tracker setup runs on it.
        DatingDatabase_Impl.this.a = _db;
        DatingDatabase_Impl.initInvalidationTracker(DatingDatabase_Impl.this, _db);
        if (DatingDatabase_Impl.this.g != null) {
          int _size = DatingDatabase_Impl.this.g.size();
          for (int _i = 0; _i < _size; _i++) {
            DatingDatabase_Impl.this.g.get(_i);
          }
        }
      }

      @Override
      public final void e(androidx.j.a.b_2 _db) {
        // All trigger names are read and the cursor is closed before any DROP runs, so nothing is
        // dropped while the sqlite_master query is open.
        final List<String> _dropSql = new ArrayList<String>();
        final Cursor _cursor = _db.b("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
          while (_cursor.moveToNext()) {
            _dropSql.add(_cursor.getString(0));
          }
        } finally {
          _cursor.close();
        }
        for (String _drop : _dropSql) {
          // Only triggers named with the room_fts_content_sync_ prefix are removed; all others
          // stay.
          if (_drop.startsWith("room_fts_content_sync_")) {
            _db.c("DROP TRIGGER IF EXISTS " + _drop);
          }
        }
      }

      // Checks the tables in declaration order. The first mismatch returns false with the expected
      // and found descriptions, and later tables are not checked. Success is returned only when
      // all seven match.
      @Override
      public final k.b_2 d(androidx.j.a.b_2 _db) {
        // Map capacities equal the column counts, for example 16 for userinfo and 6 for
        // currentyeardata.
        final HashMap<String, e.a_2> _columnsStudent = new HashMap<String, e.a_2>(2);
        // In each column entry the third argument is true exactly for columns declared NOT NULL.
        // The fourth is 1 for the primary-key column and 0 for all others.
        _columnsStudent.put("mId", new e.a_2("mId", "INTEGER", false, 1, null, 1));
        _columnsStudent.put("studentname", new e.a_2("studentname", "TEXT", false, 0, null, 1));
        final HashSet<e.b_2> _foreignKeysStudent = new HashSet<e.b_2>(0);
        final HashSet<e.d> _indicesStudent = new HashSet<e.d>(0);
        final e _infoStudent = new e("Student", _columnsStudent, _foreignKeysStudent, _indicesStudent);
        final e _existingStudent = e.a(_db, "Student");
        if (!_infoStudent.equals(_existingStudent)) {
          return new k.b_2(false, "Student(com.obnevan.adcanopus.models.Student).\n"
                  + " Expected:\n" + _infoStudent + "\n"
                  + " Found:\n" + _existingStudent);
        }
        final HashMap<String, e.a_2> _columnsUserinfo = new HashMap<String, e.a_2>(16);
        _columnsUserinfo.put("birthPlace", new e.a_2("birthPlace", "TEXT", false, 0, null, 1));
        _columnsUserinfo.put("city", new e.a_2("city", "TEXT", false, 0, null, 1));
        _columnsUserinfo.put("dateCreated", new e.a_2("dateCreated", "TEXT", false, 0, null, 1));
        _columnsUserinfo.put("dob", new e.a_2("dob", "TEXT", false, 0, null, 1));
        _columnsUserinfo.put("education", new e.a_2("education", "TEXT", false, 0, null, 1));
        _columnsUserinfo.put("email", new e.a_2("email", "TEXT", false, 0, null, 1));
        _columnsUserinfo.put("fbId", new e.a_2("fbId", "TEXT", false, 0, null, 1));
        _columnsUserinfo.put("gender", new e.a_2("gender", "TEXT", false, 0, null, 1));
        _columnsUserinfo.put("id", new e.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsUserinfo.put("name", new e.a_2("name", "TEXT", false, 0, null, 1));
        _columnsUserinfo.put("phonenumber", new e.a_2("phonenumber", "TEXT", false, 0, null, 1));
        _columnsUserinfo.put("profession", new e.a_2("profession", "TEXT", false, 0, null, 1));
        _columnsUserinfo.put("relations", new e.a_2("relations", "TEXT", false, 0, null, 1));
        _columnsUserinfo.put("state", new e.a_2("state", "TEXT", false, 0, null, 1));
        _columnsUserinfo.put("surname", new e.a_2("surname", "TEXT", false, 0, null, 1));
        _columnsUserinfo.put("userSign", new e.a_2("userSign", "TEXT", false, 0, null, 1));
        final HashSet<e.b_2> _foreignKeysUserinfo = new HashSet<e.b_2>(0);
        final HashSet<e.d> _indicesUserinfo = new HashSet<e.d>(0);
        final e _infoUserinfo = new e("userinfo", _columnsUserinfo, _foreignKeysUserinfo, _indicesUserinfo);
        final e _existingUserinfo = e.a(_db, "userinfo");
        if (!_infoUserinfo.equals(_existingUserinfo)) {
          return new k.b_2(false, "userinfo(com.obnevan.adcanopus.models.usermodel.UserinfoData).\n"
                  + " Expected:\n" + _infoUserinfo + "\n"
                  + " Found:\n" + _existingUserinfo);
        }
        final HashMap<String, e.a_2> _columnsState = new HashMap<String, e.a_2>(2);
        _columnsState.put("id", new e.a_2("id", "TEXT", true, 1, null, 1));
        _columnsState.put("stateName", new e.a_2("stateName", "TEXT", false, 0, null, 1));
        final HashSet<e.b_2> _foreignKeysState = new HashSet<e.b_2>(0);
        final HashSet<e.d> _indicesState = new HashSet<e.d>(0);
        final e _infoState = new e("state", _columnsState, _foreignKeysState, _indicesState);
        final e _existingState = e.a(_db, "state");
        if (!_infoState.equals(_existingState)) {
          return new k.b_2(false, "state(com.obnevan.adcanopus.models.user_prof_edu_state_city.State).\n"
                  + " Expected:\n" + _infoState + "\n"
                  + " Found:\n" + _existingState);
        }
        final HashMap<String, e.a_2> _columnsEducation = new HashMap<String, e.a_2>(2);
        _columnsEducation.put("id", new e.a_2("id", "TEXT", true, 1, null, 1));
        _columnsEducation.put("profName", new e.a_2("profName", "TEXT", false, 0, null, 1));
        final HashSet<e.b_2> _foreignKeysEducation = new HashSet<e.b_2>(0);
        final HashSet<e.d> _indicesEducation = new HashSet<e.d>(0);
        final e _infoEducation = new e("education", _columnsEducation, _foreignKeysEducation, _indicesEducation);
        final e _existingEducation = e.a(_db, "education");
        if (!_infoEducation.equals(_existingEducation)) {
          return new k.b_2(false, "education(com.obnevan.adcanopus.models.user_prof_edu_state_city.Education).\n"
                  + " Expected:\n" + _infoEducation + "\n"
                  + " Found:\n" + _existingEducation);
        }
        final HashMap<String, e.a_2> _columnsProfession = new HashMap<String, e.a_2>(2);
        _columnsProfession.put("id", new e.a_2("id", "TEXT", true, 1, null, 1));
        _columnsProfession.put("profName", new e.a_2("profName", "TEXT", false, 0, null, 1));
        final HashSet<e.b_2> _foreignKeysProfession = new HashSet<e.b_2>(0);
        final HashSet<e.d> _indicesProfession = new HashSet<e.d>(0);
        final e _infoProfession = new e("profession", _columnsProfession, _foreignKeysProfession, _indicesProfession);
        final e _existingProfession = e.a(_db, "profession");
        if (!_infoProfession.equals(_existingProfession)) {
          return new k.b_2(false, "profession(com.obnevan.adcanopus.models.user_prof_edu_state_city.Profession).\n"
                  + " Expected:\n" + _infoProfession + "\n"
                  + " Found:\n" + _existingProfession);
        }
        final HashMap<String, e.a_2> _columnsCurrentyearHoroscopedetail = new HashMap<String, e.a_2>(4);
        // reportIcon is NOT NULL while the primary key id is nullable, which matches the CREATE
        // statement; the two must change together.
        _columnsCurrentyearHoroscopedetail.put("reportIcon", new e.a_2("reportIcon", "INTEGER", true, 0, null, 1));
        _columnsCurrentyearHoroscopedetail.put("data", new e.a_2("data", "TEXT", false, 0, null, 1));
        _columnsCurrentyearHoroscopedetail.put("id", new e.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsCurrentyearHoroscopedetail.put("title", new e.a_2("title", "TEXT", false, 0, null, 1));
        final HashSet<e.b_2> _foreignKeysCurrentyearHoroscopedetail = new HashSet<e.b_2>(0);
        final HashSet<e.d> _indicesCurrentyearHoroscopedetail = new HashSet<e.d>(0);
        final e _infoCurrentyearHoroscopedetail = new e("currentyearHoroscopedetail", _columnsCurrentyearHoroscopedetail, _foreignKeysCurrentyearHoroscopedetail, _indicesCurrentyearHoroscopedetail);
        final e _existingCurrentyearHoroscopedetail = e.a(_db, "currentyearHoroscopedetail");
        if (!_infoCurrentyearHoroscopedetail.equals(_existingCurrentyearHoroscopedetail)) {
          return new k.b_2(false, "currentyearHoroscopedetail(com.obnevan.adcanopus.models.currentyearhsmodels.CurrentyearHoroscopedetail).\n"
                  + " Expected:\n" + _infoCurrentyearHoroscopedetail + "\n"
                  + " Found:\n" + _existingCurrentyearHoroscopedetail);
        }
        final HashMap<String, e.a_2> _columnsCurrentyeardata = new HashMap<String, e.a_2>(6);
        _columnsCurrentyeardata.put("horoscopedetails", new e.a_2("horoscopedetails", "TEXT", false, 0, null, 1));
        _columnsCurrentyeardata.put("lastloadTime", new e.a_2("lastloadTime", "TEXT", false, 0, null, 1));
        _columnsCurrentyeardata.put("shortNote", new e.a_2("shortNote", "TEXT", false, 0, null, 1));
        _columnsCurrentyeardata.put("zodiacDate", new e.a_2("zodiacDate", "TEXT", false, 0, null, 1));
        _columnsCurrentyeardata.put("zodiacId", new e.a_2("zodiacId", "TEXT", true, 1, null, 1));
        _columnsCurrentyeardata.put("zodiacName", new e.a_2("zodiacName", "TEXT", false, 0, null, 1));
        final HashSet<e.b_2> _foreignKeysCurrentyeardata = new HashSet<e.b_2>(0);
        final HashSet<e.d> _indicesCurrentyeardata = new HashSet<e.d>(0);
        final e _infoCurrentyeardata = new e("currentyeardata", _columnsCurrentyeardata, _foreignKeysCurrentyeardata, _indicesCurrentyeardata);
        final e _existingCurrentyeardata = e.a(_db, "currentyeardata");
        if (!_infoCurrentyeardata.equals(_existingCurrentyeardata)) {
          return new k.b_2(false, "currentyeardata(com.obnevan.adcanopus.models.currentyearhsmodels.CurrentyearData).\n"
                  + " Expected:\n" + _infoCurrentyeardata + "\n"
                  + " Found:\n" + _existingCurrentyeardata);
        }
        return new k.b_2(true, null);
      }
    }, "831466447589505264f998fda31291f4", "9887d4026436cd878c9eadf1a476bac6");
    final androidx.j.a.c_2.b_2.a_2 _sqliteConfigBuilder = new androidx.j.a.c_2.b_2.a_2(configuration.b);
    _sqliteConfigBuilder.b = configuration.c;
    _sqliteConfigBuilder.c = _openCallback;
    // Both null checks run before the configuration is built; the builder's context comes from
    // configuration.b.
    if (_sqliteConfigBuilder.c == null) {
      throw new IllegalArgumentException("Must set a callback to create the configuration.");
    }
    if (_sqliteConfigBuilder.a == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final androidx.j.a.c_2.b_2 _sqliteConfig = new androidx.j.a.c_2.b_2(_sqliteConfigBuilder.a,
        _sqliteConfigBuilder.b, _sqliteConfigBuilder.c);
    // The helper is created through configuration.a from the finished configuration.
    final androidx.j.a.c_2 _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public void b() {
    // All seven DELETEs run between super.f() and super.h(). The cleanup in finally runs even if
    // one of them throws.
    super.d();
    final androidx.j.a.b_2 _db = d.b();
    try {
      super.f();
      _db.c("DELETE FROM `Student`");
      _db.c("DELETE FROM `userinfo`");
      _db.c("DELETE FROM `state`");
      _db.c("DELETE FROM `education`");
      _db.c("DELETE FROM `profession`");
      _db.c("DELETE FROM `currentyearHoroscopedetail`");
      _db.c("DELETE FROM `currentyeardata`");
      super.h();
    } finally {
      super.g();
      // The checkpoint query's cursor is closed immediately, because only its side effect is
      // needed.
      _db.b("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM is skipped whenever _db.d() returns true.
      if (!_db.d()) {
        _db.c("VACUUM");
      }
    }
  }

  /**
   * Lazy creation: the volatile field lets the unlocked read see a fully built DAO, and the lock
   * makes sure only one UserInfoDaoImpl is created.
   */
  @Override
  public HoroscopeDao studentDao() {
    if (studentDao != null) {
      return studentDao;
    } else {
      synchronized(this) {
        if(studentDao == null) {
          studentDao = new UserInfoDaoImpl(this);
        }
        return studentDao;
      }
    }
  }

  /**
   * Same lazy pattern as studentDao; this one creates a single CurrentYearDaoImpl.
   */
  @Override
  public CurrentYearDao horoscopeDao() {
    if (horoscopeDao != null) {
      return horoscopeDao;
    } else {
      synchronized(this) {
        if(horoscopeDao == null) {
          horoscopeDao = new CurrentYearDaoImpl(this);
        }
        return horoscopeDao;
      }
    }
  }
}
