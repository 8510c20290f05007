package aas2.ayu;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.listeners.name.ServerSession;
import com.listeners.name.StringLookup;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;

public class WebFunctions {

	public ServerSession webHelper; 
	
	public Context context;
	public Activity activity; 

		/**
		 * Download the first line of a web page
		 */
		public String fetchFirstLine(String link)  {

			URL url;
			String line="";
	       
					try { 
					//Create valid URL
					url = new URL(link);
			       
			       BufferedReader reader;
			       
				   
					reader = new BufferedReader(new InputStreamReader(url.openStream()));

			       line=reader.readLine();
			       reader.close();
				} catch (IOException e) {
					
					//Dont break the program, just return what was read
				}

			return line;
		}	
		
		/**
		 * Download a web page line by line and
		 * dump them to a String
		 */
		public String fetchContent(String link)  {

			URL url;
			String webContent="";
	       
				try {
					
					//Create a valid URL
					url = new URL(link);

					BufferedReader reader = new BufferedReader( new InputStreamReader(url.openStream(), StringLookup.decode("")));
			       
			       //Download line by line and dump the line into a string
			       
			       String line = null;
			       StringBuilder builder = new StringBuilder();

			       
			       while( (line = reader.readLine()) != null ) {
				       
			    	    builder.append(line+StringLookup.decode(""));
				       
			       	}  
			       
			       webContent=builder.toString();
			       
			       reader.close();
			       
				} catch (IOException e) {
					
					//Dont blow up the app, just return what was read
				}

			return webContent;
		}
		
		
		//----------------------------
		//Utility routines: returns true and false
		/**
		 * Check if the device is connected to network (WiFi or Mobile Data)
		 * 
		 */
		public boolean isNetworkAvailable(Context context) {
			
		    ConnectivityManager connectivity_manager = (ConnectivityManager) context.getSystemService(StringLookup.decode(""));
		    
		    
		    NetworkInfo activeNetwork = connectivity_manager.getActiveNetworkInfo();
		    
		    if (activeNetwork == null) {
		        return false;

		    } else if (!activeNetwork.isConnected()) {
		        return false;
		        
		    } else if (!activeNetwork.isAvailable()) {
		        return false;
		        
		    } else {
		        return true;
		    }
		    

		}
		//-------------------------------------------------------
		/**
		 * Check if a connection to the URL can be opened
		 * 
		 */
		public boolean isUrlReachable(String webServiceUrl){
			try{
				URL url = new URL(webServiceUrl);
				URLConnection conn = url.openConnection();
				conn.setConnectTimeout(200);
				conn.connect();
				return true;
			}catch(Exception e){
				return false; 
			}     
		}
		
		
		public WebFunctions(Context c){

			this.context =c;
			activity=(Activity) context;
			
			webHelper=new ServerSession();

		}


}
