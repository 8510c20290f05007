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
public class AssetDatabaseHelper2 extends SQLiteOpenHelper {

	private static final String databaseName = StringDecoder.decode("");
    private static final Integer databaseVersion = 1;

    //Set database path
    private static String databasePath;
    private SQLiteDatabase database;
    private final Context context;

    public AssetDatabaseHelper2(Context context){
    	super (context,StringDecoder.decode(""),null, databaseVersion);
        this.context = context;        
        //Initialize with SharePref
        SharePref prefs = new SharePref(context);
		databasePath = prefs.getValue(StringDecoder.decode(""));
    }	


    @Override
    public void onCreate(SQLiteDatabase db){}

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion){}


/**
 * close the database
 */

@Override
public synchronized void close()
{
    if(database!=null)
        database.close();
    super.close();
}
   

/**
 *  Check if the database already exist to avoid re-copying the file each time you open the application.
 */
private boolean databaseExists()
{
    SQLiteDatabase databaseExist = null;
    
    try
    {
        String myPath = databasePath +StringDecoder.decode("");
        databaseExist = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READONLY);
    }
    catch(SQLiteException e)
    {
        /*
        * if we got the exception database does'nt exist
        */
    }
       
    if(databaseExist!=null)
    {
        databaseExist.close();
    }
    return databaseExist != null;
}

/**
* copy the db from the assets folder to the database path
*/
private void copyDatabaseFromAssets() throws IOException
{
    //Open the local db as the input stream
    InputStream myInput = context.getAssets().open(StringDecoder.decode(""));
 
     //Path to the just created empty db
    String outFileName = databasePath + StringDecoder.decode("");
 
    //Open the empty db as the output stream
    OutputStream myOutput = new FileOutputStream(outFileName);
 
    //transfer bytes from the input file to the output file
     byte[] buffer = new byte[1024];
     int length;
     while ((length = myInput.read(buffer))>0) 
     {
         myOutput.write(buffer, 0, length);
     }
 
    //Close the streams
    myOutput.flush();
    myOutput.close();
    myInput.close();
}


/**
* Create empty db by Android and overwrite it with our database through copyDatabaseFromAssets() method
*/
public void prepareDatabase() throws IOException
{
       boolean dbExist = databaseExists();
       
        if(dbExist)
        {
       //Do nothing - database already exist
       }
       else
       {
       //Call this method
       // It will by default create an empty database and associate with SQLiteDatabase
       this.getReadableDatabase();
       
          try
          {       
              copyDatabaseFromAssets();                
          }
          catch (IOException e)
          { 
              //throw an Error when there is an issue in copying the database
              throw new Error(StringDecoder.decode("")); 
          }

       }
}


/**
* open the database 
*/
public SQLiteDatabase openDatabase() throws SQLException
{
    String myPath = databasePath + StringDecoder.decode("");
    database = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE);
    return database;
}



}
