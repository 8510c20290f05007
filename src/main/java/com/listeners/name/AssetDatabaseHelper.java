/*
 * Makes a bundled SQLite database available on disk and opens it. The constructor reads the target
 * directory from SharePref into a static field. createDatabase copies the asset there when
 * checkDatabase cannot open an existing file. openDatabase then opens that file read-write and
 * keeps the handle so close can release it. onCreate and onUpgrade do nothing, so the helper
 * builds no tables itself.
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

public class AssetDatabaseHelper extends SQLiteOpenHelper {
   private static final String dbName = Strings.decode("");
   /**
    * Static, so each new helper overwrites the directory that all instances share.
    */
   private static String dbPath;
   private static final Integer version = Integer.valueOf(1);
   private final Context context;
   private SQLiteDatabase database;

   public AssetDatabaseHelper(Context context) {
      super(context, Strings.decode(""), null, version.intValue());
      this.context = context;
      dbPath = (new SharePref(context)).getValue(Strings.decode(""));
   }

   // Returns whether the database file already exists and can be opened read-only
   private boolean checkDatabase() {
      SQLiteDatabase checked = null;

      try {
         // Any SQLiteException, such as a missing or unreadable file, is swallowed and leaves
         // checked null, so the method reports false.
         checked = SQLiteDatabase.openDatabase((new StringBuilder()).insert(0, dbPath).append(Strings.decode("")).toString(), null, SQLiteDatabase.OPEN_READONLY);
      } catch (SQLiteException e) {
      }

      if(checked != null) {
         checked.close();
      }

      return checked != null;
   }

   // Copies the bundled database from the assets to the database path
   private void copyDatabase() throws IOException {
      InputStream input = this.context.getAssets().open(Strings.decode(""));
      String outputPath = (new StringBuilder()).insert(0, dbPath).append(Strings.decode("")).toString();
      OutputStream output = new FileOutputStream(outputPath);
      // Copies in 1 KB chunks. A read of zero or less ends the loop and flushes and closes both
      // streams.
      byte[] buffer = new byte[1024];

      while(true) {
         int read = input.read(buffer);
         if(read <= 0) {
            output.flush();
            output.close();
            input.close();
            return;
         }

         output.write(buffer, 0, read);
      }
   }

   @Override
   public synchronized void close() {
      // Closes the handle kept by openDatabase before the base class closes the one it manages.
      if(this.database != null) {
         this.database.close();
      }

      super.close();
   }

   public void createDatabase() throws IOException {
      if(!this.checkDatabase()) {
         // Opens the helper's own named database before the copy. The copy then writes to dbPath
         // plus the suffix.
         this.getReadableDatabase();

         try {
            this.copyDatabase();
         } catch (IOException e) {
            // The IOException is rethrown as an Error, which callers that catch IOException will
            // not catch.
            throw new Error(Strings.decode(""));
         }
      }

   }

   public SQLiteDatabase openDatabase() throws SQLException {
      // Stores the handle so close can release it. Throws SQLException if the file cannot be
      // opened, for example when createDatabase has not run.
      return this.database = SQLiteDatabase.openDatabase((new StringBuilder()).insert(0, dbPath).append(Strings.decode("")).toString(), null, SQLiteDatabase.OPEN_READWRITE);
   }

   @Override
   public void onCreate(SQLiteDatabase db) {
   }

   @Override
   public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
   }
}
