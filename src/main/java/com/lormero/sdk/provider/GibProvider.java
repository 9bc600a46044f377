package com.lormero.sdk.provider;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;

/**
 * Subclasses supply the authority, which is used for both the content URI and the URI patterns.
 */
public abstract class GibProvider extends ContentProvider {
	protected abstract String initProviderName();

	public static final int URI_CODE = 1;

	/**
	 * This is static and rebuilt on every onCreate, so all provider instances share the matcher
	 * created last.
	 */
	public static volatile UriMatcher uriMatcher;
	public static final String id = "id";
	public static final String name = "name";

	private volatile Uri CONTENT_URI;
	private volatile UriMatcher matcher;
	static final String TABLE_NAME = "names";
	static final String DATABASE_NAME = "db_gibcontentprovider";
	static final String CREATE_DB_TABLE =
			" CREATE TABLE " + TABLE_NAME +
			" (id INTEGER PRIMARY KEY AUTOINCREMENT, " +
			" name TEXT NOT NULL);";
	/**
	 * Raising this runs onUpgrade, which drops the table and all stored rows.
	 */
	static final int DATABASE_VERSION = 1;

	private SQLiteDatabase db;
	private static class DatabaseHelper extends SQLiteOpenHelper {
		DatabaseHelper(Context context) {
			super(context, DATABASE_NAME, null, DATABASE_VERSION);
		}

		@Override
		public SQLiteDatabase getWritableDatabase() {
			SQLiteDatabase db = super.getWritableDatabase();
			// Write-ahead logging is turned off on every open, so the database uses the rollback
			// journal.
			if (db != null && db.isWriteAheadLoggingEnabled()) {
				db.disableWriteAheadLogging();
			}
			return db;
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			db.execSQL(CREATE_DB_TABLE);
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			db.execSQL("DROP TABLE IF EXISTS " +  TABLE_NAME);
			onCreate(db);
		}
	}

	@Override
	public boolean onCreate() {
		Context context = getContext();

		String provider = initProviderName();
		CONTENT_URI = Uri.parse("content://" + provider +"/lormero");

        /*
         * Create a UriMatcher instance
         */
		UriMatcher newMatcher = new UriMatcher(UriMatcher.NO_MATCH);

        /*
         * Add a pattern to be matched
         * If pattern matches, return an integer value (1 in our case)
         * */

		newMatcher.addURI(provider, "lormero", URI_CODE);
		// Any single segment below lormero matches too, so a URI like lormero/5 also lists every
		// row.
		newMatcher.addURI(provider, "lormero/*", URI_CODE);
		matcher = newMatcher;
		uriMatcher = newMatcher;

		DatabaseHelper dbHelper = new DatabaseHelper(context);
        /* Create a write-able database */
		db = dbHelper.getWritableDatabase();
		// Returning false reports that the provider failed to start.
		return (db != null);
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		// Rows are never deleted; the result is always 0.
		return 0;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection,	String[] selectionArgs) {
		// Rows are never changed; the result is always 0.
		return 0;
	}

	/**
	 * Returns all rows of the table; projection, selection and sort order are ignored
	 */
	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		SQLiteQueryBuilder sqLiteQueryBuilder = new SQLiteQueryBuilder();
        /* Table name */
		sqLiteQueryBuilder.setTables(TABLE_NAME);
		sqLiteQueryBuilder.setStrict(true);

		// An unknown URI throws here, before any database access.
		if (matcher.match(uri) != URI_CODE) {
			throw new IllegalArgumentException("Unknown URI " + uri);
		}

		// All arguments are null, so this reads every column of every row in no set order.
		Cursor c = sqLiteQueryBuilder.query(db, null, null, null, null, null, null);
        /* register to watch a content URI for changes */
		if (c != null)
			c.setNotificationUri(getContext().getContentResolver(), uri);
		return c;
	}

	@Override
	public String getType(Uri uri) {
		switch (matcher.match(uri)){
			/**
			 *  Get all resources
			 */
			case URI_CODE:
				// Both URI patterns report the same directory MIME type.
				return "vnd.android.cursor.dir/cte";
			default:
				throw new IllegalArgumentException("Unsupported URI: " + uri);
		}
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
        /* add a new resource, replacing a conflicting row */
		long rowID = db.insertWithOnConflict(TABLE_NAME, null, values, 5);

        /* If insertion is successful, return the URI. */
		if (rowID > 0) {
			Uri _uri = ContentUris.withAppendedId(CONTENT_URI, rowID);
			getContext().getContentResolver().notifyChange(_uri, null);
			return _uri;
		}
		// This is reached when the insert returns -1.
		throw new SQLException("Failed to add a record into " + uri);
	}
}
