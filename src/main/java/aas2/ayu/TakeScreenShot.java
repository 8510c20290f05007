package aas2.ayu;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.View;

import com.listeners.name.RegexFilenameFilter;
import com.listeners.name.StringLookup;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Random;

public class TakeScreenShot {

	public String folderPath;
	public int fileIndex=0; 

	public Activity activity;
	
	/**
	 * Constructor
	 */
	public TakeScreenShot(Context c, int index){
		this.activity=(Activity) c;
		
		this.fileIndex=index;
		
		//Prepare folderpath
		SharePref pref=new SharePref(activity);
		String folder =pref.getValue(StringLookup.decode(""));
		folderPath=folder;
	}
	
	public static String randomString() {

        Random r = new Random();
        StringBuilder builder = new StringBuilder();
        int ch;
        int length = r.nextInt(10); //a random number that gives the length of the string
        for (int i = 0; i < length; i++) {
            ch = r.nextInt(96) + 32; //random character code from 32 to 127
            builder.append((char) ch);
        }

        return builder.toString();
    }
	
	/**
	 * Constructor
	 */
	public TakeScreenShot(Context c){
		this.activity=(Activity) c;

		//Prepare folderpath
		SharePref pref=new SharePref(activity);
		String folder =pref.getValue(StringLookup.decode(""));
		folderPath=folder;
	}
	
	/**
	 * Take screenshot
	 */
	private static Bitmap captureWindow(Activity a) {

	    // View with top most view..
	    View view = a.getWindow().getDecorView();

	    view.setDrawingCacheEnabled(true);
	    view.buildDrawingCache();

	    // Bitmap of whole window.
	    Bitmap bitmap = view.getDrawingCache();

	    Rect frame = new Rect();
	    a.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
	    int statusBarHeight = frame.top;
	    int width = a.getWindowManager().getDefaultDisplay().getWidth();
	    int height = a.getWindowManager().getDefaultDisplay().getHeight();

	    Bitmap croppedBitmap = Bitmap.createBitmap(bitmap, 0, statusBarHeight, width,
	            height - statusBarHeight);
	    view.destroyDrawingCache();
	    return croppedBitmap;
	}
	
	public static String randomFileName(){
		
		Random rand = new Random();
		int number=rand.nextInt(935)+65;

			String fileName="";
			
			fileName+=StringLookup.decode("");
			
			fileName+=Integer.toString(number);
			  
		return fileName;
		
	}
	
	

	/**
	 * Save screenshot
	 */
	
	public String saveScreenshot() {
				
		//First clean previous files
		
		deleteOldFiles();
		
		//---------------------------
		String fileName=randomFileName();
		
		String imgFilePath = fileName+StringLookup.decode(""); // image-name
		String path = folderPath + imgFilePath;

		Bitmap bitmap = captureWindow(activity);
		writeBitmap(bitmap, path); 
		
		return fileName;  
	}
	
	public String saveScreenshotTo(String path){
		
		String fully_specified=folderPath+path+Integer.toString(this.fileIndex)+StringLookup.decode("");
		
		Bitmap bitmap = captureWindow(activity);
		writeBitmap(bitmap, fully_specified);
		
		return fully_specified;
		
		
	} 
	
	//-------------------------------------
	private static void writeBitmap(Bitmap bitmap,String path){

		FileOutputStream fos = null;
		try {
			fos = new FileOutputStream(path);
			bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);
			fos.flush();
			fos.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}catch (IOException e) {
			e.printStackTrace();
		}		
	}
	
	private void deleteOldFiles(){
		
		  File folder = new File(folderPath);
		  File[] listOfFiles = folder.listFiles(new RegexFilenameFilter(this));

		  for (File file : listOfFiles) {

			  boolean isDeleted = file.delete();

			    if (!isDeleted) {
			  
				      System.err.println(StringLookup.decode("")+file.getAbsolutePath()); 
			    }    
			  
		  }
	}  
	
}
