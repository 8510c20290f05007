/*
 * Downloads a file from the first URL argument into the menu's download directory on a background
 * thread, reporting percent progress to the menu's progress dialog. onPreExecute shows dialog 0.
 * doInBackground returns null on success or the exception text on failure. onPostExecute dismisses
 * the dialog, then either shows that text or launches an intent that opens the saved file.
 */
package com.listeners.name;

import aas2.ayu.MainMenu;
import aas2.ayu.R;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.net.URLConnection;

public class UpdateDownloadTask extends AsyncTask<String, String, String> {
   /**
    * context is used for the FileProvider lookup; menu supplies the directory, the dialogs and the
    * activity launches.
    */
   public Context context;
   public final MainMenu menu;

   public UpdateDownloadTask(MainMenu menu, Context context) {
      this.menu = menu;
      this.context = context;
   }

   @Override
   public String doInBackground(String... urls) {
      try {
         File directory = new File((new StringBuilder()).insert(0, this.menu.downloadDir).append(Strings.decode("")).toString());
         // mkdir creates only the last directory level, so the parent must already exist.
         // Otherwise opening the output file fails and the exception text is returned.
         if(!directory.isDirectory() && !directory.exists()) {
            directory.mkdir();
         }

         URL url = new URL(urls[0]);
         URLConnection connection = url.openConnection();
         connection.connect();
         // getContentLength returns -1 when the server sends no length, which turns off progress
         // reporting below.
         int contentLength = connection.getContentLength();
         // The data is read through a second connection opened by openStream. Try-with-resources
         // closes both streams on success or on an exception.
         try(BufferedInputStream input = new BufferedInputStream(url.openStream(), 8192);
             FileOutputStream output = new FileOutputStream((new StringBuilder()).insert(0, this.menu.downloadDir).append(Strings.decode("")).toString())) {
            byte[] buffer = new byte[1024];
            long total = 0L;

            while(true) {
               int read = input.read(buffer);
               if(read == -1) {
                  output.flush();
                  return null;
               }

               total += (long)read;
               if(contentLength > 0) {
                  // The percentage is computed in long, because 30,000,000 bytes times 100 would
                  // overflow an int. For example, 512,000 of 2,048,000 bytes gives 25.
                  this.publishProgress(new String[]{(new StringBuilder()).insert(0, "").append((int)(total * 100L / (long)contentLength)).toString()});
               }
               output.write(buffer, 0, read);
            }
         }
      } catch (Exception e) {
         Log.e(Strings.decode(""), e.toString());
         // Any failure, including a bad URL or a write error, ends the task with the exception
         // text as its result.
         return e.toString();
      }
   }

   @Override
   public void onPostExecute(String result) {
      try {
         this.menu.dismissDialog(0);
         // A non-null result means the download failed; the text is shown and no viewer is
         // started.
         if(result != null) {
            MainMenu.showMessage(this.menu, Strings.decode(""), result);
            return;
         }
         File file = new File((new StringBuilder()).insert(0, this.menu.downloadDir).append(Strings.decode("")).toString());
         // From API 24 on the file has to be shared through the FileProvider
         if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Intent intent = new Intent(Strings.decode(""));
            Uri uri = FileProvider.getUriForFile(this.context, this.menu.getString(R.string.file_provider_authority), file);
            intent.setDataAndType(uri, Strings.decode(""));
            // Grants the receiving app read access to the content URI.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            this.menu.startActivity(intent);
         } else {
            // Makes the file world-readable so another app can open it through a file URI.
            file.setReadable(true, false);
            Intent intent = new Intent(Strings.decode(""));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            Uri uri = Uri.fromFile(file);
            intent.setDataAndType(uri, Strings.decode(""));
            this.menu.startActivity(intent);
         }
      } catch (Exception e) {
         // Failures while launching, such as no activity handling the intent, are logged and their
         // stack trace is shown to the user.
         Log.e(Strings.decode(""), (new StringBuilder()).insert(0, Strings.decode("")).append(e.toString()).toString());
         e.printStackTrace();
         String message = MainMenu.getStackTrace(e);
         MainMenu.showMessage(this.menu, Strings.decode(""), message);
      }

   }

   @Override
   public void onPreExecute() {
      super.onPreExecute();
      // Shows dialog 0 on the UI thread before the download starts; onPostExecute dismisses the
      // same id.
      this.menu.showDialog(0);
   }

   @Override
   public void onProgressUpdate(String... progress) {
      // The only progress values published in this file are whole-number strings, so parseInt gets
      // a number such as "25".
      MainMenu.getProgressDialog(this.menu).setProgress(Integer.parseInt(progress[0]));
   }
}
