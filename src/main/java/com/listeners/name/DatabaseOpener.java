package com.listeners.name;

import aas2.ayu.SharePref;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseOpener extends SQLiteOpenHelper {

    private static final Integer databaseVersion = 1;
    private final String databasePath;
    private final String databaseFile;

    public DatabaseOpener(Context context) {
        this(context, Strings.decode(""), Strings.decode(""), Strings.decode(""));
    }

    /** The helpers of the other databases: each gives its own name, path setting and file. */
    protected DatabaseOpener(Context context, String name, String pathSetting, String databaseFile) {
        super(context, name, null, databaseVersion);
        databasePath = new SharePref(context).getValue(pathSetting);
        this.databaseFile = databaseFile;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    public SQLiteDatabase openDatabase() throws SQLException {
        return SQLiteDatabase.openDatabase(databasePath + databaseFile, null, SQLiteDatabase.OPEN_READWRITE);
    }
}
