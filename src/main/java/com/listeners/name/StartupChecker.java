/*
 * Decides at startup whether this device counts as registered and, if not, drives registration
 * through web-service calls and a registration screen. The constructor opens the local database;
 * checkRegistration then reads the device key, ids and markers from private preferences and either
 * accepts a stored marker, checks a local login, or starts an asynchronous web-service call. Tasks
 * answer through onResponse, which uses pendingAction and pendingResult to pick processResponse or
 * openRegistrationScreen. Each success path stores a marker, resets the application's span count
 * and updates a database row; each failure path clears the saved registration, finishes the
 * current activity and starts the registration screen.
 */
package com.listeners.name;

import aas2.ayu.AlertDialogMsg2;
import aas2.ayu.AsyncCallWS;
import aas2.ayu.AsyncFunctionTasks;
import aas2.ayu.AsyncResponse;
import aas2.ayu.MainMenu;
import aas2.ayu.MyApplication;
import aas2.ayu.Registration;
import aas2.ayu.SharePref;
import aas2.ayu.WebFunctions;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class StartupChecker implements AsyncResponse {
	public Context context;
	/**
	 * Written only by isKeyValid; checkRegistration reads a local of the same name from
	 * preferences instead of using this field.
	 */
	public boolean registered = false;
	/**
	 * These three are filled from preferences by checkRegistration and are null before that call,
	 * so sendRegistrationRequest and the response handlers depend on it having run.
	 */
	public String deviceKey;
	public String registrationId;
	public String registrationKey;
	public WebFunctions webFunctions;
	public Activity activity;
	/**
	 * Opened once in the constructor; isFirstRun reads it and every success path updates a row in
	 * it.
	 */
	private SQLiteDatabase database;


	public StartupChecker(Context context) {
		this.context = context;
		// The cast means the context must be an Activity; any other Context throws
		// ClassCastException during construction.
		activity = (Activity) context;
		webFunctions = new WebFunctions(this.context);
		initDatabase();
	}
 
	private void initDatabase() {
		AssetDatabaseCopier databaseHelper = new AssetDatabaseCopier(activity);
		try {
			database = databaseHelper.openDatabase();
		} catch (SQLException sqle) {
			// Rethrown unchanged, so a failed open aborts construction instead of leaving the
			// database field null.
			throw sqle;
		}
	}
	
	/**
	 * Returns true as soon as the key equals the transformed first 16 characters of a stored key,
	 * and false for an empty key list or no match. A null key, or any stored key shorter than 16
	 * characters, throws.
	 */
	private boolean isKeyValid(String key) {
		
		KeyList kl = new KeyList();
		String[] keyArray = kl.getKeys();
        CharShiftTransform sd=new CharShiftTransform();
		for (int i=0; i<keyArray.length; i=i+1) {
			if (key.equals(sd.transform(keyArray[i].substring(0, 16)))) {
				registered = true;
				// The break skips the reset below, so the true value survives to the return.
				break;
			}
		registered = false;
		}
		return registered;
	}
	public void checkRegistration() {

		// Each lookup falls back to a looked-up default when the preference is absent.
		deviceKey = getPref(StringLookup.get(""));
		registrationId = getPref(StringLookup.get(""));
		registrationKey = getPref(StringLookup.get(""));

		// When the stored filter preference matches, the application's filter is set and the flag
		// below enables the local login check.
		String fs_pref = getPref(StringLookup.get(""));
		boolean exMemEmptyOnStartup=false;
		if (fs_pref.equals(StringLookup.get(""))) {
			((MyApplication) ((Activity) context).getApplication()).setCurrentFilter(StringLookup.get(""));
			exMemEmptyOnStartup=true;
		}

		// Shadows the field: this is the stored registration marker from preferences, not the
		// result of isKeyValid.
		String registered = getPref(StringLookup.get(""));
		if (isEmulator() || hasSuFiles() || isRooted()) {
			ServerSession rkg = new ServerSession();
		}
		boolean firstRun = isFirstRun();
		// Three outcomes: a matching stored marker resets the span count; otherwise, only when the
		// filter flag is set, a local login check either records the device as registered or
		// starts the web-service registration; if neither holds, nothing changes.
		if (registered.equals(StringLookup.get(""))) {
			((MyApplication) activity.getApplication()).setSpanCount(0);
		} else if (exMemEmptyOnStartup) {
			LoginDatabase checker = new LoginDatabase(context);
			if (checker.checkLogin(deviceKey)) {
				// Same success steps as processResponse and openRegistrationScreen: store the
				// marker, reset the span count, update the table row.
				storePref(StringLookup.get(""), StringLookup.get(""));
				((MyApplication) activity.getApplication()).setSpanCount(0);
				ContentValues cv=new ContentValues();
				cv.put(StringLookup.get(""), StringLookup.get(""));
				database.update(StringLookup.get(""), cv, StringLookup.get(""), new String[]{StringLookup.get("")});
			} else {
				startRegistrationWs();
			}
		}
	}


	/**
	 * Gives true only when a network is connected and an HTTP request to the link answers 200; no
	 * network, a non-200 code or any exception gives false. The 2000 ms limit covers only
	 * connecting, and since this does blocking network I/O Android forbids calling it on the main
	 * thread.
	 */
	public boolean isNetworkAvailable(String link) {
		try {
			ConnectivityManager connectivityManager = (ConnectivityManager) ((Activity) context).getSystemService(StringLookup.get(""));
			NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
			if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
				URL url2 = new URL(link);
				HttpURLConnection urlc = (HttpURLConnection) url2.openConnection();
				urlc.setRequestProperty(StringLookup.get(""), StringLookup.get(""));
				urlc.setConnectTimeout(2000); // TIMEOUT in mSeconds
				urlc.connect();
				if (urlc.getResponseCode() == 200) //success
				{
					return true;
				} else {
					Log.d(StringLookup.get(""), StringLookup.get(""));
					return false;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		return false;
	}

	/**
	 * commit writes synchronously, so the value is on disk before any later getPref call.
	 */
	private void storePref(String key, String value) {
		SharedPreferences sharedPref = context.getSharedPreferences(StringLookup.get(""), Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPref.edit();
	    editor.putString(key, value );
		editor.commit();
	}

	private String getPref(String value) {
		SharedPreferences sharedPref = context.getSharedPreferences(StringLookup.get(""), Context.MODE_PRIVATE);
		String userStr = sharedPref.getString(value, StringLookup.get(""));
		return userStr;
	}

	/**
	 * Runs a two-part command and treats any first line of output as positive; a failure to start
	 * it or any other throwable counts as negative. The finally block destroys the process on
	 * every path.
	 */
	private static boolean isRooted() {
	    
		Process process = null;
	    try {
	        process = Runtime.getRuntime().exec(new String[] { StringLookup.get(""),StringLookup.get("")});
	        BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()));
	        if (in.readLine() != null) 
		    	return true;
		    	else
		        return false;
	    } catch (Throwable t) {
	        return false;
	    } finally {
	        if (process != null) process.destroy();
	    }
	}
	
	private static boolean isEmulator() {
	    // True only when the build tags are non-null and contain the looked-up marker.
	    return Build.TAGS != null && Build.TAGS.contains(StringLookup.get(""));
	}

	private String getMajorVersion() {
		// Takes the first two characters of the release string, so "8.1" yields "8." and a
		// one-character release such as "9" throws StringIndexOutOfBoundsException.
		return android.os.Build.VERSION.RELEASE.substring(0, 2);
	}

	/**
	 * Returns true at the first of the ten listed paths that exists, and false when none does.
	 */
	private static boolean hasSuFiles() {
    	String[] binaryNames = { 
    			StringLookup.get(""),StringLookup.get(""),
    			StringLookup.get(""),StringLookup.get(""),
    			StringLookup.get(""),StringLookup.get(""),
    			StringLookup.get(""),StringLookup.get(""),
    			StringLookup.get(""),StringLookup.get("") };
	    for (String name:binaryNames) {
	    	File file = new File(name);
	        if (file.exists()) {
	        	return true;
	        }
	    }
	    return false;
	}

	private void showMessage(String msg) {
		AlertDialogMsg2 dialog = new AlertDialogMsg2((Activity) context);
		dialog.showToast(msg);
	}

	/**
	 * Unlike showMessage, this shows a blocking alert with a looked-up title and button rather
	 * than a toast.
	 */
	private void showDialog(String msg) {
		AlertDialogMsg2 dialog = new AlertDialogMsg2((Activity) context);
		dialog.showAlert(context, StringLookup.get(""), StringLookup.get(""), msg);
	}
	
	/**
	 * Needs checkRegistration to have run first, because deviceKey is dereferenced here, and the
	 * context must be a MainMenu. Without a network only an alert is shown.
	 */
	public void sendRegistrationRequest() {
		if (!webFunctions.isNetworkAvailable(context)) {
			showDialog(StringLookup.get(""));
		} else {
			ServerSession rkg = new ServerSession();
			StringBuilder sb = new StringBuilder();
			sb.append(rkg.buildUrl(StringLookup.get("")));
			// replace removes every occurrence of the looked-up substring from the key before it
			// becomes part of the URL.
			String msgStr = deviceKey.replace(StringLookup.get(""), "");
			sb.append(msgStr);
			String webServiceMethodName = StringLookup.get("");
			sb.append(webServiceMethodName);
			String url = sb.toString();
			MainMenu m = (MainMenu) context;
			// The built URL is handed to the main menu; the task below receives only the
			// registration key and a suffix.
			m.setRequestUrl(url);
			try {
				// Blocks the calling thread for one second; an interrupt is swallowed.
				Thread.sleep(1000);
			} catch(Exception ex) {

			}
			// Recorded so that onResponse routes this task's answer to processResponse.
			pendingAction=StringLookup.get("");
			AsyncFunctionTasks task = new AsyncFunctionTasks(activity, pendingAction);
			task.delegate = this;
			task.execute(new String[]{registrationKey + StringLookup.get("")});
		}
	}

	/**
	 * Routing markers for onResponse: pendingAction is set by sendRegistrationRequest and
	 * pendingResult by startRegistrationWs. Only pendingResult is cleared after use.
	 */
	public String pendingResult="";
	public String pendingAction="";

	@Override
	public void onResponse(String str) {

		// The two checks are independent, so one response reaches both handlers if both markers
		// match.
		if(pendingAction.equals(StringLookup.get(""))){
			processResponse(str);
		}
		if(pendingResult.equals(StringLookup.get(""))){
			openRegistrationScreen(str);
			pendingResult="";
		}
	}

	private boolean isFirstRun() {

		// Reads the third requested column of the first row. On an empty table getString throws
		// and the catch substitutes the looked-up default; the result is true only when the value
		// equals the looked-up marker.
		Cursor cursor = database.query(StringLookup.get(""), new String[]{StringLookup.get(""), StringLookup.get(""), StringLookup.get("")},
				null, null, null, null, null);
		String isFirstRun=StringLookup.get("");
		cursor.moveToPosition(0);
		try {
			isFirstRun = cursor.getString(2);
		} catch (Exception ex) {
			isFirstRun=StringLookup.get("");
		}
		if(isFirstRun.equals(StringLookup.get(""))) {
			return true;
		} else {
			return false;
		}
	}

	private void startRegistrationWs() {
		// Marks the pending web-service answer so that onResponse sends it to
		// openRegistrationScreen.
		pendingResult=StringLookup.get("");
		String webServiceMethodName = StringLookup.get("");
		AsyncCallWS task = new AsyncCallWS(context, StringLookup.get(""), deviceKey, webServiceMethodName);
		task.delegate = this;
		task.execute();
	}
	
	private void retryRegistration() {
		sendRegistrationRequest();
	}

	/**
	 * Only when the stored filter preference does not match, deletes files under an
	 * external-storage folder in two passes: an indexed pattern filter over one pattern, then a
	 * plain pattern filter over nine. A file that cannot be deleted is reported on standard error,
	 * and a missing or unreadable folder makes listFiles return null, so the loop throws.
	 */
	private void clearExternalFiles() {
		String fs_pref = getPref(StringLookup.get(""));
		if (!fs_pref.equals(StringLookup.get(""))) {
			String[] ext_filters = {StringLookup.get("")};
			for (int i = 0; i < ext_filters.length; i++) {
				File[] files = new File(Environment.getExternalStorageDirectory().toString() + StringLookup.get("")).listFiles(new IndexedPatternFileFilter(this, ext_filters, i));
				for (File file : files) {
					if (!file.delete()) {
						System.err.println(StringLookup.get("") + file.getAbsolutePath());
					}
				}
			}
			ext_filters = new String[]{StringLookup.get(""), StringLookup.get(""), StringLookup.get(""),
					StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get("")};

			for (int i = 0; i < ext_filters.length; i++) {
				File[] files = new File(Environment.getExternalStorageDirectory().toString() + StringLookup.get("")).listFiles(new PatternFileFilter(this, ext_filters, i));
				for (File file : files) {
					if (!file.delete()) {
						System.err.println(StringLookup.get("") + file.getAbsolutePath());
					}
				}
			}
		}
	}

	private void processResponse(String str) {
		// Expects at least three separated parts: the device mask (its first 16 characters,
		// trimmed), a serial and a registration flag. A first part shorter than 16 characters
		// leaves the mask empty, and fewer than three parts throws ArrayIndexOutOfBoundsException.
		String[] parts = str.split(StringLookup.get(""));
		String mask = "";
		try {mask=parts[0].substring(0, 16).trim();} catch (Exception ex) {}
		String serial = parts[1].trim();
		String isReg = parts[2].trim();
		// Success requires both the mask to equal the trimmed device key and the flag to equal the
		// looked-up value.
		boolean isOK = mask.equals(deviceKey.trim()) && isReg.equals(StringLookup.get("")) ? true : false;
		if (isOK) {
			storePref(StringLookup.get(""), StringLookup.get(""));
			((MyApplication) activity.getApplication()).setSpanCount(0);
			ContentValues cv = new ContentValues();
			cv.put(StringLookup.get(""), StringLookup.get(""));
			database.update(StringLookup.get(""), cv, StringLookup.get(""), new String[]{StringLookup.get("")});
		} else {
			// Failure path: clears the saved registration, then packs an address, device info and
			// a message of registration id plus device key into a bundle for the registration
			// screen, finishing this activity.
			MainMenu m = (MainMenu) context;
			m.saveRegistration(registrationId, "");
			SharePref sp = new SharePref(context);
			String emailAddress=StringLookup.get("");
			// Built from manufacturer, model and the two-character major version joined by
			// looked-up separators, then passed through a looked-up substitution.
			String deviceInfo = android.os.Build.MANUFACTURER + StringLookup.get("") + android.os.Build.MODEL + StringLookup.get("") + getMajorVersion();
			deviceInfo = deviceInfo.replace(StringLookup.get(""), StringLookup.get(""));
			String msg = registrationId + StringLookup.get("") + deviceKey;
			Bundle bundle = new Bundle();
			bundle.putString(StringLookup.get(""), emailAddress);
			bundle.putString(StringLookup.get(""), deviceInfo);
			bundle.putString(StringLookup.get(""), msg);
			bundle.putString(StringLookup.get(""), StringLookup.get(""));
			Intent intent = new Intent(context, Registration.class);
			intent.putExtras(bundle);
			((Activity) context).finish();
			((Activity) context).startActivityForResult(intent, 1);
		}
	}

	/**
	 * Success here is any reply that differs from the looked-up value; a matching reply takes the
	 * same failure path as processResponse.
	 */
	private void openRegistrationScreen(String isRegStr) {
		if (!isRegStr.equals(StringLookup.get(""))) {
			storePref(StringLookup.get(""), StringLookup.get(""));
			((MyApplication) activity.getApplication()).setSpanCount(0);
			ContentValues cv = new ContentValues();
			cv.put(StringLookup.get(""), StringLookup.get(""));
			database.update(StringLookup.get(""), cv, StringLookup.get(""), new String[]{StringLookup.get("")});
		} else {
			MainMenu m = (MainMenu) context;
			m.saveRegistration(registrationId, "");
			SharePref sp = new SharePref(context);
			String emailAddress=StringLookup.get("");
			String deviceInfo = android.os.Build.MANUFACTURER + StringLookup.get("") + android.os.Build.MODEL + StringLookup.get("") + getMajorVersion();
			deviceInfo = deviceInfo.replace(StringLookup.get(""), StringLookup.get(""));
			String msg = registrationId + StringLookup.get("") + deviceKey;
			Bundle bundle = new Bundle();
			bundle.putString(StringLookup.get(""), emailAddress);
			bundle.putString(StringLookup.get(""), deviceInfo);
			bundle.putString(StringLookup.get(""), msg);
			bundle.putString(StringLookup.get(""), StringLookup.get(""));
			Intent intent = new Intent(context, Registration.class);
			intent.putExtras(bundle);
			((Activity) context).finish();
			((Activity) context).startActivityForResult(intent, 1);
		}
	}
}
