/*
 * Declares the app's Room database: seven abstract DAO getters whose bodies Room supplies, and a
 * static build method that opens "room_database" with the manual 10-to-11 migration registered.
 */
package com.dravilor.mobile.data.datasource.local.room;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.dravilor.mobile.data.datasource.local.room.daos.AccountDataDao;
import com.dravilor.mobile.data.datasource.local.room.daos.BankingServiceSettingsDao;
import com.dravilor.mobile.data.datasource.local.room.daos.LoansDao;
import com.dravilor.mobile.data.datasource.local.room.daos.MainScreenWidgetDao;
import com.dravilor.mobile.data.datasource.local.room.daos.UserCardsDao;
import com.dravilor.mobile.data.datasource.local.room.daos.UserConfigDao;
import com.dravilor.mobile.data.datasource.local.room.daos.UserWalletsDao;

import static com.dravilor.mobile.data.datasource.local.room.migrations.ManualMigrationsKt.getMANUAL_MIGRATION_10_11;

/**
 * The app's database (schema version 11). Room.databaseBuilder finds the generated
 * RoomDataBase_Impl; the automatic steps up to version 10 come from it, 10 to 11 is manual.
 */
public abstract class RoomDataBase extends RoomDatabase {

  /**
   * Name of the SQLite file on the device; changing it would make Room open a new, empty file and
   * leave the stored data behind.
   */
  static final String DATABASE_NAME = "room_database";

  public abstract UserConfigDao userConfigDao();

  public abstract AccountDataDao userAccountDao();

  public abstract BankingServiceSettingsDao bankingServiceSettingsDao();

  public abstract LoansDao userLoansDao();

  public abstract MainScreenWidgetDao mainScreenWidgetsDao();

  public abstract UserWalletsDao userWalletsDao();

  public abstract UserCardsDao userCardsDao();

  public static RoomDataBase build(Context context) {
    // The application context keeps the database from holding on to an Activity or other
    // short-lived context passed in; each call builds a new instance.
    return Room.databaseBuilder(context.getApplicationContext(), RoomDataBase.class, DATABASE_NAME)
        .addMigrations(getMANUAL_MIGRATION_10_11())
        .build();
  }
}
