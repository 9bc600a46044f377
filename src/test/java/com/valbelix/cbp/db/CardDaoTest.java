/*
 * Checks CardDao over a real CardDatabase on the Robolectric application. The helpers write card,
 * token reference and key rows straight into the SQLite tables, bypassing CardDao. The tests then
 * see how CardDao lists, suspends and deletes rows it did not write, and how initialize depends on
 * saved credentials.
 */
package com.valbelix.cbp.db;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.valbelix.cbp.card.ContactlessCard;
import com.valbelix.cbp.utils.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.remote.management.CardExpiry;
import app.remote.management.CmsCredentials;
import app.remote.management.LdeNotInitializedException;
import app.remote.management.WalletLogger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

@RunWith(RobolectricTestRunner.class)
public class CardDaoTest {

    private final WalletLogger logger = new WalletLogger() {
        @Override public void error(Throwable ex, String msg, Object... args) { }
        @Override public void warn(String msg, Object... args) { }
        @Override public void info(String msg, Object... args) { }
        @Override public void debug(String msg, Object... args) { }
        @Override public void error(String msg, Object... args) { }
        @Override public void error(Throwable ex) { }
    };
    /**
     * The DAO and the helpers both use this one database instance, so rows written by the helpers
     * are the ones CardDao reads.
     */
    private final CardDatabase database = new CardDatabase(RuntimeEnvironment.getApplication(), logger);
    private final CardDao dao = new CardDao(database, new AppUtils(), logger);

    @Test
    public void savedCardsAreListedWithLabelAndKeysAndSuspendedOnesOnlyOnRequest() {
        saveCard("0A0B", "DAPLMC0001");
        saveCard("0C0D", "DAPLMC0002");
        saveKey("0A0B", "01");
        saveKey("0A0B", "02");

        // Suspending the second card takes it out of the active set without removing it.
        dao.suspendCard("0C0D");

        // true includes suspended cards; false lists only active ones.
        List<ContactlessCard> all = dao.getCards(true);
        assertEquals(2, all.size());
        List<ContactlessCard> active = dao.getCards(false);
        assertEquals(1, active.size());
        assertEquals("0A0B", active.get(0).getCardId());
        // The label comes from the token_unique_reference row that shares the card's card_id.
        assertEquals("DAPLMC0001", active.get(0).getLabel());
        // The balance equals the number of suk_list rows for the card: two here.
        assertEquals(2, active.get(0).getBalance());

        // deleteCard takes the card id as bytes through CardExpiry.fromHex; afterwards only the
        // suspended card remains.
        dao.deleteCard(CardExpiry.fromHex("0A0B"));
        assertEquals(1, dao.getCards(true).size());
    }

    @Test
    public void storeIsInitializedOnlyOnceCredentialsAreSaved() throws Exception {
        try {
            // Before any credentials exist, initialize throws LdeNotInitializedException.
            dao.initialize();
            fail();
        } catch (LdeNotInitializedException expected) {
        }

        dao.saveCredentials(new CmsCredentials(CardExpiry.fromHex("0102"), CardExpiry.fromHex("0304")));

        // After saveCredentials, the same call completes without throwing.
        dao.initialize();
    }

    /**
     * Adds an active card to card_profiles_list and links it to its token unique reference in
     * token_unique_reference_list. insertOrThrow makes a column or constraint mismatch fail the
     * test at once.
     */
    private void saveCard(String cardId, String tokenUniqueReference) {
        SQLiteDatabase db = database.getDatabase();
        ContentValues card = new ContentValues();
        card.put("card_id", cardId);
        card.put("card_state", CardDao.CARD_STATE_ACTIVE);
        card.put("card_data", new byte[]{1});
        card.put("card_pin_state", 0);
        db.insertOrThrow("card_profiles_list", null, card);
        ContentValues reference = new ContentValues();
        reference.put("token_unique_reference", tokenUniqueReference);
        reference.put("card_id", cardId);
        db.insertOrThrow("token_unique_reference_list", null, reference);
    }

    /**
     * Adds one key row to suk_list for the card; each call raises that card's balance by one.
     */
    private void saveKey(String cardId, String sukId) {
        ContentValues key = new ContentValues();
        key.put("suk_id", sukId);
        key.put("suk_info", new byte[]{1});
        key.put("idn", new byte[]{2});
        key.put("atc", new byte[]{3});
        key.put("hash", new byte[]{4});
        key.put("card_id", cardId);
        database.getDatabase().insertOrThrow("suk_list", null, key);
    }
}
