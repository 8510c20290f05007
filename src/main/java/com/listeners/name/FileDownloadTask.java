/*
 * Downloads a URL on a background thread to a file in the menu's download directory and shows a
 * progress dialog meanwhile. onPreExecute shows dialog 0. doInBackground streams the bytes and
 * publishes percentages, which onProgressUpdate passes to the menu's progress dialog.
 * onPostExecute dismisses the dialog and shows any error text. A null result means success;
 * otherwise the result is the exception's text.
 */
package com.listeners.name;

import aas2.ayu.MainMenu;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

public class FileDownloadTask extends AsyncTask<String, String, String>
{
	public Context context;
	public final MainMenu menu;

	public FileDownloadTask(MainMenu menu, Context context) {
		this.menu = menu;
		this.context = context;
	}

	@Override
	public void onPreExecute() {
		super.onPreExecute();
		// Dialog id 0 must match the id that onPostExecute dismisses.
		menu.showDialog(0);
	}

	@Override
	public String doInBackground(String... f_url) {
		int count;
		try {
			// Only the first argument is used as the URL.
			URL url = new URL(f_url[ 0 ]);
			URLConnection connection = url.openConnection();
			connection.connect();
			// this will be useful so that you can show a tipical 0-100%
			// progress bar
			int lengthOfFile = connection.getContentLength();

			// download the file
			try (InputStream input = new BufferedInputStream(url.openStream(), 8192);
				OutputStream output = new FileOutputStream(menu.downloadDir + menu.downloadFileName)) {
				// Each read fills at most 1024 bytes, and one progress value is published per
				// read.
				byte data[] = new byte[ 1024 ];

				long total = 0;

				while ((count = input.read(data)) != -1) {
					// Example: with a 200000-byte file and 50000 bytes read, progress is
					// 50000*100/200000 = 25. total is a long, so total*100 does not overflow for
					// large files. If the length is unknown (-1), no progress is sent.
					total += count;
					// publishing the progress....
					if (lengthOfFile > 0)
						publishProgress("" + (int) ((total * 100) / lengthOfFile));
					output.write(data, 0, count);
				}

				output.flush();
			}
		}
		catch (Exception e) {
			Log.e(StringLookup.decode(""), e.toString());
			// Returning the exception text tells onPostExecute that the download failed, and it
			// shows that text to the user.
			return e.toString();
		}


		return null;
	}

	@Override
	public void onProgressUpdate(String... progress) {
		// setting progress percentage
		MainMenu.getProgressDialog(menu).setProgress(Integer.parseInt(progress[ 0 ]));
	}

	@Override
	public void onPostExecute(String result) {
		// dismiss the dialog after the file was downloaded, or show why the download failed
		try {
			// If dismissing or showing the message throws, the error is logged and emailed with
			// its stack trace instead of being thrown.
			menu.dismissDialog(0);
			if (result != null)
				MainMenu.showMessage(menu, result);
		}
		catch (Exception e)
		{
			Log.e(StringLookup.decode(""), StringLookup.decode("") + e.toString());
			e.printStackTrace();
			String emailBody = MainMenu.getStackTrace(e);
			MainMenu.sendErrorEmail(menu, StringLookup.decode(""), emailBody);
		}



	}

}
