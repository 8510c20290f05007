package com.listeners.name;

import aas2.ayu.SharePref;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseOpener extends SQLiteOpenHelper {

    private static String databasePath;
    private static final Integer databaseVersion = 1;

    public DatabaseOpener(Context context) {
        super(context, Strings.decode(""), null, databaseVersion);
        SharePref sharePref = new SharePref(context);
        databasePath = sharePref.getValue(Strings.decode(""));
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    public SQLiteDatabase openDatabase() throws SQLException {
        String path = databasePath + Strings.decode("");
        return SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE);
    }
}
