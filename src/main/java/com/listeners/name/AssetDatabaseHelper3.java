/*
 * Copies a prepackaged SQLite database out of the app's assets into a directory read from shared
 * preferences, then opens that copy directly by its full path. createDatabase first probes the
 * target with a read-only open and copies only when the probe fails. openDatabase then opens the
 * file read-write and keeps the handle, so that close can release it together with the helper's
 * own connection. The directory sits in a static field that each constructor call overwrites, so
 * every instance uses the path read most recently.
 */
package com.listeners.name;

import aas2.ayu.SharePref;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class AssetDatabaseHelper3 extends SQLiteOpenHelper {

    /**
     * Static and reassigned by every constructor call. It is used as a plain string prefix with a
     * looked-up file name appended, so it must end with a path separator.
     */
    private static String databasePath;
    private static final String databaseName = StringLookup.lookup("");
    private static final Integer databaseVersion = 1;
    private final Context context;
    private SQLiteDatabase database;

    public AssetDatabaseHelper3(Context context) {
        super(context, StringLookup.lookup(""), null, databaseVersion);
        this.context = context;
        SharePref sharePref = new SharePref(context);
        databasePath = sharePref.getValue(StringLookup.lookup(""));
    }

    public void createDatabase() {

        // An existing copy is never overwritten by the asset, because the method returns as soon
        // as the probe opens the file.
        boolean dbExists = databaseExists();
        if (dbExists) {
            return;
        }
        // Opens, and creates if needed, the helper's own database under the name given to super
        // before the asset copy runs.
        this.getReadableDatabase();

        try {
            copyDatabase();
        } catch (IOException e) {
            // The IOException is rethrown as an Error, which a catch (Exception) block in the
            // caller will not intercept.
            throw new Error(StringLookup.lookup(""));
        }
    }

    private boolean databaseExists() {
        SQLiteDatabase database = null;

        try {
            String path = databasePath;
            path += StringLookup.lookup("");
            // The open succeeds only when the file is present and readable as a database; a
            // failure leaves database null.
            database = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY);
        } catch (SQLiteException sqlException) {
            // the database does not exist yet, it will be copied from assets
        }
        // The probe handle is closed at once, because only whether the open succeeded matters.
        if (database != null) {
            database.close();
        }
        return database != null;
    }

    private void copyDatabase() throws IOException {
        InputStream assetStream = context.getAssets().open(StringLookup.lookup(""));
        String assetFilename = databasePath;
        assetFilename += StringLookup.lookup("");
        OutputStream appStream = new FileOutputStream(assetFilename);

        // Copies in 1 KB chunks until read returns -1 at end of stream. For example, a 2500-byte
        // asset is written as 1024, 1024 and 452 bytes.
        byte databuffer[] = new byte[1024];
        int length;
        while ((length = assetStream.read(databuffer)) > 0) {
            appStream.write(databuffer, 0, length);
        }
        appStream.flush();
        appStream.close();
        assetStream.close();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    @Override
    public synchronized void close() {
        // Releases the handle stored by openDatabase first, then the helper's own connection
        // through super.close.
        if (database != null) {
            database.close();
        }
        super.close();
    }

    public SQLiteDatabase openDatabase() throws SQLException {
        String path = databasePath;
        path += StringLookup.lookup("");
        // Fails with an SQLiteException if createDatabase has not placed the file at this path.
        // The handle is stored so that close can release it.
        database = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE);
        return database;
    }
}
