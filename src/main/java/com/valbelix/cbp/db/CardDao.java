/*
 * Maps the card store's operations onto SQL against the writable database that CardDatabase hands
 * out. A card is a card_profiles_list row with an integer state, and its token unique reference
 * sits in its own table. Key statuses are filed under that reference, so deleteCard and
 * updateKeyStatus look it up first. Credentials are one environment_container row whose
 * lde_initialized flag initialize() checks, so updateKeyStatus fails while no row carries that
 * flag, as before saveCredentials runs. The writes of deleteCard and of saveCredentials each run
 * in one SQLite transaction.
 */
package com.valbelix.cbp.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.valbelix.cbp.card.ContactlessCard;
import com.valbelix.cbp.utils.AppUtils;

import app.remote.management.CardException;
import app.remote.management.CardExpiry;
import app.remote.management.CardStore;
import app.remote.management.CmsCredentials;
import app.remote.management.DatabaseException;
import app.remote.management.ErrorCode;
import app.remote.management.LdeNotInitializedException;
import app.remote.management.WalletLogger;
import app.remote.management.StatusRecord;
import app.remote.management.StorageLimitException;

import java.util.ArrayList;
import java.util.List;

/**
 * The card store on the card database: cards (card_profiles_list), their token unique references
 * (the card labels), single use keys, mobile keys and the wallet's credentials
 * (environment_container). Served as both CardDatabase and CardStore.
 */
public class CardDao implements app.remote.management.CardDatabase, CardStore {
    /**
     * These are card_state values; getCards without includeInactive keeps only rows in ACTIVE.
     */
    static final int CARD_STATE_ACTIVE = 1;
    static final int CARD_STATE_SUSPENDED = 2;
    static final int CARD_STATE_DISABLED = 3;

    private static final int LDE_INITIALIZED = 1;

    private final CardDatabase cardDatabase;
    private final AppUtils appUtils;
    private final WalletLogger logger;

    public CardDao(CardDatabase cardDatabase, AppUtils appUtils, WalletLogger logger) {
        this.cardDatabase = cardDatabase;
        this.appUtils = appUtils;
        this.logger = logger;
    }

    /**
     * Balance counts the card's suk_list rows, so a card with 3 stored single use keys reports 3
     * and one with none reports 0.
     */
    @Override
    public List<ContactlessCard> getCards(boolean includeInactive) {
        SQLiteDatabase db = cardDatabase.getDatabase();
        List<ContactlessCard> cards = new ArrayList<>();
        // The LEFT JOIN keeps cards with no reference row, and a card with several reference rows
        // is listed once per row.
        String query = "SELECT p.card_id, t.token_unique_reference, "
                + "(SELECT COUNT(*) FROM suk_list s WHERE s.card_id = p.card_id) "
                + "FROM card_profiles_list p "
                + "LEFT JOIN token_unique_reference_list t ON t.card_id = p.card_id";
        String[] args = null;
        if (!includeInactive) {
            query += " WHERE p.card_state = ?";
            args = new String[]{String.valueOf(CARD_STATE_ACTIVE)};
        }
        try (Cursor cursor = db.rawQuery(query, args)) {
            while (cursor.moveToNext()) {
                // A card with no reference row gets an empty label rather than null.
                String label = cursor.isNull(1) ? "" : cursor.getString(1);
                cards.add(new ContactlessCard(cursor.getString(0), label, cursor.getLong(2)));
            }
        }
        return cards;
    }

