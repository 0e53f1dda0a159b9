/*
 * Stores one ConfigResponse in a SQLite table as a Gson JSON string, keyed by the config's own id.
 * prepare() must run before getConfigCount, deleteAllConfigs, insertConfig or updateConfig,
 * because those use the db field it opens. getConfiguration opens its own readable handle and
 * works without it. A caller can count rows, clear them and insert, or update a row by id, then
 * read back the row with the lowest id.
 */
package com.dalmelin.freelivetvmovies.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.dalmelin.freelivetvmovies.network.model.config.ConfigResponse;
import com.google.gson.Gson;

/** Keeps the app configuration in SQLite, as JSON in one row. */
public class ConfigStore extends SQLiteOpenHelper {
    private static final String TABLE = "config";
    /**
     * Null until prepare() runs, so the write and count methods throw NullPointerException if
     * called before it.
     */
    private SQLiteDatabase db;

    public ConfigStore(Context context) {
        super(context, "config.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY, json TEXT NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void prepare() {
        db = getWritableDatabase();
    }

    public int getConfigCount() {
        try (Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM " + TABLE, null)) {
            // COUNT(*) always returns exactly one row, so moveToFirst needs no check; an empty
            // table gives 0.
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    public void deleteAllConfigs() {
        db.delete(TABLE, null, null);
    }

    public void insertConfig(ConfigResponse config) {
        ContentValues values = new ContentValues();
        // The row key is ConfigResponse.getId(). Inserting a second config with the same id breaks
        // the primary key, and SQLiteDatabase.insert then returns -1 instead of throwing.
        values.put("id", config.getId());
        values.put("json", new Gson().toJson(config));
        db.insert(TABLE, null, values);
    }

    public void updateConfig(ConfigResponse config, long id) {
        ContentValues values = new ContentValues();
        values.put("json", new Gson().toJson(config));
        // Matches the row by the id argument, not by config.getId(); when no row has that id,
        // nothing changes.
        db.update(TABLE, values, "id = ?", new String[]{String.valueOf(id)});
    }

    /** The stored configuration, or null when there is none. */
    public ConfigResponse getConfiguration() {
        // ORDER BY id LIMIT 1 returns the lowest-id row, so with several rows the rest are
        // ignored.
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT json FROM " + TABLE + " ORDER BY id LIMIT 1", null)) {
            return cursor.moveToFirst() ? new Gson().fromJson(cursor.getString(0), ConfigResponse.class) : null;
        }
    }
}
