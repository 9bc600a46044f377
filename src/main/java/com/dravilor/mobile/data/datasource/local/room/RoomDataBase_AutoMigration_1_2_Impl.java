package com.dravilor.mobile.data.datasource.local.room;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Room's automatic step from schema version 1 to 2. Room derives such a step from the schema
 * files it exports for both versions; neither those files nor the @AutoMigration annotation with
 * its spec (if any, e.g. DeleteOldColumn) came with the code, and the entities show only the final
 * version 11. What this step added, removed or renamed cannot be known, so it runs no SQL: a
 * database stored at version 1 is only renumbered, and Room's schema check after the migration
 * chain rejects it unless it already has the version-11 layout. Fresh installs create the tables
 * at version 11 and never run it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
final class RoomDataBase_AutoMigration_1_2_Impl extends Migration {
  public RoomDataBase_AutoMigration_1_2_Impl() {
    super(1, 2);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
  }
}
