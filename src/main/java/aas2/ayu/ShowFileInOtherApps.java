package aas2.ayu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v4.content.FileProvider;

import com.listeners.name.StringLookup;

import java.io.File;
import java.util.List;

public class ShowFileInOtherApps{

	public Context context;
	public Activity activity;
	
	
	public void shareFile(String path){

		 File imagePath = new File(path);
		 
		 Uri contentUri = FileProvider.getUriForFile(activity, activity.getString(R.string.file_provider_authority), imagePath);
		 
		      Intent intent = new Intent();
		      intent.setAction(StringLookup.decode(""));
		      intent.setDataAndType(contentUri, StringLookup.decode(""));
		      List<ResolveInfo> resInfoList =
		              activity.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);

		   		for (ResolveInfo resolveInfo : resInfoList) {
		   		     String packageName = resolveInfo.activityInfo.packageName;
		   		     activity.grantUriPermission(packageName, contentUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
		   		} 

		   		intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

		      activity.startActivity(intent);
	     		
	}
	
	
	 public void shareFileToApps(String path){
		 
		  File imagePath = new File(path);
		  
		  Uri contentUri = FileProvider.getUriForFile(activity, activity.getString(R.string.file_provider_authority), imagePath);

	       Intent intent = new Intent();
	       intent.setAction(StringLookup.decode(""));
	       intent.setDataAndType(contentUri, StringLookup.decode(""));

		      List<ResolveInfo> resInfoList =
		              activity.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);

		   		for (ResolveInfo resolveInfo : resInfoList) {
		   		     String packageName = resolveInfo.activityInfo.packageName;
		   		     activity.grantUriPermission(packageName, contentUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
		   		} 

		   		intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION); 

	       activity.startActivity(intent); 
	 }

	 
	 public ShowFileInOtherApps(Context c){
		 this.context=c;
		 this.activity=(Activity) context;
	 }
	 
}
