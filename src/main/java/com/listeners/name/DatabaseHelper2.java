/*
 * Manages a prebuilt SQLite database shipped in the app's assets and copied to a folder whose path
 * is read from SharePref at construction. createIfMissing probes the file by opening it read-only
 * and, only if that fails, copies the asset over it. openDatabase opens the copied file read-write
 * and keeps the handle so close() can release it together with the helper's own database.
 */
package com.listeners.name;

import aas2.ayu.MyApplication;
import aas2.ayu.SharePref;

import android.app.Activity;
import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DatabaseHelper2 extends SQLiteOpenHelper {

	private final Context context;
	private SQLiteDatabase database;
	/**
	 * Static, so each new helper overwrites the folder path shared by all instances.
	 */
	private static String dbPath;
	private static final String DATABASE_NAME = Strings.h("");
	private static final Integer DATABASE_VERSION = 1;

	public DatabaseHelper2(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
		this.context = context;
		SharePref pref = new SharePref(context);
		dbPath = pref.getValue(Strings.h(""));
	}

	public SQLiteDatabase openDatabase() throws SQLException {
		String myPath = dbPath + Strings.h("");
		// The constructor's context must be an Activity whose application is MyApplication, or
		// these casts throw ClassCastException.
		MyApplication app = (MyApplication) ((Activity) context).getApplication();
		app.getSpanCount();
		database = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE);
		return database;
	}

	@Override
	public synchronized void close() {
		if (database != null) {
			database.close();
		}
		super.close();
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// Database already exists in assets folder
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	private void copyDatabaseFromAssets() throws IOException {
		InputStream assetsDB = context.getAssets().open(Strings.h(""));
		String outFileName = dbPath + Strings.h("");
		OutputStream dbOut = new FileOutputStream(outFileName);

		// Copies in 1024-byte chunks; the loop ends when read reports end of stream.
		byte[] buffer = new byte[1024];
		int length;
		while ((length = assetsDB.read(buffer)) > 0) {
			dbOut.write(buffer, 0, length);
		}

		dbOut.flush();
		dbOut.close();
		assetsDB.close();
	}

	public void createIfMissing() throws IOException {
		boolean dbExist = databaseExists();
		if (dbExist) {
			return;
		}
		// Opens the helper's own database first, creating it through SQLiteOpenHelper if needed,
		// before the asset copy is written.
		this.getReadableDatabase();
		try {
			copyDatabaseFromAssets();
		} catch (IOException e) {
			// A failed copy becomes an unchecked Error, so callers cannot handle it as the
			// declared IOException.
			throw new Error(Strings.h(""));
		}
	}

	private boolean databaseExists() {
		SQLiteDatabase checkDB = null;

		try {
			String myPath = dbPath + Strings.h("");
			// Any SQLiteException, such as a missing or unreadable file, leaves checkDB null and
			// the method reports false.
			checkDB = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READONLY);
		} catch (SQLiteException e) {
			// Database doesn't exist yet
		}

		if (checkDB != null) {
			checkDB.close();
		}

		return checkDB != null;
	}
}
