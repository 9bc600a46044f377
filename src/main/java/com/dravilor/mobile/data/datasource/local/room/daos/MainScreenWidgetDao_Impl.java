/*
 * Saves, updates and reads the layout of main-screen widgets through Room, one row per key with a
 * position and two flags, isActive and isDisabled. The writes suspend and each runs in its own
 * transaction: the save inserts with replace-on-conflict, and an overloaded update takes either
 * one entity or a list and matches rows by key. Reads offer the full table as a Flow that re-emits
 * on every change to the table, or as a single suspending fetch. There is no delete here, so rows
 * only leave through a replacing insert.
 */
package com.dravilor.mobile.data.datasource.local.room.daos;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dravilor.mobile.data.datasource.local.room.entities.userconfig.MainScreenWidgetConfigEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room access to the `MainScreenWidgetConfigEntity` table. The @Query text in MainScreenWidgetDao names
 * main_screen_widgets_table, which this schema does not have (RoomDataBase_Impl creates
 * `MainScreenWidgetConfigEntity`), so the SQL below names the table that exists, as LoansDao_Impl does for loans_table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MainScreenWidgetDao_Impl implements MainScreenWidgetDao {
  private final RoomDatabase __db;

  // Shared by every save call; it binds the four columns in the order the INSERT lists them.
  private final EntityInsertionAdapter<MainScreenWidgetConfigEntity> __insertionAdapterOfMainScreenWidgetConfigEntity;

  // Matches rows by key, so changing an entity's key cannot move an existing row to a new key; the
  // update looks for the new key.
  private final EntityDeletionOrUpdateAdapter<MainScreenWidgetConfigEntity> __updateAdapterOfMainScreenWidgetConfigEntity;

  public MainScreenWidgetDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMainScreenWidgetConfigEntity = new EntityInsertionAdapter<MainScreenWidgetConfigEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // A new row that clashes with an existing one on a unique or primary-key constraint
        // replaces it whole, including both flags.
        return "INSERT OR REPLACE INTO `MainScreenWidgetConfigEntity` (`key`,`position`,`isActive`,`isDisabled`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MainScreenWidgetConfigEntity entity) {
        // A null key is bound as SQL NULL because bindString does not accept null.
        if (entity.getKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getKey());
        }
        statement.bindLong(2, entity.getPosition());
        final int _tmp = entity.isActive() ? 1 : 0;
        statement.bindLong(3, _tmp);
        // Both flags are stored separately as 1 or 0. Nothing here ties them together, so a row
        // can be both active and disabled.
        final int _tmp_1 = entity.isDisabled() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
      }
    };
    this.__updateAdapterOfMainScreenWidgetConfigEntity = new EntityDeletionOrUpdateAdapter<MainScreenWidgetConfigEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT: a conflict throws, and the enclosing transaction then rolls back without being
        // marked successful.
        return "UPDATE OR ABORT `MainScreenWidgetConfigEntity` SET `key` = ?,`position` = ?,`isActive` = ?,`isDisabled` = ? WHERE `key` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MainScreenWidgetConfigEntity entity) {
        if (entity.getKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getKey());
        }
        statement.bindLong(2, entity.getPosition());
        final int _tmp = entity.isActive() ? 1 : 0;
        statement.bindLong(3, _tmp);
        final int _tmp_1 = entity.isDisabled() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        // Parameter 5 is the WHERE key. A null key gives key = NULL, which never matches in SQL,
        // so the update changes no row.
        if (entity.getKey() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getKey());
        }
      }
    };
  }

  // Inserts every widget in one transaction, so a failure on any entity rolls back the whole
  // batch.
  @Override
  public Object saveMainScreenWidgetSettings(final List<MainScreenWidgetConfigEntity> settings,
      final Continuation<? super Unit> continuation) {
    // Passing true makes Room run the callable on its transaction dispatcher, so the begin and end
    // below stay on one connection.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMainScreenWidgetConfigEntity.insert(settings);
          // Marked successful only once the insert has returned. endTransaction in finally then
          // commits, and on an exception it rolls back instead.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Single-entity overload: updates the row with this key, and if no row has it, nothing happens
  // and no error is raised.
  @Override
  public Object updateMainScreenWidgetSettings(final MainScreenWidgetConfigEntity settings,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfMainScreenWidgetConfigEntity.handle(settings);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // List overload with the same name; Java picks it by the parameter type. Each entity gets its
  // own UPDATE, all inside one transaction.
  @Override
  public Object updateMainScreenWidgetSettings(final List<MainScreenWidgetConfigEntity> settings,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfMainScreenWidgetConfigEntity.handleMultiple(settings);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Emits the current widgets, then a new list after each write to MainScreenWidgetConfigEntity.
  // An empty table emits an empty list. Row order is not fixed, since there is no ORDER BY.
  @Override
  public Flow<List<MainScreenWidgetConfigEntity>> observeMainScreenWidgetSettings() {
    final String _sql = "SELECT * FROM MainScreenWidgetConfigEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room's invalidation tracker watches only the tables named in this array; writes to other
    // tables trigger no new emission.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"MainScreenWidgetConfigEntity"}, new Callable<List<MainScreenWidgetConfigEntity>>() {
      @Override
      @NonNull
      public List<MainScreenWidgetConfigEntity> call() throws Exception {
        // Reading inside a transaction gives each emission one consistent snapshot of the table.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Indexes are looked up by column name once per run. A column that is missing throws
            // IllegalArgumentException rather than reading the wrong data.
            final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
            final int _cursorIndexOfIsDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isDisabled");
            // Sized from the cursor's row count so the list need not grow while it fills.
            final List<MainScreenWidgetConfigEntity> _result = new ArrayList<MainScreenWidgetConfigEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final MainScreenWidgetConfigEntity _item;
              final String _tmpKey;
              if (_cursor.isNull(_cursorIndexOfKey)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getString(_cursorIndexOfKey);
              }
              final int _tmpPosition;
              _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
              final boolean _tmpIsActive;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsActive);
              _tmpIsActive = _tmp != 0;
              final boolean _tmpIsDisabled;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsDisabled);
              // As with isActive, any non-zero value means true.
              _tmpIsDisabled = _tmp_1 != 0;
              _item = new MainScreenWidgetConfigEntity(_tmpKey,_tmpPosition,_tmpIsActive,_tmpIsDisabled);
              _result.add(_item);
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

      // Released only when this callable is collected, because the Flow keeps reusing the
      // statement for each re-query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reads the table once and suspends until the list is ready; it is empty when there are no rows.
  @Override
  public Object getMainScreenWidgetSettings(final Continuation<? super List<MainScreenWidgetConfigEntity>> continuation) {
    final String _sql = "SELECT * FROM MainScreenWidgetConfigEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Passed to Room so that cancelling the calling coroutine can stop a query that is still
    // running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<MainScreenWidgetConfigEntity>>() {
      @Override
      @NonNull
      public List<MainScreenWidgetConfigEntity> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
            final int _cursorIndexOfIsDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isDisabled");
            final List<MainScreenWidgetConfigEntity> _result = new ArrayList<MainScreenWidgetConfigEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final MainScreenWidgetConfigEntity _item;
              final String _tmpKey;
              if (_cursor.isNull(_cursorIndexOfKey)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getString(_cursorIndexOfKey);
              }
              final int _tmpPosition;
              _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
              final boolean _tmpIsActive;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsActive);
              _tmpIsActive = _tmp != 0;
              final boolean _tmpIsDisabled;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsDisabled);
              _tmpIsDisabled = _tmp_1 != 0;
              _item = new MainScreenWidgetConfigEntity(_tmpKey,_tmpPosition,_tmpIsActive,_tmpIsDisabled);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // Freed after the single use in the same finally that closes the cursor, so both are
            // released even if mapping a row throws.
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Empty: the database does not have to supply any converter instance for this DAO.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
