/*
 * Stores and reads the user configuration in user_config_table, whose rows hold an id plus the
 * currency and sources columns of an embedded finance-settings object. Writes go through an insert
 * adapter and an update adapter. Both convert the sources list to one string column with a
 * StringListConverter held in a field, and both run inside a suspending transaction. Reads rebuild
 * the entity from the first row only: getUserConfig returns the full entity once, and
 * getFinanceSettings is a Flow of only the embedded part that re-emits after changes. With no
 * rows, both give null.
 */
package com.dravilor.mobile.data.datasource.local.room.daos;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dravilor.mobile.data.datasource.local.room.converters.StringListConverter;
import com.dravilor.mobile.data.datasource.local.room.entities.userconfig.FinanceSettingsEntity;
import com.dravilor.mobile.data.datasource.local.room.entities.userconfig.UserConfigEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room access to user_config_table. The embedded finance settings are the currency and sources
 * columns; sources goes through StringListConverter.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserConfigDao_Impl implements UserConfigDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserConfigEntity> __insertionAdapterOfUserConfigEntity;

  // One converter instance serves both adapters and both readers; it turns the sources list into
  // one column string and back.
  private final StringListConverter __stringListConverter = new StringListConverter();

  private final EntityDeletionOrUpdateAdapter<UserConfigEntity> __updateAdapterOfUserConfigEntity;

  public UserConfigDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserConfigEntity = new EntityInsertionAdapter<UserConfigEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE: saving with an id that clashes with an existing row on a unique or
        // primary-key constraint replaces that row.
        return "INSERT OR REPLACE INTO `user_config_table` (`id`,`currency`,`sources`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserConfigEntity entity) {
        statement.bindLong(1, entity.getId());
        // Used without a null check, so an entity with null finance settings throws
        // NullPointerException here and the save fails.
        final FinanceSettingsEntity _tmpFinanceSettings = entity.getFinanceSettings();
        if (_tmpFinanceSettings.getCurrency() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmpFinanceSettings.getCurrency());
        }
        // A null result from the converter is bound as SQL NULL; otherwise the string goes into
        // the sources column.
        final String _tmp = __stringListConverter.fromList(_tmpFinanceSettings.getSources());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
      }
    };
    this.__updateAdapterOfUserConfigEntity = new EntityDeletionOrUpdateAdapter<UserConfigEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE for the update: a constraint conflict deletes the clashing row and goes on,
        // rather than aborting.
        return "UPDATE OR REPLACE `user_config_table` SET `id` = ?,`currency` = ?,`sources` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserConfigEntity entity) {
        statement.bindLong(1, entity.getId());
        final FinanceSettingsEntity _tmpFinanceSettings = entity.getFinanceSettings();
        if (_tmpFinanceSettings.getCurrency() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmpFinanceSettings.getCurrency());
        }
        final String _tmp = __stringListConverter.fromList(_tmpFinanceSettings.getSources());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        // The id goes in twice, once to set the column and once as the WHERE key, so the row keeps
        // its id.
        statement.bindLong(4, entity.getId());
      }
    };
  }

  // Inserts or replaces the one entity inside a transaction.
  @Override
  public Object saveUserConfig(final UserConfigEntity userConfig,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserConfigEntity.insert(userConfig);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Rewrites the row with the entity's id. If none has it, nothing changes and no error is
  // reported.
  @Override
  public Object updateUserConfig(final UserConfigEntity userConfigEntity,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfUserConfigEntity.handle(userConfigEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Emits only the finance part of the first row, and again after each write to user_config_table.
  // The id column is read by the query but never used.
  @Override
  public Flow<FinanceSettingsEntity> getFinanceSettings() {
    final String _sql = "SELECT * FROM user_config_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, true, new String[] {"user_config_table"}, new Callable<FinanceSettingsEntity>() {
      @Override
      @Nullable
      public FinanceSettingsEntity call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
            final int _cursorIndexOfSources = CursorUtil.getColumnIndexOrThrow(_cursor, "sources");
            final FinanceSettingsEntity _result;
            // Only the first row is mapped and any further rows are ignored. With no ORDER BY,
            // which row comes first is up to SQLite.
            if (_cursor.moveToFirst()) {
              final String _tmpCurrency;
              if (_cursor.isNull(_cursorIndexOfCurrency)) {
                _tmpCurrency = null;
              } else {
                _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
              }
              final List<String> _tmpSources;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfSources)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfSources);
              }
              // A NULL sources column passes null to toList; the converter decides what list, if
              // any, that becomes.
              _tmpSources = __stringListConverter.toList(_tmp);
              _result = new FinanceSettingsEntity(_tmpCurrency,_tmpSources);
            } else {
              // With no rows the callable returns null, so the Flow emits null rather than an
              // empty object.
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot read of the first row, returning the whole entity with its id, or null when the table
  // is empty.
  @Override
  public Object getUserConfig(final Continuation<? super UserConfigEntity> continuation) {
    final String _sql = "SELECT * FROM user_config_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<UserConfigEntity>() {
      @Override
      @Nullable
      public UserConfigEntity call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
            final int _cursorIndexOfSources = CursorUtil.getColumnIndexOrThrow(_cursor, "sources");
            final UserConfigEntity _result;
            if (_cursor.moveToFirst()) {
              final int _tmpId;
              // Read with getInt, matching the entity's int constructor argument, although the id
              // was bound with bindLong.
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final FinanceSettingsEntity _tmpFinanceSettings;
              final String _tmpCurrency;
              if (_cursor.isNull(_cursorIndexOfCurrency)) {
                _tmpCurrency = null;
              } else {
                _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
              }
              final List<String> _tmpSources;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfSources)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfSources);
              }
              _tmpSources = __stringListConverter.toList(_tmp);
              _tmpFinanceSettings = new FinanceSettingsEntity(_tmpCurrency,_tmpSources);
              // The finance settings are built first and then nested, the same shape the adapters
              // take apart when writing.
              _result = new UserConfigEntity(_tmpId,_tmpFinanceSettings);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Empty: the converter is created here with new, so no converter instance has to be supplied by
  // the database.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
