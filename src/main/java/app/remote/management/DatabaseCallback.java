package app.remote.management;

import android.database.sqlite.SQLiteDatabase;

/** What DatabaseOpenHelper hands each lifecycle event of the card database to. */
public interface DatabaseCallback {
    void create(SQLiteDatabase db);

    void open(SQLiteDatabase db);

    void upgrade(SQLiteDatabase db, int oldVersion, int newVersion);
}
