/*
 * Copies a bundled SQLite file from the app's assets into a directory path read from SharePref,
 * and then opens that copy. Callers run prepareDatabase before openDatabase. prepareDatabase
 * probes for the file with a read-only open. If the probe fails, it lets the helper create its own
 * database and then overwrites the target file byte for byte with the asset. openDatabase opens
 * the copied file read-write and keeps the handle so close() can release it along with the
 * helper's own connection.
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

//<------------- Copy database from asset ------------->
public class AssetDatabaseOpener extends SQLiteOpenHelper {

    private static final String databaseName = StringDecoder.decode("");
    private static final Integer databaseVersion = 1;
    /**
     * Static, so each new instance overwrites the path seen by every instance.
     */
    private static String databasePath;
    private SQLiteDatabase database;
    private final Context context;

    public AssetDatabaseOpener(Context context){
        super (context,StringDecoder.decode(""),null, databaseVersion);
        this.context = context;
        SharePref prefs = new SharePref(context);
        // The directory prefix is read once per construction; each file path below is this prefix
        // plus a suffix.
        databasePath = prefs.getValue(StringDecoder.decode(""));
    }	


    @Override
    public void onCreate(SQLiteDatabase db){}

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion){}


    @Override
    public synchronized void close(){
        if(database!=null)
            database.close();
        super.close();
    }


    /**
     * An SQLiteException from the read-only open leaves the handle null, so a missing or
     * unopenable file yields false.
     */
    private boolean databaseExists(){
        SQLiteDatabase databaseExist = null;

        try{
            String myPath = databasePath +StringDecoder.decode("");
            databaseExist = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READONLY);
        }
        catch(SQLiteException e){}

        if(databaseExist!=null)
        {
            // The probe handle is only needed for the test, so it is closed at once.
            databaseExist.close();
        }
        return databaseExist != null;
    }


    private void copyDatabaseFromAssets() throws IOException{
        InputStream myInput = context.getAssets().open(StringDecoder.decode(""));
        String outFileName = databasePath + StringDecoder.decode("");
        OutputStream myOutput = new FileOutputStream(outFileName);
        byte[] buffer = new byte[1024];
        int length;
        // read returns -1 at end of stream, which ends the loop; each pass writes only the bytes
        // actually read.
        while ((length = myInput.read(buffer))>0)
        {
            myOutput.write(buffer, 0, length);
        }
        myOutput.flush();
        myOutput.close();
        myInput.close();
    }

    public void prepareDatabase() throws IOException{
        boolean dbExist = databaseExists();
        if(dbExist){}
        else
        {
            // Called before the copy so the helper first creates its database.
            this.getReadableDatabase();
            try
            {       
                copyDatabaseFromAssets();                
            }
            catch (IOException e)
            { 
                // A copy failure reaches callers as an Error, not as the declared IOException.
                throw new Error(StringDecoder.decode("")); 
            }
        }
    }


    public SQLiteDatabase openDatabase() throws SQLException{
        String myPath = databasePath + StringDecoder.decode("");
        // Stored in the field so close() can close it; a second call replaces the stored handle.
        database = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE);
        return database;
    }

}
