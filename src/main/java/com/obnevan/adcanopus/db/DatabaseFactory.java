/*
 * Builds the Room database stored in repo1.db. When the schema changes and no migration exists,
 * the database is dropped and recreated, and queries are allowed on the main thread.
 */
package com.obnevan.adcanopus.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public final class DatabaseFactory {
  /**
   * Each call builds a new database instance, because nothing here is cached.
   */
  public static DatingDatabase getDatabase(Context context) {
    RoomDatabase.Builder<DatingDatabase> builder=Room.databaseBuilder(context.getApplicationContext(),DatingDatabase.class,"repo1.db").fallbackToDestructiveMigration();

    builder.allowMainThreadQueries();
    return builder.build();
  }
}
