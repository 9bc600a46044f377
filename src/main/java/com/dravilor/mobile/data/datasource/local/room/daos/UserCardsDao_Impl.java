/*
 * Stores and reads user payment-card rows in the SQLite table user_cards_table through Room,
 * converting each row to a UserCardEntity and back. Writes take three routes: a full-row insert
 * adapter, four reusable single-row UPDATE or DELETE statements, and two upsert adapters. Each
 * upsert adapter touches only its own group of columns, so card details and balance data can be
 * refreshed without overwriting each other. Reads build SQL with one placeholder per requested
 * vendor or id and run either once as a suspend call or as a Flow that re-queries after the table
 * changes. Every write runs in its own transaction, and every enum column is stored as the
 * constant's exact name through private switch converters that the read and write paths must keep
 * in step.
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
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dravilor.mobile.data.datasource.local.room.entities.cards.UserCardBalancePartialEntity;
import com.dravilor.mobile.data.datasource.local.room.entities.cards.UserCardEntity;
import com.dravilor.mobile.data.datasource.local.room.entities.cards.UserCardPartialEntity;
import com.dravilor.mobile.domain.usecase.cards.model.UserCardCurrency;
import com.dravilor.mobile.domain.usecase.cards.model.UserCardPattern;
import com.dravilor.mobile.domain.usecase.cards.model.UserCardStatus;
import com.dravilor.mobile.domain.usecase.cards.model.UserCardVendor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Holds one RoomDatabase and a fixed set of write helpers built once in the constructor, while
 * every read method acquires its own query object per call. The unchecked and deprecation warnings
 * are silenced for the whole class, so they will not be reported for any line here.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserCardsDao_Impl implements UserCardsDao {
  // The database that every adapter, shared statement and query in this class is bound to. It
  // supplies the transactions, compiled statements and table-change tracking that the methods
  // below rely on.
  private final RoomDatabase __db;

  // Writes complete UserCardEntity rows, all 26 columns at once. Only insertCards uses it; every
  // other write path changes a subset of columns.
  private final EntityInsertionAdapter<UserCardEntity> __insertionAdapterOfUserCardEntity;

  // Reused compiled UPDATE that sets only card_balance and last_update for one card_id.
  // creditLimit, card_status, is_balance_valid and all detail columns keep their stored values.
  private final SharedSQLiteStatement __preparedStmtOfUpdateSingleCardBalance;

  // Reused compiled DELETE of one row by card_id. deleteCads cannot share it because its
  // placeholder count changes with the size of the list it receives.
  private final SharedSQLiteStatement __preparedStmtOfDeleteSingleCard;

  // Reused compiled UPDATE of is_main_card and card_name for one card_id. It leaves every other
  // row untouched.
  private final SharedSQLiteStatement __preparedStmtOfEditCard;

  // Reused compiled UPDATE of the connected_to_visa_alias flag for one card_id. No other column is
  // written.
  private final SharedSQLiteStatement __preparedStmtOfUpdateVisaAliasCardState;

  // Insert-or-update for the card detail columns. Balance, status, loading and alias columns
  // appear in neither of its statements, so those values on an existing row survive an update.
  // updateCardsInfo and updateSingleCardInfo use it.
  private final EntityUpsertionAdapter<UserCardPartialEntity> __upsertionAdapterOfUserCardPartialEntity;

  // Insert-or-update for the balance group: card_balance, creditLimit, card_status, last_update
  // and is_balance_valid. Detail columns such as pan, name and links are never written by it.
  // updateCardsBalance and the entity overload of updateSingleCardBalance use it.
  private final EntityUpsertionAdapter<UserCardBalancePartialEntity> __upsertionAdapterOfUserCardBalancePartialEntity;

  // Builds every adapter and shared statement up front from the given database. The SQL is only
  // returned from each createQuery and is compiled when the helper is first used. A column renamed
  // in the table therefore fails at that first use, not here, and must be changed both in the
  // string and in the matching bind indexes.
  public UserCardsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR ABORT means a row that breaks a table constraint, such as a second row with an id
    // already stored if card_id is unique, throws an exception. That row is neither replaced nor
    // skipped.
    this.__insertionAdapterOfUserCardEntity = new EntityInsertionAdapter<UserCardEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Placeholder n receives the value bound at index n in bind below. This column list, the
        // bind indexes and the table schema must stay aligned: 26 columns and 26 placeholders.
        return "INSERT OR ABORT INTO `user_cards_table` (`card_id`,`card_pan`,`card_expire_date`,`is_main_card`,`card_name`,`card_pattern`,`card_currency`,`is_virtual_card`,`is_owned_card`,`card_vendor`,`card_account`,`card_cover`,`card_cover_mini`,`card_bank_logo`,`card_bank_logo_mini`,`card_balance`,`creditLimit`,`card_type`,`has_info`,`card_status`,`is_local_card`,`is_foreign_card`,`connected_to_visa_alias`,`last_update`,`is_balance_valid`,`is_card_loading`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserCardEntity entity) {
        // The id is bound as a 64-bit integer. Each nullable text field that follows binds SQL
        // NULL explicitly when its getter returns null, so a stored NULL reads back as Java null.
        statement.bindLong(1, entity.getId());
        if (entity.getPan() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getPan());
        }
        if (entity.getExpire() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getExpire());
        }
        // SQLite has no boolean type, so each flag is stored as 1 for true and 0 for false. The
        // read paths decode any non-zero value as true.
        final int _tmp = entity.isMain() ? 1 : 0;
        statement.bindLong(4, _tmp);
        if (entity.getTitle() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTitle());
        }
        // Enum fields are bound through the private converters, which return the constant's own
        // name. Pattern, currency, vendor and status have no null branch: a null enum reaches the
        // converter's switch, and a Java switch on a null enum throws NullPointerException.
        statement.bindString(6, __UserCardPattern_enumToString(entity.getPattern()));
        statement.bindString(7, __UserCardCurrency_enumToString(entity.getCurrency()));
        final int _tmp_1 = entity.isVirtual() ? 1 : 0;
        statement.bindLong(8, _tmp_1);
        final int _tmp_2 = entity.isOwner() ? 1 : 0;
        statement.bindLong(9, _tmp_2);
        statement.bindString(10, __UserCardVendor_enumToString(entity.getVendor()));
        if (entity.getAccount() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getAccount());
        }
        if (entity.getCardBackgroundLink() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getCardBackgroundLink());
        }
        if (entity.getCardBackgroundLinkMini() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getCardBackgroundLinkMini());
        }
        if (entity.getCardBankLogoLink() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getCardBankLogoLink());
        }
        if (entity.getCardBankLogoMiniLink() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getCardBankLogoMiniLink());
        }
        // Balance and credit limit are bound as plain longs with no scaling. Whatever unit the
        // entity uses is what the table stores and what every reader returns.
        statement.bindLong(16, entity.getBalance());
        statement.bindLong(17, entity.getCreditLimit());
        if (entity.getType() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getType());
        }
        final int _tmp_3 = entity.getHasInfo() ? 1 : 0;
        statement.bindLong(19, _tmp_3);
        statement.bindString(20, __UserCardStatus_enumToString(entity.getState()));
        final int _tmp_4 = entity.isLocalCard() ? 1 : 0;
        statement.bindLong(21, _tmp_4);
        final int _tmp_5 = entity.isForeignCard() ? 1 : 0;
        statement.bindLong(22, _tmp_5);
        final int _tmp_6 = entity.getConnectedToAlias() ? 1 : 0;
        statement.bindLong(23, _tmp_6);
        // last_update is stored as the raw long from the entity. Nothing in this class derives,
        // compares or orders by it.
        statement.bindLong(24, entity.getLastUpdate());
        final int _tmp_7 = entity.isBalanceValid() ? 1 : 0;
        statement.bindLong(25, _tmp_7);
        final int _tmp_8 = entity.isCardLoading() ? 1 : 0;
        statement.bindLong(26, _tmp_8);
      }
    };
    // Binding order for this statement is balance at 1, lastUpdate at 2 and cardId at 3, following
    // the SET list and then the WHERE clause.
    this.__preparedStmtOfUpdateSingleCardBalance = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Writes card_balance without touching is_balance_valid or card_status, so the stored
        // validity flag stays at whatever the last balance-group upsert wrote.
        final String _query = "UPDATE user_cards_table SET card_balance = ?,last_update = ? WHERE card_id = ?";
        return _query;
      }
    };
    // Takes exactly one argument, the card_id. An id with no row deletes nothing and raises no
    // error.
    this.__preparedStmtOfDeleteSingleCard = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM user_cards_table WHERE card_id = ?";
        return _query;
      }
    };
    // Parameter 1 is the main-card flag as 0 or 1, parameter 2 the new name or NULL, and parameter
    // 3 the card_id. Only that row changes; no other row's is_main_card is cleared here.
    this.__preparedStmtOfEditCard = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE user_cards_table SET is_main_card = ?,card_name = ? WHERE card_id = ?";
        return _query;
      }
    };
    // Parameter 1 is the flag encoded as 0 or 1 and parameter 2 is the card_id.
    this.__preparedStmtOfUpdateVisaAliasCardState = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE user_cards_table SET connected_to_visa_alias = ? WHERE card_id = ?";
        return _query;
      }
    };
    // The upsert adapter pairs an insert with an update. Room runs the insert first, and only when
    // it fails with a uniqueness conflict does it run the update for the same entity; any other
    // failure is rethrown.
    this.__upsertionAdapterOfUserCardPartialEntity = new EntityUpsertionAdapter<UserCardPartialEntity>(new EntityInsertionAdapter<UserCardPartialEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Plain INSERT of 19 columns. For a card not yet stored, the omitted columns
        // (card_balance, creditLimit, card_status, connected_to_visa_alias, last_update,
        // is_balance_valid, is_card_loading) get whatever the table schema supplies for them.
        return "INSERT INTO `user_cards_table` (`card_id`,`card_pan`,`card_expire_date`,`is_main_card`,`card_name`,`card_pattern`,`card_currency`,`is_virtual_card`,`is_owned_card`,`card_vendor`,`card_account`,`card_type`,`has_info`,`card_cover`,`card_cover_mini`,`card_bank_logo`,`card_bank_logo_mini`,`is_local_card`,`is_foreign_card`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserCardPartialEntity entity) {
        // The id goes first here just as in the full insert. Both the insert and the update half
        // of this upsert bind it at position 1.
        statement.bindLong(1, entity.getId());
        if (entity.getPan() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getPan());
        }
        if (entity.getExpire() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getExpire());
        }
        final int _tmp = entity.isMain() ? 1 : 0;
        statement.bindLong(4, _tmp);
        if (entity.getTitle() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTitle());
        }
        // Enum columns again go through the name converters, so a partial entity needs a non-null
        // pattern, currency and vendor.
        statement.bindString(6, __UserCardPattern_enumToString(entity.getPattern()));
        statement.bindString(7, __UserCardCurrency_enumToString(entity.getCurrency()));
        final int _tmp_1 = entity.isVirtual() ? 1 : 0;
        statement.bindLong(8, _tmp_1);
        final int _tmp_2 = entity.isOwner() ? 1 : 0;
        statement.bindLong(9, _tmp_2);
        statement.bindString(10, __UserCardVendor_enumToString(entity.getVendor()));
        if (entity.getAccount() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getAccount());
        }
        // Column order here differs from the full insert: card_type and has_info sit at positions
        // 12 and 13, before the cover and logo links. These indexes must follow this SQL, not the
        // full-row layout.
        if (entity.getType() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getType());
        }
        final int _tmp_3 = entity.getHasInfo() ? 1 : 0;
        statement.bindLong(13, _tmp_3);
        if (entity.getCardBackgroundLink() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getCardBackgroundLink());
        }
        if (entity.getCardBackgroundLinkMini() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getCardBackgroundLinkMini());
        }
        if (entity.getCardBankLogoLink() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getCardBankLogoLink());
        }
        if (entity.getCardBankLogoMiniLink() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getCardBankLogoMiniLink());
        }
        // The last two positions, 18 and 19, are the local and foreign flags, each encoded as 1 or
        // 0. No balance, status or loading value is bound anywhere in this statement.
        final int _tmp_4 = entity.isLocalCard() ? 1 : 0;
        statement.bindLong(18, _tmp_4);
        final int _tmp_5 = entity.isForeignCard() ? 1 : 0;
        statement.bindLong(19, _tmp_5);
      }
    }, new EntityDeletionOrUpdateAdapter<UserCardPartialEntity>(__db) {
      // Update half of the upsert, used only after the insert above hits a uniqueness conflict. It
      // rewrites the same 19 columns and leaves every other column of the existing row as it was.
      @Override
      @NonNull
      protected String createQuery() {
        // card_id appears both in SET and in WHERE, and both receive the entity id, so the key is
        // written back unchanged. For example, id 42 binds 42 at position 1 and again at position
        // 20.
        return "UPDATE `user_cards_table` SET `card_id` = ?,`card_pan` = ?,`card_expire_date` = ?,`is_main_card` = ?,`card_name` = ?,`card_pattern` = ?,`card_currency` = ?,`is_virtual_card` = ?,`is_owned_card` = ?,`card_vendor` = ?,`card_account` = ?,`card_type` = ?,`has_info` = ?,`card_cover` = ?,`card_cover_mini` = ?,`card_bank_logo` = ?,`card_bank_logo_mini` = ?,`is_local_card` = ?,`is_foreign_card` = ? WHERE `card_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserCardPartialEntity entity) {
        // Positions 1 to 19 here must mirror the insert's bind order exactly. The update then
        // writes the same values the failed insert would have written.
        statement.bindLong(1, entity.getId());
        if (entity.getPan() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getPan());
        }
        if (entity.getExpire() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getExpire());
        }
        final int _tmp = entity.isMain() ? 1 : 0;
        statement.bindLong(4, _tmp);
        if (entity.getTitle() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTitle());
        }
        statement.bindString(6, __UserCardPattern_enumToString(entity.getPattern()));
        statement.bindString(7, __UserCardCurrency_enumToString(entity.getCurrency()));
        final int _tmp_1 = entity.isVirtual() ? 1 : 0;
        statement.bindLong(8, _tmp_1);
        final int _tmp_2 = entity.isOwner() ? 1 : 0;
        statement.bindLong(9, _tmp_2);
        statement.bindString(10, __UserCardVendor_enumToString(entity.getVendor()));
        if (entity.getAccount() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getAccount());
        }
        if (entity.getType() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getType());
        }
        final int _tmp_3 = entity.getHasInfo() ? 1 : 0;
        statement.bindLong(13, _tmp_3);
        if (entity.getCardBackgroundLink() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getCardBackgroundLink());
        }
        if (entity.getCardBackgroundLinkMini() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getCardBackgroundLinkMini());
        }
        if (entity.getCardBankLogoLink() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getCardBankLogoLink());
        }
        if (entity.getCardBankLogoMiniLink() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getCardBankLogoMiniLink());
        }
        final int _tmp_4 = entity.isLocalCard() ? 1 : 0;
        statement.bindLong(18, _tmp_4);
        final int _tmp_5 = entity.isForeignCard() ? 1 : 0;
        statement.bindLong(19, _tmp_5);
        // Parameter 20 feeds the WHERE clause and must be the same id as parameter 1; otherwise
        // the update would target a different row than the entity describes.
        statement.bindLong(20, entity.getId());
      }
    });
    // Balance-only upsert. The insert writes just six columns, and on a uniqueness conflict the
    // update rewrites those same six. Card details such as pan, name and links on an existing row
    // are preserved.
    this.__upsertionAdapterOfUserCardBalancePartialEntity = new EntityUpsertionAdapter<UserCardBalancePartialEntity>(new EntityInsertionAdapter<UserCardBalancePartialEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // A card seen here for the first time gets a row whose detail columns come from the table
        // schema, because no detail data is bound.
        return "INSERT INTO `user_cards_table` (`card_id`,`card_balance`,`creditLimit`,`card_status`,`last_update`,`is_balance_valid`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserCardBalancePartialEntity entity) {
        // The id is read through getCardId here, unlike the other entity types that use getId. It
        // is bound at 1 for the insert and at both 1 and 7 for the update.
        statement.bindLong(1, entity.getCardId());
        statement.bindLong(2, entity.getBalance());
        statement.bindLong(3, entity.getCreditLimit());
        // card_status is bound through the status converter, so the entity's state must be
        // non-null.
        statement.bindString(4, __UserCardStatus_enumToString(entity.getState()));
        statement.bindLong(5, entity.getLastUpdate());
        final int _tmp = entity.isBalanceValid() ? 1 : 0;
        statement.bindLong(6, _tmp);
      }
    }, new EntityDeletionOrUpdateAdapter<UserCardBalancePartialEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Parameters 1 to 6 mirror the insert, and parameter 7 repeats card_id for the WHERE
        // clause.
        return "UPDATE `user_cards_table` SET `card_id` = ?,`card_balance` = ?,`creditLimit` = ?,`card_status` = ?,`last_update` = ?,`is_balance_valid` = ? WHERE `card_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserCardBalancePartialEntity entity) {
        statement.bindLong(1, entity.getCardId());
        statement.bindLong(2, entity.getBalance());
        statement.bindLong(3, entity.getCreditLimit());
        statement.bindString(4, __UserCardStatus_enumToString(entity.getState()));
        statement.bindLong(5, entity.getLastUpdate());
        final int _tmp = entity.isBalanceValid() ? 1 : 0;
        statement.bindLong(6, _tmp);
        statement.bindLong(7, entity.getCardId());
      }
    });
  }

  // Inserts every entity in cardsList within one transaction. Because the adapter uses INSERT OR
  // ABORT, one conflicting card throws, the success flag is never set, and endTransaction rolls
  // back the cards already inserted from the same list. An empty list opens and commits an empty
  // transaction.
  @Override
  public Object insertCards(final List<UserCardEntity> cardsList,
      final Continuation<? super Unit> continuation) {
    // true marks this as a transactional write, so CoroutinesRoom runs the callable through Room's
    // transaction dispatcher. The coroutine suspends until the callable returns Unit or throws,
    // and the exception is passed to the caller unchanged.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserCardEntity.insert(cardsList);
          // Marking success before endTransaction is what makes the transaction commit. If insert
          // throws, this line is skipped and the finally block rolls the whole list back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Sets card_balance and last_update for one card. Unlike the overload taking a
  // UserCardBalancePartialEntity, it leaves creditLimit, card_status and is_balance_valid alone
  // and never creates a row. If no row has cardId, the update matches zero rows and the call still
  // completes normally.
  @Override
  public Object updateSingleCardBalance(final long cardId, final long balance,
      final long lastUpdate, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // acquire hands out the shared compiled statement, or a new one if the shared instance is
        // currently in use. It is paired with release in the outer finally, so the shared instance
        // is handed back even when the update throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSingleCardBalance.acquire();
        // Binding happens before the transaction starts. For example, card 7 with balance 150000
        // and lastUpdate 1000 binds 150000 at 1, 1000 at 2 and 7 at 3, and the update sets those
        // two columns where card_id = 7.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, balance);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, lastUpdate);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, cardId);
        try {
          __db.beginTransaction();
          try {
            // The affected-row count returned here is discarded, so the caller cannot tell whether
            // the card existed.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            // endTransaction commits only if setTransactionSuccessful ran; on an exception it
            // rolls back. The outer finally then still releases the statement.
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateSingleCardBalance.release(_stmt);
        }
      }
    }, continuation);
  }

  // Deletes the row with cardId inside a transaction. Deleting an id that is not stored is a
  // silent no-op. When a row is removed, open Flows from this class that watch user_cards_table
  // re-query after the commit.
  @Override
  public Object deleteSingleCard(final long cardId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The shared statement carries a single placeholder, so cardId is the only binding. It is
        // bound before the transaction opens and released in the outer finally.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSingleCard.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, cardId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteSingleCard.release(_stmt);
        }
      }
    }, continuation);
  }

  // Sets the main-card flag and the display name of one card in a single statement. A null title
  // stores SQL NULL rather than keeping the old name, so a caller that wants to keep the name must
  // pass the current one.
  @Override
  public Object editCard(final long cardId, final boolean isMain, final String title,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfEditCard.acquire();
        int _argIndex = 1;
        // isMain is stored as 1 or 0, the same encoding that the is_main_card = 1 filter in
        // getMainCard depends on.
        final int _tmp = isMain ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        // Unlike the entity adapters, which bind each argument at a fixed index, this method
        // tracks the position in _argIndex. The index must still end at 3 for the WHERE clause.
        if (title == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, title);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, cardId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfEditCard.release(_stmt);
        }
      }
    }, continuation);
  }

  // Writes only connected_to_visa_alias for one card. Every other column, including the balance
  // group, is left as stored. An id with no row matches nothing and raises no error.
  @Override
  public Object updateVisaAliasCardState(final long cardId, final boolean isConnected,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateVisaAliasCardState.acquire();
        int _argIndex = 1;
        // The flag is encoded as 1 or 0 before binding. The readers decode it as true for any
        // non-zero value.
        final int _tmp = isConnected ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, cardId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateVisaAliasCardState.release(_stmt);
        }
      }
    }, continuation);
  }

  // Upserts each partial entity in list within one transaction: existing cards get their detail
  // columns overwritten, and ids not yet stored get new rows. If any element fails with something
  // other than a uniqueness conflict, the exception escapes before setTransactionSuccessful and
  // every change from this list is rolled back.
  @Override
  public Object updateCardsInfo(final List<UserCardPartialEntity> list,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each element is tried as an insert first, and only the ones that collide are updated,
          // in list order. For example, with ids 1 and 2 where only 1 is stored, card 1 is updated
          // and card 2 is inserted.
          __upsertionAdapterOfUserCardPartialEntity.upsert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Applies the balance-group upsert to every element in one transaction. A refresh of many
  // balances is committed as one unit, and watchers of user_cards_table are notified once the
  // transaction ends rather than once per card.
  @Override
  public Object updateCardsBalance(final List<UserCardBalancePartialEntity> list,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // An empty list leaves the table unchanged but still opens and commits a transaction.
          __upsertionAdapterOfUserCardBalancePartialEntity.upsert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Single-entity form of updateCardsInfo, with the same insert-then-update rule. A card inserted
  // this way has schema-supplied values in its balance-group columns, because this adapter never
  // binds them.
  @Override
  public Object updateSingleCardInfo(final UserCardPartialEntity cardInfo,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __upsertionAdapterOfUserCardPartialEntity.upsert(cardInfo);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Upserts one balance-group entity. Unlike updateSingleCardBalance(long, long, long, ...), it
  // also writes creditLimit, card_status and is_balance_valid, and it creates the row when cardId
  // is not yet stored.
  @Override
  public Object updateSingleCardBalance(final UserCardBalancePartialEntity cardBalance,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __upsertionAdapterOfUserCardBalancePartialEntity.upsert(cardBalance);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Returns, once, every stored card whose card_vendor is one of the given vendors, with the
  // highest card_id first. Vendors are matched by their stored names, so the filter depends on the
  // vendor converter below producing the same text the writers stored.
  @Override
  public Object getCards(final List<? extends UserCardVendor> vendors,
      final Continuation<? super List<UserCardEntity>> continuation) {
    // The IN list gets one placeholder per vendor. For example, two vendors give SELECT * FROM
    // user_cards_table WHERE card_vendor in (?,?) ORDER BY card_id DESC, with the first vendor's
    // name bound at 1 and the second at 2.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM user_cards_table WHERE card_vendor in (");
    final int _inputSize = vendors.size();
    // With an empty vendor list no placeholders are appended, and the clause becomes in (). SQLite
    // accepts that as an empty set, so the result is an empty list. A very long list can exceed
    // SQLite's limit on bound parameters.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY card_id DESC");
    final String _sql = _stringBuilder.toString();
    // argCount equals the number of placeholders, because the query has no other parameters.
    final int _argCount = 0 + _inputSize;
    // RoomSQLiteQuery.acquire takes a pooled query object sized for argCount. It must be released
    // after use, which the finally block in the callable does once the cursor has been read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Each vendor is bound as its converter name, in list order. A vendor listed twice just
    // repeats a placeholder, and IN still returns each matching row once.
    for (UserCardVendor _item : vendors) {
      _statement.bindString(_argIndex, __UserCardVendor_enumToString(_item));
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false marks this as a read, so no transaction is opened around the query. The coroutine
    // suspends until the complete list is built and then resumes with it.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<UserCardEntity>>() {
      @Override
      @NonNull
      public List<UserCardEntity> call() throws Exception {
        // maybeCopy is false, so rows are read straight from the query cursor rather than copied
        // into memory first. The cursor is closed in the finally block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query, not once per row.
          // getColumnIndexOrThrow throws IllegalArgumentException for a missing column; with
          // SELECT * that only happens if the table lacks one of these 26 names.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "card_id");
          final int _cursorIndexOfPan = CursorUtil.getColumnIndexOrThrow(_cursor, "card_pan");
          final int _cursorIndexOfExpire = CursorUtil.getColumnIndexOrThrow(_cursor, "card_expire_date");
          final int _cursorIndexOfIsMain = CursorUtil.getColumnIndexOrThrow(_cursor, "is_main_card");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "card_name");
          final int _cursorIndexOfPattern = CursorUtil.getColumnIndexOrThrow(_cursor, "card_pattern");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "card_currency");
          final int _cursorIndexOfIsVirtual = CursorUtil.getColumnIndexOrThrow(_cursor, "is_virtual_card");
          final int _cursorIndexOfIsOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "is_owned_card");
          final int _cursorIndexOfVendor = CursorUtil.getColumnIndexOrThrow(_cursor, "card_vendor");
          final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "card_account");
          final int _cursorIndexOfCardBackgroundLink = CursorUtil.getColumnIndexOrThrow(_cursor, "card_cover");
          final int _cursorIndexOfCardBackgroundLinkMini = CursorUtil.getColumnIndexOrThrow(_cursor, "card_cover_mini");
          final int _cursorIndexOfCardBankLogoLink = CursorUtil.getColumnIndexOrThrow(_cursor, "card_bank_logo");
          final int _cursorIndexOfCardBankLogoMiniLink = CursorUtil.getColumnIndexOrThrow(_cursor, "card_bank_logo_mini");
          final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "card_balance");
          final int _cursorIndexOfCreditLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "creditLimit");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "card_type");
          final int _cursorIndexOfHasInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "has_info");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "card_status");
          final int _cursorIndexOfIsLocalCard = CursorUtil.getColumnIndexOrThrow(_cursor, "is_local_card");
          final int _cursorIndexOfIsForeignCard = CursorUtil.getColumnIndexOrThrow(_cursor, "is_foreign_card");
          final int _cursorIndexOfConnectedToAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "connected_to_visa_alias");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update");
          final int _cursorIndexOfIsBalanceValid = CursorUtil.getColumnIndexOrThrow(_cursor, "is_balance_valid");
          final int _cursorIndexOfIsCardLoading = CursorUtil.getColumnIndexOrThrow(_cursor, "is_card_loading");
          // The list is pre-sized to the cursor's row count, so rows are appended without
          // regrowing. A query with no matching rows yields an empty, non-null list.
          final List<UserCardEntity> _result = new ArrayList<UserCardEntity>(_cursor.getCount());
          // Rows arrive in descending card_id order from the ORDER BY and are appended in that
          // order, one entity per row.
          while (_cursor.moveToNext()) {
            final UserCardEntity _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpPan;
            // Nullable text columns are checked with isNull before they are read, so a stored NULL
            // becomes Java null and never a default value.
            if (_cursor.isNull(_cursorIndexOfPan)) {
              _tmpPan = null;
            } else {
              _tmpPan = _cursor.getString(_cursorIndexOfPan);
            }
            final String _tmpExpire;
            if (_cursor.isNull(_cursorIndexOfExpire)) {
              _tmpExpire = null;
            } else {
              _tmpExpire = _cursor.getString(_cursorIndexOfExpire);
            }
            final boolean _tmpIsMain;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsMain);
            // Flags are decoded as non-zero meaning true, the reverse of the 1/0 encoding in the
            // write paths; a stored 2 would still read as true.
            _tmpIsMain = _tmp != 0;
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final UserCardPattern _tmpPattern;
            final String _tmp_1;
            // Enum columns are read without a null check. A NULL would reach the converter's
            // switch and throw NullPointerException, and an unrecognized name throws
            // IllegalArgumentException. Either way the whole read fails instead of skipping the
            // row.
            _tmp_1 = _cursor.getString(_cursorIndexOfPattern);
            _tmpPattern = __UserCardPattern_stringToEnum(_tmp_1);
            final UserCardCurrency _tmpCurrency;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfCurrency);
            _tmpCurrency = __UserCardCurrency_stringToEnum(_tmp_2);
            final boolean _tmpIsVirtual;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsVirtual);
            _tmpIsVirtual = _tmp_3 != 0;
            final boolean _tmpIsOwner;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsOwner);
            _tmpIsOwner = _tmp_4 != 0;
            final UserCardVendor _tmpVendor;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfVendor);
            _tmpVendor = __UserCardVendor_stringToEnum(_tmp_5);
            final String _tmpAccount;
            if (_cursor.isNull(_cursorIndexOfAccount)) {
              _tmpAccount = null;
            } else {
              _tmpAccount = _cursor.getString(_cursorIndexOfAccount);
            }
            final String _tmpCardBackgroundLink;
            if (_cursor.isNull(_cursorIndexOfCardBackgroundLink)) {
              _tmpCardBackgroundLink = null;
            } else {
              _tmpCardBackgroundLink = _cursor.getString(_cursorIndexOfCardBackgroundLink);
            }
            final String _tmpCardBackgroundLinkMini;
            if (_cursor.isNull(_cursorIndexOfCardBackgroundLinkMini)) {
              _tmpCardBackgroundLinkMini = null;
            } else {
              _tmpCardBackgroundLinkMini = _cursor.getString(_cursorIndexOfCardBackgroundLinkMini);
            }
            final String _tmpCardBankLogoLink;
            if (_cursor.isNull(_cursorIndexOfCardBankLogoLink)) {
              _tmpCardBankLogoLink = null;
            } else {
              _tmpCardBankLogoLink = _cursor.getString(_cursorIndexOfCardBankLogoLink);
            }
            final String _tmpCardBankLogoMiniLink;
            if (_cursor.isNull(_cursorIndexOfCardBankLogoMiniLink)) {
              _tmpCardBankLogoMiniLink = null;
            } else {
              _tmpCardBankLogoMiniLink = _cursor.getString(_cursorIndexOfCardBankLogoMiniLink);
            }
            final long _tmpBalance;
            // Balance and credit limit come back as the same longs that were bound on write, with
            // no conversion.
            _tmpBalance = _cursor.getLong(_cursorIndexOfBalance);
            final long _tmpCreditLimit;
            _tmpCreditLimit = _cursor.getLong(_cursorIndexOfCreditLimit);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final boolean _tmpHasInfo;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfHasInfo);
            _tmpHasInfo = _tmp_6 != 0;
            final UserCardStatus _tmpState;
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfState);
            _tmpState = __UserCardStatus_stringToEnum(_tmp_7);
            final boolean _tmpIsLocalCard;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsLocalCard);
            _tmpIsLocalCard = _tmp_8 != 0;
            final boolean _tmpIsForeignCard;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsForeignCard);
            _tmpIsForeignCard = _tmp_9 != 0;
            final boolean _tmpConnectedToAlias;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfConnectedToAlias);
            _tmpConnectedToAlias = _tmp_10 != 0;
            final long _tmpLastUpdate;
            _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
            final boolean _tmpIsBalanceValid;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfIsBalanceValid);
            _tmpIsBalanceValid = _tmp_11 != 0;
            final boolean _tmpIsCardLoading;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfIsCardLoading);
            _tmpIsCardLoading = _tmp_12 != 0;
            // The constructor arguments must follow UserCardEntity's parameter order. Many
            // neighbours share a type (several strings, booleans and longs), so a swapped pair
            // would still compile and silently misplace values.
            _item_1 = new UserCardEntity(_tmpId,_tmpPan,_tmpExpire,_tmpIsMain,_tmpTitle,_tmpPattern,_tmpCurrency,_tmpIsVirtual,_tmpIsOwner,_tmpVendor,_tmpAccount,_tmpCardBackgroundLink,_tmpCardBackgroundLinkMini,_tmpCardBankLogoLink,_tmpCardBankLogoMiniLink,_tmpBalance,_tmpCreditLimit,_tmpType,_tmpHasInfo,_tmpState,_tmpIsLocalCard,_tmpIsForeignCard,_tmpConnectedToAlias,_tmpLastUpdate,_tmpIsBalanceValid,_tmpIsCardLoading);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled query both happen in finally, so a
          // converter exception in the middle of a row still frees them.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Same vendor filter and ordering as getCards, but returns a Flow. It emits a list when first
  // collected and again after each committed change to user_cards_table, including writes made
  // through this class.
  @Override
  public Flow<List<UserCardEntity>> getCardsFlow(final List<? extends UserCardVendor> vendors) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM user_cards_table WHERE card_vendor in (");
    final int _inputSize = vendors.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY card_id DESC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (UserCardVendor _item : vendors) {
      _statement.bindString(_argIndex, __UserCardVendor_enumToString(_item));
      _argIndex++;
    }
    // createFlow watches only the table named here. A change to any row of user_cards_table
    // triggers a re-query, even when the changed row's vendor is not in the requested set.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"user_cards_table"}, new Callable<List<UserCardEntity>>() {
      @Override
      @NonNull
      public List<UserCardEntity> call() throws Exception {
        // The same bound query runs on every emission, so the vendor values are fixed when
        // getCardsFlow is called. Changing the caller's list afterwards does not affect this Flow.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "card_id");
          final int _cursorIndexOfPan = CursorUtil.getColumnIndexOrThrow(_cursor, "card_pan");
          final int _cursorIndexOfExpire = CursorUtil.getColumnIndexOrThrow(_cursor, "card_expire_date");
          final int _cursorIndexOfIsMain = CursorUtil.getColumnIndexOrThrow(_cursor, "is_main_card");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "card_name");
          final int _cursorIndexOfPattern = CursorUtil.getColumnIndexOrThrow(_cursor, "card_pattern");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "card_currency");
          final int _cursorIndexOfIsVirtual = CursorUtil.getColumnIndexOrThrow(_cursor, "is_virtual_card");
          final int _cursorIndexOfIsOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "is_owned_card");
          final int _cursorIndexOfVendor = CursorUtil.getColumnIndexOrThrow(_cursor, "card_vendor");
          final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "card_account");
          final int _cursorIndexOfCardBackgroundLink = CursorUtil.getColumnIndexOrThrow(_cursor, "card_cover");
          final int _cursorIndexOfCardBackgroundLinkMini = CursorUtil.getColumnIndexOrThrow(_cursor, "card_cover_mini");
          final int _cursorIndexOfCardBankLogoLink = CursorUtil.getColumnIndexOrThrow(_cursor, "card_bank_logo");
          final int _cursorIndexOfCardBankLogoMiniLink = CursorUtil.getColumnIndexOrThrow(_cursor, "card_bank_logo_mini");
          final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "card_balance");
          final int _cursorIndexOfCreditLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "creditLimit");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "card_type");
          final int _cursorIndexOfHasInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "has_info");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "card_status");
          final int _cursorIndexOfIsLocalCard = CursorUtil.getColumnIndexOrThrow(_cursor, "is_local_card");
          final int _cursorIndexOfIsForeignCard = CursorUtil.getColumnIndexOrThrow(_cursor, "is_foreign_card");
          final int _cursorIndexOfConnectedToAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "connected_to_visa_alias");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update");
          final int _cursorIndexOfIsBalanceValid = CursorUtil.getColumnIndexOrThrow(_cursor, "is_balance_valid");
          final int _cursorIndexOfIsCardLoading = CursorUtil.getColumnIndexOrThrow(_cursor, "is_card_loading");
          final List<UserCardEntity> _result = new ArrayList<UserCardEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UserCardEntity _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpPan;
            if (_cursor.isNull(_cursorIndexOfPan)) {
              _tmpPan = null;
            } else {
              _tmpPan = _cursor.getString(_cursorIndexOfPan);
            }
            final String _tmpExpire;
            if (_cursor.isNull(_cursorIndexOfExpire)) {
              _tmpExpire = null;
            } else {
              _tmpExpire = _cursor.getString(_cursorIndexOfExpire);
            }
            final boolean _tmpIsMain;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsMain);
            _tmpIsMain = _tmp != 0;
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final UserCardPattern _tmpPattern;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfPattern);
            _tmpPattern = __UserCardPattern_stringToEnum(_tmp_1);
            final UserCardCurrency _tmpCurrency;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfCurrency);
            _tmpCurrency = __UserCardCurrency_stringToEnum(_tmp_2);
            final boolean _tmpIsVirtual;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsVirtual);
            _tmpIsVirtual = _tmp_3 != 0;
            final boolean _tmpIsOwner;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsOwner);
            _tmpIsOwner = _tmp_4 != 0;
            final UserCardVendor _tmpVendor;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfVendor);
            _tmpVendor = __UserCardVendor_stringToEnum(_tmp_5);
            final String _tmpAccount;
            if (_cursor.isNull(_cursorIndexOfAccount)) {
              _tmpAccount = null;
            } else {
              _tmpAccount = _cursor.getString(_cursorIndexOfAccount);
            }
            final String _tmpCardBackgroundLink;
            if (_cursor.isNull(_cursorIndexOfCardBackgroundLink)) {
              _tmpCardBackgroundLink = null;
            } else {
              _tmpCardBackgroundLink = _cursor.getString(_cursorIndexOfCardBackgroundLink);
            }
            final String _tmpCardBackgroundLinkMini;
            if (_cursor.isNull(_cursorIndexOfCardBackgroundLinkMini)) {
              _tmpCardBackgroundLinkMini = null;
            } else {
              _tmpCardBackgroundLinkMini = _cursor.getString(_cursorIndexOfCardBackgroundLinkMini);
            }
            final String _tmpCardBankLogoLink;
            if (_cursor.isNull(_cursorIndexOfCardBankLogoLink)) {
              _tmpCardBankLogoLink = null;
            } else {
              _tmpCardBankLogoLink = _cursor.getString(_cursorIndexOfCardBankLogoLink);
            }
            final String _tmpCardBankLogoMiniLink;
            if (_cursor.isNull(_cursorIndexOfCardBankLogoMiniLink)) {
              _tmpCardBankLogoMiniLink = null;
            } else {
              _tmpCardBankLogoMiniLink = _cursor.getString(_cursorIndexOfCardBankLogoMiniLink);
            }
            final long _tmpBalance;
            _tmpBalance = _cursor.getLong(_cursorIndexOfBalance);
            final long _tmpCreditLimit;
            _tmpCreditLimit = _cursor.getLong(_cursorIndexOfCreditLimit);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final boolean _tmpHasInfo;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfHasInfo);
            _tmpHasInfo = _tmp_6 != 0;
            final UserCardStatus _tmpState;
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfState);
            _tmpState = __UserCardStatus_stringToEnum(_tmp_7);
            final boolean _tmpIsLocalCard;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsLocalCard);
            _tmpIsLocalCard = _tmp_8 != 0;
            final boolean _tmpIsForeignCard;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsForeignCard);
            _tmpIsForeignCard = _tmp_9 != 0;
            final boolean _tmpConnectedToAlias;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfConnectedToAlias);
            _tmpConnectedToAlias = _tmp_10 != 0;
            final long _tmpLastUpdate;
            _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
            final boolean _tmpIsBalanceValid;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfIsBalanceValid);
            _tmpIsBalanceValid = _tmp_11 != 0;
            final boolean _tmpIsCardLoading;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfIsCardLoading);
            _tmpIsCardLoading = _tmp_12 != 0;
            _item_1 = new UserCardEntity(_tmpId,_tmpPan,_tmpExpire,_tmpIsMain,_tmpTitle,_tmpPattern,_tmpCurrency,_tmpIsVirtual,_tmpIsOwner,_tmpVendor,_tmpAccount,_tmpCardBackgroundLink,_tmpCardBackgroundLinkMini,_tmpCardBankLogoLink,_tmpCardBankLogoMiniLink,_tmpBalance,_tmpCreditLimit,_tmpType,_tmpHasInfo,_tmpState,_tmpIsLocalCard,_tmpIsForeignCard,_tmpConnectedToAlias,_tmpLastUpdate,_tmpIsBalanceValid,_tmpIsCardLoading);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run. The query object stays alive because the
          // Flow runs it again on every table change.
          _cursor.close();
        }
      }

      // The pooled query is released only when the garbage collector finalizes this callable,
      // since no single emission can know it is the last one.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Observes the cards whose card_id is in cardsId, highest id first, and re-emits after each
  // committed change to user_cards_table. Ids with no row add nothing, so the list can be shorter
  // than cardsId.
  @Override
  public Flow<List<UserCardEntity>> getCardsFlowById(final List<Long> cardsId) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM user_cards_table WHERE card_id in (");
    final int _inputSize = cardsId.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY card_id DESC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null element binds SQL NULL. In SQLite card_id IN (NULL) is never true, so a null id
    // matches no row and does not fail.
    for (Long _item : cardsId) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"user_cards_table"}, new Callable<List<UserCardEntity>>() {
      @Override
      @NonNull
      public List<UserCardEntity> call() throws Exception {
        // Every run reads the current table, so a card deleted or re-inserted between emissions
        // simply disappears from or reappears in the next list.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "card_id");
          final int _cursorIndexOfPan = CursorUtil.getColumnIndexOrThrow(_cursor, "card_pan");
          final int _cursorIndexOfExpire = CursorUtil.getColumnIndexOrThrow(_cursor, "card_expire_date");
          final int _cursorIndexOfIsMain = CursorUtil.getColumnIndexOrThrow(_cursor, "is_main_card");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "card_name");
          final int _cursorIndexOfPattern = CursorUtil.getColumnIndexOrThrow(_cursor, "card_pattern");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "card_currency");
          final int _cursorIndexOfIsVirtual = CursorUtil.getColumnIndexOrThrow(_cursor, "is_virtual_card");
          final int _cursorIndexOfIsOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "is_owned_card");
          final int _cursorIndexOfVendor = CursorUtil.getColumnIndexOrThrow(_cursor, "card_vendor");
          final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "card_account");
          final int _cursorIndexOfCardBackgroundLink = CursorUtil.getColumnIndexOrThrow(_cursor, "card_cover");
          final int _cursorIndexOfCardBackgroundLinkMini = CursorUtil.getColumnIndexOrThrow(_cursor, "card_cover_mini");
          final int _cursorIndexOfCardBankLogoLink = CursorUtil.getColumnIndexOrThrow(_cursor, "card_bank_logo");
          final int _cursorIndexOfCardBankLogoMiniLink = CursorUtil.getColumnIndexOrThrow(_cursor, "card_bank_logo_mini");
          final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "card_balance");
          final int _cursorIndexOfCreditLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "creditLimit");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "card_type");
          final int _cursorIndexOfHasInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "has_info");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "card_status");
          final int _cursorIndexOfIsLocalCard = CursorUtil.getColumnIndexOrThrow(_cursor, "is_local_card");
          final int _cursorIndexOfIsForeignCard = CursorUtil.getColumnIndexOrThrow(_cursor, "is_foreign_card");
          final int _cursorIndexOfConnectedToAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "connected_to_visa_alias");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update");
          final int _cursorIndexOfIsBalanceValid = CursorUtil.getColumnIndexOrThrow(_cursor, "is_balance_valid");
          final int _cursorIndexOfIsCardLoading = CursorUtil.getColumnIndexOrThrow(_cursor, "is_card_loading");
          final List<UserCardEntity> _result = new ArrayList<UserCardEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UserCardEntity _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpPan;
            if (_cursor.isNull(_cursorIndexOfPan)) {
              _tmpPan = null;
            } else {
              _tmpPan = _cursor.getString(_cursorIndexOfPan);
            }
            final String _tmpExpire;
            if (_cursor.isNull(_cursorIndexOfExpire)) {
              _tmpExpire = null;
            } else {
              _tmpExpire = _cursor.getString(_cursorIndexOfExpire);
            }
            final boolean _tmpIsMain;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsMain);
            _tmpIsMain = _tmp != 0;
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final UserCardPattern _tmpPattern;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfPattern);
            _tmpPattern = __UserCardPattern_stringToEnum(_tmp_1);
            final UserCardCurrency _tmpCurrency;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfCurrency);
            _tmpCurrency = __UserCardCurrency_stringToEnum(_tmp_2);
            final boolean _tmpIsVirtual;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsVirtual);
            _tmpIsVirtual = _tmp_3 != 0;
            final boolean _tmpIsOwner;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsOwner);
            _tmpIsOwner = _tmp_4 != 0;
            final UserCardVendor _tmpVendor;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfVendor);
            _tmpVendor = __UserCardVendor_stringToEnum(_tmp_5);
            final String _tmpAccount;
            if (_cursor.isNull(_cursorIndexOfAccount)) {
              _tmpAccount = null;
            } else {
              _tmpAccount = _cursor.getString(_cursorIndexOfAccount);
            }
            final String _tmpCardBackgroundLink;
            if (_cursor.isNull(_cursorIndexOfCardBackgroundLink)) {
              _tmpCardBackgroundLink = null;
            } else {
              _tmpCardBackgroundLink = _cursor.getString(_cursorIndexOfCardBackgroundLink);
            }
            final String _tmpCardBackgroundLinkMini;
            if (_cursor.isNull(_cursorIndexOfCardBackgroundLinkMini)) {
              _tmpCardBackgroundLinkMini = null;
            } else {
              _tmpCardBackgroundLinkMini = _cursor.getString(_cursorIndexOfCardBackgroundLinkMini);
            }
            final String _tmpCardBankLogoLink;
            if (_cursor.isNull(_cursorIndexOfCardBankLogoLink)) {
              _tmpCardBankLogoLink = null;
            } else {
              _tmpCardBankLogoLink = _cursor.getString(_cursorIndexOfCardBankLogoLink);
            }
            final String _tmpCardBankLogoMiniLink;
            if (_cursor.isNull(_cursorIndexOfCardBankLogoMiniLink)) {
              _tmpCardBankLogoMiniLink = null;
            } else {
              _tmpCardBankLogoMiniLink = _cursor.getString(_cursorIndexOfCardBankLogoMiniLink);
            }
            final long _tmpBalance;
            _tmpBalance = _cursor.getLong(_cursorIndexOfBalance);
            final long _tmpCreditLimit;
            _tmpCreditLimit = _cursor.getLong(_cursorIndexOfCreditLimit);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final boolean _tmpHasInfo;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfHasInfo);
            _tmpHasInfo = _tmp_6 != 0;
            final UserCardStatus _tmpState;
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfState);
            _tmpState = __UserCardStatus_stringToEnum(_tmp_7);
            final boolean _tmpIsLocalCard;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsLocalCard);
            _tmpIsLocalCard = _tmp_8 != 0;
            final boolean _tmpIsForeignCard;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsForeignCard);
            _tmpIsForeignCard = _tmp_9 != 0;
            final boolean _tmpConnectedToAlias;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfConnectedToAlias);
            _tmpConnectedToAlias = _tmp_10 != 0;
            final long _tmpLastUpdate;
            _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
            final boolean _tmpIsBalanceValid;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfIsBalanceValid);
            _tmpIsBalanceValid = _tmp_11 != 0;
            final boolean _tmpIsCardLoading;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfIsCardLoading);
            _tmpIsCardLoading = _tmp_12 != 0;
            _item_1 = new UserCardEntity(_tmpId,_tmpPan,_tmpExpire,_tmpIsMain,_tmpTitle,_tmpPattern,_tmpCurrency,_tmpIsVirtual,_tmpIsOwner,_tmpVendor,_tmpAccount,_tmpCardBackgroundLink,_tmpCardBackgroundLinkMini,_tmpCardBankLogoLink,_tmpCardBankLogoMiniLink,_tmpBalance,_tmpCreditLimit,_tmpType,_tmpHasInfo,_tmpState,_tmpIsLocalCard,_tmpIsForeignCard,_tmpConnectedToAlias,_tmpLastUpdate,_tmpIsBalanceValid,_tmpIsCardLoading);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot read of the cards whose ids are in cardsId. Unlike the Flow variant there is no ORDER
  // BY, so the list order is whatever SQLite returns and is not guaranteed to match cardsId.
  @Override
  public Object getUserCardsById(final List<Long> cardsId,
      final Continuation<? super List<UserCardEntity>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM user_cards_table WHERE card_id in (");
    final int _inputSize = cardsId.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Only a closing parenthesis ends the SQL here. With an empty cardsId the clause is in (), and
    // the method returns an empty list.
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : cardsId) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The same suspend-read pattern as getCards. The pooled query is released in the callable's
    // finally, so each call acquires and frees exactly one query object.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<UserCardEntity>>() {
      @Override
      @NonNull
      public List<UserCardEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "card_id");
          final int _cursorIndexOfPan = CursorUtil.getColumnIndexOrThrow(_cursor, "card_pan");
          final int _cursorIndexOfExpire = CursorUtil.getColumnIndexOrThrow(_cursor, "card_expire_date");
          final int _cursorIndexOfIsMain = CursorUtil.getColumnIndexOrThrow(_cursor, "is_main_card");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "card_name");
          final int _cursorIndexOfPattern = CursorUtil.getColumnIndexOrThrow(_cursor, "card_pattern");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "card_currency");
          final int _cursorIndexOfIsVirtual = CursorUtil.getColumnIndexOrThrow(_cursor, "is_virtual_card");
          final int _cursorIndexOfIsOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "is_owned_card");
          final int _cursorIndexOfVendor = CursorUtil.getColumnIndexOrThrow(_cursor, "card_vendor");
          final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "card_account");
          final int _cursorIndexOfCardBackgroundLink = CursorUtil.getColumnIndexOrThrow(_cursor, "card_cover");
          final int _cursorIndexOfCardBackgroundLinkMini = CursorUtil.getColumnIndexOrThrow(_cursor, "card_cover_mini");
          final int _cursorIndexOfCardBankLogoLink = CursorUtil.getColumnIndexOrThrow(_cursor, "card_bank_logo");
          final int _cursorIndexOfCardBankLogoMiniLink = CursorUtil.getColumnIndexOrThrow(_cursor, "card_bank_logo_mini");
          final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "card_balance");
          final int _cursorIndexOfCreditLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "creditLimit");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "card_type");
          final int _cursorIndexOfHasInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "has_info");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "card_status");
          final int _cursorIndexOfIsLocalCard = CursorUtil.getColumnIndexOrThrow(_cursor, "is_local_card");
          final int _cursorIndexOfIsForeignCard = CursorUtil.getColumnIndexOrThrow(_cursor, "is_foreign_card");
          final int _cursorIndexOfConnectedToAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "connected_to_visa_alias");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update");
          final int _cursorIndexOfIsBalanceValid = CursorUtil.getColumnIndexOrThrow(_cursor, "is_balance_valid");
          final int _cursorIndexOfIsCardLoading = CursorUtil.getColumnIndexOrThrow(_cursor, "is_card_loading");
          // Result capacity comes from the row count; ids repeated in cardsId do not produce
          // duplicate entities, because IN matches each row once.
          final List<UserCardEntity> _result = new ArrayList<UserCardEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UserCardEntity _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpPan;
            if (_cursor.isNull(_cursorIndexOfPan)) {
              _tmpPan = null;
            } else {
              _tmpPan = _cursor.getString(_cursorIndexOfPan);
            }
            final String _tmpExpire;
            if (_cursor.isNull(_cursorIndexOfExpire)) {
              _tmpExpire = null;
            } else {
              _tmpExpire = _cursor.getString(_cursorIndexOfExpire);
            }
            final boolean _tmpIsMain;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsMain);
            _tmpIsMain = _tmp != 0;
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final UserCardPattern _tmpPattern;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfPattern);
            _tmpPattern = __UserCardPattern_stringToEnum(_tmp_1);
            final UserCardCurrency _tmpCurrency;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfCurrency);
            _tmpCurrency = __UserCardCurrency_stringToEnum(_tmp_2);
            final boolean _tmpIsVirtual;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsVirtual);
            _tmpIsVirtual = _tmp_3 != 0;
            final boolean _tmpIsOwner;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsOwner);
            _tmpIsOwner = _tmp_4 != 0;
            final UserCardVendor _tmpVendor;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfVendor);
            _tmpVendor = __UserCardVendor_stringToEnum(_tmp_5);
            final String _tmpAccount;
            if (_cursor.isNull(_cursorIndexOfAccount)) {
              _tmpAccount = null;
            } else {
              _tmpAccount = _cursor.getString(_cursorIndexOfAccount);
            }
            final String _tmpCardBackgroundLink;
            if (_cursor.isNull(_cursorIndexOfCardBackgroundLink)) {
              _tmpCardBackgroundLink = null;
            } else {
              _tmpCardBackgroundLink = _cursor.getString(_cursorIndexOfCardBackgroundLink);
            }
            final String _tmpCardBackgroundLinkMini;
            if (_cursor.isNull(_cursorIndexOfCardBackgroundLinkMini)) {
              _tmpCardBackgroundLinkMini = null;
            } else {
              _tmpCardBackgroundLinkMini = _cursor.getString(_cursorIndexOfCardBackgroundLinkMini);
            }
            final String _tmpCardBankLogoLink;
            if (_cursor.isNull(_cursorIndexOfCardBankLogoLink)) {
              _tmpCardBankLogoLink = null;
            } else {
              _tmpCardBankLogoLink = _cursor.getString(_cursorIndexOfCardBankLogoLink);
            }
            final String _tmpCardBankLogoMiniLink;
            if (_cursor.isNull(_cursorIndexOfCardBankLogoMiniLink)) {
              _tmpCardBankLogoMiniLink = null;
            } else {
              _tmpCardBankLogoMiniLink = _cursor.getString(_cursorIndexOfCardBankLogoMiniLink);
            }
            final long _tmpBalance;
            _tmpBalance = _cursor.getLong(_cursorIndexOfBalance);
            final long _tmpCreditLimit;
            _tmpCreditLimit = _cursor.getLong(_cursorIndexOfCreditLimit);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final boolean _tmpHasInfo;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfHasInfo);
            _tmpHasInfo = _tmp_6 != 0;
            final UserCardStatus _tmpState;
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfState);
            _tmpState = __UserCardStatus_stringToEnum(_tmp_7);
            final boolean _tmpIsLocalCard;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsLocalCard);
            _tmpIsLocalCard = _tmp_8 != 0;
            final boolean _tmpIsForeignCard;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsForeignCard);
            _tmpIsForeignCard = _tmp_9 != 0;
            final boolean _tmpConnectedToAlias;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfConnectedToAlias);
            _tmpConnectedToAlias = _tmp_10 != 0;
            final long _tmpLastUpdate;
            _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
            final boolean _tmpIsBalanceValid;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfIsBalanceValid);
            _tmpIsBalanceValid = _tmp_11 != 0;
            final boolean _tmpIsCardLoading;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfIsCardLoading);
            _tmpIsCardLoading = _tmp_12 != 0;
            _item_1 = new UserCardEntity(_tmpId,_tmpPan,_tmpExpire,_tmpIsMain,_tmpTitle,_tmpPattern,_tmpCurrency,_tmpIsVirtual,_tmpIsOwner,_tmpVendor,_tmpAccount,_tmpCardBackgroundLink,_tmpCardBackgroundLinkMini,_tmpCardBankLogoLink,_tmpCardBankLogoMiniLink,_tmpBalance,_tmpCreditLimit,_tmpType,_tmpHasInfo,_tmpState,_tmpIsLocalCard,_tmpIsForeignCard,_tmpConnectedToAlias,_tmpLastUpdate,_tmpIsBalanceValid,_tmpIsCardLoading);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Reads one card by id and resolves to null when no row has that id, so callers must handle a
  // null result.
  @Override
  public Object getSingleCard(final long cardId, final Continuation<? super UserCardEntity> continuation) {
    final String _sql = "SELECT * FROM user_cards_table WHERE card_id = ?";
    // The query has one parameter, so the pooled object is acquired with one slot and cardId is
    // bound at index 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cardId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<UserCardEntity>() {
      @Override
      @Nullable
      public UserCardEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "card_id");
          final int _cursorIndexOfPan = CursorUtil.getColumnIndexOrThrow(_cursor, "card_pan");
          final int _cursorIndexOfExpire = CursorUtil.getColumnIndexOrThrow(_cursor, "card_expire_date");
          final int _cursorIndexOfIsMain = CursorUtil.getColumnIndexOrThrow(_cursor, "is_main_card");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "card_name");
          final int _cursorIndexOfPattern = CursorUtil.getColumnIndexOrThrow(_cursor, "card_pattern");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "card_currency");
          final int _cursorIndexOfIsVirtual = CursorUtil.getColumnIndexOrThrow(_cursor, "is_virtual_card");
          final int _cursorIndexOfIsOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "is_owned_card");
          final int _cursorIndexOfVendor = CursorUtil.getColumnIndexOrThrow(_cursor, "card_vendor");
          final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "card_account");
          final int _cursorIndexOfCardBackgroundLink = CursorUtil.getColumnIndexOrThrow(_cursor, "card_cover");
          final int _cursorIndexOfCardBackgroundLinkMini = CursorUtil.getColumnIndexOrThrow(_cursor, "card_cover_mini");
          final int _cursorIndexOfCardBankLogoLink = CursorUtil.getColumnIndexOrThrow(_cursor, "card_bank_logo");
          final int _cursorIndexOfCardBankLogoMiniLink = CursorUtil.getColumnIndexOrThrow(_cursor, "card_bank_logo_mini");
          final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "card_balance");
          final int _cursorIndexOfCreditLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "creditLimit");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "card_type");
          final int _cursorIndexOfHasInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "has_info");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "card_status");
          final int _cursorIndexOfIsLocalCard = CursorUtil.getColumnIndexOrThrow(_cursor, "is_local_card");
          final int _cursorIndexOfIsForeignCard = CursorUtil.getColumnIndexOrThrow(_cursor, "is_foreign_card");
          final int _cursorIndexOfConnectedToAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "connected_to_visa_alias");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update");
          final int _cursorIndexOfIsBalanceValid = CursorUtil.getColumnIndexOrThrow(_cursor, "is_balance_valid");
          final int _cursorIndexOfIsCardLoading = CursorUtil.getColumnIndexOrThrow(_cursor, "is_card_loading");
          final UserCardEntity _result;
          // moveToFirst returns false on an empty cursor, which selects the null branch. When it
          // returns true, only that first row is mapped.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpPan;
            if (_cursor.isNull(_cursorIndexOfPan)) {
              _tmpPan = null;
            } else {
              _tmpPan = _cursor.getString(_cursorIndexOfPan);
            }
            final String _tmpExpire;
            if (_cursor.isNull(_cursorIndexOfExpire)) {
              _tmpExpire = null;
            } else {
              _tmpExpire = _cursor.getString(_cursorIndexOfExpire);
            }
            final boolean _tmpIsMain;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsMain);
            _tmpIsMain = _tmp != 0;
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final UserCardPattern _tmpPattern;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfPattern);
            _tmpPattern = __UserCardPattern_stringToEnum(_tmp_1);
            final UserCardCurrency _tmpCurrency;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfCurrency);
            _tmpCurrency = __UserCardCurrency_stringToEnum(_tmp_2);
            final boolean _tmpIsVirtual;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsVirtual);
            _tmpIsVirtual = _tmp_3 != 0;
            final boolean _tmpIsOwner;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsOwner);
            _tmpIsOwner = _tmp_4 != 0;
            final UserCardVendor _tmpVendor;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfVendor);
            _tmpVendor = __UserCardVendor_stringToEnum(_tmp_5);
            final String _tmpAccount;
            if (_cursor.isNull(_cursorIndexOfAccount)) {
              _tmpAccount = null;
            } else {
              _tmpAccount = _cursor.getString(_cursorIndexOfAccount);
            }
            final String _tmpCardBackgroundLink;
            if (_cursor.isNull(_cursorIndexOfCardBackgroundLink)) {
              _tmpCardBackgroundLink = null;
            } else {
              _tmpCardBackgroundLink = _cursor.getString(_cursorIndexOfCardBackgroundLink);
            }
            final String _tmpCardBackgroundLinkMini;
            if (_cursor.isNull(_cursorIndexOfCardBackgroundLinkMini)) {
              _tmpCardBackgroundLinkMini = null;
            } else {
              _tmpCardBackgroundLinkMini = _cursor.getString(_cursorIndexOfCardBackgroundLinkMini);
            }
            final String _tmpCardBankLogoLink;
            if (_cursor.isNull(_cursorIndexOfCardBankLogoLink)) {
              _tmpCardBankLogoLink = null;
            } else {
              _tmpCardBankLogoLink = _cursor.getString(_cursorIndexOfCardBankLogoLink);
            }
            final String _tmpCardBankLogoMiniLink;
            if (_cursor.isNull(_cursorIndexOfCardBankLogoMiniLink)) {
              _tmpCardBankLogoMiniLink = null;
            } else {
              _tmpCardBankLogoMiniLink = _cursor.getString(_cursorIndexOfCardBankLogoMiniLink);
            }
            final long _tmpBalance;
            _tmpBalance = _cursor.getLong(_cursorIndexOfBalance);
            final long _tmpCreditLimit;
            _tmpCreditLimit = _cursor.getLong(_cursorIndexOfCreditLimit);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final boolean _tmpHasInfo;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfHasInfo);
            _tmpHasInfo = _tmp_6 != 0;
            final UserCardStatus _tmpState;
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfState);
            _tmpState = __UserCardStatus_stringToEnum(_tmp_7);
            final boolean _tmpIsLocalCard;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsLocalCard);
            _tmpIsLocalCard = _tmp_8 != 0;
            final boolean _tmpIsForeignCard;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsForeignCard);
            _tmpIsForeignCard = _tmp_9 != 0;
            final boolean _tmpConnectedToAlias;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfConnectedToAlias);
            _tmpConnectedToAlias = _tmp_10 != 0;
            final long _tmpLastUpdate;
            _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
            final boolean _tmpIsBalanceValid;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfIsBalanceValid);
            _tmpIsBalanceValid = _tmp_11 != 0;
            final boolean _tmpIsCardLoading;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfIsCardLoading);
            _tmpIsCardLoading = _tmp_12 != 0;
            _result = new UserCardEntity(_tmpId,_tmpPan,_tmpExpire,_tmpIsMain,_tmpTitle,_tmpPattern,_tmpCurrency,_tmpIsVirtual,_tmpIsOwner,_tmpVendor,_tmpAccount,_tmpCardBackgroundLink,_tmpCardBackgroundLinkMini,_tmpCardBankLogoLink,_tmpCardBankLogoMiniLink,_tmpBalance,_tmpCreditLimit,_tmpType,_tmpHasInfo,_tmpState,_tmpIsLocalCard,_tmpIsForeignCard,_tmpConnectedToAlias,_tmpLastUpdate,_tmpIsBalanceValid,_tmpIsCardLoading);
          } else {
            // No card with this id: the callable returns null, and the suspend call resumes with
            // that null.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Flow form of getSingleCard. It emits the mapped card, or null while no row has cardId, and
  // emits again after each committed change to user_cards_table, so deleting the card produces a
  // null emission.
  @Override
  public Flow<UserCardEntity> getSingleCardWithFlow(final long cardId) {
    final String _sql = "SELECT * FROM user_cards_table WHERE card_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cardId);
    // Any write to user_cards_table causes a re-query, including writes to other cards, so a
    // collector may receive a card that is unchanged from the previous emission.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"user_cards_table"}, new Callable<UserCardEntity>() {
      @Override
      @Nullable
      public UserCardEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "card_id");
          final int _cursorIndexOfPan = CursorUtil.getColumnIndexOrThrow(_cursor, "card_pan");
          final int _cursorIndexOfExpire = CursorUtil.getColumnIndexOrThrow(_cursor, "card_expire_date");
          final int _cursorIndexOfIsMain = CursorUtil.getColumnIndexOrThrow(_cursor, "is_main_card");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "card_name");
          final int _cursorIndexOfPattern = CursorUtil.getColumnIndexOrThrow(_cursor, "card_pattern");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "card_currency");
          final int _cursorIndexOfIsVirtual = CursorUtil.getColumnIndexOrThrow(_cursor, "is_virtual_card");
          final int _cursorIndexOfIsOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "is_owned_card");
          final int _cursorIndexOfVendor = CursorUtil.getColumnIndexOrThrow(_cursor, "card_vendor");
          final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "card_account");
          final int _cursorIndexOfCardBackgroundLink = CursorUtil.getColumnIndexOrThrow(_cursor, "card_cover");
          final int _cursorIndexOfCardBackgroundLinkMini = CursorUtil.getColumnIndexOrThrow(_cursor, "card_cover_mini");
          final int _cursorIndexOfCardBankLogoLink = CursorUtil.getColumnIndexOrThrow(_cursor, "card_bank_logo");
          final int _cursorIndexOfCardBankLogoMiniLink = CursorUtil.getColumnIndexOrThrow(_cursor, "card_bank_logo_mini");
          final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "card_balance");
          final int _cursorIndexOfCreditLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "creditLimit");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "card_type");
          final int _cursorIndexOfHasInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "has_info");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "card_status");
          final int _cursorIndexOfIsLocalCard = CursorUtil.getColumnIndexOrThrow(_cursor, "is_local_card");
          final int _cursorIndexOfIsForeignCard = CursorUtil.getColumnIndexOrThrow(_cursor, "is_foreign_card");
          final int _cursorIndexOfConnectedToAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "connected_to_visa_alias");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update");
          final int _cursorIndexOfIsBalanceValid = CursorUtil.getColumnIndexOrThrow(_cursor, "is_balance_valid");
          final int _cursorIndexOfIsCardLoading = CursorUtil.getColumnIndexOrThrow(_cursor, "is_card_loading");
          final UserCardEntity _result;
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpPan;
            if (_cursor.isNull(_cursorIndexOfPan)) {
              _tmpPan = null;
            } else {
              _tmpPan = _cursor.getString(_cursorIndexOfPan);
            }
            final String _tmpExpire;
            if (_cursor.isNull(_cursorIndexOfExpire)) {
              _tmpExpire = null;
            } else {
              _tmpExpire = _cursor.getString(_cursorIndexOfExpire);
            }
            final boolean _tmpIsMain;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsMain);
            _tmpIsMain = _tmp != 0;
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final UserCardPattern _tmpPattern;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfPattern);
            _tmpPattern = __UserCardPattern_stringToEnum(_tmp_1);
            final UserCardCurrency _tmpCurrency;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfCurrency);
            _tmpCurrency = __UserCardCurrency_stringToEnum(_tmp_2);
            final boolean _tmpIsVirtual;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsVirtual);
            _tmpIsVirtual = _tmp_3 != 0;
            final boolean _tmpIsOwner;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsOwner);
            _tmpIsOwner = _tmp_4 != 0;
            final UserCardVendor _tmpVendor;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfVendor);
            _tmpVendor = __UserCardVendor_stringToEnum(_tmp_5);
            final String _tmpAccount;
            if (_cursor.isNull(_cursorIndexOfAccount)) {
              _tmpAccount = null;
            } else {
              _tmpAccount = _cursor.getString(_cursorIndexOfAccount);
            }
            final String _tmpCardBackgroundLink;
            if (_cursor.isNull(_cursorIndexOfCardBackgroundLink)) {
              _tmpCardBackgroundLink = null;
            } else {
              _tmpCardBackgroundLink = _cursor.getString(_cursorIndexOfCardBackgroundLink);
            }
            final String _tmpCardBackgroundLinkMini;
            if (_cursor.isNull(_cursorIndexOfCardBackgroundLinkMini)) {
              _tmpCardBackgroundLinkMini = null;
            } else {
              _tmpCardBackgroundLinkMini = _cursor.getString(_cursorIndexOfCardBackgroundLinkMini);
            }
            final String _tmpCardBankLogoLink;
            if (_cursor.isNull(_cursorIndexOfCardBankLogoLink)) {
              _tmpCardBankLogoLink = null;
            } else {
              _tmpCardBankLogoLink = _cursor.getString(_cursorIndexOfCardBankLogoLink);
            }
            final String _tmpCardBankLogoMiniLink;
            if (_cursor.isNull(_cursorIndexOfCardBankLogoMiniLink)) {
              _tmpCardBankLogoMiniLink = null;
            } else {
              _tmpCardBankLogoMiniLink = _cursor.getString(_cursorIndexOfCardBankLogoMiniLink);
            }
            final long _tmpBalance;
            _tmpBalance = _cursor.getLong(_cursorIndexOfBalance);
            final long _tmpCreditLimit;
            _tmpCreditLimit = _cursor.getLong(_cursorIndexOfCreditLimit);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final boolean _tmpHasInfo;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfHasInfo);
            _tmpHasInfo = _tmp_6 != 0;
            final UserCardStatus _tmpState;
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfState);
            _tmpState = __UserCardStatus_stringToEnum(_tmp_7);
            final boolean _tmpIsLocalCard;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsLocalCard);
            _tmpIsLocalCard = _tmp_8 != 0;
            final boolean _tmpIsForeignCard;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsForeignCard);
            _tmpIsForeignCard = _tmp_9 != 0;
            final boolean _tmpConnectedToAlias;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfConnectedToAlias);
            _tmpConnectedToAlias = _tmp_10 != 0;
            final long _tmpLastUpdate;
            _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
            final boolean _tmpIsBalanceValid;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfIsBalanceValid);
            _tmpIsBalanceValid = _tmp_11 != 0;
            final boolean _tmpIsCardLoading;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfIsCardLoading);
            _tmpIsCardLoading = _tmp_12 != 0;
            _result = new UserCardEntity(_tmpId,_tmpPan,_tmpExpire,_tmpIsMain,_tmpTitle,_tmpPattern,_tmpCurrency,_tmpIsVirtual,_tmpIsOwner,_tmpVendor,_tmpAccount,_tmpCardBackgroundLink,_tmpCardBackgroundLinkMini,_tmpCardBankLogoLink,_tmpCardBankLogoMiniLink,_tmpBalance,_tmpCreditLimit,_tmpType,_tmpHasInfo,_tmpState,_tmpIsLocalCard,_tmpIsForeignCard,_tmpConnectedToAlias,_tmpLastUpdate,_tmpIsBalanceValid,_tmpIsCardLoading);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As with the list Flows, the single pooled query is returned to the pool only on
      // finalization, because every emission reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns one row with is_main_card = 1, or null when no card has the flag. The query has no
  // ORDER BY and only the first row is mapped, so when several cards have the flag this code does
  // not define which one is returned.
  @Override
  public Object getMainCard(final Continuation<? super UserCardEntity> continuation) {
    final String _sql = "SELECT * FROM user_cards_table WHERE is_main_card = 1";
    // No placeholders: the literal 1 is written into the SQL, so the query object is acquired with
    // zero argument slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<UserCardEntity>() {
      @Override
      @Nullable
      public UserCardEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "card_id");
          final int _cursorIndexOfPan = CursorUtil.getColumnIndexOrThrow(_cursor, "card_pan");
          final int _cursorIndexOfExpire = CursorUtil.getColumnIndexOrThrow(_cursor, "card_expire_date");
          final int _cursorIndexOfIsMain = CursorUtil.getColumnIndexOrThrow(_cursor, "is_main_card");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "card_name");
          final int _cursorIndexOfPattern = CursorUtil.getColumnIndexOrThrow(_cursor, "card_pattern");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "card_currency");
          final int _cursorIndexOfIsVirtual = CursorUtil.getColumnIndexOrThrow(_cursor, "is_virtual_card");
          final int _cursorIndexOfIsOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "is_owned_card");
          final int _cursorIndexOfVendor = CursorUtil.getColumnIndexOrThrow(_cursor, "card_vendor");
          final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "card_account");
          final int _cursorIndexOfCardBackgroundLink = CursorUtil.getColumnIndexOrThrow(_cursor, "card_cover");
          final int _cursorIndexOfCardBackgroundLinkMini = CursorUtil.getColumnIndexOrThrow(_cursor, "card_cover_mini");
          final int _cursorIndexOfCardBankLogoLink = CursorUtil.getColumnIndexOrThrow(_cursor, "card_bank_logo");
          final int _cursorIndexOfCardBankLogoMiniLink = CursorUtil.getColumnIndexOrThrow(_cursor, "card_bank_logo_mini");
          final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "card_balance");
          final int _cursorIndexOfCreditLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "creditLimit");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "card_type");
          final int _cursorIndexOfHasInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "has_info");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "card_status");
          final int _cursorIndexOfIsLocalCard = CursorUtil.getColumnIndexOrThrow(_cursor, "is_local_card");
          final int _cursorIndexOfIsForeignCard = CursorUtil.getColumnIndexOrThrow(_cursor, "is_foreign_card");
          final int _cursorIndexOfConnectedToAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "connected_to_visa_alias");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update");
          final int _cursorIndexOfIsBalanceValid = CursorUtil.getColumnIndexOrThrow(_cursor, "is_balance_valid");
          final int _cursorIndexOfIsCardLoading = CursorUtil.getColumnIndexOrThrow(_cursor, "is_card_loading");
          final UserCardEntity _result;
          // An empty cursor means no card is flagged as main, and the method then resolves to null
          // instead of throwing.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpPan;
            if (_cursor.isNull(_cursorIndexOfPan)) {
              _tmpPan = null;
            } else {
              _tmpPan = _cursor.getString(_cursorIndexOfPan);
            }
            final String _tmpExpire;
            if (_cursor.isNull(_cursorIndexOfExpire)) {
              _tmpExpire = null;
            } else {
              _tmpExpire = _cursor.getString(_cursorIndexOfExpire);
            }
            final boolean _tmpIsMain;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsMain);
            _tmpIsMain = _tmp != 0;
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final UserCardPattern _tmpPattern;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfPattern);
            _tmpPattern = __UserCardPattern_stringToEnum(_tmp_1);
            final UserCardCurrency _tmpCurrency;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfCurrency);
            _tmpCurrency = __UserCardCurrency_stringToEnum(_tmp_2);
            final boolean _tmpIsVirtual;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsVirtual);
            _tmpIsVirtual = _tmp_3 != 0;
            final boolean _tmpIsOwner;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsOwner);
            _tmpIsOwner = _tmp_4 != 0;
            final UserCardVendor _tmpVendor;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfVendor);
            _tmpVendor = __UserCardVendor_stringToEnum(_tmp_5);
            final String _tmpAccount;
            if (_cursor.isNull(_cursorIndexOfAccount)) {
              _tmpAccount = null;
            } else {
              _tmpAccount = _cursor.getString(_cursorIndexOfAccount);
            }
            final String _tmpCardBackgroundLink;
            if (_cursor.isNull(_cursorIndexOfCardBackgroundLink)) {
              _tmpCardBackgroundLink = null;
            } else {
              _tmpCardBackgroundLink = _cursor.getString(_cursorIndexOfCardBackgroundLink);
            }
            final String _tmpCardBackgroundLinkMini;
            if (_cursor.isNull(_cursorIndexOfCardBackgroundLinkMini)) {
              _tmpCardBackgroundLinkMini = null;
            } else {
              _tmpCardBackgroundLinkMini = _cursor.getString(_cursorIndexOfCardBackgroundLinkMini);
            }
            final String _tmpCardBankLogoLink;
            if (_cursor.isNull(_cursorIndexOfCardBankLogoLink)) {
              _tmpCardBankLogoLink = null;
            } else {
              _tmpCardBankLogoLink = _cursor.getString(_cursorIndexOfCardBankLogoLink);
            }
            final String _tmpCardBankLogoMiniLink;
            if (_cursor.isNull(_cursorIndexOfCardBankLogoMiniLink)) {
              _tmpCardBankLogoMiniLink = null;
            } else {
              _tmpCardBankLogoMiniLink = _cursor.getString(_cursorIndexOfCardBankLogoMiniLink);
            }
            final long _tmpBalance;
            _tmpBalance = _cursor.getLong(_cursorIndexOfBalance);
            final long _tmpCreditLimit;
            _tmpCreditLimit = _cursor.getLong(_cursorIndexOfCreditLimit);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final boolean _tmpHasInfo;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfHasInfo);
            _tmpHasInfo = _tmp_6 != 0;
            final UserCardStatus _tmpState;
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfState);
            _tmpState = __UserCardStatus_stringToEnum(_tmp_7);
            final boolean _tmpIsLocalCard;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsLocalCard);
            _tmpIsLocalCard = _tmp_8 != 0;
            final boolean _tmpIsForeignCard;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsForeignCard);
            _tmpIsForeignCard = _tmp_9 != 0;
            final boolean _tmpConnectedToAlias;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfConnectedToAlias);
            _tmpConnectedToAlias = _tmp_10 != 0;
            final long _tmpLastUpdate;
            _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
            final boolean _tmpIsBalanceValid;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfIsBalanceValid);
            _tmpIsBalanceValid = _tmp_11 != 0;
            final boolean _tmpIsCardLoading;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfIsCardLoading);
            _tmpIsCardLoading = _tmp_12 != 0;
            _result = new UserCardEntity(_tmpId,_tmpPan,_tmpExpire,_tmpIsMain,_tmpTitle,_tmpPattern,_tmpCurrency,_tmpIsVirtual,_tmpIsOwner,_tmpVendor,_tmpAccount,_tmpCardBackgroundLink,_tmpCardBackgroundLinkMini,_tmpCardBankLogoLink,_tmpCardBankLogoMiniLink,_tmpBalance,_tmpCreditLimit,_tmpType,_tmpHasInfo,_tmpState,_tmpIsLocalCard,_tmpIsForeignCard,_tmpConnectedToAlias,_tmpLastUpdate,_tmpIsBalanceValid,_tmpIsCardLoading);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Deletes every row whose card_id is in cardsId within one transaction. Ids with no row are
  // ignored, and an empty list gives a DELETE with in (), which matches nothing.
  @Override
  public Object deleteCads(final List<Long> cardsId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The SQL is built inside the callable because its length depends on the list size, so it
        // cannot use a statement prepared once in the constructor. For example, three ids give
        // DELETE FROM user_cards_table WHERE card_id in (?,?,?) with the ids bound at 1 to 3.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM user_cards_table WHERE card_id in (");
        StringUtil.appendPlaceholders(_stringBuilder, cardsId.size());
        _stringBuilder.append(") ");
        final String _sql = _stringBuilder.toString();
        // compileStatement runs before beginTransaction. A list longer than SQLite's
        // bound-parameter limit makes this compile throw before anything is deleted.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Null ids bind NULL and therefore match no row.
        for (Long _item : cardsId) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          // All listed rows are removed by one statement, so inside the transaction the delete
          // either removes every match or, on failure, none.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Sets is_card_loading to the same value on every card in cardsId and leaves all other columns
  // alone. Unknown or null ids match nothing.
  @Override
  public Object updateLoadingStatus(final List<Long> cardsId, final boolean isLoading,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The value placeholder comes before the IN list, so it takes index 1 and the ids start at
        // 2. For example, ids 5 and 7 with isLoading true give UPDATE user_cards_table SET
        // is_card_loading = ? WHERE card_id in (?,?), binding 1, 5 and 7.
        _stringBuilder.append("UPDATE user_cards_table SET is_card_loading = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" WHERE card_id in (");
        StringUtil.appendPlaceholders(_stringBuilder, cardsId.size());
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        final int _tmp = isLoading ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        // The id loop must start at 2. Starting at 1 would overwrite the flag value with the first
        // id and leave the last placeholder without the value meant for it.
        _argIndex = 2;
        for (Long _item : cardsId) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        // Only the execution is wrapped in the transaction; building and binding the statement
        // happen first, so a bind error leaves no transaction open.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Converts a pattern to the exact text stored in card_pattern, which is the constant's own name.
  // Each case here needs a matching case in __UserCardPattern_stringToEnum, or values written
  // could not be read back.
  private String __UserCardPattern_enumToString(@NonNull final UserCardPattern _value) {
    switch (_value) {
      case VISA: return "VISA";
      case VISA_SUM: return "VISA_SUM";
      case VISA_ELECTRON: return "VISA_ELECTRON";
      case VISA_EXCHANGE: return "VISA_EXCHANGE";
      case VISA_INFINITE: return "VISA_INFINITE";
      case VISA_PLATINUM_BLACK: return "VISA_PLATINUM_BLACK";
      case VISA_PLATINUM_LIGHT: return "VISA_PLATINUM_LIGHT";
      case VISA_START: return "VISA_START";
      case VISA_VIRTUAL: return "VISA_VIRTUAL";
      case HUMO: return "HUMO";
      case HUMO_VIRTUAL: return "HUMO_VIRTUAL";
      case UZCARD: return "UZCARD";
      case MASTERCARD_BLACK: return "MASTERCARD_BLACK";
      case MASTERCARD_LIGHT: return "MASTERCARD_LIGHT";
      case MASTERCARD_VIRTUAL: return "MASTERCARD_VIRTUAL";
      case CHUP: return "CHUP";
      case UNIONPAY_CLASSIC: return "UNIONPAY_CLASSIC";
      case UNIONPAY_DUAL_CLASSIC: return "UNIONPAY_DUAL_CLASSIC";
      case UNIONPAY_DUAL_PLATINUM: return "UNIONPAY_DUAL_PLATINUM";
      case UNIONPAY_EXCHANGE: return "UNIONPAY_EXCHANGE";
      case UNIONPAY_GOLD: return "UNIONPAY_GOLD";
      case ATTO: return "ATTO";
      case UNKNOWN_PATTERN: return "UNKNOWN_PATTERN";
      // Reached only by a constant with no case above, for example one added to the enum without
      // updating this switch. It throws IllegalArgumentException, and the write that called it
      // fails.
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Currency names are stored verbatim in card_currency. Adding or renaming a constant needs a
  // case here and in __UserCardCurrency_stringToEnum.
  private String __UserCardCurrency_enumToString(@NonNull final UserCardCurrency _value) {
    switch (_value) {
      case UZS: return "UZS";
      case USD: return "USD";
      case EUR: return "EUR";
      case RUB: return "RUB";
      case GBP: return "GBP";
      case JPY: return "JPY";
      case CNY: return "CNY";
      case CHF: return "CHF";
      case UNKNOWN_CURRENCY: return "UNKNOWN_CURRENCY";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Vendor names are stored in card_vendor and are also what getCards and getCardsFlow bind into
  // their IN lists, so those filters match only because this mapping is the same one the writers
  // used.
  private String __UserCardVendor_enumToString(@NonNull final UserCardVendor _value) {
    switch (_value) {
      case VISA: return "VISA";
      case MC: return "MC";
      case CUP: return "CUP";
      case UZCARD: return "UZCARD";
      case HUMO: return "HUMO";
      case VISA_SUM: return "VISA_SUM";
      case ATTO: return "ATTO";
      case UNKNOWN_VENDOR: return "UNKNOWN_VENDOR";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Status names are written to card_status by the full insert and by the balance-group upsert;
  // the detail-info upsert never writes this column.
  private String __UserCardStatus_enumToString(@NonNull final UserCardStatus _value) {
    switch (_value) {
      case VALID: return "VALID";
      case EXPIRED: return "EXPIRED";
      case BLOCKED_BY_USER: return "BLOCKED_BY_USER";
      case BLOCKED_BY_BANK: return "BLOCKED_BY_BANK";
      case PIN_OUT: return "PIN_OUT";
      case SMS_NUMBER_NOT_MATCH: return "SMS_NUMBER_NOT_MATCH";
      case SMS_IS_OFF: return "SMS_IS_OFF";
      case WRONG_CARD: return "WRONG_CARD";
      case TECHNICAL_PROBLEMS: return "TECHNICAL_PROBLEMS";
      case OVERDUE: return "OVERDUE";
      case SHOULD_SET_PIN: return "SHOULD_SET_PIN";
      case AWAITING_ISSUE: return "AWAITING_ISSUE";
      case UNDEFINED: return "UNDEFINED";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Inverse of __UserCardPattern_enumToString. Java's switch on a String compares with equals, so
  // a lower-case or padded value falls through to default.
  private UserCardPattern __UserCardPattern_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "VISA": return UserCardPattern.VISA;
      case "VISA_SUM": return UserCardPattern.VISA_SUM;
      case "VISA_ELECTRON": return UserCardPattern.VISA_ELECTRON;
      case "VISA_EXCHANGE": return UserCardPattern.VISA_EXCHANGE;
      case "VISA_INFINITE": return UserCardPattern.VISA_INFINITE;
      case "VISA_PLATINUM_BLACK": return UserCardPattern.VISA_PLATINUM_BLACK;
      case "VISA_PLATINUM_LIGHT": return UserCardPattern.VISA_PLATINUM_LIGHT;
      case "VISA_START": return UserCardPattern.VISA_START;
      case "VISA_VIRTUAL": return UserCardPattern.VISA_VIRTUAL;
      case "HUMO": return UserCardPattern.HUMO;
      case "HUMO_VIRTUAL": return UserCardPattern.HUMO_VIRTUAL;
      case "UZCARD": return UserCardPattern.UZCARD;
      case "MASTERCARD_BLACK": return UserCardPattern.MASTERCARD_BLACK;
      case "MASTERCARD_LIGHT": return UserCardPattern.MASTERCARD_LIGHT;
      case "MASTERCARD_VIRTUAL": return UserCardPattern.MASTERCARD_VIRTUAL;
      case "CHUP": return UserCardPattern.CHUP;
      case "UNIONPAY_CLASSIC": return UserCardPattern.UNIONPAY_CLASSIC;
      case "UNIONPAY_DUAL_CLASSIC": return UserCardPattern.UNIONPAY_DUAL_CLASSIC;
      case "UNIONPAY_DUAL_PLATINUM": return UserCardPattern.UNIONPAY_DUAL_PLATINUM;
      case "UNIONPAY_EXCHANGE": return UserCardPattern.UNIONPAY_EXCHANGE;
      case "UNIONPAY_GOLD": return UserCardPattern.UNIONPAY_GOLD;
      case "ATTO": return UserCardPattern.ATTO;
      case "UNKNOWN_PATTERN": return UserCardPattern.UNKNOWN_PATTERN;
      // An unknown stored name throws IllegalArgumentException, which fails the whole query that
      // read the row. Every name the matching enumToString writes has a case here.
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Accepts only the nine currency names the writer produces and maps each to the constant of the
  // same name.
  private UserCardCurrency __UserCardCurrency_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "UZS": return UserCardCurrency.UZS;
      case "USD": return UserCardCurrency.USD;
      case "EUR": return UserCardCurrency.EUR;
      case "RUB": return UserCardCurrency.RUB;
      case "GBP": return UserCardCurrency.GBP;
      case "JPY": return UserCardCurrency.JPY;
      case "CNY": return UserCardCurrency.CNY;
      case "CHF": return UserCardCurrency.CHF;
      case "UNKNOWN_CURRENCY": return UserCardCurrency.UNKNOWN_CURRENCY;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Decodes card_vendor for every read method, so an unmapped stored name fails getCards, both
  // list Flows and the single-card reads alike.
  private UserCardVendor __UserCardVendor_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "VISA": return UserCardVendor.VISA;
      case "MC": return UserCardVendor.MC;
      case "CUP": return UserCardVendor.CUP;
      case "UZCARD": return UserCardVendor.UZCARD;
      case "HUMO": return UserCardVendor.HUMO;
      case "VISA_SUM": return UserCardVendor.VISA_SUM;
      case "ATTO": return UserCardVendor.ATTO;
      case "UNKNOWN_VENDOR": return UserCardVendor.UNKNOWN_VENDOR;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Decodes card_status. The thirteen accepted names are exactly those produced by
  // __UserCardStatus_enumToString.
  private UserCardStatus __UserCardStatus_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "VALID": return UserCardStatus.VALID;
      case "EXPIRED": return UserCardStatus.EXPIRED;
      case "BLOCKED_BY_USER": return UserCardStatus.BLOCKED_BY_USER;
      case "BLOCKED_BY_BANK": return UserCardStatus.BLOCKED_BY_BANK;
      case "PIN_OUT": return UserCardStatus.PIN_OUT;
      case "SMS_NUMBER_NOT_MATCH": return UserCardStatus.SMS_NUMBER_NOT_MATCH;
      case "SMS_IS_OFF": return UserCardStatus.SMS_IS_OFF;
      case "WRONG_CARD": return UserCardStatus.WRONG_CARD;
      case "TECHNICAL_PROBLEMS": return UserCardStatus.TECHNICAL_PROBLEMS;
      case "OVERDUE": return UserCardStatus.OVERDUE;
      case "SHOULD_SET_PIN": return UserCardStatus.SHOULD_SET_PIN;
      case "AWAITING_ISSUE": return UserCardStatus.AWAITING_ISSUE;
      case "UNDEFINED": return UserCardStatus.UNDEFINED;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Reports no type-converter classes, because every non-primitive column here is an enum handled
  // by the private switches above. Room reads this list to learn which converter instances this
  // DAO needs.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
