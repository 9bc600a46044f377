/*
 * Owns the open helper for card_database.db, which the constructor creates with this object as its
 * DatabaseCallback, and gives CardDao the writable database on each getDatabase call. create lays
 * out all eight tables and open does nothing. upgrade leaves every table except the transaction
 * log as it is.
 */
package com.valbelix.cbp.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.remote.management.DatabaseCallback;
import app.remote.management.WalletLogger;

/**
 * The card database file: DatabaseOpenHelper hands its lifecycle here, and this creates the
 * helper's tables. An upgrade rebuilds the transaction log, the only table the helper can drop.
 */
public class CardDatabase implements DatabaseCallback {
    static final String DATABASE_NAME = "card_database.db";

    private final DatabaseOpenHelper helper;
    private final WalletLogger logger;

    public CardDatabase(Context context, WalletLogger logger) {
        this.logger = logger;
        this.helper = new DatabaseOpenHelper(context, DATABASE_NAME, this);
    }

    /**
     * Package-private, so only classes of this package such as CardDao reach the database; each
     * call goes through the helper's getWritableDatabase.
     */
    SQLiteDatabase getDatabase() {
        return helper.getWritableDatabase();
    }

    @Override
    public void create(SQLiteDatabase db) {
        db.execSQL(DatabaseOpenHelper.CREATE_ENVIRONMENT_CONTAINER);
        db.execSQL(DatabaseOpenHelper.CREATE_CARD_PROFILES_LIST);
        db.execSQL(DatabaseOpenHelper.CREATE_TOKEN_UNIQUE_REFERENCE_LIST);
        db.execSQL(DatabaseOpenHelper.CREATE_SUK_LIST);
        db.execSQL(DatabaseOpenHelper.CREATE_TVL_LIST);
        db.execSQL(DatabaseOpenHelper.CREATE_CARD_TRANSACTION_LIST);
        db.execSQL(DatabaseOpenHelper.CREATE_MOBILE_KEYS);
        db.execSQL(DatabaseOpenHelper.CREATE_TABLE_TRANSACTION_CREDENTIAL_STATUS);
    }

    @Override
    public void open(SQLiteDatabase db) {
    }

    @Override
    public void upgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        logger.info("Card database upgrade from %d to %d", oldVersion, newVersion);
        // Dropping and recreating the table discards every stored transaction log row, whatever
        // the two version numbers are.
        db.execSQL(DatabaseOpenHelper.DROP_CARD_TRANSACTION_LIST);
        db.execSQL(DatabaseOpenHelper.CREATE_CARD_TRANSACTION_LIST);
    }
}
