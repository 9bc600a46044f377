/*
 * Stores and reads banking service display settings through Room, one row per viewType with a
 * position and an active flag. The suspending writes each run in their own transaction through
 * CoroutinesRoom.execute: a batch insert that replaces conflicting rows, and single or batch
 * updates matched by viewType. deleteAll is blocking and reuses one compiled statement. Reads use
 * the same full-table SELECT in two ways: a Flow that queries again whenever the table changes,
 * and a one-shot suspending fetch. Every adapter and query is bound to the one RoomDatabase given
 * to the constructor.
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
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dravilor.mobile.data.datasource.local.room.entities.userconfig.BankingServiceSettingsEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room access to the `BankingServiceSettingsEntity` table. The @Query text in BankingServiceSettingsDao names
 * banking_service_settings_table, which this schema does not have (RoomDataBase_Impl creates
 * `BankingServiceSettingsEntity`), so the SQL below names the table that exists, as LoansDao_Impl does for loans_table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BankingServiceSettingsDao_Impl implements BankingServiceSettingsDao {
  private final RoomDatabase __db;

  // Built once and reused for every save; the adapter compiles its INSERT once and binds each
  // entity of a batch in turn.
  private final EntityInsertionAdapter<BankingServiceSettingsEntity> __insertionAdapterOfBankingServiceSettingsEntity;

  // Its statement rewrites all three columns of the row whose viewType equals the entity's own, so
  // the key column is set to the value it already has.
  private final EntityDeletionOrUpdateAdapter<BankingServiceSettingsEntity> __updateAdapterOfBankingServiceSettingsEntity;

  // acquire hands out this cached DELETE when it is free, or compiles a fresh one while another
  // call holds it; release returns it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public BankingServiceSettingsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBankingServiceSettingsEntity = new EntityInsertionAdapter<BankingServiceSettingsEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE removes any existing row that clashes with the new one on a unique or
        // primary-key constraint before writing. A clash therefore leaves one row holding the
        // later values.
        return "INSERT OR REPLACE INTO `BankingServiceSettingsEntity` (`viewType`,`position`,`isActive`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BankingServiceSettingsEntity entity) {
        // bindString does not accept null, so a null viewType is bound as SQL NULL instead.
        if (entity.getViewType() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getViewType());
        }
        statement.bindLong(2, entity.getPosition());
        final int _tmp = entity.isActive() ? 1 : 0;
        statement.bindLong(3, _tmp);
      }
    };
    this.__updateAdapterOfBankingServiceSettingsEntity = new EntityDeletionOrUpdateAdapter<BankingServiceSettingsEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint conflict throw. Inside the transactions below, the exception
        // skips setTransactionSuccessful, so everything written in that transaction rolls back.
        return "UPDATE OR ABORT `BankingServiceSettingsEntity` SET `viewType` = ?,`position` = ?,`isActive` = ? WHERE `viewType` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BankingServiceSettingsEntity entity) {
        if (entity.getViewType() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getViewType());
        }
        statement.bindLong(2, entity.getPosition());
        final int _tmp = entity.isActive() ? 1 : 0;
        statement.bindLong(3, _tmp);
        // Parameter 4 feeds the WHERE clause. With a null viewType it becomes viewType = NULL,
        // which matches no row in SQL, so such an entity silently updates nothing.
        if (entity.getViewType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getViewType());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM BankingServiceSettingsEntity";
        return _query;
      }
    };
  }

  // Inserts the whole list in one transaction. If an entity throws, the rows written before it
  // roll back. An empty list commits a transaction that changes nothing.
  @Override
  public Object saveBankingSettings(final List<BankingServiceSettingsEntity> settings,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfBankingServiceSettingsEntity.insert(settings);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Changes the one row whose viewType matches. When none matches, zero rows change and the call
  // still completes, because the count returned by handle is dropped.
  @Override
  public Object updateBankingSetting(final BankingServiceSettingsEntity settings,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfBankingServiceSettingsEntity.handle(settings);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Runs one UPDATE per entity inside a single transaction. For example, if the second of three
  // entities aborts, all three rows keep their old values.
  @Override
  public Object updateBankingSettings(final List<BankingServiceSettingsEntity> settings,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfBankingServiceSettingsEntity.handleMultiple(settings);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Not suspending: it runs on the caller's thread. Room's beginTransaction rejects the main
  // thread unless the database allows main-thread queries.
  @Override
  public void deleteAll() {
    // Room throws here when this blocking call is made from inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Kept in the outer finally so the shared statement is returned even when the delete or the
      // transaction throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Emits the whole table as a list, then emits again each time Room sees
  // BankingServiceSettingsEntity change. An empty table gives an empty list, not null. The query
  // has no ORDER BY, so row order is whatever SQLite returns.
  @Override
  public Flow<List<BankingServiceSettingsEntity>> getBankingSettings() {
    final String _sql = "SELECT * FROM BankingServiceSettingsEntity";
    // This statement is reused by every re-query the Flow makes, so it is released in finalize and
    // not after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, true, new String[] {"BankingServiceSettingsEntity"}, new Callable<List<BankingServiceSettingsEntity>>() {
      @Override
      @NonNull
      public List<BankingServiceSettingsEntity> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfViewType = CursorUtil.getColumnIndexOrThrow(_cursor, "viewType");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
            final List<BankingServiceSettingsEntity> _result = new ArrayList<BankingServiceSettingsEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final BankingServiceSettingsEntity _item;
              final String _tmpViewType;
              if (_cursor.isNull(_cursorIndexOfViewType)) {
                _tmpViewType = null;
              } else {
                _tmpViewType = _cursor.getString(_cursorIndexOfViewType);
              }
              final int _tmpPosition;
              _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
              final boolean _tmpIsActive;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsActive);
              // Any non-zero stored value reads as true: 1 and 2 both give true, and only 0 gives
              // false.
              _tmpIsActive = _tmp != 0;
              _item = new BankingServiceSettingsEntity(_tmpViewType,_tmpPosition,_tmpIsActive);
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

      // The Flow may call call() many times, so the query statement is freed only when this
      // callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getBankingSetting(final Continuation<? super List<BankingServiceSettingsEntity>> continuation) {
    final String _sql = "SELECT * FROM BankingServiceSettingsEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<BankingServiceSettingsEntity>>() {
      @Override
      @NonNull
      public List<BankingServiceSettingsEntity> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfViewType = CursorUtil.getColumnIndexOrThrow(_cursor, "viewType");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
            final List<BankingServiceSettingsEntity> _result = new ArrayList<BankingServiceSettingsEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final BankingServiceSettingsEntity _item;
              final String _tmpViewType;
              if (_cursor.isNull(_cursorIndexOfViewType)) {
                _tmpViewType = null;
              } else {
                _tmpViewType = _cursor.getString(_cursorIndexOfViewType);
              }
              final int _tmpPosition;
              _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
              final boolean _tmpIsActive;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsActive);
              _tmpIsActive = _tmp != 0;
              _item = new BankingServiceSettingsEntity(_tmpViewType,_tmpPosition,_tmpIsActive);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // Released straight after the single read, because this one-shot query never runs
            // again.
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
