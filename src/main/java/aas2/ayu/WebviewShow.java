package aas2.ayu;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.listeners.name.StringLookup;

import java.io.PrintWriter;
import java.io.StringWriter;

public class WebviewShow extends Activity{
	
	public String currentUrl;
	
    private void showPage(String url){
        	
            WebView view1 = (WebView) findViewById(R.id.webview);
    
            //remove padding and margin from content body
            view1.setPadding(0, 0, 0, 0);
            view1.setVisibility(View.VISIBLE);
            
            //show content without horizontal scrolling
            view1.getSettings().setLoadWithOverviewMode(true);
            view1.getSettings().setUseWideViewPort(true);
            
            //set chrome 
            view1.setWebChromeClient(new WebChromeClient());
            
            //enable zooming on static pages/content
            view1.getSettings().setBuiltInZoomControls(true);
             
            view1.getSettings().setJavaScriptEnabled(true);
    		view1.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH); 
    		view1.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);  
    	
            WebView webview=(WebView) findViewById(R.id.webview);
            
            webview.setWebViewClient(new WebViewClient());
    
            webview.loadUrl(url);
 }
	
	public static String stackTraceToString(Throwable e) {
	    StringWriter sw = new StringWriter();
	    e.printStackTrace(new PrintWriter(sw, true));
	    return (sw.getBuffer().toString());
	}
	
	
	private void reportError(String message){
 	   
 	   AlertDialogMsg2 dialogHelper=new AlertDialogMsg2(this);
 	   String title=StringLookup.decode("");
 	   String heading=StringLookup.decode("");
 	   
 	   dialogHelper.showAlert(this, title, heading, message);
 	   
    }
 
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview_page);
		 
		currentUrl=getIntent().getExtras().getString(StringLookup.decode(""));
	

        	//show HTML page encapsulating the supplied content
        	try{ 
        		showPage(currentUrl);
        	
			}catch(Exception e ){
				Log.e(StringLookup.decode(""), StringLookup.decode("")+e.toString());
				e.printStackTrace();
				 reportError(stackTraceToString(e) );
			} 
        
    }
 
}
