/*
 * Shares files from a directory stored in shared preferences through a system chooser, turning
 * each file into a FileProvider content URI. shareFile sends one file named by the given name plus
 * a looked-up suffix. shareFiles sends fileCount files whose names add an index from 0 upward
 * before that suffix. Before the chooser opens, every activity that can handle the intent gets
 * read and write access to each URI, because the chosen app is not known in advance. The context
 * given to either constructor must be an Activity, since it is cast and used to start the chooser.
 */
package com.listeners.name;

import aas2.ayu.R;
import aas2.ayu.SharePref;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ShareFileHelper {

    public Activity activity;
    public SharePref sharePref;
    public String storagePath;
    /**
     * Sets how many files shareFiles sends. The one-argument constructor leaves it at 0, and
     * shareFiles then shares an empty list.
     */
    public int fileCount;

    public void shareFiles(String name) {

        Date today = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat(StringLookup.lookup(""));
        String date = dateFormat.format(today);

        Uri uri = null;
        String fullPath;
        String path = storagePath;
        Intent intent = new Intent(StringLookup.lookup(""));
        ArrayList<Uri> exportList = new ArrayList<>();

        // With fileCount 3 and name "rep", the paths are storagePath + "rep0", "rep1" and "rep2",
        // each followed by the looked-up suffix.
        for (int i = 0; i < fileCount; i++) {
            fullPath = path;
            fullPath += name;
            fullPath += Integer.toString(i);
            fullPath += StringLookup.lookup("");
            File file = new File(fullPath);
            // getUriForFile throws IllegalArgumentException when the file lies outside the paths
            // the provider is configured to serve.
            uri = FileProvider.getUriForFile(activity, activity.getString(R.string.file_provider_authority), file);
            exportList.add(uri);
        }

        intent.setType(StringLookup.lookup(""));
        intent.putExtra(StringLookup.lookup(""), new String[]{""});

        intent.putExtra(StringLookup.lookup(""), StringLookup.lookup(""));
        intent.putExtra(StringLookup.lookup(""), StringLookup.lookup(""));
        intent.putParcelableArrayListExtra(StringLookup.lookup(""), exportList);
        // start the chooser for sharing
        List<ResolveInfo> resInfoList = activity.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        // Each package that can handle the intent gets access to every URI in the list, so
        // whichever target the user picks can open the files.
        for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            for (Uri fileUri : exportList)
                activity.grantUriPermission(packageName, fileUri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        activity.startActivity(Intent.createChooser(intent, StringLookup.lookup("")));

    }

    public void shareFile(String name) {

        Date today = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat(StringLookup.lookup(""));
        String date = dateFormat.format(today);

        // The file sits directly under storagePath, joined by plain concatenation, so storagePath
        // must end with a separator for the path to land inside that directory.
        String fileName = name + StringLookup.lookup("");
        String path = storagePath;
        String fullPath = path + fileName;
        File file = new File(fullPath);
        Uri uri = FileProvider.getUriForFile(activity, activity.getString(R.string.file_provider_authority), file);
        Intent intent  = new Intent();
        intent.setAction(StringLookup.lookup(""));
        intent.putExtra(StringLookup.lookup(""), uri);
        intent.setType(StringLookup.lookup(""));
        // start the chooser for sharing
        List<ResolveInfo> resInfoList = activity.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        // Grants read and write access on the single URI to every matching package before the
        // chooser is shown.
        for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            activity.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        activity.startActivity(Intent.createChooser(intent, StringLookup.lookup("")));
    }

    public ShareFileHelper(Context context) {
        // The cast throws ClassCastException unless the context is an Activity.
        this.activity = (Activity) context;
        this.sharePref = new SharePref(activity);
        // The directory is read from shared preferences under a looked-up key and used as a string
        // prefix for every shared file.
        this.storagePath = sharePref.getValue(StringLookup.lookup(""));
    }

    /**
     * This is the only constructor that sets fileCount, so shareFiles needs it to send any files.
     */
    public ShareFileHelper(Context context, int fileCount) {
        this.activity = (Activity) context;
        this.fileCount = fileCount;
        this.sharePref = new SharePref(activity);
        this.storagePath = sharePref.getValue(StringLookup.lookup(""));
    }
}
