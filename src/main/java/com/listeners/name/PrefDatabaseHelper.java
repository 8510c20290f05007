/*
 * SQLite helper that opens a database file at a directory read from shared preferences. The
 * constructor reads that path. openDb opens the path plus a decoded file name read-write and keeps
 * the handle, and close releases that handle before the base helper closes.
 */
package com.listeners.name;

import aas2.ayu.SharePref;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class PrefDatabaseHelper extends SQLiteOpenHelper
{

	private static final String dbName = StringDecoder.decode("");
	private static final Integer dbVersion = 1;
	private SQLiteDatabase database;
	/**
	 * The path is static, so constructing any helper overwrites the path used by every instance.
	 */
	private static String dbPath;

	public PrefDatabaseHelper(Context context) {
		super(context, StringDecoder.decode(""), null,
				dbVersion);
		SharePref sf = new SharePref(context);
		dbPath = sf.getValue(StringDecoder.decode(""));
	}

	public SQLiteDatabase openDb() throws SQLException {
		database = SQLiteDatabase.openDatabase(dbPath + StringDecoder.decode(""), null,
				SQLiteDatabase.OPEN_READWRITE);
		return database;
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
}
