package aas2.ayu;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.database.sqlite.SQLiteDatabase;
import android.gesture.Gesture;
import android.gesture.GestureLibraries;
import android.gesture.GestureLibrary;
import android.gesture.GestureOverlayView;
import android.gesture.Prediction;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.listeners.name.ButtonIconStyler;
import com.listeners.name.FontApplier;
import com.listeners.name.ShareClickListener;
import com.listeners.name.ShareFileHelper;
import com.listeners.name.StringLookup;
import com.listeners.name.TitleStyler;
import com.listeners.name.ToggleImageVisibilityListener;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.NoSuchElementException;

public class ShowImage extends Activity implements GestureOverlayView.OnGesturePerformedListener{
	
    private GestureLibrary gestureLibrary;
	

	public LinearLayout menuBar; 
	public String prefix=StringLookup.decode("");

	
	public int baseSize = 17; //base text size
	public double scaleFactor=1.0;
	public double verticalScale=1.0; 
	
	
    public int pageIndex=0;
    
    public Typeface fontRegular,fontBold,fontItalic,fontLight,fontHeading; 

	private SQLiteDatabase database;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);         
        setContentView(R.layout.showimg);
	     
	     //----------------------------------
	     menuBar = (LinearLayout) findViewById(R.id.menubar);
	     
	     menuBar.setVisibility(View.GONE); 
	     
		Button button = (Button) findViewById(R.id.BtnMenuOption); 
        button.setTypeface(fontRegular); 
 
		button.setTextColor(Color.GRAY);

	    button.setOnClickListener( new ToggleImageVisibilityListener(this ) );	
	      
	        
	      //--------------------------------
	        
	      //set orientation according to existing setting
		  String existing_value=((MyApplication) this.getApplication()).getOrientation(); 
			
			if (existing_value.equals(StringLookup.decode(""))){
				//portrait
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
				
			}else if (existing_value.equals(StringLookup.decode(""))){
				
				//landscape
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE); 
				
			}
			
			
	        
		     SharePref sharedPref=new SharePref(this); 
		     
		     baseSize =Integer.parseInt(sharedPref.getValue(StringLookup.decode("")));

		     scaleFactor=Double.parseDouble(sharedPref.getValue(StringLookup.decode("")));
		     
		     verticalScale=Double.parseDouble(sharedPref.getValue(StringLookup.decode(""))); 
			
	      
	      //---------------------------------
          ScrollView scrollView = (ScrollView) findViewById(R.id.ScrollViewGmp1);
          scrollView.setVerticalScrollBarEnabled(false);
		  
			//-------------------------------- 
			WebView webView = (WebView) findViewById(R.id.webview);
        
        //remove padding and margin from content body
        webView.setPadding(0, 0, 0, 0);
        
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
          
        
     // Show the web page
        webView.setWebViewClient(new WebViewClient());
         
         webView.loadDataWithBaseURL(StringLookup.decode(""), StringLookup.decode(""), StringLookup.decode(""), StringLookup.decode(""), null);
        
        //Set up the share button
        setupShareButton();
        
       //Scale widget's size according to scale factor
      scaleLayout();
		    
		    gestureLibrary =
		        GestureLibraries.fromRawResource(this, R.raw.spells);
		    if (!gestureLibrary.load()) {
		      finish();
		    }
		    
		    GestureOverlayView gOverlay = (GestureOverlayView)
		        findViewById(R.id.gestures);
		    gOverlay.addOnGesturePerformedListener(this);

        
	}
	
	@Override
    public void onGesturePerformed(GestureOverlayView overlay, 
                                   Gesture gesture) {
      ArrayList<Prediction> predictions = gestureLibrary.recognize(gesture);

      // We want at least one prediction
      if (predictions.size() > 0) {
        Prediction prediction = predictions.get(0);
        
        // We want at least some confidence in the result
        if (prediction.score > 1.0) {
          
          if (prediction.name.equals(StringLookup.decode(""))) {
        
          }

          // toggle menubar
          if (prediction.name.equals(StringLookup.decode(""))) {

          	if(menuBar.getVisibility()==View.GONE){
          		menuBar.setVisibility(View.VISIBLE);
          	}else{
          		menuBar.setVisibility(View.GONE);
          	}
          	
          }
          
          if (prediction.name.equals(StringLookup.decode(""))) {

          }
          
        }
      }
    }
	
	//-----------------------------------------------------------

	
	private void loadFonts(){
		 
		 CustomFont customfont = new CustomFont(this); 
		 
 		SharePref sharedPref=new SharePref(this); 
 		
 		String font_name=sharedPref.getValue(StringLookup.decode(""));
 		
 		Typeface[] returned_value = customfont.loadTypefaces(font_name);
 		
 		fontRegular=returned_value[0];
 		fontBold=returned_value[1];
 		fontItalic =returned_value[2];
 		fontLight=returned_value[3]; 
 		fontHeading=returned_value[4];
	}
	
	//------------------------------------------------------------
	public boolean onKeyDown(int keycode, KeyEvent e) {
	    switch (keycode) {
	        case KeyEvent.KEYCODE_MENU:

	        	if(menuBar.getVisibility()==View.GONE){
	        		menuBar.setVisibility(View.VISIBLE);
	        	}else{
	        		menuBar.setVisibility(View.GONE);
	        	}
	        
	        	return true;
	            
	        case KeyEvent.KEYCODE_BACK:
	        		if(menuBar.getVisibility()==View.VISIBLE){
	        			menuBar.setVisibility(View.GONE);
	        		}else{
	        			this.finish();
	        		}
	        	
	        	return true;

	    }

	    return super.onKeyDown(keycode, e);
	}
	
	private void showToast(String message){
		Toast.makeText(this, message, Toast.LENGTH_LONG).show();
	} 
	
    //------------------------------------

	public static void takeScreenshot (ShowImage showImage) {
	    	
		showImage.shareScreenshot();
	     
	 
	 }	 
	//--------------------------------
	
	@Override
	  public boolean onOptionsItemSelected(MenuItem item) {
	    // Handle item selection
	    switch (item.getItemId()) {
	      case R.id.Config_:
	       return true;
	      case R.id.CapShare:
	        return true;
	      default:
	        return false;
	    }
	  }

	//-------------------------------------------------
	@Override
	public void onConfigurationChanged(Configuration  newConfig)
	{
	    super.onConfigurationChanged(newConfig);

	}


	//Menu
	 @Override
	    public boolean onCreateOptionsMenu(Menu menu) {
	        MenuInflater inflater = getMenuInflater();
	        return true;
	    }
	
	//*-------------------------------------------------------
	 private void scaleLayout(){

		 if (scaleFactor>1.125){
				
			 SharePref sharedPref=new SharePref(this);
			 
				double scale=Double.parseDouble(sharedPref.getValue(StringLookup.decode(""))); 
				baseSize=(int) Math.round(((double) baseSize/scale));
		 }
		 
		 
		RelativeLayout layout = (RelativeLayout) findViewById(R.id.RelativeLayoutGraph);

		 int count = layout.getChildCount();
		 View v;
		 
			Button button;
		 
		 for (int i = 0; i < count; i++) {
		     v = layout.getChildAt(i);
		     
		     if(v instanceof ImageView){
		    	 
		    	 scaleImage((ImageView) v); //scale the image 
		    	 
		     }
		     
		     if(v instanceof Button){ 
		    	  
		    	  RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) v
		                 	.getLayoutParams();
		    	 
		    	  layoutParams.topMargin=(int) Math.round(layoutParams.topMargin*verticalScale) ;
		    	 
			      layoutParams.leftMargin=(int) Math.round(layoutParams.leftMargin*scaleFactor);
	
		    	  v.setLayoutParams(layoutParams);

	    	    button=(Button) v; 
	    	    
				styleText(button,baseSize+1);

				button.setTextColor(Color.BLACK); 
				
				if (v==findViewById(R.id.Btnmc73Total)){
					
					button.setTypeface(fontBold);     
	     	
				}else  if (v==findViewById(R.id.BtnMp1Credit)){ 
				
					button.setTypeface(fontBold);
					button.setTextColor(Color.RED); 
				} else if (v==findViewById(R.id.BtnMp1Div)){ 
					
					button.setTextColor(Color.parseColor(StringLookup.decode("")));
				}	
				
				
		     }

		     if(v instanceof EditText){
		    	 
		    	 RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) v
		                 	.getLayoutParams();
		    	 
			      layoutParams.width = (int) Math.round(layoutParams.width*scaleFactor);
			      layoutParams.height =(int) Math.round(layoutParams.height*scaleFactor);
		    	    
			      v.setLayoutParams(layoutParams);

		     } 
		 }		 
		 
	 }
	
	//-------------------------------------------
		
	 private void setupShareButton(){
		 
	        Button shareButton = (Button) findViewById(R.id.BtnShare);
		        
		        //icon
				ButtonIconStyler buttonIconStyler=new ButtonIconStyler(this);
				buttonIconStyler.applyShareIcon(shareButton);
		       
				styleText((TextView) shareButton, baseSize-1 );
				 shareButton.setTextColor(Color.WHITE);    
								
				 TableRow.LayoutParams layoutParams = (TableRow.LayoutParams) shareButton.getLayoutParams();
				       
				 layoutParams.height =(int) Math.round(layoutParams.height*scaleFactor);
			    	
				 shareButton.setLayoutParams(layoutParams);

				 shareButton.setOnClickListener( new ShareClickListener(this));
				 
	 }

	private String formatNumber(double x){

		NumberFormat formatter = NumberFormat.getInstance();
		return formatter.format(x);
	}

	private void scaleImage(ImageView view)  {
		
		//Get current dimensions AND the desired ones
        
        int new_width = 0;
        int new_height = 0;
       
		// Get the ImageView and its bitmap
		
		Drawable drawing;
		Bitmap bitmap = null;
		
		//the drawable may be missing or may not be a bitmap
		try{
			drawing = view.getDrawable();
			bitmap = ((BitmapDrawable)drawing).getBitmap();
		}catch (NullPointerException e){
			
			throw new  NoSuchElementException(StringLookup.decode(""));
		}catch ( java.lang.ClassCastException e){
			
		}

		// Get current dimensions

		int width = bitmap.getWidth();
		int height = bitmap.getHeight();

		//Calculate the scale according to scale factor
		
		new_width=(int) Math.round(width*scaleFactor);
		new_height=(int) Math.round(height*scaleFactor); 
		
		//make a Matrix for the scaling and add your dimensions
		Matrix matrix = new Matrix();
		matrix.postScale(((float)new_width / width),((float)new_height / height));

		//recreate the bitmap
		Bitmap nbitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);

		view.setImageBitmap(nbitmap);
	}

	 private void styleText(TextView view, int text_size){
		  
		FontApplier fontApplier=new FontApplier(this);
		 
		 fontApplier.applyPlainTextStyle(view, text_size, prefix);
		 
		 view.setTextColor(Color.BLACK); 
	}
	 
		 private void showDialog(String title, String message){
		    	
		    	AlertDialogMsg2 dialogManager=new AlertDialogMsg2(this);
		    	
		    	dialogManager.showAlert(ShowImage.this,prefix,title, message); 
		    	
		    }
	 
	//--------------------------------------------------
		 private void shareScreenshot(){
			   		// 1. Take screenshot
			   		
			   		TakeScreenShot task=new TakeScreenShot(this);

			   		String fileName=task.saveScreenshot();
			   		
					//-------------------------------
					//Share the screenshot
					
					ShareFileHelper shareFileHelper=new ShareFileHelper(this); 
					
					shareFileHelper.shareFile(fileName);
					
		 }
	
		 private int getCachedValue(){
			 
			 int id= ((MyApplication) this.getApplication()).getSelectedIndex();
			 
			 return id;
		 }
		 
		 private void showTitle(String title){
			 
			 new TitleStyler(this).setTitleText(prefix, title);
			 
		 }
	 

}
