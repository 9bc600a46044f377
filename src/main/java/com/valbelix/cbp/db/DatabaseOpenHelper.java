/*
 * Android SQLiteOpenHelper that holds the table definitions as package-visible SQL constants and
 * forwards every lifecycle event to a DatabaseCallback. It executes none of the statements itself:
 * onCreate, onOpen and onUpgrade pass the database straight through, so the callback decides which
 * constants run and in what order. SQLiteOpenHelper opens the file lazily on the first
 * getReadableDatabase or getWritableDatabase call.
 */
package com.valbelix.cbp.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.remote.management.DatabaseCallback;

class DatabaseOpenHelper extends SQLiteOpenHelper {

    static final String CREATE_ENVIRONMENT_CONTAINER = ""
            + "CREATE TABLE environment_container "
            + "(cms_mpa_id BLOBv PRIMARY KEY NOT NULL, "
            + "lde_initialized INTEGER NOT NULL, "
            + "wallet_state INTEGER NOT NULL, "
            + "remote_url TEXT, "
            + "mpa_fgp BLOB NOT NULL, "
            + "alcd TEXT, "
            + "mno TEXT , "
            + "latitude DOUBLE , "
            + "longitude DOUBLE , "
            + "wsp_name TEXT , "
            + "wallet_pin_state INTEGER NOT NULL); ";

    static final String CREATE_CARD_PROFILES_LIST = ""
            + "CREATE TABLE card_profiles_list ("
            + "card_id TEXT PRIMARY KEY NOT NULL, "
            + "card_state INTEGER NOT NULL, "
            + "card_data BLOB NOT NULL, "
            + "card_pin_state INTEGER NOT NULL); ";

    /**
     * card_id is unique, so one card_id can be paired with at most one token_unique_reference.
     */
    static final String CREATE_TOKEN_UNIQUE_REFERENCE_LIST = ""
            + "CREATE TABLE token_unique_reference_list ("
            + "token_unique_reference TEXT PRIMARY KEY NOT NULL, "
            + "card_id TEXT unique); ";

    /**
     * Rows are keyed on card_id, atc and suk_id together, so the same suk_id may repeat across
     * cards or atc values, but inserting an identical triple fails.
     */
    static final String CREATE_SUK_LIST = ""
            + "CREATE TABLE suk_list ("
            + "suk_id TEXT NOT NULL, "
            + "suk_info BLOB NOT NULL, "
            + "suk_cl_umd BLOB, "
            + "suk_cl_md BLOB, "
            + "suk_rp_umd BLOB, "
            + "suk_rp_md BLOB, "
            + "idn BLOB NOT NULL, "
            + "atc BLOB NOT NULL, "
            + "hash BLOB NOT NULL, "
            + "card_id TEXT NOT NULL, "
            + "PRIMARY KEY (card_id,atc,suk_id)); ";

    /**
     * Unlike the other tables this one uses IF NOT EXISTS, so running it against a database that
     * already has tvl_list does nothing instead of raising an error.
     */
    static final String CREATE_TVL_LIST = ""
            + "CREATE TABLE IF NOT EXISTS tvl_list ("
            + "card_id TEXT NOT NULL, "
            + "tvl_data BLOB NOT NULL NOT NULL  ); ";

    /**
     * time_stamp is an INTEGER PRIMARY KEY, which SQLite treats as the rowid, so a second row with
     * the same time_stamp violates the key even for a different card.
     */
    static final String CREATE_CARD_TRANSACTION_LIST = ""
            + "CREATE TABLE card_transaction_list ("
            + "card_id TEXT NOT NULL, "
            + "time_stamp INTEGER  PRIMARY KEY NOT NULL, "
            + "tx_atc TEXT NOT NULL, "
            + "tx_date TEXT NOT NULL, "
            + "transaction_id BLOB, "
            + "trans_log BLOB NOT NULL  ); ";

    static final String DROP_CARD_TRANSACTION_LIST = "DROP TABLE IF EXISTS card_transaction_list";

    static final String CREATE_MOBILE_KEYS = ""
            + "CREATE TABLE mobile_keys ("
            + "mobile_keyset_id TEXT, "
            + "mobile_key_type TEXT NOT NULL, "
            + "mobile_key_value BLOB NOT NULL, "
            + "card_id TEXT, PRIMARY KEY (card_id,mobile_keyset_id,mobile_key_type)); ";

    static final String CREATE_TABLE_TRANSACTION_CREDENTIAL_STATUS = ""
            + "CREATE TABLE table_transaction_credential_status ("
            + "token_unique_reference TEXT NOT NULL, "
            + "atc INTEGER, "
            + "transaction_credential_status TEXT NOT NULL, "
            + "time_stamp TEXT NOT NULL, "
            + "PRIMARY KEY (token_unique_reference,atc)); ";

    private final DatabaseCallback callback;

    /**
     * A null cursor factory selects the default cursor; 65732 goes in as the version
     * SQLiteOpenHelper compares with the stored one to choose onCreate or onUpgrade.
     */
    DatabaseOpenHelper(Context context, String name, DatabaseCallback callback) {
        super(context, name, null, 65732);
        this.callback = callback;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        callback.create(db);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        callback.open(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.upgrade(db, oldVersion, newVersion);
    }

}
