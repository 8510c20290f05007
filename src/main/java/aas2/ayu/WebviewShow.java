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
        	
            WebView webView = (WebView) findViewById(R.id.webview);
    
            //remove padding and margin from content body
            webView.setPadding(0, 0, 0, 0);
            webView.setVisibility(View.VISIBLE);
            
            //show content without horizontal scrolling
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setUseWideViewPort(true);
            
            //set chrome 
            webView.setWebChromeClient(new WebChromeClient());
            
            //enable zooming on static pages/content
            webView.getSettings().setBuiltInZoomControls(true);
             
            webView.getSettings().setJavaScriptEnabled(true);
    		webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH); 
    		webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);  
    	
            webView.setWebViewClient(new WebViewClient());
    
            webView.loadUrl(url);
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
