/*
 * Maps UserAccountEntity to and from the rows of user_accounts_table for the account DAO. Writes
 * go through one upsertion adapter that pairs an INSERT with a keyed UPDATE, and upsertAccounts
 * wraps a whole list of them in a single transaction. Reads come in three forms that share one row
 * mapping: a suspend list, a Flow that re-queries whenever the table changes, and a suspend lookup
 * of one row by `primary`. Each suspend method takes a Continuation and hands its Callable to
 * CoroutinesRoom, which runs it off the caller's thread and resumes the coroutine with the result.
 */
package com.dravilor.mobile.data.datasource.local.room.daos;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dravilor.mobile.data.datasource.local.room.entities.account.UserAccountEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room access to user_accounts_table. The table's key is the `primary` column (see
 * RoomDataBase_Impl.createAllTables and MANUAL_MIGRATION_10_11), so the upsert's update half and
 * getAccount match rows on `primary`; the annotation's "primaryKey" names no column of this table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AccountDataDao_Impl implements AccountDataDao {
  // The database that every statement, transaction and Flow in this class runs against; the Flow
  // also relies on its invalidation tracker to learn when user_accounts_table changes.
  private final RoomDatabase __db;

  // Built once in the constructor, so one adapter instance serves every upsertAccounts call.
  private final EntityUpsertionAdapter<UserAccountEntity> __upsertionAdapterOfUserAccountEntity;

  public AccountDataDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Plain INSERT first; on a key conflict the upsertion adapter runs the UPDATE below for the
    // same entity.
    this.__upsertionAdapterOfUserAccountEntity = new EntityUpsertionAdapter<UserAccountEntity>(new EntityInsertionAdapter<UserAccountEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // These fifteen columns fix the placeholder order: bind uses index 1 for id through 15 for
        // isLoading, so a new column needs this list, both bind methods, the UPDATE and the three
        // readers changed together. There is no OR REPLACE or OR IGNORE, so a row whose `primary`
        // already exists fails here, and the upsertion adapter then falls through to the UPDATE.
        return "INSERT INTO `user_accounts_table` (`id`,`primary`,`accGroupId`,`dateOpen`,`stateName`,`branch`,`currency`,`dateClose`,`customerName`,`state`,`sOut`,`balance`,`name`,`account`,`isLoading`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Each String getter may return null, so it is checked first and bound as SQL NULL instead
      // of being passed to bindString.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserAccountEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        // A null `primary` is stored as NULL; such a row can never be matched later by getAccount
        // or the UPDATE, because `primary` = NULL is never true in SQL.
        if (entity.getPrimary() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getPrimary());
        }
        // accGroupId is an int, widened to long for bindLong with no loss.
        statement.bindLong(3, entity.getAccGroupId());
        if (entity.getDateOpen() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDateOpen());
        }
        if (entity.getStateName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getStateName());
        }
        if (entity.getBranch() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getBranch());
        }
        if (entity.getCurrency() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getCurrency());
        }
        if (entity.getDateClose() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getDateClose());
        }
        if (entity.getCustomerName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getCustomerName());
        }
        // state is an int widened the same way; sOut and balance on the next two lines are already
        // longs and are read back with getLong, so their full range survives.
        statement.bindLong(10, entity.getState());
        statement.bindLong(11, entity.getSOut());
        statement.bindLong(12, entity.getBalance());
        if (entity.getName() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getName());
        }
        if (entity.getAccount() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getAccount());
        }
        // SQLite has no boolean type, so isLoading is stored as 1 for true and 0 for false; the
        // readers turn any non-zero value back into true.
        final int _tmp = entity.isLoading() ? 1 : 0;
        statement.bindLong(15, _tmp);
      }
    }, new EntityDeletionOrUpdateAdapter<UserAccountEntity>(__db) {
      // Second half of the upsert, reached only for entities whose INSERT hit a key conflict.
      @Override
      @NonNull
      protected String createQuery() {
        // Every column is rewritten, `primary` included, and the row is picked by the sixteenth
        // placeholder. For an entity with primary "A" this becomes SET ..., `primary` = 'A' WHERE
        // `primary` = 'A', so the key itself stays the same while the other fourteen columns take
        // the entity's values, nulls included, replacing what was stored.
        return "UPDATE `user_accounts_table` SET `id` = ?,`primary` = ?,`accGroupId` = ?,`dateOpen` = ?,`stateName` = ?,`branch` = ?,`currency` = ?,`dateClose` = ?,`customerName` = ?,`state` = ?,`sOut` = ?,`balance` = ?,`name` = ?,`account` = ?,`isLoading` = ? WHERE `primary` = ?";
      }

      // Binds the same fifteen values as the insert in the same order, then the key once more for
      // the WHERE clause.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserAccountEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getPrimary() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getPrimary());
        }
        statement.bindLong(3, entity.getAccGroupId());
        if (entity.getDateOpen() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDateOpen());
        }
        if (entity.getStateName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getStateName());
        }
        if (entity.getBranch() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getBranch());
        }
        if (entity.getCurrency() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getCurrency());
        }
        if (entity.getDateClose() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getDateClose());
        }
        if (entity.getCustomerName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getCustomerName());
        }
        statement.bindLong(10, entity.getState());
        statement.bindLong(11, entity.getSOut());
        statement.bindLong(12, entity.getBalance());
        if (entity.getName() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getName());
        }
        if (entity.getAccount() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getAccount());
        }
        final int _tmp = entity.isLoading() ? 1 : 0;
        statement.bindLong(15, _tmp);
        // Placeholder 16 is the WHERE value; it comes from the same getter as placeholder 2, so
        // the update targets the very row whose INSERT conflicted.
        if (entity.getPrimary() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getPrimary());
        }
      }
    });
  }

  // Writes the list in list order inside one transaction. Two entities with the same `primary` in
  // one list leave the later one stored: the first inserts, the second conflicts and updates that
  // row. An empty list runs no statement and commits an empty transaction.
  @Override
  public Object upsertAccounts(final List<UserAccountEntity> account,
      final Continuation<? super Unit> continuation) {
    // true selects Room's transaction dispatcher for the callable, unless the calling coroutine is
    // already inside a transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The explicit transaction makes the whole list atomic: if any row fails with an error
        // other than the key conflict the adapter handles, the exception skips
        // setTransactionSuccessful and endTransaction rolls back every row of this call.
        __db.beginTransaction();
        try {
          __upsertionAdapterOfUserAccountEntity.upsert(account);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs on both paths and commits only when setTransactionSuccessful was reached.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Reads all accounts once, ordered by currency descending; SQLite ranks NULL below every value,
  // so rows without a currency come last, and rows sharing a currency have no guaranteed order
  // among themselves.
  @Override
  public Object getAccountsList(final Continuation<? super List<UserAccountEntity>> continuation) {
    final String _sql = "SELECT * FROM user_accounts_table ORDER BY currency DESC";
    // The query has no placeholders, hence 0 arguments; the statement is borrowed from Room's pool
    // and returned in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets the query stop when the calling coroutine is cancelled instead of running to
    // completion.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<UserAccountEntity>>() {
      @Override
      @NonNull
      public List<UserAccountEntity> call() throws Exception {
        // false means the cursor is read in place rather than copied into memory first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop; if a column were missing
          // from the table, getColumnIndexOrThrow throws IllegalArgumentException and the read
          // fails before any row is built.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPrimary = CursorUtil.getColumnIndexOrThrow(_cursor, "primary");
          final int _cursorIndexOfAccGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "accGroupId");
          final int _cursorIndexOfDateOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOpen");
          final int _cursorIndexOfStateName = CursorUtil.getColumnIndexOrThrow(_cursor, "stateName");
          final int _cursorIndexOfBranch = CursorUtil.getColumnIndexOrThrow(_cursor, "branch");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfDateClose = CursorUtil.getColumnIndexOrThrow(_cursor, "dateClose");
          final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customerName");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfSOut = CursorUtil.getColumnIndexOrThrow(_cursor, "sOut");
          final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
          final int _cursorIndexOfIsLoading = CursorUtil.getColumnIndexOrThrow(_cursor, "isLoading");
          // Presized to the row count; an empty table yields an empty list, never null.
          final List<UserAccountEntity> _result = new ArrayList<UserAccountEntity>(_cursor.getCount());
          // Rows are appended as the cursor advances, so the list keeps the query's currency
          // ordering.
          while (_cursor.moveToNext()) {
            final UserAccountEntity _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpPrimary;
            if (_cursor.isNull(_cursorIndexOfPrimary)) {
              _tmpPrimary = null;
            } else {
              _tmpPrimary = _cursor.getString(_cursorIndexOfPrimary);
            }
            final int _tmpAccGroupId;
            // Integer columns are read without an isNull check, matching the entity's primitive
            // fields.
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
            final long _tmpBalance;
            _tmpBalance = _cursor.getLong(_cursorIndexOfBalance);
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
            final boolean _tmpIsLoading;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsLoading);
            // Any non-zero stored value counts as true, so the 1/0 written by bind round-trips.
            _tmpIsLoading = _tmp != 0;
            // Positional constructor call: its argument order must match UserAccountEntity's
            // parameters, which here follow the column order.
            _item = new UserAccountEntity(_tmpId,_tmpPrimary,_tmpAccGroupId,_tmpDateOpen,_tmpStateName,_tmpBranch,_tmpCurrency,_tmpDateClose,_tmpCustomerName,_tmpState,_tmpSOut,_tmpBalance,_tmpName,_tmpAccount,_tmpIsLoading);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Both run even when mapping throws, so the cursor is not leaked and the pooled
          // statement goes back for reuse.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns at once without touching the database; the query runs when the Flow is collected and
  // again each time user_accounts_table is invalidated, for example after upsertAccounts commits,
  // emitting a fresh list in the same order as getAccountsList.
  @Override
  public Flow<List<UserAccountEntity>> getAccountsFlow() {
    final String _sql = "SELECT * FROM user_accounts_table ORDER BY currency DESC";
    // Acquired once for the life of the Flow and reused by every re-run, which is why the callable
    // closes the cursor but keeps the statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This table array is what Room watches; writes to any other table trigger no new emission.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"user_accounts_table"}, new Callable<List<UserAccountEntity>>() {
      @Override
      @NonNull
      public List<UserAccountEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPrimary = CursorUtil.getColumnIndexOrThrow(_cursor, "primary");
          final int _cursorIndexOfAccGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "accGroupId");
          final int _cursorIndexOfDateOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOpen");
          final int _cursorIndexOfStateName = CursorUtil.getColumnIndexOrThrow(_cursor, "stateName");
          final int _cursorIndexOfBranch = CursorUtil.getColumnIndexOrThrow(_cursor, "branch");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfDateClose = CursorUtil.getColumnIndexOrThrow(_cursor, "dateClose");
          final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customerName");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfSOut = CursorUtil.getColumnIndexOrThrow(_cursor, "sOut");
          final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
          final int _cursorIndexOfIsLoading = CursorUtil.getColumnIndexOrThrow(_cursor, "isLoading");
          // Each run builds a new list, so a list already emitted is not changed by a later run.
          final List<UserAccountEntity> _result = new ArrayList<UserAccountEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UserAccountEntity _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpPrimary;
            if (_cursor.isNull(_cursorIndexOfPrimary)) {
              _tmpPrimary = null;
            } else {
              _tmpPrimary = _cursor.getString(_cursorIndexOfPrimary);
            }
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
            final long _tmpBalance;
            _tmpBalance = _cursor.getLong(_cursorIndexOfBalance);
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
            final boolean _tmpIsLoading;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsLoading);
            _tmpIsLoading = _tmp != 0;
            _item = new UserAccountEntity(_tmpId,_tmpPrimary,_tmpAccGroupId,_tmpDateOpen,_tmpStateName,_tmpBranch,_tmpCurrency,_tmpDateClose,_tmpCustomerName,_tmpState,_tmpSOut,_tmpBalance,_tmpName,_tmpAccount,_tmpIsLoading);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor closes here; the statement must stay open for the next run triggered
          // by an invalidation.
          _cursor.close();
        }
      }

      // Returns the pooled statement when the garbage collector finalizes the callable, after the
      // Flow no longer references it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Looks up one account by `primary` and resumes with null when no row matches.
  @Override
  public Object getAccount(final String primary,
      final Continuation<? super UserAccountEntity> continuation) {
    final String _sql = "SELECT * FROM user_accounts_table WHERE `primary` = ? LIMIT 1";
    // One placeholder, filled just below before the callable is handed over.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument is bound as NULL, and `primary` = NULL is never true in SQL, so
    // getAccount(null) always yields null, even if a row was stored with a NULL key.
    if (primary == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, primary);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<UserAccountEntity>() {
      @Override
      @Nullable
      public UserAccountEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPrimary = CursorUtil.getColumnIndexOrThrow(_cursor, "primary");
          final int _cursorIndexOfAccGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "accGroupId");
          final int _cursorIndexOfDateOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOpen");
          final int _cursorIndexOfStateName = CursorUtil.getColumnIndexOrThrow(_cursor, "stateName");
          final int _cursorIndexOfBranch = CursorUtil.getColumnIndexOrThrow(_cursor, "branch");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfDateClose = CursorUtil.getColumnIndexOrThrow(_cursor, "dateClose");
          final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customerName");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfSOut = CursorUtil.getColumnIndexOrThrow(_cursor, "sOut");
          final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
          final int _cursorIndexOfIsLoading = CursorUtil.getColumnIndexOrThrow(_cursor, "isLoading");
          final UserAccountEntity _result;
          // moveToFirst is false on an empty result, which leads to the null branch; with LIMIT 1,
          // at most one row is read anyway.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpPrimary;
            if (_cursor.isNull(_cursorIndexOfPrimary)) {
              _tmpPrimary = null;
            } else {
              _tmpPrimary = _cursor.getString(_cursorIndexOfPrimary);
            }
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
            final long _tmpBalance;
            _tmpBalance = _cursor.getLong(_cursorIndexOfBalance);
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
            final boolean _tmpIsLoading;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsLoading);
            _tmpIsLoading = _tmp != 0;
            _result = new UserAccountEntity(_tmpId,_tmpPrimary,_tmpAccGroupId,_tmpDateOpen,_tmpStateName,_tmpBranch,_tmpCurrency,_tmpDateClose,_tmpCustomerName,_tmpState,_tmpSOut,_tmpBalance,_tmpName,_tmpAccount,_tmpIsLoading);
          } else {
            // null is the "not found" result the caller sees; no exception is thrown for a missing
            // account.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Unlike in the Flow, this one-shot query releases its statement as soon as the row is
          // read.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Empty because every column of this table maps to a String, int, long or boolean that Room
  // binds itself, so no TypeConverter is needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