    /**
     * Replaces any stored credentials with these and sets the flag that initialize() looks for.
     */
    @Override
    public void saveCredentials(CmsCredentials credentials) throws DatabaseException {
        ContentValues values = new ContentValues();
        // String.getBytes() encodes with the platform default charset.
        values.put("cms_mpa_id", credentials.cmsMpaId.getBytes());
        values.put("mpa_fgp", credentials.mpaFingerPrint.getBytes());
        values.put("lde_initialized", LDE_INITIALIZED);
        values.put("wallet_state", 0);
        values.put("wallet_pin_state", 0);
        SQLiteDatabase db = cardDatabase.getDatabase();
        // Delete and insert share one transaction. A failed insert throws before
        // setTransactionSuccessful, so the delete is rolled back and the old row stays.
        db.beginTransaction();
        try {
            // One wallet per database: new credentials replace the old ones.
            db.delete("environment_container", null, null);
            if (db.insert("environment_container", null, values) == -1) {
                throw new DatabaseException("Credentials could not be stored");
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** Fails until credentials are stored (the LDE is initialized by saveCredentials). */
    @Override
    public void initialize() throws LdeNotInitializedException {
        // Counts rows flagged LDE_INITIALIZED; a count of zero, as on a fresh database, means no
        // credentials were saved.
        long initialized = DatabaseUtils.queryNumEntries(cardDatabase.getDatabase(),
                "environment_container", "lde_initialized = ?",
                new String[]{String.valueOf(LDE_INITIALIZED)});
        if (initialized == 0) throw new LdeNotInitializedException("LDE is not initialized");
    }

    @Override
    public void activateCard(String cardId) {
        setCardState(cardId, CARD_STATE_ACTIVE);
    }

    @Override
    public void suspendCard(String cardId) {
        setCardState(cardId, CARD_STATE_SUSPENDED);
    }

    @Override
    public void disableCard(CardExpiry cardAid) {
        // disableCard and deleteCard take a CardExpiry and use its hex form as the card_id, while
        // activateCard and suspendCard take the id string as given.
        setCardState(cardAid.toHex(), CARD_STATE_DISABLED);
    }

    /** Removes the card with its keys, references, transaction log and key statuses. */
    @Override
    public void deleteCard(CardExpiry cardAid) {
        String cardId = cardAid.toHex();
        String[] args = {cardId};
        SQLiteDatabase db = cardDatabase.getDatabase();
        db.beginTransaction();
        try {
            // Read before token_unique_reference_list is cleared below, because the key status
            // rows are filed under this reference and could not be found afterwards.
            String reference = findTokenUniqueReference(db, cardId);
            if (reference != null) {
                db.delete("table_transaction_credential_status", "token_unique_reference = ?",
                        new String[]{reference});
            }
            db.delete("suk_list", "card_id = ?", args);
            db.delete("mobile_keys", "card_id = ?", args);
            db.delete("tvl_list", "card_id = ?", args);
            db.delete("card_transaction_list", "card_id = ?", args);
            db.delete("token_unique_reference_list", "card_id = ?", args);
            db.delete("card_profiles_list", "card_id = ?", args);
            // Reached only when every delete has returned; if one throws, endTransaction rolls all
            // of them back.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        // An unknown id deletes nothing, raises nothing and is still logged.
        logger.debug("Card %s deleted", cardId);
    }

    /**
     * Records how the key of the given ATC was used, under the card's token unique reference.
     */
    public void updateKeyStatus(String cardId, CardExpiry atc, StatusRecord.KeyUsage status)
            throws CardException, StorageLimitException, LdeNotInitializedException {
        // Throws before any lookup when no credentials are stored.
        initialize();
        SQLiteDatabase db = cardDatabase.getDatabase();
        String reference = findTokenUniqueReference(db, cardId);
        if (reference == null) {
            throw new CardException("No card " + cardId, ErrorCode.DIGITIZED_CARD_ID_NOT_FOUND);
        }
        ContentValues values = new ContentValues();
        values.put("token_unique_reference", reference);
        // The ATC is stored as a number, for example hex 001A as 26; a value past Long.MAX_VALUE
        // makes parseLong throw NumberFormatException.
        values.put("atc", Long.parseLong(atc.toHex(), 16));
        values.put("transaction_credential_status", status.name());
        values.put("time_stamp", String.valueOf(appUtils.currentTimeMillis()));
        // A row that clashes with an existing one under the table's unique constraints replaces
        // it; -1 means the insert failed outright.
        if (db.insertWithOnConflict("table_transaction_credential_status", null, values,
                SQLiteDatabase.CONFLICT_REPLACE) == -1) {
            throw new StorageLimitException("Key status could not be stored");
        }
    }

    /**
     * Returns the first matching reference, or null when the card has none.
     */
    private String findTokenUniqueReference(SQLiteDatabase db, String cardId) {
        try (Cursor cursor = db.query("token_unique_reference_list",
                new String[]{"token_unique_reference"}, "card_id = ?", new String[]{cardId},
                null, null, null)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    /**
     * An unknown card id updates no row and raises no error.
     */
    private void setCardState(String cardId, int state) {
        ContentValues values = new ContentValues();
        values.put("card_state", state);
        cardDatabase.getDatabase().update("card_profiles_list", values, "card_id = ?",
                new String[]{cardId});
    }
}
