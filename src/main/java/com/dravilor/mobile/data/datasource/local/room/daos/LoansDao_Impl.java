/*
 * Stores loan records in one SQLite table through Room. Each loan, together with its nested
 * auto-pay and loan-info objects, is flattened into 26 columns on write and rebuilt from them on
 * read. Writes come in three conflict styles that share one column order: insert-or-replace for
 * single saves, insert-or-abort for batches, and update-or-abort keyed on id; a shared statement
 * empties the table. Suspending methods pass their work to Room's coroutine helper, the blocking
 * methods first assert they are not inside a suspending transaction, and each of the three reads
 * runs in its own transaction. The three reads repeat the same column-to-object mapping, so a
 * schema change must be made in every bind method and every reading block alike.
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

import com.dravilor.mobile.data.datasource.local.room.entities.loans.AutoPayEntity;
import com.dravilor.mobile.data.datasource.local.room.entities.loans.LoanDataEntity;
import com.dravilor.mobile.data.datasource.local.room.entities.loans.LoanInfoEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Every field is assigned once in the constructor and shared by all calls, so the prepared
 * statements are reused rather than rebuilt for each operation.
 */
public final class LoansDao_Impl implements LoansDao {
  /**
   * Owns the transactions and hands out cursors and statements; each method below opens and ends
   * its own transaction on it.
   */
  private final RoomDatabase __db;

  /**
   * Used by saveLoan. OR REPLACE means a row with the same id is removed and the new values
   * written, so a single save does not fail on a clashing id.
   */
  private final EntityInsertionAdapter<LoanDataEntity> __insertionAdapterOfLoanDataEntity;

  /**
   * Used by insertAllLoans. OR ABORT makes a clashing id throw, which inside that method's
   * transaction undoes every row from the same batch.
   */
  private final EntityInsertionAdapter<LoanDataEntity> __insertionAdapterOfLoanDataEntity_1;

  /**
   * Used by updateLoan; it finds the row by id and rewrites all 26 columns.
   */
  private final EntityDeletionOrUpdateAdapter<LoanDataEntity> __updateAdapterOfLoanDataEntity;

