/*
 * Room database implementation for seven tables: Room obtains the open helper from
 * createOpenHelper, whose delegate creates the schema on first open, checks every table's live
 * layout against a hard-coded expected layout, and on each open stores the database and prepares
 * invalidation tracking. The identity hash written into room_master_table is the same literal
 * handed to RoomOpenHelper, which is how a later open recognises this schema. clearAllTables
 * empties every table in one transaction, and the two DAO accessors build their implementations
 * lazily and share them afterwards. The seven table names recur in the tracker, create, drop,
 * clear and validation code and must be kept in step when a table is added.
 */
package com.obnevan.adcanopus.db;

import android.database.Cursor;
import android.util.Log;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.obnevan.adcanopus.dao.CurrentYearDao;
import com.obnevan.adcanopus.dao.CurrentYearDaoImpl;
import com.obnevan.adcanopus.dao.HoroscopeDao;
import com.obnevan.adcanopus.dao.UserInfoDaoImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class DatingDatabase_Impl extends DatingDatabase {
  /**
   * Created on the first call to studentDao() under the instance lock; volatile so a thread that
   * reads a non-null reference also sees the fully constructed UserInfoDaoImpl.
   */
  private volatile HoroscopeDao studentDao;

  /**
   * Same lazy, lock-guarded creation as studentDao, holding the CurrentYearDaoImpl returned by
   * horoscopeDao().
   */
  private volatile CurrentYearDao horoscopeDao;

  // Prepares the invalidation tracker's temp table and triggers on the opened database
  static void initInvalidationTracker(DatingDatabase_Impl impl, SupportSQLiteDatabase _db) {
    impl.internalInitInvalidationTracker(_db);
  }

  /**
   * Registers the seven table names whose writes are tracked, so observers of any of them are told
   * when it changes; both maps are empty because no table has a shadow table and no view is
   * declared.
   */
  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Student", "userinfo", "state", "education",
        "profession", "currentyearHoroscopedetail", "currentyeardata");
  }

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) declares schema version 1, and the first hash string passed after the delegate
    // is the same literal that createAllTables stores in room_master_table, so a database created
    // here matches on the next open.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public final void onCreate(SupportSQLiteDatabase _db) {
        if (DatingDatabase_Impl.this.mCallbacks != null) {
          int _size = DatingDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            DatingDatabase_Impl.this.mCallbacks.get(_i);
          }
        }
      }

      // Drops all seven tables; IF EXISTS keeps the step from failing when a table was never
      // created or is already gone, so the schema can be rebuilt from any partial state.
      @Override
      public final void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `Student`");
        _db.execSQL("DROP TABLE IF EXISTS `userinfo`");
        _db.execSQL("DROP TABLE IF EXISTS `state`");
        _db.execSQL("DROP TABLE IF EXISTS `education`");
        _db.execSQL("DROP TABLE IF EXISTS `profession`");
        _db.execSQL("DROP TABLE IF EXISTS `currentyearHoroscopedetail`");
        _db.execSQL("DROP TABLE IF EXISTS `currentyeardata`");
        if (DatingDatabase_Impl.this.mCallbacks != null) {
          int _size = DatingDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            DatingDatabase_Impl.this.mCallbacks.get(_i);
          }
        }
      }

      // Each CREATE uses IF NOT EXISTS, so rerunning it on a database that already has a table
      // leaves that table and its rows untouched. In Student, userinfo and
      // currentyearHoroscopedetail the single INTEGER primary key is a rowid alias in SQLite, so
      // inserting a row with a null id gives it one more than the largest existing id, for example
      // 1 on an empty table; the NOT NULL on the TEXT keys matters because SQLite would otherwise
      // accept null in a non-integer primary key.
      @Override
      public final void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Student` (`mId` INTEGER, `studentname` TEXT, PRIMARY KEY(`mId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `userinfo` (`birthPlace` TEXT, `city` TEXT, `dateCreated` TEXT, `dob` TEXT, `education` TEXT, `email` TEXT, `fbId` TEXT, `gender` TEXT, `id` INTEGER, `name` TEXT, `phonenumber` TEXT, `profession` TEXT, `relations` TEXT, `state` TEXT, `surname` TEXT, `userSign` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `state` (`id` TEXT NOT NULL, `stateName` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `education` (`id` TEXT NOT NULL, `profName` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `profession` (`id` TEXT NOT NULL, `profName` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `currentyearHoroscopedetail` (`reportIcon` INTEGER NOT NULL, `data` TEXT, `id` INTEGER, `title` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `currentyeardata` (`horoscopedetails` TEXT, `lastloadTime` TEXT, `shortNote` TEXT, `zodiacDate` TEXT, `zodiacId` TEXT NOT NULL, `zodiacName` TEXT, PRIMARY KEY(`zodiacId`))");
        // room_master_table holds one row with id 42; INSERT OR REPLACE overwrites that row rather
        // than adding a second one when this runs again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '831466447589505264f998fda31291f4')");
      }

      // mDatabase is assigned before the invalidation tracker is prepared, so the tracker setup
      // and later calls on this instance work against the connection that was just opened.
      @Override
      public final void onOpen(SupportSQLiteDatabase _db) {
        DatingDatabase_Impl.this.mDatabase = _db;
        DatingDatabase_Impl.initInvalidationTracker(DatingDatabase_Impl.this, _db);
        if (DatingDatabase_Impl.this.mCallbacks != null) {
          int _size = DatingDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            DatingDatabase_Impl.this.mCallbacks.get(_i);
          }
        }
      }

      // Trigger names are read into a list and the cursor is closed in finally before any DROP
      // runs, so sqlite_master is not changed while it is still being iterated; only triggers
      // whose names start with room_fts_content_sync_ are dropped, and any others are kept.
      @Override
      public final void onPreMigrate(SupportSQLiteDatabase _db) {
        final List<String> _dropSql = new ArrayList<String>();
        final Cursor _cursor = _db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
          while (_cursor.moveToNext()) {
            _dropSql.add(_cursor.getString(0));
          }
        } finally {
          _cursor.close();
        }
        for (String _drop : _dropSql) {
          if (_drop.startsWith("room_fts_content_sync_")) {
            _db.execSQL("DROP TRIGGER IF EXISTS " + _drop);
          }
        }
      }

      // Builds the expected layout of each table and compares it with what TableInfo.read finds in
      // the live database, returning a failed result with both layouts in the message at the first
      // table that differs; later tables are then not checked. The Column arguments are name,
      // type, not-null flag, primary key position (0 when not part of the key), default value and
      // creation source, so mId here is a nullable INTEGER at key position 1.
      @Override
      public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsStudent = new HashMap<String, TableInfo.Column>(2);
        _columnsStudent.put("mId", new TableInfo.Column("mId", "INTEGER", false, 1, null, 1));
        _columnsStudent.put("studentname", new TableInfo.Column("studentname", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStudent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStudent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStudent = new TableInfo("Student", _columnsStudent, _foreignKeysStudent, _indicesStudent);
        // If the table does not exist, the info read back has none of the expected columns and the
        // comparison fails, so a missing table is reported like a changed one.
        final TableInfo _existingStudent = TableInfo.read(_db, "Student");
        if (!_infoStudent.equals(_existingStudent)) {
          return new RoomOpenHelper.ValidationResult(false, "Student(com.obnevan.adcanopus.models.Student).\n"
                  + " Expected:\n" + _infoStudent + "\n"
                  + " Found:\n" + _existingStudent);
        }
        // All sixteen userinfo columns are nullable and only id carries a key position; changing
        // any column in createAllTables without matching it here makes validation fail on open.
        final HashMap<String, TableInfo.Column> _columnsUserinfo = new HashMap<String, TableInfo.Column>(16);
        _columnsUserinfo.put("birthPlace", new TableInfo.Column("birthPlace", "TEXT", false, 0, null, 1));
        _columnsUserinfo.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, 1));
        _columnsUserinfo.put("dateCreated", new TableInfo.Column("dateCreated", "TEXT", false, 0, null, 1));
        _columnsUserinfo.put("dob", new TableInfo.Column("dob", "TEXT", false, 0, null, 1));
        _columnsUserinfo.put("education", new TableInfo.Column("education", "TEXT", false, 0, null, 1));
        _columnsUserinfo.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
        _columnsUserinfo.put("fbId", new TableInfo.Column("fbId", "TEXT", false, 0, null, 1));
        _columnsUserinfo.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, 1));
        _columnsUserinfo.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsUserinfo.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsUserinfo.put("phonenumber", new TableInfo.Column("phonenumber", "TEXT", false, 0, null, 1));
        _columnsUserinfo.put("profession", new TableInfo.Column("profession", "TEXT", false, 0, null, 1));
        _columnsUserinfo.put("relations", new TableInfo.Column("relations", "TEXT", false, 0, null, 1));
        _columnsUserinfo.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, 1));
        _columnsUserinfo.put("surname", new TableInfo.Column("surname", "TEXT", false, 0, null, 1));
        _columnsUserinfo.put("userSign", new TableInfo.Column("userSign", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserinfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserinfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserinfo = new TableInfo("userinfo", _columnsUserinfo, _foreignKeysUserinfo, _indicesUserinfo);
        final TableInfo _existingUserinfo = TableInfo.read(_db, "userinfo");
        if (!_infoUserinfo.equals(_existingUserinfo)) {
          return new RoomOpenHelper.ValidationResult(false, "userinfo(com.obnevan.adcanopus.models.usermodel.UserinfoData).\n"
                  + " Expected:\n" + _infoUserinfo + "\n"
                  + " Found:\n" + _existingUserinfo);
        }
        final HashMap<String, TableInfo.Column> _columnsState = new HashMap<String, TableInfo.Column>(2);
        // The not-null flag is true here because the CREATE statement declares id TEXT NOT NULL;
        // the flag must mirror the SQL exactly for equals to succeed.
        _columnsState.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsState.put("stateName", new TableInfo.Column("stateName", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysState = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesState = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoState = new TableInfo("state", _columnsState, _foreignKeysState, _indicesState);
        final TableInfo _existingState = TableInfo.read(_db, "state");
        if (!_infoState.equals(_existingState)) {
          return new RoomOpenHelper.ValidationResult(false, "state(com.obnevan.adcanopus.models.user_prof_edu_state_city.State).\n"
                  + " Expected:\n" + _infoState + "\n"
                  + " Found:\n" + _existingState);
        }
        final HashMap<String, TableInfo.Column> _columnsEducation = new HashMap<String, TableInfo.Column>(2);
        _columnsEducation.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsEducation.put("profName", new TableInfo.Column("profName", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEducation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEducation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEducation = new TableInfo("education", _columnsEducation, _foreignKeysEducation, _indicesEducation);
        final TableInfo _existingEducation = TableInfo.read(_db, "education");
        if (!_infoEducation.equals(_existingEducation)) {
          return new RoomOpenHelper.ValidationResult(false, "education(com.obnevan.adcanopus.models.user_prof_edu_state_city.Education).\n"
                  + " Expected:\n" + _infoEducation + "\n"
                  + " Found:\n" + _existingEducation);
        }
        final HashMap<String, TableInfo.Column> _columnsProfession = new HashMap<String, TableInfo.Column>(2);
        _columnsProfession.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsProfession.put("profName", new TableInfo.Column("profName", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProfession = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProfession = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProfession = new TableInfo("profession", _columnsProfession, _foreignKeysProfession, _indicesProfession);
        final TableInfo _existingProfession = TableInfo.read(_db, "profession");
        if (!_infoProfession.equals(_existingProfession)) {
          return new RoomOpenHelper.ValidationResult(false, "profession(com.obnevan.adcanopus.models.user_prof_edu_state_city.Profession).\n"
                  + " Expected:\n" + _infoProfession + "\n"
                  + " Found:\n" + _existingProfession);
        }
        final HashMap<String, TableInfo.Column> _columnsCurrentyearHoroscopedetail = new HashMap<String, TableInfo.Column>(4);
        // reportIcon is the only not-null column in this table while id, though it is the key,
        // stays nullable, matching INTEGER NOT NULL and the bare INTEGER key in the CREATE
        // statement.
        _columnsCurrentyearHoroscopedetail.put("reportIcon", new TableInfo.Column("reportIcon", "INTEGER", true, 0, null, 1));
        _columnsCurrentyearHoroscopedetail.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, 1));
        _columnsCurrentyearHoroscopedetail.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsCurrentyearHoroscopedetail.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCurrentyearHoroscopedetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCurrentyearHoroscopedetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCurrentyearHoroscopedetail = new TableInfo("currentyearHoroscopedetail", _columnsCurrentyearHoroscopedetail, _foreignKeysCurrentyearHoroscopedetail, _indicesCurrentyearHoroscopedetail);
        final TableInfo _existingCurrentyearHoroscopedetail = TableInfo.read(_db, "currentyearHoroscopedetail");
        if (!_infoCurrentyearHoroscopedetail.equals(_existingCurrentyearHoroscopedetail)) {
          return new RoomOpenHelper.ValidationResult(false, "currentyearHoroscopedetail(com.obnevan.adcanopus.models.currentyearhsmodels.CurrentyearHoroscopedetail).\n"
                  + " Expected:\n" + _infoCurrentyearHoroscopedetail + "\n"
                  + " Found:\n" + _existingCurrentyearHoroscopedetail);
        }
        final HashMap<String, TableInfo.Column> _columnsCurrentyeardata = new HashMap<String, TableInfo.Column>(6);
        _columnsCurrentyeardata.put("horoscopedetails", new TableInfo.Column("horoscopedetails", "TEXT", false, 0, null, 1));
        _columnsCurrentyeardata.put("lastloadTime", new TableInfo.Column("lastloadTime", "TEXT", false, 0, null, 1));
        _columnsCurrentyeardata.put("shortNote", new TableInfo.Column("shortNote", "TEXT", false, 0, null, 1));
        _columnsCurrentyeardata.put("zodiacDate", new TableInfo.Column("zodiacDate", "TEXT", false, 0, null, 1));
        _columnsCurrentyeardata.put("zodiacId", new TableInfo.Column("zodiacId", "TEXT", true, 1, null, 1));
        _columnsCurrentyeardata.put("zodiacName", new TableInfo.Column("zodiacName", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCurrentyeardata = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCurrentyeardata = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCurrentyeardata = new TableInfo("currentyeardata", _columnsCurrentyeardata, _foreignKeysCurrentyeardata, _indicesCurrentyeardata);
        final TableInfo _existingCurrentyeardata = TableInfo.read(_db, "currentyeardata");
        if (!_infoCurrentyeardata.equals(_existingCurrentyeardata)) {
          return new RoomOpenHelper.ValidationResult(false, "currentyeardata(com.obnevan.adcanopus.models.currentyearhsmodels.CurrentyearData).\n"
                  + " Expected:\n" + _infoCurrentyeardata + "\n"
                  + " Found:\n" + _existingCurrentyeardata);
        }
        // Reached only when all seven tables matched their expected layouts.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "831466447589505264f998fda31291f4", "9887d4026436cd878c9eadf1a476bac6");
    // The SQLite configuration takes its context and database name from Room's configuration and
    // the RoomOpenHelper built above as its callback, so opening the helper drives the delegate
    // methods.
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
    _sqliteConfigBuilder.name(configuration.name);
    _sqliteConfigBuilder.callback(_openCallback);
    if (_openCallback == null) {
      throw new IllegalArgumentException("Must set a callback to create the configuration.");
    }
    // A null context is rejected with IllegalArgumentException before the configuration is built.
    if (configuration.context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
    // The helper comes from the factory in Room's configuration, so which SQLite implementation
    // opens the file is decided by whoever built that configuration.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * assertNotMainThread stops the call on the main thread. The seven DELETEs run in one
   * transaction, so if any of them throws, setTransactionSuccessful is skipped and endTransaction
   * rolls all of them back.
   */
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Student`");
      _db.execSQL("DELETE FROM `userinfo`");
      _db.execSQL("DELETE FROM `state`");
      _db.execSQL("DELETE FROM `education`");
      _db.execSQL("DELETE FROM `profession`");
      _db.execSQL("DELETE FROM `currentyearHoroscopedetail`");
      _db.execSQL("DELETE FROM `currentyeardata`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full checkpoint copies the write-ahead log into the main file and the returned cursor is
      // closed at once; VACUUM then rebuilds the file to drop the freed pages, but SQLite refuses
      // VACUUM inside a transaction, so it is skipped while an outer transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Double-checked locking: the unsynchronized read serves every call after the first, and the
   * second null check under the lock keeps two racing threads from each building a
   * UserInfoDaoImpl.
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
   * Same double-checked pattern as studentDao(), creating one CurrentYearDaoImpl per database
   * instance.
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
