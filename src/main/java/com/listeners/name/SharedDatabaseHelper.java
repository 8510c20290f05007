/*
 * Opens an existing SQLite file read-write, at a directory read from SharePref plus a fixed
 * suffix. Unlike AssetDatabaseHelper, it never checks for the file or copies one into place.
 */
package com.listeners.name;

import aas2.ayu.SharePref;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SharedDatabaseHelper extends SQLiteOpenHelper {
   private static final String dbName = Strings.decode("");
   /**
    * Static and reset by each constructor, so all instances use the directory read most recently.
    */
   private static String dbPath;
   private static final Integer version = 1;
   private SQLiteDatabase database;

   public SharedDatabaseHelper(Context context) {
      super(context, Strings.decode(""), null, version);
      dbPath = (new SharePref(context)).getValue(Strings.decode(""));
   }

   @Override
   public synchronized void close() {
      // Releases the handle from openDatabase before the base class closes its own.
      if(this.database != null) {
         this.database.close();
      }

      super.close();
   }

   public SQLiteDatabase openDatabase() throws SQLException {
      // Throws SQLException when the file is missing, since no create flag is passed.
      return this.database = SQLiteDatabase.openDatabase(dbPath + Strings.decode(""), null, SQLiteDatabase.OPEN_READWRITE);
   }

   @Override
   public void onCreate(SQLiteDatabase db) {
   }

   @Override
   public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
   }
}
