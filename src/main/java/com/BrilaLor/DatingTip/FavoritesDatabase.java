package com.BrilaLor.DatingTip;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Saved tips: column 0 is _id and column 1 the tip text, which is also the key deleteFavorite
 * removes. close() is SQLiteOpenHelper's.
 */
public final class FavoritesDatabase extends SQLiteOpenHelper {
    private SQLiteDatabase database;

    public FavoritesDatabase(Context context) {
        super(context, "favorites.db", null, 1);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE favorites (_id INTEGER PRIMARY KEY AUTOINCREMENT, text TEXT NOT NULL)");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public final void open() {
        database = getWritableDatabase();
    }

    public final void addFavorite(String text) {
        ContentValues values = new ContentValues();
        values.put("text", text);
        database.insert("favorites", null, values);
    }

    public final void deleteFavorite(String text) {
        database.delete("favorites", "text = ?", new String[] { text });
    }

    /**
     * Callers close the database before reading, so the cursor is filled here by getCount().
     */
    public final Cursor getAllFavorites() {
        Cursor cursor = database.query("favorites", new String[] { "_id", "text" }, null, null,
                null, null, "_id");
        cursor.getCount();
        return cursor;
    }
}
