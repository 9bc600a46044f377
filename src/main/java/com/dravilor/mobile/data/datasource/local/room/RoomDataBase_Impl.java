/*
 * Builds and opens the app's local SQLite store through Room, declaring seven tables for user
 * configuration, accounts, cards, wallets, loans, banking-service settings and main-screen
 * widgets. createOpenHelper installs a RoomOpenHelper delegate that creates, drops and validates
 * those tables and passes lifecycle events to registered callbacks, while getAutoMigrations
 * supplies the version steps that run before validation. The invalidation tracker watches the same
 * seven tables so observers learn of writes. Each DAO accessor lazily builds one implementation
 * bound to this database and caches it in a volatile field. clearAllTables empties every table in
 * one transaction, then checkpoints and vacuums the file.
 */
package com.dravilor.mobile.data.datasource.local.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.dravilor.mobile.data.datasource.local.room.daos.AccountDataDao;
import com.dravilor.mobile.data.datasource.local.room.daos.AccountDataDao_Impl;
import com.dravilor.mobile.data.datasource.local.room.daos.BankingServiceSettingsDao;
import com.dravilor.mobile.data.datasource.local.room.daos.BankingServiceSettingsDao_Impl;
import com.dravilor.mobile.data.datasource.local.room.daos.LoansDao;
import com.dravilor.mobile.data.datasource.local.room.daos.LoansDao_Impl;
import com.dravilor.mobile.data.datasource.local.room.daos.MainScreenWidgetDao;
import com.dravilor.mobile.data.datasource.local.room.daos.MainScreenWidgetDao_Impl;
import com.dravilor.mobile.data.datasource.local.room.daos.UserCardsDao;
import com.dravilor.mobile.data.datasource.local.room.daos.UserCardsDao_Impl;
import com.dravilor.mobile.data.datasource.local.room.daos.UserConfigDao;
import com.dravilor.mobile.data.datasource.local.room.daos.UserConfigDao_Impl;
import com.dravilor.mobile.data.datasource.local.room.daos.UserWalletsDao;
import com.dravilor.mobile.data.datasource.local.room.daos.UserWalletsDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The list of seven tables is repeated in createAllTables, dropAllTables, onValidateSchema,
 * createInvalidationTracker and clearAllTables. A table added to only some of these places ends up
 * uncreated, unvalidated, unobserved or never cleared.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomDataBase_Impl extends RoomDataBase {
  // Each DAO field starts null and is filled at most once by its accessor below. Because the field
  // is volatile, a thread that reads it outside the synchronized block sees a fully built
  // instance, so the fast path needs no lock.
  private volatile UserConfigDao _userConfigDao;

  private volatile AccountDataDao _accountDataDao;

  private volatile BankingServiceSettingsDao _bankingServiceSettingsDao;

  private volatile LoansDao _loansDao;

  private volatile MainScreenWidgetDao _mainScreenWidgetDao;

  private volatile UserCardsDao _userCardsDao;

  private volatile UserWalletsDao _userWalletsDao;

  // RoomDatabase calls this during initialization with the builder's configuration. The returned
  // helper opens the actual file, and the delegate inside decides what happens on first creation,
  // on upgrade and on every open.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The delegate reports schema version 11, and RoomOpenHelper compares it with the version
    // stored in the file to choose between creating tables, running migrations or a destructive
    // rebuild. The two strings passed after the delegate are the identity string and its legacy
    // form. The first must equal the value that createAllTables writes into room_master_table, or
    // an existing file is treated as a schema mismatch.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(11) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // user_config_table declares no column defaults, so every insert must bind currency and
        // sources. onValidateSchema expects null defaults for all three of its columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_config_table` (`id` INTEGER NOT NULL, `currency` TEXT NOT NULL, `sources` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The primary key is the `primary` column, not `id`. Since `id` only has an empty-string
        // default and no index, two rows may share an id as long as their `primary` values differ.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_accounts_table` (`id` TEXT NOT NULL DEFAULT '', `primary` TEXT NOT NULL, `accGroupId` INTEGER NOT NULL DEFAULT 0, `dateOpen` TEXT NOT NULL DEFAULT '', `stateName` TEXT NOT NULL DEFAULT '', `branch` TEXT NOT NULL DEFAULT '', `currency` TEXT NOT NULL DEFAULT '', `dateClose` TEXT NOT NULL DEFAULT '', `customerName` TEXT NOT NULL DEFAULT '', `state` INTEGER NOT NULL DEFAULT 0, `sOut` INTEGER NOT NULL DEFAULT 0, `balance` INTEGER NOT NULL DEFAULT 0, `name` TEXT NOT NULL DEFAULT '', `account` TEXT NOT NULL DEFAULT '', `isLoading` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`primary`))");
        // Flag columns are declared INTEGER with quoted text defaults such as 'false' and 'true',
        // and numeric columns such as card_balance use quoted defaults like '0'. onValidateSchema
        // compares these defaults as SQL text, so any default changed here must be changed in the
        // matching Column entry as well.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_cards_table` (`card_id` INTEGER NOT NULL, `card_pan` TEXT NOT NULL DEFAULT '', `card_expire_date` TEXT NOT NULL DEFAULT '', `is_main_card` INTEGER NOT NULL DEFAULT 'false', `card_name` TEXT NOT NULL DEFAULT '', `card_pattern` TEXT NOT NULL DEFAULT 'UNKNOWN_PATTERN', `card_currency` TEXT NOT NULL DEFAULT 'UNKNOWN_CURRENCY', `is_virtual_card` INTEGER NOT NULL DEFAULT 'false', `is_owned_card` INTEGER NOT NULL DEFAULT 'false', `card_vendor` TEXT NOT NULL DEFAULT 'UNKNOWN_VENDOR', `card_account` TEXT NOT NULL DEFAULT '', `card_cover` TEXT NOT NULL DEFAULT '', `card_cover_mini` TEXT NOT NULL DEFAULT '', `card_bank_logo` TEXT NOT NULL DEFAULT '', `card_bank_logo_mini` TEXT NOT NULL DEFAULT '', `card_balance` INTEGER NOT NULL DEFAULT '0', `creditLimit` INTEGER NOT NULL DEFAULT '-1', `card_type` TEXT NOT NULL DEFAULT '', `has_info` INTEGER NOT NULL DEFAULT 'false', `card_status` TEXT NOT NULL DEFAULT 'UNDEFINED', `is_local_card` INTEGER NOT NULL DEFAULT 'false', `is_foreign_card` INTEGER NOT NULL DEFAULT 'false', `connected_to_visa_alias` INTEGER NOT NULL DEFAULT 'false', `last_update` INTEGER NOT NULL DEFAULT '0', `is_balance_valid` INTEGER NOT NULL DEFAULT 'true', `is_card_loading` INTEGER NOT NULL DEFAULT 'false', PRIMARY KEY(`card_id`))");
        // Wallet rows repeat most of the account columns, but they are keyed on an integer id and
        // declare no defaults, so every column must be bound on insert.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_wallets_table` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `account` TEXT NOT NULL, `balance` INTEGER NOT NULL, `accGroupId` INTEGER NOT NULL, `dateOpen` TEXT NOT NULL, `stateName` TEXT NOT NULL, `branch` TEXT NOT NULL, `currency` TEXT NOT NULL, `dateClose` TEXT NOT NULL, `customerName` TEXT NOT NULL, `state` INTEGER NOT NULL, `sOut` INTEGER NOT NULL, `isLoading` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // All 26 loan columns are NOT NULL, and supplierId is the only one with a default (an
        // empty string). An insert that omits any other column therefore fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LoanDataEntity` (`id` INTEGER NOT NULL, `loan_amount` INTEGER NOT NULL, `loan_paid` INTEGER NOT NULL, `loan_date_close` TEXT NOT NULL, `loan_ldDate` TEXT NOT NULL, `loan_currency` TEXT NOT NULL, `loan_customerId` TEXT NOT NULL, `loan_branch` TEXT NOT NULL, `loan_target` TEXT NOT NULL, `loan_bank` TEXT NOT NULL, `rates` TEXT NOT NULL, `supplierId` TEXT NOT NULL DEFAULT '', `auto_amount` INTEGER NOT NULL, `auto_date` TEXT NOT NULL, `auto_enable` INTEGER NOT NULL, `arrearsInterest` INTEGER NOT NULL, `mainAccBalance` INTEGER NOT NULL, `recommendedAmount` INTEGER NOT NULL, `overdueDebt` INTEGER NOT NULL, `termDebtInterest` INTEGER NOT NULL, `principalBalance` INTEGER NOT NULL, `maxAmount` INTEGER NOT NULL, `arrearsOnPrincipal` INTEGER NOT NULL, `requestId` INTEGER NOT NULL, `branch` TEXT NOT NULL, `overdueInterest` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Both settings tables are keyed by a text value (viewType here, key in the next table).
        // Each stores an ordering position and its on/off flags as integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BankingServiceSettingsEntity` (`viewType` TEXT NOT NULL, `position` INTEGER NOT NULL, `isActive` INTEGER NOT NULL, PRIMARY KEY(`viewType`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MainScreenWidgetConfigEntity` (`key` TEXT NOT NULL, `position` INTEGER NOT NULL, `isActive` INTEGER NOT NULL, `isDisabled` INTEGER NOT NULL, PRIMARY KEY(`key`))");
        // Room reads this bookkeeping table on later opens to check the identity string.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Writing to the fixed row id 42 with INSERT OR REPLACE keeps exactly one identity row,
        // however often createAllTables runs.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'df4df414d0122ee1f22ac3609de31856')");
      }

      // Called when a destructive fallback replaces the schema. room_master_table is not dropped
      // here; createAllTables later overwrites its identity row.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `user_config_table`");
        _db.execSQL("DROP TABLE IF EXISTS `user_accounts_table`");
        _db.execSQL("DROP TABLE IF EXISTS `user_cards_table`");
        _db.execSQL("DROP TABLE IF EXISTS `user_wallets_table`");
        _db.execSQL("DROP TABLE IF EXISTS `LoanDataEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `BankingServiceSettingsEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `MainScreenWidgetConfigEntity`");
        // mCallbacks holds the builder-supplied callbacks and is null when none were added. The
        // loop reads the list size once and calls each callback in registration order, after the
        // drops so callbacks see empty tables.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Fires after createAllTables on a new file, and its only job is to forward to the
      // registered callbacks.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after creation or migration and after validation has passed.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is stored and the invalidation tracker is set up before any callback runs, so
        // a callback that reads or writes through this database already has change tracking in
        // place.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Removes any full-text-search sync triggers before migrations alter tables. No table
      // created here is a full-text table.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Compares the layout Room expects with what the file actually holds, one table at a time in
      // creation order. It returns at the first mismatch, so tables after a broken one are not
      // checked in that call. A true result is needed before the database is used.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsUserConfigTable = new HashMap<String, TableInfo.Column>(3);
        // The Column arguments are the name, the declared type, the not-null flag, the position in
        // the primary key (1 for the first key column, 0 for non-key columns), the default as SQL
        // text or null for none, and the source of the definition.
        _columnsUserConfigTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserConfigTable.put("currency", new TableInfo.Column("currency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserConfigTable.put("sources", new TableInfo.Column("sources", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No table here declares foreign keys or indices, so every expected set is empty. A key or
        // index added to an entity must also be added to these sets.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserConfigTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserConfigTable = new HashSet<TableInfo.Index>(0);
        // The expected description combines the table name with the column map and the two sets
        // built just above.
        final TableInfo _infoUserConfigTable = new TableInfo("user_config_table", _columnsUserConfigTable, _foreignKeysUserConfigTable, _indicesUserConfigTable);
        // TableInfo.read asks SQLite for the live table's columns, foreign keys and indices.
        // equals() then compares that result field by field with the expected description.
        final TableInfo _existingUserConfigTable = TableInfo.read(_db, "user_config_table");
        // On a mismatch, the message names the table and its entity class and prints both
        // descriptions, so the differing column can be found by reading the two dumps.
        if (! _infoUserConfigTable.equals(_existingUserConfigTable)) {
          return new RoomOpenHelper.ValidationResult(false, "user_config_table(com.dravilor.mobile.data.datasource.local.room.entities.userconfig.UserConfigEntity).\n"
                  + " Expected:\n" + _infoUserConfigTable + "\n"
                  + " Found:\n" + _existingUserConfigTable);
        }
        // The capacity of 15 matches the fifteen columns put below. Each expected default mirrors
        // the CREATE statement: for example, "''" for DEFAULT '' and "0" for DEFAULT 0.
        final HashMap<String, TableInfo.Column> _columnsUserAccountsTable = new HashMap<String, TableInfo.Column>(15);
        // id is not a key column (position 0) but carries the empty-string default.
        _columnsUserAccountsTable.put("id", new TableInfo.Column("id", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        // Key position 1 marks `primary` as the only key column, matching PRIMARY KEY(`primary`)
        // in createAllTables.
        _columnsUserAccountsTable.put("primary", new TableInfo.Column("primary", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAccountsTable.put("accGroupId", new TableInfo.Column("accGroupId", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAccountsTable.put("dateOpen", new TableInfo.Column("dateOpen", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAccountsTable.put("stateName", new TableInfo.Column("stateName", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAccountsTable.put("branch", new TableInfo.Column("branch", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAccountsTable.put("currency", new TableInfo.Column("currency", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAccountsTable.put("dateClose", new TableInfo.Column("dateClose", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAccountsTable.put("customerName", new TableInfo.Column("customerName", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAccountsTable.put("state", new TableInfo.Column("state", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAccountsTable.put("sOut", new TableInfo.Column("sOut", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAccountsTable.put("balance", new TableInfo.Column("balance", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAccountsTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAccountsTable.put("account", new TableInfo.Column("account", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAccountsTable.put("isLoading", new TableInfo.Column("isLoading", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserAccountsTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserAccountsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserAccountsTable = new TableInfo("user_accounts_table", _columnsUserAccountsTable, _foreignKeysUserAccountsTable, _indicesUserAccountsTable);
        final TableInfo _existingUserAccountsTable = TableInfo.read(_db, "user_accounts_table");
        if (! _infoUserAccountsTable.equals(_existingUserAccountsTable)) {
          return new RoomOpenHelper.ValidationResult(false, "user_accounts_table(com.dravilor.mobile.data.datasource.local.room.entities.account.UserAccountEntity).\n"
                  + " Expected:\n" + _infoUserAccountsTable + "\n"
                  + " Found:\n" + _existingUserAccountsTable);
        }
        // The capacity of 26 matches the card columns below, and card_id is the only key column.
        final HashMap<String, TableInfo.Column> _columnsUserCardsTable = new HashMap<String, TableInfo.Column>(26);
        _columnsUserCardsTable.put("card_id", new TableInfo.Column("card_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCardsTable.put("card_pan", new TableInfo.Column("card_pan", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCardsTable.put("card_expire_date", new TableInfo.Column("card_expire_date", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        // The expected default is the quoted text 'false', as written in the CREATE statement, so
        // it is checked as that SQL text rather than as the number 0.
        _columnsUserCardsTable.put("is_main_card", new TableInfo.Column("is_main_card", "INTEGER", true, 0, "'false'", TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCardsTable.put("card_name", new TableInfo.Column("card_name", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCardsTable.put("card_pattern", new TableInfo.Column("card_pattern", "TEXT", true, 0, "'UNKNOWN_PATTERN'", TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCardsTable.put("card_currency", new TableInfo.Column("card_currency", "TEXT", true, 0, "'UNKNOWN_CURRENCY'", TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCardsTable.put("is_virtual_card", new TableInfo.Column("is_virtual_card", "INTEGER", true, 0, "'false'", TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCardsTable.put("is_owned_card", new TableInfo.Column("is_owned_card", "INTEGER", true, 0, "'false'", TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCardsTable.put("card_vendor", new TableInfo.Column("card_vendor", "TEXT", true, 0, "'UNKNOWN_VENDOR'", TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCardsTable.put("card_account", new TableInfo.Column("card_account", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCardsTable.put("card_cover", new TableInfo.Column("card_cover", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCardsTable.put("card_cover_mini", new TableInfo.Column("card_cover_mini", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCardsTable.put("card_bank_logo", new TableInfo.Column("card_bank_logo", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCardsTable.put("card_bank_logo_mini", new TableInfo.Column("card_bank_logo_mini", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        // Numeric defaults here are quoted too: '0' for card_balance here and '-1' for creditLimit
        // on the next line, both mirroring the CREATE statement.
        _columnsUserCardsTable.put("card_balance", new TableInfo.Column("card_balance", "INTEGER", true, 0, "'0'", TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCardsTable.put("creditLimit", new TableInfo.Column("creditLimit", "INTEGER", true, 0, "'-1'", TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCardsTable.put("card_type", new TableInfo.Column("card_type", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCardsTable.put("has_info", new TableInfo.Column("has_info", "INTEGER", true, 0, "'false'", TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCardsTable.put("card_status", new TableInfo.Column("card_status", "TEXT", true, 0, "'UNDEFINED'", TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCardsTable.put("is_local_card", new TableInfo.Column("is_local_card", "INTEGER", true, 0, "'false'", TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCardsTable.put("is_foreign_card", new TableInfo.Column("is_foreign_card", "INTEGER", true, 0, "'false'", TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCardsTable.put("connected_to_visa_alias", new TableInfo.Column("connected_to_visa_alias", "INTEGER", true, 0, "'false'", TableInfo.CREATED_FROM_ENTITY));
        // last_update also expects the quoted default '0'.
        _columnsUserCardsTable.put("last_update", new TableInfo.Column("last_update", "INTEGER", true, 0, "'0'", TableInfo.CREATED_FROM_ENTITY));
        // is_balance_valid is the one flag whose expected default is 'true' rather than 'false'.
        _columnsUserCardsTable.put("is_balance_valid", new TableInfo.Column("is_balance_valid", "INTEGER", true, 0, "'true'", TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCardsTable.put("is_card_loading", new TableInfo.Column("is_card_loading", "INTEGER", true, 0, "'false'", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserCardsTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserCardsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserCardsTable = new TableInfo("user_cards_table", _columnsUserCardsTable, _foreignKeysUserCardsTable, _indicesUserCardsTable);
        final TableInfo _existingUserCardsTable = TableInfo.read(_db, "user_cards_table");
        if (! _infoUserCardsTable.equals(_existingUserCardsTable)) {
          return new RoomOpenHelper.ValidationResult(false, "user_cards_table(com.dravilor.mobile.data.datasource.local.room.entities.cards.UserCardEntity).\n"
                  + " Expected:\n" + _infoUserCardsTable + "\n"
                  + " Found:\n" + _existingUserCardsTable);
        }
        // All 14 wallet columns expect null defaults, matching the CREATE statement, which
        // declares none.
        final HashMap<String, TableInfo.Column> _columnsUserWalletsTable = new HashMap<String, TableInfo.Column>(14);
        _columnsUserWalletsTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserWalletsTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserWalletsTable.put("account", new TableInfo.Column("account", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserWalletsTable.put("balance", new TableInfo.Column("balance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserWalletsTable.put("accGroupId", new TableInfo.Column("accGroupId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserWalletsTable.put("dateOpen", new TableInfo.Column("dateOpen", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserWalletsTable.put("stateName", new TableInfo.Column("stateName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserWalletsTable.put("branch", new TableInfo.Column("branch", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserWalletsTable.put("currency", new TableInfo.Column("currency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserWalletsTable.put("dateClose", new TableInfo.Column("dateClose", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserWalletsTable.put("customerName", new TableInfo.Column("customerName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserWalletsTable.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserWalletsTable.put("sOut", new TableInfo.Column("sOut", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserWalletsTable.put("isLoading", new TableInfo.Column("isLoading", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserWalletsTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserWalletsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserWalletsTable = new TableInfo("user_wallets_table", _columnsUserWalletsTable, _foreignKeysUserWalletsTable, _indicesUserWalletsTable);
        final TableInfo _existingUserWalletsTable = TableInfo.read(_db, "user_wallets_table");
        if (! _infoUserWalletsTable.equals(_existingUserWalletsTable)) {
          return new RoomOpenHelper.ValidationResult(false, "user_wallets_table(com.dravilor.mobile.data.datasource.local.room.entities.wallet.UserWalletEntity).\n"
                  + " Expected:\n" + _infoUserWalletsTable + "\n"
                  + " Found:\n" + _existingUserWalletsTable);
        }
        // The loan table expects 26 columns, with id as the only key column.
        final HashMap<String, TableInfo.Column> _columnsLoanDataEntity = new HashMap<String, TableInfo.Column>(26);
        _columnsLoanDataEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoanDataEntity.put("loan_amount", new TableInfo.Column("loan_amount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoanDataEntity.put("loan_paid", new TableInfo.Column("loan_paid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoanDataEntity.put("loan_date_close", new TableInfo.Column("loan_date_close", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoanDataEntity.put("loan_ldDate", new TableInfo.Column("loan_ldDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoanDataEntity.put("loan_currency", new TableInfo.Column("loan_currency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoanDataEntity.put("loan_customerId", new TableInfo.Column("loan_customerId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoanDataEntity.put("loan_branch", new TableInfo.Column("loan_branch", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoanDataEntity.put("loan_target", new TableInfo.Column("loan_target", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoanDataEntity.put("loan_bank", new TableInfo.Column("loan_bank", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoanDataEntity.put("rates", new TableInfo.Column("rates", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // supplierId is the only loan column with a non-null expected default, "''", matching
        // DEFAULT '' in the CREATE statement.
        _columnsLoanDataEntity.put("supplierId", new TableInfo.Column("supplierId", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsLoanDataEntity.put("auto_amount", new TableInfo.Column("auto_amount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoanDataEntity.put("auto_date", new TableInfo.Column("auto_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoanDataEntity.put("auto_enable", new TableInfo.Column("auto_enable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoanDataEntity.put("arrearsInterest", new TableInfo.Column("arrearsInterest", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoanDataEntity.put("mainAccBalance", new TableInfo.Column("mainAccBalance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoanDataEntity.put("recommendedAmount", new TableInfo.Column("recommendedAmount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoanDataEntity.put("overdueDebt", new TableInfo.Column("overdueDebt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoanDataEntity.put("termDebtInterest", new TableInfo.Column("termDebtInterest", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoanDataEntity.put("principalBalance", new TableInfo.Column("principalBalance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoanDataEntity.put("maxAmount", new TableInfo.Column("maxAmount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoanDataEntity.put("arrearsOnPrincipal", new TableInfo.Column("arrearsOnPrincipal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoanDataEntity.put("requestId", new TableInfo.Column("requestId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoanDataEntity.put("branch", new TableInfo.Column("branch", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoanDataEntity.put("overdueInterest", new TableInfo.Column("overdueInterest", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLoanDataEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLoanDataEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLoanDataEntity = new TableInfo("LoanDataEntity", _columnsLoanDataEntity, _foreignKeysLoanDataEntity, _indicesLoanDataEntity);
        final TableInfo _existingLoanDataEntity = TableInfo.read(_db, "LoanDataEntity");
        if (! _infoLoanDataEntity.equals(_existingLoanDataEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "LoanDataEntity(com.dravilor.mobile.data.datasource.local.room.entities.loans.LoanDataEntity).\n"
                  + " Expected:\n" + _infoLoanDataEntity + "\n"
                  + " Found:\n" + _existingLoanDataEntity);
        }
        // The expected settings layout is a viewType text key plus position and isActive integers,
        // with no defaults.
        final HashMap<String, TableInfo.Column> _columnsBankingServiceSettingsEntity = new HashMap<String, TableInfo.Column>(3);
        _columnsBankingServiceSettingsEntity.put("viewType", new TableInfo.Column("viewType", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankingServiceSettingsEntity.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankingServiceSettingsEntity.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBankingServiceSettingsEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBankingServiceSettingsEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBankingServiceSettingsEntity = new TableInfo("BankingServiceSettingsEntity", _columnsBankingServiceSettingsEntity, _foreignKeysBankingServiceSettingsEntity, _indicesBankingServiceSettingsEntity);
        final TableInfo _existingBankingServiceSettingsEntity = TableInfo.read(_db, "BankingServiceSettingsEntity");
        if (! _infoBankingServiceSettingsEntity.equals(_existingBankingServiceSettingsEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "BankingServiceSettingsEntity(com.dravilor.mobile.data.datasource.local.room.entities.userconfig.BankingServiceSettingsEntity).\n"
                  + " Expected:\n" + _infoBankingServiceSettingsEntity + "\n"
                  + " Found:\n" + _existingBankingServiceSettingsEntity);
        }
        // The expected widget layout is a text key plus position, isActive and isDisabled
        // integers, with no defaults.
        final HashMap<String, TableInfo.Column> _columnsMainScreenWidgetConfigEntity = new HashMap<String, TableInfo.Column>(4);
        _columnsMainScreenWidgetConfigEntity.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainScreenWidgetConfigEntity.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainScreenWidgetConfigEntity.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainScreenWidgetConfigEntity.put("isDisabled", new TableInfo.Column("isDisabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMainScreenWidgetConfigEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMainScreenWidgetConfigEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMainScreenWidgetConfigEntity = new TableInfo("MainScreenWidgetConfigEntity", _columnsMainScreenWidgetConfigEntity, _foreignKeysMainScreenWidgetConfigEntity, _indicesMainScreenWidgetConfigEntity);
        final TableInfo _existingMainScreenWidgetConfigEntity = TableInfo.read(_db, "MainScreenWidgetConfigEntity");
        if (! _infoMainScreenWidgetConfigEntity.equals(_existingMainScreenWidgetConfigEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "MainScreenWidgetConfigEntity(com.dravilor.mobile.data.datasource.local.room.entities.userconfig.MainScreenWidgetConfigEntity).\n"
                  + " Expected:\n" + _infoMainScreenWidgetConfigEntity + "\n"
                  + " Found:\n" + _existingMainScreenWidgetConfigEntity);
        }
        // This point is reached only when all seven tables matched their expected descriptions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Left empty, because none of these tables is a full-text table, so there are no sync
      // triggers to rebuild after migrations.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "df4df414d0122ee1f22ac3609de31856", "8a46adb2d91cece32502a9669274cdff");
    // The helper configuration reuses the builder's context and database name, and attaches the
    // RoomOpenHelper callback built above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    // The factory from the builder chooses the concrete SQLite implementation; this class only
    // supplies the configuration and callback.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the seven tables whose writes notify observers. A table left out of this list can still
  // be written, but its observers are never refreshed.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because no table has full-text shadow tables and no views are declared.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user_config_table","user_accounts_table","user_cards_table","user_wallets_table","LoanDataEntity","BankingServiceSettingsEntity","MainScreenWidgetConfigEntity");
  }

  // Deletes every row from the seven tables inside one transaction and keeps the tables and
  // room_master_table in place. Afterwards it reclaims file space.
  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread unless the builder allowed main-thread queries, because
    // the deletes, checkpoint and VACUUM can block.
    super.assertNotMainThread();
    // The statements run on this connection, while the transaction is opened and closed through
    // the RoomDatabase methods so that invalidation tracking learns of the commit.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // If any DELETE throws, setTransactionSuccessful is skipped and endTransaction in the
      // finally block rolls back every delete, so the tables are never left half cleared.
      super.beginTransaction();
      // The deletes have no WHERE clause, so each table loses all its rows. The order does not
      // matter because no foreign keys link the tables.
      _db.execSQL("DELETE FROM `user_config_table`");
      _db.execSQL("DELETE FROM `user_accounts_table`");
      _db.execSQL("DELETE FROM `user_cards_table`");
      _db.execSQL("DELETE FROM `user_wallets_table`");
      _db.execSQL("DELETE FROM `LoanDataEntity`");
      _db.execSQL("DELETE FROM `BankingServiceSettingsEntity`");
      _db.execSQL("DELETE FROM `MainScreenWidgetConfigEntity`");
      super.setTransactionSuccessful();
    } finally {
      // This cleanup runs whether the deletes committed or rolled back.
      super.endTransaction();
      // A FULL checkpoint copies the write-ahead log contents into the main file. The returned
      // cursor is closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so it is skipped while a caller's outer
      // transaction is still open. Otherwise VACUUM rebuilds the file and releases the freed
      // pages.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation reports. RoomDatabase uses
  // this map to check that every converter a DAO needs was supplied to the builder.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserConfigDao.class, UserConfigDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AccountDataDao.class, AccountDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BankingServiceSettingsDao.class, BankingServiceSettingsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LoansDao.class, LoansDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MainScreenWidgetDao.class, MainScreenWidgetDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserCardsDao.class, UserCardsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserWalletsDao.class, UserWalletsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No automatic migration needs a spec class, so the returned set is empty.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns the automatic steps in ascending order, and Room chains them by their start and end
  // versions to move an older file forward. For example, a file at version 2 runs 2 to 6, then 6
  // to 7, then 7 to 9, then 9 to 10.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    List<Migration> _autoMigrations = new ArrayList<Migration>();
    _autoMigrations.add(new RoomDataBase_AutoMigration_1_2_Impl());
    _autoMigrations.add(new RoomDataBase_AutoMigration_2_6_Impl());
    _autoMigrations.add(new RoomDataBase_AutoMigration_6_7_Impl());
    _autoMigrations.add(new RoomDataBase_AutoMigration_7_9_Impl());
    _autoMigrations.add(new RoomDataBase_AutoMigration_9_10_Impl());
    return _autoMigrations;
  }

  // Uses double-checked lazy creation. After the first call, the unlocked read returns the cached
  // instance; the second null check under the lock stops two threads that both saw null from
  // building two implementations.
  @Override
  public UserConfigDao userConfigDao() {
    if (_userConfigDao != null) {
      return _userConfigDao;
    } else {
      // Locks on the database object itself, so all seven accessors share one lock while they
      // create their first instance.
      synchronized(this) {
        if(_userConfigDao == null) {
          // The implementation receives this database, so its queries run through this helper and
          // this invalidation tracker.
          _userConfigDao = new UserConfigDao_Impl(this);
        }
        return _userConfigDao;
      }
    }
  }

  // Uses the same lazy, lock-on-first-use pattern, caching the instance in _accountDataDao.
  @Override
  public AccountDataDao userAccountDao() {
    if (_accountDataDao != null) {
      return _accountDataDao;
    } else {
      synchronized(this) {
        if(_accountDataDao == null) {
          _accountDataDao = new AccountDataDao_Impl(this);
        }
        return _accountDataDao;
      }
    }
  }

  // Uses the same pattern, caching the instance in _bankingServiceSettingsDao.
  @Override
  public BankingServiceSettingsDao bankingServiceSettingsDao() {
    if (_bankingServiceSettingsDao != null) {
      return _bankingServiceSettingsDao;
    } else {
      synchronized(this) {
        if(_bankingServiceSettingsDao == null) {
          _bankingServiceSettingsDao = new BankingServiceSettingsDao_Impl(this);
        }
        return _bankingServiceSettingsDao;
      }
    }
  }

  // Uses the same pattern, caching the instance in _loansDao.
  @Override
  public LoansDao userLoansDao() {
    if (_loansDao != null) {
      return _loansDao;
    } else {
      synchronized(this) {
        if(_loansDao == null) {
          _loansDao = new LoansDao_Impl(this);
        }
        return _loansDao;
      }
    }
  }

  // Uses the same pattern, caching the instance in _mainScreenWidgetDao.
  @Override
  public MainScreenWidgetDao mainScreenWidgetsDao() {
    if (_mainScreenWidgetDao != null) {
      return _mainScreenWidgetDao;
    } else {
      synchronized(this) {
        if(_mainScreenWidgetDao == null) {
          _mainScreenWidgetDao = new MainScreenWidgetDao_Impl(this);
        }
        return _mainScreenWidgetDao;
      }
    }
  }

  // Uses the same pattern, caching the instance in _userCardsDao.
  @Override
  public UserCardsDao userCardsDao() {
    if (_userCardsDao != null) {
      return _userCardsDao;
    } else {
      synchronized(this) {
        if(_userCardsDao == null) {
          _userCardsDao = new UserCardsDao_Impl(this);
        }
        return _userCardsDao;
      }
    }
  }

  // Uses the same pattern, caching the instance in _userWalletsDao. Every accessor returns one
  // shared instance for the life of this database object.
  @Override
  public UserWalletsDao userWalletsDao() {
    if (_userWalletsDao != null) {
      return _userWalletsDao;
    } else {
      synchronized(this) {
        if(_userWalletsDao == null) {
          _userWalletsDao = new UserWalletsDao_Impl(this);
        }
        return _userWalletsDao;
      }
    }
  }
}
