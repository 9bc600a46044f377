/*
 * Keeps payment cards in a local SQLite table named cards and mirrors them in three lazily built
 * caches. The caches hold all cards, the HCECard objects of cards that have a network instance,
 * and a map keyed by external ID. loadCards rebuilds all three caches from the table when a reader
 * finds them null. forgetCards sets them back to null so the next read reloads. addCard and
 * removeCard write the table and patch loaded caches in place, while updateCardStatus changes only
 * the stored row. Every method that touches the caches is synchronized on the instance.
 */
package app.remote.management;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.valbelix.hce.sec.interfaces.CardsStoreIF;
import com.quatalin.hce.dao.CardNetwork;
import com.quatalin.hce.dao.HCECard;
import com.quatalin.hce.internal.card.CardDetails;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WalletCardStore extends SQLiteOpenHelper implements CardsStoreIF {
	
	private final NetworkManager networkManager;
	private final CardInstanceChecker cardStore;
	protected final WalletLogger logger;
	/**
	 * A null value in these three fields means the caches were never loaded or were dropped after
	 * forgetCards or a failed load. Readers treat null as a signal to reload.
	 */
	protected volatile List<CardDetails> cachedCards;
	protected volatile List<HCECard> cachedHceCards;
	protected volatile Map<String, CardDetails> cardsByExternalId;
	
	public WalletCardStore(Context context, WalletLogger logger, CardInstanceChecker cardStore, NetworkManager cardNetworks) {
		// Opens a database file named D8Wallet at schema version 1. deleteStore deletes a file
		// with that same name.
		super(context, "D8Wallet", null, 1);
		this.logger = logger;
		this.cardStore = cardStore;
		this.networkManager = cardNetworks;
	}
	
	public synchronized List<CardDetails> getCachedCards() {
		if (cachedCards == null)
			loadCards();
		// If loading failed, the cache stays null and a fresh empty list is returned instead. That
		// list is not stored.
		return cachedCards != null ? cachedCards : new ArrayList<CardDetails>();
	}
	
	public synchronized List<HCECard> getCachedHceCards() {
		if (cachedHceCards == null)
			loadCards();
		return cachedHceCards != null ? cachedHceCards : new ArrayList<HCECard>();
	}
	
	/**
	 * Empties existing caches in place rather than nulling them, so later reads see empty lists
	 * without going back to the table.
	 */
	public synchronized void deleteAllCards() {
		try ( SQLiteDatabase db = getWritableDatabase() ) {
			db.execSQL("delete from cards");
		}
		if (cachedCards != null)
			cachedCards.clear();
		if (cachedHceCards != null)
			cachedHceCards.clear();
		if (cardsByExternalId != null)
			cardsByExternalId.clear();
		logger.debug("Deleted cards from store");
	}
	
	protected synchronized void loadCards() {
		try ( SQLiteDatabase db = getReadableDatabase() ) {
			// A query with all-null arguments reads every column of every row. The indexes below
			// follow the CREATE TABLE column order: 0 is card_id, 1 is network, 2 is external_id
			// and 11 is card_product. Index 12, the status, is not read.
			try ( Cursor cursor = db.query("cards", null, null, null, null, null, null, null) ) {
				cachedCards = new ArrayList<>(cursor.getCount());
				cachedHceCards = new ArrayList<>(cachedCards.size());
				cardsByExternalId = new HashMap<>(cachedCards.size());
				// Runs once before any hasNetworkInstance check in the loop.
				cardStore.prepare();
				while (cursor.moveToNext()) {
					CardDetails details = new CardDetails<>(
						cursor.getInt(0),
						cursor.getString(2),
						EnumMapper.toNetwork(cursor.getInt(1)),
						cursor.getString(3),
						cursor.getString(4),
						cursor.getString(5),
						cursor.getString(6),
						cursor.getString(7),
						cursor.getString(8),
						cursor.getString(9),
						cursor.getString(10),
						cursor.getString(11),
						networkManager.api(EnumMapper.toNetwork(cursor.getInt(1)))
					);
					cachedCards.add(details);
					logger.debug("Loaded card %d in network %s (%s) external %s", details.getId(), details.getNetwork(), details.getNetworkId(), details.getExternalId());
					// Only cards with a network instance enter cachedHceCards, so that list can be
					// shorter than cachedCards.
					if (cardStore.hasNetworkInstance(details)) {
						cachedHceCards.add(details.getHCECard());
						logger.debug("Has network instance");
					} else {
						logger.debug("Does not have network instance");
					}
					// With a duplicate external ID, the later row replaces the earlier map entry,
					// while both rows stay in cachedCards.
					cardsByExternalId.put(details.getExternalId(), details);
				}
			}
		} catch (Exception ex) {
			// Any failure, even partway through the rows, drops all three caches so no half-built
			// state is kept. The next read tries the load again.
			logger.error(ex, "EXC: " + ex.getMessage());
			forgetCards();
		}
	}
	
	@Override
	public synchronized void forgetCards() {
		cachedCards = null;
		cachedHceCards = null;
		cardsByExternalId = null;
	}
	
	@Override
	public synchronized CardDetails getCardByExternalId(String cardId) {
		if (cardsByExternalId == null)
			loadCards();
		// Returns null both for an unknown ID and when loading failed.
		return cardsByExternalId != null ? cardsByExternalId.get(cardId) : null;
	}
	
	@Override
	public synchronized void onCreate(SQLiteDatabase db) {
		logger.debug("Creating cards DB");
		// provisionTokenStatus is NOT NULL, so every insert must set it, as addCard does.
		db.execSQL("CREATE TABLE cards (" +
			"card_id INTEGER PRIMARY KEY NOT NULL," +
			"network INTEGER NOT NULL," +
			"external_id TEXT NOT NULL," +
			"network_id TEXT," +
			"pan TEXT," +
			"expiry TEXT," +
			"tokenReferenceID TEXT," +
			"provisionTokenID TEXT," +
			"first_name TEXT," +
			"last_name TEXT," +
			"lang TEXT," +
			"card_product TEXT," +
			" provisionTokenStatus INTEGER NOT NULL" +
			");");
	}
	
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		logger.debug("Cards DB upgrade requested");
		
	}
	
	/**
	 * Scans the cached cards linearly, matching the network enum by identity and networkId by
	 * equals. A null networkId returns null at once.
	 */
	public synchronized CardDetails findCard(String networkId, CardNetwork network) {
		if (networkId == null) return null;
		for (CardDetails details : getCachedCards()) {
			if (details.getNetwork() == (network) && networkId.equals(details.getNetworkId())) {
				return details;
			}
		}
		return null;
	}

	public synchronized CardDetails addCard(String cardId,
	   CardNetwork network, String pan, String expiry,
	   String lang, String firstName, String lastName, String cardProduct) {
		long id;
		try ( SQLiteDatabase db = getWritableDatabase() ) {
			// The 3 is only an initial capacity. Up to nine values are put: three required ones
			// and six optional ones.
			ContentValues values = new ContentValues(3);
			values.put("network", EnumMapper.toInt(network));
			values.put("external_id", cardId);
			
			values.put("provisionTokenStatus", EnumMapper.toInt(ProvisionStatus.CREATED));
			
			// A null or empty optional field is left out, so its column stays NULL.
			if (pan != null && !pan.equals("")) {
				values.put("pan", pan);
			}
			
			if (expiry != null && !expiry.equals("")) {
				values.put("expiry", expiry);
			}
			
			if (firstName != null && !firstName.equals("")) {
				values.put("first_name", firstName);
			}
			
			if (lastName != null && !lastName.equals("")) {
				values.put("last_name", lastName);
			}
			
			if (lang != null && !lang.equals("")) {
				values.put("lang", lang);
			}
			
			if (cardProduct != null && !cardProduct.equals("")) {
				values.put("card_product", cardProduct);
			}
		
			// SQLiteDatabase.insert returns the new row ID, or -1 on failure. For an INTEGER
			// PRIMARY KEY, that row ID is the card_id.
			id = db.insert("cards", null, values);
		}
				
		// The in-memory card is built from the method's arguments rather than re-read from the
		// table, and carries the network's API from NetworkManager.
		CardDetails details = new CardDetails<>(
		   id,
		   cardId,
		   network,
		   pan,
		   expiry,
		   firstName,
		   lastName,
		   lang,
		   cardProduct,
	      networkManager.api(network)
		);
		
		// Caches are patched only if already loaded; otherwise the next read picks up the new row
		// from the table. The new card is not added to cachedHceCards here.
		if (cachedCards != null) {
			cachedCards.add(details);
			
			cardsByExternalId.put(cardId, details);
		}
		logger.debug("Added card %d to store", id);
		return details;
	}

	/**
	 * Writes only the stored status. Cached CardDetails objects keep whatever state they already
	 * hold.
	 */
	public synchronized void updateCardStatus(CardDetails card, ProvisionStatus status) {
		logger.debug("Update card %d status to %s", card.getId(), status);

		try ( SQLiteDatabase db = getWritableDatabase() ) {
			ContentValues values = new ContentValues(1);
			values.put("provisionTokenStatus", EnumMapper.toInt(status));
			db.update("cards", values, "card_id=?", new String[]{String.valueOf(card.getId()),});
		}
	}

	/**
	 * Deletes the row by card_id and, if the caches are loaded, removes the matching entries by
	 * equality and external ID.
	 */
	public synchronized void removeCard(CardDetails card) {
		try ( SQLiteDatabase db = getWritableDatabase() ) {
			db.delete("cards", "card_id=?", new String[]{String.valueOf(card.getId())});
			if (cachedCards != null) {
				cachedCards.remove(card);
				cachedHceCards.remove(card.getHCECard());
				cardsByExternalId.remove(card.getExternalId());
			}
			logger.debug("Removed card %d from store", card.getId());
		}
	}
	
	/**
	 * Deletes the whole database file rather than just its rows, then drops the caches so the next
	 * read reloads.
	 */
	public synchronized void deleteStore(Context context) {
		SQLiteDatabase.deleteDatabase(context.getDatabasePath("D8Wallet"));
		forgetCards();
		logger.debug("Deleted cards store");
	}
}
