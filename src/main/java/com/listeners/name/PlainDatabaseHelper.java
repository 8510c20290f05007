/*
 * Opens an existing SQLite file read-write by full path, without creating or copying anything. The
 * path is a directory stored in shared preferences plus a looked-up file name. The handle is kept
 * so that close can release it before the helper's own connection.
 */
package com.listeners.name;

import aas2.ayu.SharePref;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class PlainDatabaseHelper extends SQLiteOpenHelper {

    /**
     * Static, so the most recently constructed instance sets the directory for every instance. It
     * is joined to the file name by plain concatenation.
     */
    private static String databasePath;
    private static final String databaseName = StringLookup.lookup("");
    private static final Integer databaseVersion = 1;
    private SQLiteDatabase database;

    public PlainDatabaseHelper(Context context) {
        super(context, StringLookup.lookup(""), null, databaseVersion);
        SharePref sharePref = new SharePref(context);
        databasePath = sharePref.getValue(StringLookup.lookup(""));
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    @Override
    public synchronized void close() {
        if (database != null) {
            database.close();
        }
        super.close();
    }

    public SQLiteDatabase openDatabase() throws SQLException {
        String path = databasePath;
        path += StringLookup.lookup("");
        // Fails with an SQLiteException when the file is missing or cannot be opened.
        database = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE);
        return database;
    }
}
