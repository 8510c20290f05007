/*
 * Decides whether a login code is accepted, using a bundled database, shared preferences and the
 * application object. checkLogin first tests a stored preference flag. If that fails, it reads a
 * value from the first database row and compares it with a code generated from the input, with
 * fixed looked-up values and with a stored preference. Along the way it updates preferences and
 * the application's current filter. Some preference keys are passed through CharShiftTransform
 * before use.
 */
package com.listeners.name;

import aas2.ayu.AlertDialogMsg2;
import aas2.ayu.MyApplication;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

public class LoginDatabase {
	public LoginDatabase(final Context context) {
		this.context = context;
		// This transform is applied to some preference keys in checkLogin, so those flags are
		// stored under transformed names.
		this.cipher = new CharShiftTransform ();
	}
	
	/**
	 * The context must be an Activity, because checkLogin casts it to reach MyApplication, and any
	 * other Context throws ClassCastException.
	 */
	public boolean checkLogin(final String s) {
		this.openDatabase();
		boolean jUCS = false ;
		
		// When the stored flag matches, the method sets the filter and returns true at once. The
		// database has already been opened at this point, but no query has run.
		if ( this.getPref(
				this.cipher.transform(StringLookup.get("")))
				.equals(StringLookup.get("") )){
			((MyApplication)((Activity)this.context).getApplication()).setCurrentFilter(StringLookup.get(""));
			return true;
			}

	// code1 is derived from the input by CodeGenerator and compared with the stored value below.
	final CodeGenerator code = new CodeGenerator();
		final String code1 = code.generate(s);
	
			final Cursor cursor=this.db.query(StringLookup.get(""),
					new String[]{StringLookup.get(""),StringLookup.get(""),StringLookup.get("")}, null, null, null, null, null);
			// The query has no selection, so the check uses the first row. getString(1) reads the
			// second requested column. If the table is empty, moveToPosition fails and getString
			// throws.
			cursor.moveToPosition(0);
			final String LoginPw = cursor.getString(1);
			if (LoginPw.equals(code1)) {
				((MyApplication)((Activity)this.context).getApplication()).setCurrentFilter(
						StringLookup.get(""));
				jUCS = true;
				this.putPref(this.cipher.transform(StringLookup.get("")),
						StringLookup.get(""));
			} else {
				// A stored value equal to this looked-up value also sets the filter and the flag,
				// but it does not make the result true.
				if (LoginPw.equals( StringLookup.get(""))) {
					((MyApplication) ((Activity) this.context)
							.getApplication()).setCurrentFilter(StringLookup.get(""));
							this.putPref(
							this.cipher.transform(StringLookup.get("")),
							StringLookup.get(""));
				}
			}

			// This check runs whatever the outcome above. On a match it resets the span count to
			// 0, copies one preference into another and makes the result true.
			if (LoginPw.equals(this.getPref(StringLookup.get("")))) {
				((MyApplication) ((Activity) this.context)
						.getApplication()).setCurrentFilter(StringLookup.get(""));
				this.putPref(
						this.cipher.transform(StringLookup.get("")),
						StringLookup.get(""));
				this.putPref(StringLookup.get(""),
						StringLookup.get(""));
				
				((MyApplication) ((Activity) this.context)
						.getApplication()).setSpanCount(0);
				this.putPref(
						StringLookup.get(""),
						this.getPref(StringLookup.get("")));
				jUCS = true;
			} else {
				this.putPref(StringLookup.get(""),
						StringLookup.get(""));
			}
			
			// The last two checks only show alerts and never change the returned result.
			if (LoginPw.equals(StringLookup.get(""))){
				showAlert(new ServerSession().getValue(StringLookup.get("")));
			}

			if (LoginPw.equals(StringLookup.get(""))){
				showAlert(StringLookup.get(""));
			}
		
		return jUCS;
	}

	/**
	 * Accepts key when it equals the transform of the first 16 characters of any KeyList entry. An
	 * entry shorter than 16 characters makes substring throw.
	 */
	private boolean isKnownKey(final String key) {
		final String[] keyArray = new KeyList().getKeys();
		final CharShiftTransform cipher = new CharShiftTransform ();
		for (int i = 0; i <keyArray.length ; i++) {
			if (key.equals(cipher.transform(keyArray[i].substring(0, 16)))) {
				return true;
			}
		}

		return false;
	}
	
	/**
	 * Reads from a named preferences file opened in mode 0 (private). It returns a looked-up
	 * default when the key is absent.
	 */
	private String getPref(final String key) {
		return this
				.context
				.getSharedPreferences(
						StringLookup.get(""),
						0).getString(key, StringLookup.get(""));

	}

	/**
	 * commit writes synchronously, so the value is stored before checkLogin's next getPref reads
	 * it.
	 */
	private void putPref(final String key, final String value) {
		final SharedPreferences.Editor p = this.context
				.getSharedPreferences(
						StringLookup.get(""),
						0).edit();
		p.putString(key, value);
		p.commit();

	}

	public Context context;
	public CharShiftTransform cipher;

	private SQLiteDatabase db;
	private void openDatabase() {
				
		final AssetDatabaseOpener helper2 = new AssetDatabaseOpener(this.context);
		try {
			this.db = helper2.openDatabase();
		} catch (final SQLException sqle) {
			// The SQLException reaches checkLogin's caller unchanged.
			throw sqle;
		}
		
	}

	private void showAlert(final String msg) {
		final AlertDialogMsg2 helper2 = new AlertDialogMsg2((Activity) this.context);
		helper2.showAlert(this.context,
				StringLookup.get(""),
				StringLookup.get(""), msg);
	}
}