  /**
   * Reusable statement for deleteAllLoans; each use must acquire it and then release it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllLoans;

  /**
   * Builds the four statement holders up front; no SQL is executed here.
   */
  public LoansDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Adapter for single saves: createQuery supplies the SQL and bind fills its 26 placeholders
    // from one entity each time insert is called.
    this.__insertionAdapterOfLoanDataEntity = new EntityInsertionAdapter<LoanDataEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column order here fixes the placeholder indexes used by bind: 1 to 12 are the loan's
        // own fields, 13 to 15 the auto-pay fields and 16 to 26 the loan-info fields.
        return "INSERT OR REPLACE INTO `LoanDataEntity` (`id`,`loan_amount`,`loan_paid`,`loan_date_close`,`loan_ldDate`,`loan_currency`,`loan_customerId`,`loan_branch`,`loan_target`,`loan_bank`,`rates`,`supplierId`,`auto_amount`,`auto_date`,`auto_enable`,`arrearsInterest`,`mainAccBalance`,`recommendedAmount`,`overdueDebt`,`termDebtInterest`,`principalBalance`,`maxAmount`,`arrearsOnPrincipal`,`requestId`,`branch`,`overdueInterest`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called once per entity; every index used here must stay aligned with the column list in
      // createQuery.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LoanDataEntity entity) {
        // Numeric fields are bound directly, while each String field is checked first so that a
        // null becomes SQL NULL through bindNull.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getAmount());
        statement.bindLong(3, entity.getPaid());
        // A null close date is stored as SQL NULL, and the readers below turn it back into null.
        if (entity.getDateClose() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDateClose());
        }
        if (entity.getLdDate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getLdDate());
        }
        if (entity.getCurrency() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getCurrency());
        }
        if (entity.getCustomerId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getCustomerId());
        }
        if (entity.getBranch() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getBranch());
        }
        if (entity.getTarget() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getTarget());
        }
        if (entity.getBank() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getBank());
        }
        if (entity.getRates() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getRates());
        }
        if (entity.getSupplierId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getSupplierId());
        }
        // The auto-pay object is dereferenced without a null check, so every loan written must
        // carry one; its three fields fill placeholders 13 to 15.
        final AutoPayEntity _tmpAutopay = entity.getAutopay();
        statement.bindLong(13, _tmpAutopay.getAmount());
        if (_tmpAutopay.getDate() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmpAutopay.getDate());
        }
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false; the
        // readers turn any non-zero value back into true.
        final int _tmp = _tmpAutopay.getEnable() ? 1 : 0;
        statement.bindLong(15, _tmp);
        // Loan-info is also dereferenced without a null check. Its branch goes to the separate
        // `branch` column at 25, not to `loan_branch` at 8.
        final LoanInfoEntity _tmpInfo = entity.getInfo();
        statement.bindLong(16, _tmpInfo.getArrearsInterest());
        statement.bindLong(17, _tmpInfo.getMainAccBalance());
        statement.bindLong(18, _tmpInfo.getRecommendedAmount());
        statement.bindLong(19, _tmpInfo.getOverdueDebt());
        statement.bindLong(20, _tmpInfo.getTermDebtInterest());
        statement.bindLong(21, _tmpInfo.getPrincipalBalance());
        statement.bindLong(22, _tmpInfo.getMaxAmount());
        statement.bindLong(23, _tmpInfo.getArrearsOnPrincipal());
        statement.bindLong(24, _tmpInfo.getRequestId());
        if (_tmpInfo.getBranch() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, _tmpInfo.getBranch());
        }
        statement.bindLong(26, _tmpInfo.getOverdueInterest());
      }
    };
    // Adapter for batch inserts; the SQL and bindings match the replace adapter except for the
    // conflict clause.
    this.__insertionAdapterOfLoanDataEntity_1 = new EntityInsertionAdapter<LoanDataEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Same columns and placeholders as the replace variant; only OR ABORT differs, so any
        // column change must be made in both.
        return "INSERT OR ABORT INTO `LoanDataEntity` (`id`,`loan_amount`,`loan_paid`,`loan_date_close`,`loan_ldDate`,`loan_currency`,`loan_customerId`,`loan_branch`,`loan_target`,`loan_bank`,`rates`,`supplierId`,`auto_amount`,`auto_date`,`auto_enable`,`arrearsInterest`,`mainAccBalance`,`recommendedAmount`,`overdueDebt`,`termDebtInterest`,`principalBalance`,`maxAmount`,`arrearsOnPrincipal`,`requestId`,`branch`,`overdueInterest`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LoanDataEntity entity) {
        // Mirrors the replace adapter's bind index for index, including the two separate branch
        // columns.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getAmount());
        statement.bindLong(3, entity.getPaid());
        if (entity.getDateClose() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDateClose());
        }
        if (entity.getLdDate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getLdDate());
        }
        if (entity.getCurrency() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getCurrency());
        }
        if (entity.getCustomerId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getCustomerId());
        }
        if (entity.getBranch() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getBranch());
        }
        if (entity.getTarget() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getTarget());
        }
        if (entity.getBank() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getBank());
        }
        if (entity.getRates() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getRates());
        }
        if (entity.getSupplierId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getSupplierId());
        }
        final AutoPayEntity _tmpAutopay = entity.getAutopay();
        statement.bindLong(13, _tmpAutopay.getAmount());
        if (_tmpAutopay.getDate() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmpAutopay.getDate());
        }
        final int _tmp = _tmpAutopay.getEnable() ? 1 : 0;
        statement.bindLong(15, _tmp);
        final LoanInfoEntity _tmpInfo = entity.getInfo();
        statement.bindLong(16, _tmpInfo.getArrearsInterest());
        statement.bindLong(17, _tmpInfo.getMainAccBalance());
        statement.bindLong(18, _tmpInfo.getRecommendedAmount());
        statement.bindLong(19, _tmpInfo.getOverdueDebt());
        statement.bindLong(20, _tmpInfo.getTermDebtInterest());
        statement.bindLong(21, _tmpInfo.getPrincipalBalance());
        statement.bindLong(22, _tmpInfo.getMaxAmount());
        statement.bindLong(23, _tmpInfo.getArrearsOnPrincipal());
        statement.bindLong(24, _tmpInfo.getRequestId());
        if (_tmpInfo.getBranch() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, _tmpInfo.getBranch());
        }
        statement.bindLong(26, _tmpInfo.getOverdueInterest());
      }
    };
    // Adapter for updates; handle runs this UPDATE for one entity.
    this.__updateAdapterOfLoanDataEntity = new EntityDeletionOrUpdateAdapter<LoanDataEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Placeholders 1 to 26 set every column including id, and the 27th selects the row, so an
        // entity whose id matches no row changes nothing and raises no error.
        return "UPDATE OR ABORT `LoanDataEntity` SET `id` = ?,`loan_amount` = ?,`loan_paid` = ?,`loan_date_close` = ?,`loan_ldDate` = ?,`loan_currency` = ?,`loan_customerId` = ?,`loan_branch` = ?,`loan_target` = ?,`loan_bank` = ?,`rates` = ?,`supplierId` = ?,`auto_amount` = ?,`auto_date` = ?,`auto_enable` = ?,`arrearsInterest` = ?,`mainAccBalance` = ?,`recommendedAmount` = ?,`overdueDebt` = ?,`termDebtInterest` = ?,`principalBalance` = ?,`maxAmount` = ?,`arrearsOnPrincipal` = ?,`requestId` = ?,`branch` = ?,`overdueInterest` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LoanDataEntity entity) {
        // Binding 1 to 26 follows the insert order exactly, so the same getter sequence serves the
        // SET list.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getAmount());
        statement.bindLong(3, entity.getPaid());
        if (entity.getDateClose() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDateClose());
        }
        if (entity.getLdDate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getLdDate());
        }
        if (entity.getCurrency() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getCurrency());
        }
        if (entity.getCustomerId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getCustomerId());
        }
        if (entity.getBranch() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getBranch());
        }
        if (entity.getTarget() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getTarget());
        }
        if (entity.getBank() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getBank());
        }
        if (entity.getRates() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getRates());
        }
        if (entity.getSupplierId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getSupplierId());
        }
        final AutoPayEntity _tmpAutopay = entity.getAutopay();
        statement.bindLong(13, _tmpAutopay.getAmount());
        if (_tmpAutopay.getDate() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmpAutopay.getDate());
        }
        final int _tmp = _tmpAutopay.getEnable() ? 1 : 0;
        statement.bindLong(15, _tmp);
        final LoanInfoEntity _tmpInfo = entity.getInfo();
        statement.bindLong(16, _tmpInfo.getArrearsInterest());
        statement.bindLong(17, _tmpInfo.getMainAccBalance());
        statement.bindLong(18, _tmpInfo.getRecommendedAmount());
        statement.bindLong(19, _tmpInfo.getOverdueDebt());
        statement.bindLong(20, _tmpInfo.getTermDebtInterest());
        statement.bindLong(21, _tmpInfo.getPrincipalBalance());
        statement.bindLong(22, _tmpInfo.getMaxAmount());
        statement.bindLong(23, _tmpInfo.getArrearsOnPrincipal());
        statement.bindLong(24, _tmpInfo.getRequestId());
        if (_tmpInfo.getBranch() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, _tmpInfo.getBranch());
        }
        statement.bindLong(26, _tmpInfo.getOverdueInterest());
        // The id is bound a second time for the WHERE clause. For example, a loan with id 42 binds
        // 42 at 1 and at 27, so the row keeps its key.
        statement.bindLong(27, entity.getId());
      }
    };
    // Holds the unconditional delete; its SQL never changes, so one statement serves every call.
    this.__preparedStmtOfDeleteAllLoans = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The lower-case name reaches the same table as `LoanDataEntity` because SQLite matches
        // table names without regard to case; with no WHERE clause, every row is removed.
        final String _query = "DELETE FROM loandataentity";
        return _query;
      }
    };
  }

  /**
   * Suspending single save. The Object it returns is either the result or Kotlin's suspension
   * marker, and the true flag tells Room the block runs as a transaction.
   */
  @Override
  public Object saveLoan(final LoanDataEntity loan, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The insert is committed only if setTransactionSuccessful is reached; endTransaction in
        // finally then commits, or rolls back after an exception.
        __db.beginTransaction();
        try {
          __insertionAdapterOfLoanDataEntity.insert(loan);
          __db.setTransactionSuccessful();
          // Unit is the value a Kotlin suspend function with no result returns.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Inserts the whole array in one transaction. An empty array inserts nothing and commits, and a
   * clashing id aborts the call and rolls back its earlier rows.
   */
  @Override
  public Object insertAllLoans(final LoanDataEntity[] loans,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The abort adapter inserts the elements in turn. If element 3 of 5 clashes on id, the
          // exception skips setTransactionSuccessful, so elements 1 and 2 are undone as well.
          __insertionAdapterOfLoanDataEntity_1.insert(loans);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Rewrites an existing row found by id. The row count from handle is discarded, so the caller
   * cannot tell whether any row matched.
   */
  @Override
  public Object updateLoan(final LoanDataEntity loan, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // A constraint violation throws here, skipping setTransactionSuccessful, so
          // endTransaction leaves the table as it was.
          __updateAdapterOfLoanDataEntity.handle(loan);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Blocking delete of every row. The first line checks that it is not called from inside a
   * suspending transaction.
   */
  @Override
  public void deleteAllLoans() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in the outer finally,
    // so it goes back even when the delete or the commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllLoans.acquire();
    try {
      __db.beginTransaction();
      try {
        // The count of removed rows is ignored; on an empty table this removes nothing and still
        // commits.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllLoans.release(_stmt);
    }
  }

  /**
   * One-shot suspending read of all loans, highest id first, handed to the coroutine helper along
   * with a cancellation signal.
   */
  @Override
  public Object getLoans(final Continuation<? super List<LoanDataEntity>> continuation) {
    // Descending id order: rows with ids 3, 7 and 5 come back as 7, 5, 3.
    final String _sql = "SELECT * FROM loandataentity ORDER BY id DESC";
    // Takes a pooled query with zero bound arguments; it is released once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Created outside the callable so that the coroutine helper holds it for the whole call.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<LoanDataEntity>>() {
      @Override
      @NonNull
      public List<LoanDataEntity> call() throws Exception {
        // Reading inside a transaction gives one consistent view of the table for the whole loop;
        // setTransactionSuccessful is reached only if every row maps.
        __db.beginTransaction();
        try {
          // The false argument asks for the cursor as the query returns it, without first copying
          // it.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Column indexes are looked up by name once, before the loop. getColumnIndexOrThrow
            // throws if a column is missing, so a renamed or dropped column fails here instead of
            // producing wrong values.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "loan_amount");
            final int _cursorIndexOfPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "loan_paid");
            final int _cursorIndexOfDateClose = CursorUtil.getColumnIndexOrThrow(_cursor, "loan_date_close");
            final int _cursorIndexOfLdDate = CursorUtil.getColumnIndexOrThrow(_cursor, "loan_ldDate");
            final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "loan_currency");
            final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "loan_customerId");
            final int _cursorIndexOfBranch = CursorUtil.getColumnIndexOrThrow(_cursor, "loan_branch");
            final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "loan_target");
            final int _cursorIndexOfBank = CursorUtil.getColumnIndexOrThrow(_cursor, "loan_bank");
            final int _cursorIndexOfRates = CursorUtil.getColumnIndexOrThrow(_cursor, "rates");
            final int _cursorIndexOfSupplierId = CursorUtil.getColumnIndexOrThrow(_cursor, "supplierId");
            final int _cursorIndexOfAutopayAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_amount");
            final int _cursorIndexOfAutopayDate = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_date");
            final int _cursorIndexOfAutopayEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_enable");
            final int _cursorIndexOfInfoArrearsInterest = CursorUtil.getColumnIndexOrThrow(_cursor, "arrearsInterest");
            final int _cursorIndexOfInfoMainAccBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "mainAccBalance");
            final int _cursorIndexOfInfoRecommendedAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "recommendedAmount");
            final int _cursorIndexOfInfoOverdueDebt = CursorUtil.getColumnIndexOrThrow(_cursor, "overdueDebt");
            final int _cursorIndexOfInfoTermDebtInterest = CursorUtil.getColumnIndexOrThrow(_cursor, "termDebtInterest");
            final int _cursorIndexOfInfoPrincipalBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "principalBalance");
            final int _cursorIndexOfInfoMaxAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAmount");
            final int _cursorIndexOfInfoArrearsOnPrincipal = CursorUtil.getColumnIndexOrThrow(_cursor, "arrearsOnPrincipal");
            final int _cursorIndexOfInfoRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "requestId");
            final int _cursorIndexOfInfoBranch = CursorUtil.getColumnIndexOrThrow(_cursor, "branch");
            final int _cursorIndexOfInfoOverdueInterest = CursorUtil.getColumnIndexOrThrow(_cursor, "overdueInterest");
            // Sized to the row count; an empty table yields an empty list, not null.
            final List<LoanDataEntity> _result = new ArrayList<LoanDataEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final LoanDataEntity _item;
              final long _tmpId;
              // Numeric columns are read directly with getLong and getInt; the adapters above
              // write them with bindLong and never with bindNull.
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final long _tmpAmount;
              _tmpAmount = _cursor.getLong(_cursorIndexOfAmount);
              final long _tmpPaid;
              _tmpPaid = _cursor.getLong(_cursorIndexOfPaid);
              final String _tmpDateClose;
              // Each String column is checked with isNull first, so SQL NULL comes back as a Java
              // null.
              if (_cursor.isNull(_cursorIndexOfDateClose)) {
                _tmpDateClose = null;
              } else {
                _tmpDateClose = _cursor.getString(_cursorIndexOfDateClose);
              }
              final String _tmpLdDate;
              if (_cursor.isNull(_cursorIndexOfLdDate)) {
                _tmpLdDate = null;
              } else {
                _tmpLdDate = _cursor.getString(_cursorIndexOfLdDate);
              }
              final String _tmpCurrency;
              if (_cursor.isNull(_cursorIndexOfCurrency)) {
                _tmpCurrency = null;
              } else {
                _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
              }
              final String _tmpCustomerId;
              if (_cursor.isNull(_cursorIndexOfCustomerId)) {
                _tmpCustomerId = null;
              } else {
                _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
              }
              final String _tmpBranch;
              if (_cursor.isNull(_cursorIndexOfBranch)) {
                _tmpBranch = null;
              } else {
                _tmpBranch = _cursor.getString(_cursorIndexOfBranch);
              }
              final String _tmpTarget;
              if (_cursor.isNull(_cursorIndexOfTarget)) {
                _tmpTarget = null;
              } else {
                _tmpTarget = _cursor.getString(_cursorIndexOfTarget);
              }
              final String _tmpBank;
              if (_cursor.isNull(_cursorIndexOfBank)) {
                _tmpBank = null;
              } else {
                _tmpBank = _cursor.getString(_cursorIndexOfBank);
              }
              final String _tmpRates;
              if (_cursor.isNull(_cursorIndexOfRates)) {
                _tmpRates = null;
              } else {
                _tmpRates = _cursor.getString(_cursorIndexOfRates);
              }
              final String _tmpSupplierId;
              if (_cursor.isNull(_cursorIndexOfSupplierId)) {
                _tmpSupplierId = null;
              } else {
                _tmpSupplierId = _cursor.getString(_cursorIndexOfSupplierId);
              }
              final AutoPayEntity _tmpAutopay;
              final long _tmpAmount_1;
              // The auto-pay fields from columns 13 to 15 are assembled before the loan, because
              // the loan constructor takes the finished object.
              _tmpAmount_1 = _cursor.getLong(_cursorIndexOfAutopayAmount);
              final String _tmpDate;
              if (_cursor.isNull(_cursorIndexOfAutopayDate)) {
                _tmpDate = null;
              } else {
                _tmpDate = _cursor.getString(_cursorIndexOfAutopayDate);
              }
              final boolean _tmpEnable;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfAutopayEnable);
              // Any non-zero stored value counts as enabled, and 0 counts as disabled.
              _tmpEnable = _tmp != 0;
              _tmpAutopay = new AutoPayEntity(_tmpAmount_1,_tmpDate,_tmpEnable);
              final LoanInfoEntity _tmpInfo;
              final long _tmpArrearsInterest;
              _tmpArrearsInterest = _cursor.getLong(_cursorIndexOfInfoArrearsInterest);
              final long _tmpMainAccBalance;
              _tmpMainAccBalance = _cursor.getLong(_cursorIndexOfInfoMainAccBalance);
              final long _tmpRecommendedAmount;
              _tmpRecommendedAmount = _cursor.getLong(_cursorIndexOfInfoRecommendedAmount);
              final long _tmpOverdueDebt;
              _tmpOverdueDebt = _cursor.getLong(_cursorIndexOfInfoOverdueDebt);
              final long _tmpTermDebtInterest;
              _tmpTermDebtInterest = _cursor.getLong(_cursorIndexOfInfoTermDebtInterest);
              final long _tmpPrincipalBalance;
              _tmpPrincipalBalance = _cursor.getLong(_cursorIndexOfInfoPrincipalBalance);
              final long _tmpMaxAmount;
              _tmpMaxAmount = _cursor.getLong(_cursorIndexOfInfoMaxAmount);
              final long _tmpArrearsOnPrincipal;
              _tmpArrearsOnPrincipal = _cursor.getLong(_cursorIndexOfInfoArrearsOnPrincipal);
              final long _tmpRequestId;
              _tmpRequestId = _cursor.getLong(_cursorIndexOfInfoRequestId);
              final String _tmpBranch_1;
              if (_cursor.isNull(_cursorIndexOfInfoBranch)) {
                _tmpBranch_1 = null;
              } else {
                _tmpBranch_1 = _cursor.getString(_cursorIndexOfInfoBranch);
              }
              final long _tmpOverdueInterest;
              _tmpOverdueInterest = _cursor.getLong(_cursorIndexOfInfoOverdueInterest);
              // The loan-info arguments follow the same order as columns 16 to 26.
              _tmpInfo = new LoanInfoEntity(_tmpArrearsInterest,_tmpMainAccBalance,_tmpRecommendedAmount,_tmpOverdueDebt,_tmpTermDebtInterest,_tmpPrincipalBalance,_tmpMaxAmount,_tmpArrearsOnPrincipal,_tmpRequestId,_tmpBranch_1,_tmpOverdueInterest);
              // The loan constructor's order differs from the column order: auto-pay comes third
              // and loan-info eleventh, between target and bank. Arguments must be matched by
              // meaning, not by their position in the SELECT.
              _item = new LoanDataEntity(_tmpId,_tmpAmount,_tmpAutopay,_tmpPaid,_tmpDateClose,_tmpLdDate,_tmpCurrency,_tmpCustomerId,_tmpBranch,_tmpTarget,_tmpInfo,_tmpBank,_tmpRates,_tmpSupplierId);
              _result.add(_item);
            }
            // Reached only after the loop ends, so an exception while mapping any row rolls the
            // read back instead of committing it.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Cursor and pooled statement are freed even on failure; the statement can be released
            // here because this query runs only once.
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Blocking lookup of one loan by id; returns null when no row has that id.
   */
  @Override
  public LoanDataEntity getLoanById(final long id) {
    // LIMIT 1 keeps only the first matching row.
    final String _sql = "SELECT * FROM loandataentity where id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The single placeholder is index 1, matching the argument count of 1 passed to acquire.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Prevents this blocking read from being called from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs on the calling thread, which waits until the row has been read.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Same name-based index lookup as the other readers; a missing column throws before any
        // row is read.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "loan_amount");
        final int _cursorIndexOfPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "loan_paid");
        final int _cursorIndexOfDateClose = CursorUtil.getColumnIndexOrThrow(_cursor, "loan_date_close");
        final int _cursorIndexOfLdDate = CursorUtil.getColumnIndexOrThrow(_cursor, "loan_ldDate");
        final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "loan_currency");
        final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "loan_customerId");
        final int _cursorIndexOfBranch = CursorUtil.getColumnIndexOrThrow(_cursor, "loan_branch");
        final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "loan_target");
        final int _cursorIndexOfBank = CursorUtil.getColumnIndexOrThrow(_cursor, "loan_bank");
        final int _cursorIndexOfRates = CursorUtil.getColumnIndexOrThrow(_cursor, "rates");
        final int _cursorIndexOfSupplierId = CursorUtil.getColumnIndexOrThrow(_cursor, "supplierId");
        final int _cursorIndexOfAutopayAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_amount");
        final int _cursorIndexOfAutopayDate = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_date");
        final int _cursorIndexOfAutopayEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_enable");
        final int _cursorIndexOfInfoArrearsInterest = CursorUtil.getColumnIndexOrThrow(_cursor, "arrearsInterest");
        final int _cursorIndexOfInfoMainAccBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "mainAccBalance");
        final int _cursorIndexOfInfoRecommendedAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "recommendedAmount");
        final int _cursorIndexOfInfoOverdueDebt = CursorUtil.getColumnIndexOrThrow(_cursor, "overdueDebt");
        final int _cursorIndexOfInfoTermDebtInterest = CursorUtil.getColumnIndexOrThrow(_cursor, "termDebtInterest");
        final int _cursorIndexOfInfoPrincipalBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "principalBalance");
        final int _cursorIndexOfInfoMaxAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAmount");
        final int _cursorIndexOfInfoArrearsOnPrincipal = CursorUtil.getColumnIndexOrThrow(_cursor, "arrearsOnPrincipal");
        final int _cursorIndexOfInfoRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "requestId");
        final int _cursorIndexOfInfoBranch = CursorUtil.getColumnIndexOrThrow(_cursor, "branch");
        final int _cursorIndexOfInfoOverdueInterest = CursorUtil.getColumnIndexOrThrow(_cursor, "overdueInterest");
        final LoanDataEntity _result;
        // moveToFirst returns false on an empty result, which leads to the null branch. For
        // example, asking for id 99 when no such row exists returns null.
        if (_cursor.moveToFirst()) {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final long _tmpAmount;
          _tmpAmount = _cursor.getLong(_cursorIndexOfAmount);
          final long _tmpPaid;
          _tmpPaid = _cursor.getLong(_cursorIndexOfPaid);
          final String _tmpDateClose;
          if (_cursor.isNull(_cursorIndexOfDateClose)) {
            _tmpDateClose = null;
          } else {
            _tmpDateClose = _cursor.getString(_cursorIndexOfDateClose);
          }
          final String _tmpLdDate;
          if (_cursor.isNull(_cursorIndexOfLdDate)) {
            _tmpLdDate = null;
          } else {
            _tmpLdDate = _cursor.getString(_cursorIndexOfLdDate);
          }
          final String _tmpCurrency;
          if (_cursor.isNull(_cursorIndexOfCurrency)) {
            _tmpCurrency = null;
          } else {
            _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
          }
          final String _tmpCustomerId;
          if (_cursor.isNull(_cursorIndexOfCustomerId)) {
            _tmpCustomerId = null;
          } else {
            _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
          }
          final String _tmpBranch;
          if (_cursor.isNull(_cursorIndexOfBranch)) {
            _tmpBranch = null;
          } else {
            _tmpBranch = _cursor.getString(_cursorIndexOfBranch);
          }
          final String _tmpTarget;
          if (_cursor.isNull(_cursorIndexOfTarget)) {
            _tmpTarget = null;
          } else {
            _tmpTarget = _cursor.getString(_cursorIndexOfTarget);
          }
          final String _tmpBank;
          if (_cursor.isNull(_cursorIndexOfBank)) {
            _tmpBank = null;
          } else {
            _tmpBank = _cursor.getString(_cursorIndexOfBank);
          }
          final String _tmpRates;
          if (_cursor.isNull(_cursorIndexOfRates)) {
            _tmpRates = null;
          } else {
            _tmpRates = _cursor.getString(_cursorIndexOfRates);
          }
          final String _tmpSupplierId;
          if (_cursor.isNull(_cursorIndexOfSupplierId)) {
            _tmpSupplierId = null;
          } else {
            _tmpSupplierId = _cursor.getString(_cursorIndexOfSupplierId);
          }
          final AutoPayEntity _tmpAutopay;
          final long _tmpAmount_1;
          _tmpAmount_1 = _cursor.getLong(_cursorIndexOfAutopayAmount);
          final String _tmpDate;
          if (_cursor.isNull(_cursorIndexOfAutopayDate)) {
            _tmpDate = null;
          } else {
            _tmpDate = _cursor.getString(_cursorIndexOfAutopayDate);
          }
          final boolean _tmpEnable;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfAutopayEnable);
          _tmpEnable = _tmp != 0;
          // Auto-pay is rebuilt from columns 13 to 15 before the loan, as in the list readers.
          _tmpAutopay = new AutoPayEntity(_tmpAmount_1,_tmpDate,_tmpEnable);
          final LoanInfoEntity _tmpInfo;
          final long _tmpArrearsInterest;
          _tmpArrearsInterest = _cursor.getLong(_cursorIndexOfInfoArrearsInterest);
          final long _tmpMainAccBalance;
          _tmpMainAccBalance = _cursor.getLong(_cursorIndexOfInfoMainAccBalance);
          final long _tmpRecommendedAmount;
          _tmpRecommendedAmount = _cursor.getLong(_cursorIndexOfInfoRecommendedAmount);
          final long _tmpOverdueDebt;
          _tmpOverdueDebt = _cursor.getLong(_cursorIndexOfInfoOverdueDebt);
          final long _tmpTermDebtInterest;
          _tmpTermDebtInterest = _cursor.getLong(_cursorIndexOfInfoTermDebtInterest);
          final long _tmpPrincipalBalance;
          _tmpPrincipalBalance = _cursor.getLong(_cursorIndexOfInfoPrincipalBalance);
          final long _tmpMaxAmount;
          _tmpMaxAmount = _cursor.getLong(_cursorIndexOfInfoMaxAmount);
          final long _tmpArrearsOnPrincipal;
          _tmpArrearsOnPrincipal = _cursor.getLong(_cursorIndexOfInfoArrearsOnPrincipal);
          final long _tmpRequestId;
          _tmpRequestId = _cursor.getLong(_cursorIndexOfInfoRequestId);
          final String _tmpBranch_1;
          if (_cursor.isNull(_cursorIndexOfInfoBranch)) {
            _tmpBranch_1 = null;
          } else {
            _tmpBranch_1 = _cursor.getString(_cursorIndexOfInfoBranch);
          }
          final long _tmpOverdueInterest;
          _tmpOverdueInterest = _cursor.getLong(_cursorIndexOfInfoOverdueInterest);
          _tmpInfo = new LoanInfoEntity(_tmpArrearsInterest,_tmpMainAccBalance,_tmpRecommendedAmount,_tmpOverdueDebt,_tmpTermDebtInterest,_tmpPrincipalBalance,_tmpMaxAmount,_tmpArrearsOnPrincipal,_tmpRequestId,_tmpBranch_1,_tmpOverdueInterest);
          // Uses the loan constructor's own argument order, the same as in getLoans, not the
          // SELECT order.
          _result = new LoanDataEntity(_tmpId,_tmpAmount,_tmpAutopay,_tmpPaid,_tmpDateClose,_tmpLdDate,_tmpCurrency,_tmpCustomerId,_tmpBranch,_tmpTarget,_tmpInfo,_tmpBank,_tmpRates,_tmpSupplierId);
        } else {
          _result = null;
        }
        // Committed even when nothing was found, because an empty result is not an error.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // Both the cursor and the statement are freed here because this query object is used only
        // once.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Observable list of all loans. While the flow is collected, Room reruns the query and emits a
   * new list each time it sees a write to loandataentity.
   */
  @Override
  public Flow<List<LoanDataEntity>> getAllLoans() {
    final String _sql = "SELECT * FROM loandataentity ORDER BY id DESC";
    // This statement is shared by every emission, so it cannot be released after one run; finalize
    // below returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array tells Room which table's changes trigger a fresh query.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"loandataentity"}, new Callable<List<LoanDataEntity>>() {
      @Override
      @NonNull
      public List<LoanDataEntity> call() throws Exception {
        // Each emission opens its own read transaction, so one list never mixes rows from before
        // and after a concurrent write.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "loan_amount");
            final int _cursorIndexOfPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "loan_paid");
            final int _cursorIndexOfDateClose = CursorUtil.getColumnIndexOrThrow(_cursor, "loan_date_close");
            final int _cursorIndexOfLdDate = CursorUtil.getColumnIndexOrThrow(_cursor, "loan_ldDate");
            final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "loan_currency");
            final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "loan_customerId");
            final int _cursorIndexOfBranch = CursorUtil.getColumnIndexOrThrow(_cursor, "loan_branch");
            final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "loan_target");
            final int _cursorIndexOfBank = CursorUtil.getColumnIndexOrThrow(_cursor, "loan_bank");
            final int _cursorIndexOfRates = CursorUtil.getColumnIndexOrThrow(_cursor, "rates");
            final int _cursorIndexOfSupplierId = CursorUtil.getColumnIndexOrThrow(_cursor, "supplierId");
            final int _cursorIndexOfAutopayAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_amount");
            final int _cursorIndexOfAutopayDate = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_date");
            final int _cursorIndexOfAutopayEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_enable");
            final int _cursorIndexOfInfoArrearsInterest = CursorUtil.getColumnIndexOrThrow(_cursor, "arrearsInterest");
            final int _cursorIndexOfInfoMainAccBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "mainAccBalance");
            final int _cursorIndexOfInfoRecommendedAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "recommendedAmount");
            final int _cursorIndexOfInfoOverdueDebt = CursorUtil.getColumnIndexOrThrow(_cursor, "overdueDebt");
            final int _cursorIndexOfInfoTermDebtInterest = CursorUtil.getColumnIndexOrThrow(_cursor, "termDebtInterest");
            final int _cursorIndexOfInfoPrincipalBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "principalBalance");
            final int _cursorIndexOfInfoMaxAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAmount");
            final int _cursorIndexOfInfoArrearsOnPrincipal = CursorUtil.getColumnIndexOrThrow(_cursor, "arrearsOnPrincipal");
            final int _cursorIndexOfInfoRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "requestId");
            final int _cursorIndexOfInfoBranch = CursorUtil.getColumnIndexOrThrow(_cursor, "branch");
            final int _cursorIndexOfInfoOverdueInterest = CursorUtil.getColumnIndexOrThrow(_cursor, "overdueInterest");
            // An empty table emits an empty list rather than skipping the emission.
            final List<LoanDataEntity> _result = new ArrayList<LoanDataEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final LoanDataEntity _item;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final long _tmpAmount;
              _tmpAmount = _cursor.getLong(_cursorIndexOfAmount);
              final long _tmpPaid;
              _tmpPaid = _cursor.getLong(_cursorIndexOfPaid);
              final String _tmpDateClose;
              if (_cursor.isNull(_cursorIndexOfDateClose)) {
                _tmpDateClose = null;
              } else {
                _tmpDateClose = _cursor.getString(_cursorIndexOfDateClose);
              }
              final String _tmpLdDate;
              if (_cursor.isNull(_cursorIndexOfLdDate)) {
                _tmpLdDate = null;
              } else {
                _tmpLdDate = _cursor.getString(_cursorIndexOfLdDate);
              }
              final String _tmpCurrency;
              if (_cursor.isNull(_cursorIndexOfCurrency)) {
                _tmpCurrency = null;
              } else {
                _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
              }
              final String _tmpCustomerId;
              if (_cursor.isNull(_cursorIndexOfCustomerId)) {
                _tmpCustomerId = null;
              } else {
                _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
              }
              final String _tmpBranch;
              if (_cursor.isNull(_cursorIndexOfBranch)) {
                _tmpBranch = null;
              } else {
                _tmpBranch = _cursor.getString(_cursorIndexOfBranch);
              }
              final String _tmpTarget;
              if (_cursor.isNull(_cursorIndexOfTarget)) {
                _tmpTarget = null;
              } else {
                _tmpTarget = _cursor.getString(_cursorIndexOfTarget);
              }
              final String _tmpBank;
              if (_cursor.isNull(_cursorIndexOfBank)) {
                _tmpBank = null;
              } else {
                _tmpBank = _cursor.getString(_cursorIndexOfBank);
              }
              final String _tmpRates;
              if (_cursor.isNull(_cursorIndexOfRates)) {
                _tmpRates = null;
              } else {
                _tmpRates = _cursor.getString(_cursorIndexOfRates);
              }
              final String _tmpSupplierId;
              if (_cursor.isNull(_cursorIndexOfSupplierId)) {
                _tmpSupplierId = null;
              } else {
                _tmpSupplierId = _cursor.getString(_cursorIndexOfSupplierId);
              }
              final AutoPayEntity _tmpAutopay;
              final long _tmpAmount_1;
              _tmpAmount_1 = _cursor.getLong(_cursorIndexOfAutopayAmount);
              final String _tmpDate;
              if (_cursor.isNull(_cursorIndexOfAutopayDate)) {
                _tmpDate = null;
              } else {
                _tmpDate = _cursor.getString(_cursorIndexOfAutopayDate);
              }
              final boolean _tmpEnable;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfAutopayEnable);
              // Non-zero means enabled, matching the 1 or 0 written by the adapters.
              _tmpEnable = _tmp != 0;
              _tmpAutopay = new AutoPayEntity(_tmpAmount_1,_tmpDate,_tmpEnable);
              final LoanInfoEntity _tmpInfo;
              final long _tmpArrearsInterest;
              _tmpArrearsInterest = _cursor.getLong(_cursorIndexOfInfoArrearsInterest);
              final long _tmpMainAccBalance;
              _tmpMainAccBalance = _cursor.getLong(_cursorIndexOfInfoMainAccBalance);
              final long _tmpRecommendedAmount;
              _tmpRecommendedAmount = _cursor.getLong(_cursorIndexOfInfoRecommendedAmount);
              final long _tmpOverdueDebt;
              _tmpOverdueDebt = _cursor.getLong(_cursorIndexOfInfoOverdueDebt);
              final long _tmpTermDebtInterest;
              _tmpTermDebtInterest = _cursor.getLong(_cursorIndexOfInfoTermDebtInterest);
              final long _tmpPrincipalBalance;
              _tmpPrincipalBalance = _cursor.getLong(_cursorIndexOfInfoPrincipalBalance);
              final long _tmpMaxAmount;
              _tmpMaxAmount = _cursor.getLong(_cursorIndexOfInfoMaxAmount);
              final long _tmpArrearsOnPrincipal;
              _tmpArrearsOnPrincipal = _cursor.getLong(_cursorIndexOfInfoArrearsOnPrincipal);
              final long _tmpRequestId;
              _tmpRequestId = _cursor.getLong(_cursorIndexOfInfoRequestId);
              final String _tmpBranch_1;
              if (_cursor.isNull(_cursorIndexOfInfoBranch)) {
                _tmpBranch_1 = null;
              } else {
                _tmpBranch_1 = _cursor.getString(_cursorIndexOfInfoBranch);
              }
              final long _tmpOverdueInterest;
              _tmpOverdueInterest = _cursor.getLong(_cursorIndexOfInfoOverdueInterest);
              _tmpInfo = new LoanInfoEntity(_tmpArrearsInterest,_tmpMainAccBalance,_tmpRecommendedAmount,_tmpOverdueDebt,_tmpTermDebtInterest,_tmpPrincipalBalance,_tmpMaxAmount,_tmpArrearsOnPrincipal,_tmpRequestId,_tmpBranch_1,_tmpOverdueInterest);
              // Built in constructor order; keep it in step with the same step in getLoans and
              // getLoanById when fields change.
              _item = new LoanDataEntity(_tmpId,_tmpAmount,_tmpAutopay,_tmpPaid,_tmpDateClose,_tmpLdDate,_tmpCurrency,_tmpCustomerId,_tmpBranch,_tmpTarget,_tmpInfo,_tmpBank,_tmpRates,_tmpSupplierId);
              _result.add(_item);
            }
            // The commit is reached only when every row has mapped; otherwise the read is rolled
            // back and the exception leaves the callable.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Only the cursor is closed after each run; unlike getLoans, the statement stays open
            // for the next emission.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Returns the pooled statement when the callable object is finalized; this is the only place
      // the flow frees it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list: every column maps to a long, a String, or a boolean stored as an
   * integer, so no custom type converters are declared.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
