/*
 * Rebuilds user_accounts_table for the move from schema version 10 to 11 by creating a new table,
 * copying the listed columns into it and swapping it in under the old name. The four statements
 * must run in this order: create, copy, drop, rename.
 */
package com.dravilor.mobile.data.datasource.local.room.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Any column of the old table that is not named in TempEntity is not copied and is gone after this
 * step.
 */
val MANUAL_MIGRATION_10_11 = object : Migration(10, 11) {
  override fun migrate(db: SupportSQLiteDatabase) {
    // Every non-key column is NOT NULL with a default. The name primary is quoted because it is an
    // SQL keyword.
    db.execSQL(
      """
            CREATE TABLE IF NOT EXISTS TempEntity (
                "primary" TEXT PRIMARY KEY NOT NULL,
                id TEXT NOT NULL DEFAULT '',
                accGroupId INTEGER NOT NULL DEFAULT 0,
                dateOpen TEXT NOT NULL DEFAULT '',
                stateName TEXT NOT NULL DEFAULT '',
                branch TEXT NOT NULL DEFAULT '',
                currency TEXT NOT NULL DEFAULT '',
                dateClose TEXT NOT NULL DEFAULT '',
                customerName TEXT NOT NULL DEFAULT '',
                state INTEGER NOT NULL DEFAULT 0,
                sOut INTEGER NOT NULL DEFAULT 0,
                balance INTEGER NOT NULL DEFAULT 0,
                name TEXT NOT NULL DEFAULT '',
                account TEXT NOT NULL DEFAULT '',
                isLoading INTEGER NOT NULL DEFAULT 0
            )
            """
    )

    // This copy fails if the old table lacks any of the listed columns.
    db.execSQL(
      """
            INSERT INTO TempEntity (
                "primary", id, accGroupId, dateOpen, stateName, branch, currency, dateClose, customerName, state, sOut, balance, name, account, isLoading
            )
            SELECT
                "primary", id, accGroupId, dateOpen, stateName, branch, currency, dateClose, customerName, state, sOut, balance, name, account, isLoading
            FROM user_accounts_table
            """
    )

    // Dropping the old table first frees its name so the rename below can take it.
    db.execSQL("DROP TABLE user_accounts_table")

    db.execSQL("ALTER TABLE TempEntity RENAME TO user_accounts_table")
  }
}
