package com.obnevan.adcanopus.db;

import android.content.Context;

import androidx.room.h;
import androidx.room.i;

public final class DatabaseFactory {
  /**
   * Uses the application context, so the database is not tied to any one activity. The file name
   * is repo1.db.
   */
  public static DatingDatabase getDatabase(Context context) {
    i.a_2 b=h.a(context.getApplicationContext(),DatingDatabase.class,"repo1.db").a();

    b.a = true;
    return (DatingDatabase) b.b();
  }
}
