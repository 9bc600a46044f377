/*
 * Stores and reads the rows of user_wallets_table in a Room database, turning UserWalletEntity
 * objects into SQL parameters and cursor rows back into objects. The constructor builds three
 * reusable statements (insert, update, delete-all) on the same database. Each suspend-style method
 * hands a Callable to CoroutinesRoom.execute, which runs it away from the caller and resumes the
 * given Continuation with the result. Writes run inside an explicit transaction that is committed
 * only when setTransactionSuccessful is reached, so an exception rolls the whole call back. Reads
 * map columns by name, and getWalletsFlow re-runs its query whenever Room reports a change to the
 * table.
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
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dravilor.mobile.data.datasource.local.room.entities.wallet.UserWalletEntity;
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserWallet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class UserWalletsDao_Impl implements UserWalletsDao {
  /**
   * Database that every statement and transaction below runs against; the three statement objects
   * are built on it too, so they all use its connection.
   */
  private final RoomDatabase db;

  /**
   * Reused by every insertWallets call: the INSERT is prepared once and each entity is rebound
   * through bind below.
   */
  private final EntityInsertionAdapter<UserWalletEntity> __insertionAdapterOfUserWalletEntity;

  /**
   * Used only by updateSingleWallet; it finds the row to change by its id.
   */
  private final EntityDeletionOrUpdateAdapter<UserWalletEntity> __updateAdapterOfUserWalletEntity;

  /**
   * Shared DELETE statement; it must be acquired and released around each use, as deleteWallets
   * does.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteWallets;

  /**
   * The three statements are only described here; Room prepares their SQL on first acquire, so
   * building this object does no database work.
   */
  public UserWalletsDao_Impl(@NonNull final RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfUserWalletEntity = new EntityInsertionAdapter<UserWalletEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint conflict fail the statement with an exception instead of
        // replacing or skipping the row. The 14 placeholders map one-to-one, in order, to the
        // indexes bound in bind below.
        return "INSERT OR ABORT INTO `user_wallets_table` (`id`,`name`,`account`,`balance`,`accGroupId`,`dateOpen`,`stateName`,`branch`,`currency`,`dateClose`,`customerName`,`state`,`sOut`,`isLoading`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final UserWalletEntity entity) {
        // Bind indexes are 1-based and follow the column order in the query above; reordering
        // either side alone would store values in the wrong columns.
        statement.bindLong(1, entity.getId());
        // Each nullable string goes through bindNull when absent, because bindString does not take
        // null; an entity with no name is stored as SQL NULL.
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getAccount() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAccount());
        }
        // balance and accGroupId are primitives and can never be null, so they are bound directly
        // without a null check.
        statement.bindLong(4, entity.getBalance());
        statement.bindLong(5, entity.getAccGroupId());
        if (entity.getDateOpen() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getDateOpen());
        }
        if (entity.getStateName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getStateName());
        }
        if (entity.getBranch() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getBranch());
        }
        if (entity.getCurrency() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getCurrency());
        }
        if (entity.getDateClose() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getDateClose());
        }
        if (entity.getCustomerName() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getCustomerName());
        }
        // state and sOut are primitive values as well and are bound directly.
        statement.bindLong(12, entity.getState());
        statement.bindLong(13, entity.getSOut());
        final int _tmp;
        // SQLite has no boolean type, so isLoading is stored as 1 for true and 0 for false; the
        // readers below turn any non-zero value back into true.
        _tmp = entity.isLoading() ? 1 : 0;
        statement.bindLong(14, _tmp);
      }
    };
    this.__updateAdapterOfUserWalletEntity = new EntityDeletionOrUpdateAdapter<UserWalletEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The SET list rewrites all 14 columns, including id itself, and the 15th placeholder is
        // the id used in WHERE.
        return "UPDATE OR ABORT `user_wallets_table` SET `id` = ?,`name` = ?,`account` = ?,`balance` = ?,`accGroupId` = ?,`dateOpen` = ?,`stateName` = ?,`branch` = ?,`currency` = ?,`dateClose` = ?,`customerName` = ?,`state` = ?,`sOut` = ?,`isLoading` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final UserWalletEntity entity) {
        // Same index order as the insert binding, so both adapters must change together if a
        // column is added or moved.
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getAccount() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAccount());
        }
        statement.bindLong(4, entity.getBalance());
        statement.bindLong(5, entity.getAccGroupId());
        if (entity.getDateOpen() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getDateOpen());
        }
        if (entity.getStateName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getStateName());
        }
        if (entity.getBranch() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getBranch());
        }
        if (entity.getCurrency() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getCurrency());
        }
        if (entity.getDateClose() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getDateClose());
        }
        if (entity.getCustomerName() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getCustomerName());
        }
        statement.bindLong(12, entity.getState());
        statement.bindLong(13, entity.getSOut());
        final int _tmp;
        _tmp = entity.isLoading() ? 1 : 0;
        statement.bindLong(14, _tmp);
        // The id is bound twice, at 1 and 15: an entity with id 7 gives SET id = 7 ... WHERE id =
        // 7, so the key stays the same and only the other columns change. If no row has that id,
        // nothing is updated and no error is raised.
        statement.bindLong(15, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteWallets = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Takes no parameters and removes every row of the table in one statement.
        return "DELETE FROM user_wallets_table";
      }
    };
  }

  @Override
  public Object insertWallets(final List<UserWalletEntity> wallets,
      final Continuation<? super Unit> continuation) {
    // The true argument tells Room this work runs in a transaction, so it is run on Room's
    // transaction executor; the explicit begin and end below still decide whether it commits.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // The whole list goes in one transaction; an empty list inserts nothing and still
          // commits. If any row conflicts, insert throws, setTransactionSuccessful is skipped, and
          // endTransaction rolls back the rows already inserted from this list.
          __insertionAdapterOfUserWalletEntity.insert(wallets);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // endTransaction has to run on every path, or the connection would be left inside an
          // open transaction.
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateSingleWallet(final UserWalletEntity walletEntity,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // handle returns the number of changed rows, which is dropped here, so callers cannot
          // tell whether the id existed.
          __updateAdapterOfUserWalletEntity.handle(walletEntity);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteWallets(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The shared statement is acquired before the transaction and released in the outer
        // finally, so it is given back even when executeUpdateDelete or the commit throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWallets.acquire();
        try {
          db.beginTransaction();
          try {
            // The deleted-row count is ignored; clearing an already empty table is not an error.
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteWallets.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getWalletsList(final Continuation<? super List<UserWalletEntity>> continuation) {
    final String _sql = "SELECT * FROM user_wallets_table";
    // No bind arguments are needed, hence the 0 passed to acquire.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets Room cancel the running query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means a plain read outside a transaction.
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<UserWalletEntity>>() {
      @Override
      @NonNull
      public List<UserWalletEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column indexes are looked up by name once, before the loop. getColumnIndexOrThrow
          // throws when a column is missing, so a schema mismatch fails at once instead of reading
          // wrong values.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
          final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
          final int _cursorIndexOfAccGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "accGroupId");
          final int _cursorIndexOfDateOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOpen");
          final int _cursorIndexOfStateName = CursorUtil.getColumnIndexOrThrow(_cursor, "stateName");
          final int _cursorIndexOfBranch = CursorUtil.getColumnIndexOrThrow(_cursor, "branch");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfDateClose = CursorUtil.getColumnIndexOrThrow(_cursor, "dateClose");
          final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customerName");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfSOut = CursorUtil.getColumnIndexOrThrow(_cursor, "sOut");
          final int _cursorIndexOfIsLoading = CursorUtil.getColumnIndexOrThrow(_cursor, "isLoading");
          // getCount sizes the list to the number of rows; an empty table yields an empty list,
          // never null.
          final List<UserWalletEntity> _result = new ArrayList<UserWalletEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UserWalletEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            // Each nullable string column is checked with isNull first, so SQL NULL comes back as
            // Java null rather than as a string.
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpAccount;
            if (_cursor.isNull(_cursorIndexOfAccount)) {
              _tmpAccount = null;
            } else {
              _tmpAccount = _cursor.getString(_cursorIndexOfAccount);
            }
            final long _tmpBalance;
            _tmpBalance = _cursor.getLong(_cursorIndexOfBalance);
            final int _tmpAccGroupId;
            // accGroupId and state are read as int, while balance and sOut are read as long.
            _tmpAccGroupId = _cursor.getInt(_cursorIndexOfAccGroupId);
            final String _tmpDateOpen;
            if (_cursor.isNull(_cursorIndexOfDateOpen)) {
              _tmpDateOpen = null;
            } else {
              _tmpDateOpen = _cursor.getString(_cursorIndexOfDateOpen);
            }
            final String _tmpStateName;
            if (_cursor.isNull(_cursorIndexOfStateName)) {
              _tmpStateName = null;
            } else {
              _tmpStateName = _cursor.getString(_cursorIndexOfStateName);
            }
            final String _tmpBranch;
            if (_cursor.isNull(_cursorIndexOfBranch)) {
              _tmpBranch = null;
            } else {
              _tmpBranch = _cursor.getString(_cursorIndexOfBranch);
            }
            final String _tmpCurrency;
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _tmpCurrency = null;
            } else {
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            }
            final String _tmpDateClose;
            if (_cursor.isNull(_cursorIndexOfDateClose)) {
              _tmpDateClose = null;
            } else {
              _tmpDateClose = _cursor.getString(_cursorIndexOfDateClose);
            }
            final String _tmpCustomerName;
            if (_cursor.isNull(_cursorIndexOfCustomerName)) {
              _tmpCustomerName = null;
            } else {
              _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
            }
            final int _tmpState;
            _tmpState = _cursor.getInt(_cursorIndexOfState);
            final long _tmpSOut;
            _tmpSOut = _cursor.getLong(_cursorIndexOfSOut);
            final boolean _tmpIsLoading;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsLoading);
            // Any non-zero stored value reads as true, matching the 1/0 written by the adapters.
            _tmpIsLoading = _tmp != 0;
            _item = new UserWalletEntity(_tmpId,_tmpName,_tmpAccount,_tmpBalance,_tmpAccGroupId,_tmpDateOpen,_tmpStateName,_tmpBranch,_tmpCurrency,_tmpDateClose,_tmpCustomerName,_tmpState,_tmpSOut,_tmpIsLoading);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The query object is released as soon as this one-time read ends, and it sits in
          // finally so that happens even when reading fails.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<UserWalletEntity>> getWalletsFlow() {
    final String _sql = "SELECT * FROM user_wallets_table";
    // Acquired once for the whole life of the flow, because the same query object is run again on
    // every re-emission.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array tells Room which table's changes should trigger a new query run and a
    // new list emission.
    return CoroutinesRoom.createFlow(db, false, new String[] {"user_wallets_table"}, new Callable<List<UserWalletEntity>>() {
      @Override
      @NonNull
      public List<UserWalletEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
          final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
          final int _cursorIndexOfAccGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "accGroupId");
          final int _cursorIndexOfDateOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOpen");
          final int _cursorIndexOfStateName = CursorUtil.getColumnIndexOrThrow(_cursor, "stateName");
          final int _cursorIndexOfBranch = CursorUtil.getColumnIndexOrThrow(_cursor, "branch");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfDateClose = CursorUtil.getColumnIndexOrThrow(_cursor, "dateClose");
          final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customerName");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfSOut = CursorUtil.getColumnIndexOrThrow(_cursor, "sOut");
          final int _cursorIndexOfIsLoading = CursorUtil.getColumnIndexOrThrow(_cursor, "isLoading");
          // Each emission is a new list built from a new cursor, so lists already handed to
          // collectors are never changed later.
          final List<UserWalletEntity> _result = new ArrayList<UserWalletEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UserWalletEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpAccount;
            if (_cursor.isNull(_cursorIndexOfAccount)) {
              _tmpAccount = null;
            } else {
              _tmpAccount = _cursor.getString(_cursorIndexOfAccount);
            }
            final long _tmpBalance;
            _tmpBalance = _cursor.getLong(_cursorIndexOfBalance);
            final int _tmpAccGroupId;
            _tmpAccGroupId = _cursor.getInt(_cursorIndexOfAccGroupId);
            final String _tmpDateOpen;
            if (_cursor.isNull(_cursorIndexOfDateOpen)) {
              _tmpDateOpen = null;
            } else {
              _tmpDateOpen = _cursor.getString(_cursorIndexOfDateOpen);
            }
            final String _tmpStateName;
            if (_cursor.isNull(_cursorIndexOfStateName)) {
              _tmpStateName = null;
            } else {
              _tmpStateName = _cursor.getString(_cursorIndexOfStateName);
            }
            final String _tmpBranch;
            if (_cursor.isNull(_cursorIndexOfBranch)) {
              _tmpBranch = null;
            } else {
              _tmpBranch = _cursor.getString(_cursorIndexOfBranch);
            }
            final String _tmpCurrency;
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _tmpCurrency = null;
            } else {
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            }
            final String _tmpDateClose;
            if (_cursor.isNull(_cursorIndexOfDateClose)) {
              _tmpDateClose = null;
            } else {
              _tmpDateClose = _cursor.getString(_cursorIndexOfDateClose);
            }
            final String _tmpCustomerName;
            if (_cursor.isNull(_cursorIndexOfCustomerName)) {
              _tmpCustomerName = null;
            } else {
              _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
            }
            final int _tmpState;
            _tmpState = _cursor.getInt(_cursorIndexOfState);
            final long _tmpSOut;
            _tmpSOut = _cursor.getLong(_cursorIndexOfSOut);
            final boolean _tmpIsLoading;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsLoading);
            _tmpIsLoading = _tmp != 0;
            _item = new UserWalletEntity(_tmpId,_tmpName,_tmpAccount,_tmpBalance,_tmpAccGroupId,_tmpDateOpen,_tmpStateName,_tmpBranch,_tmpCurrency,_tmpDateClose,_tmpCustomerName,_tmpState,_tmpSOut,_tmpIsLoading);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the statement must stay alive for later runs.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement goes back to Room's pool only when this Callable is finalized, since the
        // flow may call it any number of times before then.
        _statement.release();
      }
    });
  }

  @Override
  public Object getWalletById(final long walletId,
      final Continuation<? super UserWallet> continuation) {
    final String _sql = "SELECT * FROM user_wallets_table WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // walletId fills the single placeholder, at index 1.
    _statement.bindLong(_argIndex, walletId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Same cancellation setup as getWalletsList: a read outside a transaction that stops when the
    // coroutine is cancelled.
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<UserWallet>() {
      @Override
      @Nullable
      public UserWallet call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
          final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
          final int _cursorIndexOfAccGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "accGroupId");
          final int _cursorIndexOfDateOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOpen");
          final int _cursorIndexOfStateName = CursorUtil.getColumnIndexOrThrow(_cursor, "stateName");
          final int _cursorIndexOfBranch = CursorUtil.getColumnIndexOrThrow(_cursor, "branch");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfDateClose = CursorUtil.getColumnIndexOrThrow(_cursor, "dateClose");
          final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customerName");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfSOut = CursorUtil.getColumnIndexOrThrow(_cursor, "sOut");
          final int _cursorIndexOfIsLoading = CursorUtil.getColumnIndexOrThrow(_cursor, "isLoading");
          final UserWallet _result;
          // Only the first row is read; moveToFirst returns false when no row matches.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpAccount;
            if (_cursor.isNull(_cursorIndexOfAccount)) {
              _tmpAccount = null;
            } else {
              _tmpAccount = _cursor.getString(_cursorIndexOfAccount);
            }
            final long _tmpBalance;
            _tmpBalance = _cursor.getLong(_cursorIndexOfBalance);
            final int _tmpAccGroupId;
            _tmpAccGroupId = _cursor.getInt(_cursorIndexOfAccGroupId);
            final String _tmpDateOpen;
            if (_cursor.isNull(_cursorIndexOfDateOpen)) {
              _tmpDateOpen = null;
            } else {
              _tmpDateOpen = _cursor.getString(_cursorIndexOfDateOpen);
            }
            final String _tmpStateName;
            if (_cursor.isNull(_cursorIndexOfStateName)) {
              _tmpStateName = null;
            } else {
              _tmpStateName = _cursor.getString(_cursorIndexOfStateName);
            }
            final String _tmpBranch;
            if (_cursor.isNull(_cursorIndexOfBranch)) {
              _tmpBranch = null;
            } else {
              _tmpBranch = _cursor.getString(_cursorIndexOfBranch);
            }
            final String _tmpCurrency;
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _tmpCurrency = null;
            } else {
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            }
            final String _tmpDateClose;
            if (_cursor.isNull(_cursorIndexOfDateClose)) {
              _tmpDateClose = null;
            } else {
              _tmpDateClose = _cursor.getString(_cursorIndexOfDateClose);
            }
            final String _tmpCustomerName;
            if (_cursor.isNull(_cursorIndexOfCustomerName)) {
              _tmpCustomerName = null;
            } else {
              _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
            }
            final int _tmpState;
            _tmpState = _cursor.getInt(_cursorIndexOfState);
            final long _tmpSOut;
            _tmpSOut = _cursor.getLong(_cursorIndexOfSOut);
            final boolean _tmpIsLoading;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsLoading);
            _tmpIsLoading = _tmp != 0;
            // Builds the domain UserWallet directly rather than a UserWalletEntity, passing the
            // same 14 values in the same order.
            _result = new UserWallet(_tmpId,_tmpName,_tmpAccount,_tmpBalance,_tmpAccGroupId,_tmpDateOpen,_tmpStateName,_tmpBranch,_tmpCurrency,_tmpDateClose,_tmpCustomerName,_tmpState,_tmpSOut,_tmpIsLoading);
          } else {
            // When no row has that id, the result is null, as the @Nullable on call shows, and no
            // exception is raised.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released in finally so that both a found and a missing wallet, and any read error,
          // return the query object to the pool.
          _statement.release();
        }
      }
    }, continuation);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // None of this DAO's columns need a type converter, so the list is empty.
    return Collections.emptyList();
  }
}
