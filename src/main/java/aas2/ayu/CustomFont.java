/*
 * Loads five typefaces and caches them on MyApplication so later calls reuse them. loadTypefaces
 * first reads the cached fonts, and only when the title font is missing does it create all five
 * from assets, choosing the set by fontName, and store them back. It returns them in the order
 * regular, bold, italic, light, heading, which callers index by. Three of the four font sets also
 * write a 0.83 scale to SharePref.
 */
package aas2.ayu;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;

import com.listeners.name.StringLookup;

public class CustomFont {
	    /**
	     * Set to 0.83 only when a font set that writes the scale is loaded; otherwise it keeps its
	     * default of 0.
	     */
	    public float scale;
	    public Context context;
	    public Typeface fontRegularCache;
	    public Typeface fontBoldCache;
	    public Typeface fontItalicCache;
	    public Typeface fontLightCache;
	    public Typeface fontHeadingCache;
	    public Activity activity;
	    public SharePref prefs;
	    
		/**
		 * Only fontRegularCache decides whether loading happens. Once the title font is cached,
		 * the other four are returned as read from the application and fontName is never compared,
		 * so on later calls it may be anything, even null.
		 */
		public Typeface [] loadTypefaces(String fontName) {
			
		    this.fontRegularCache = ((MyApplication) this.activity.getApplication()).getTitleFont();
		    this.fontBoldCache = ((MyApplication) this.activity.getApplication()).getDigitFont();
		    this.fontItalicCache = ((MyApplication) this.activity.getApplication()).getMainFont();
		    this.fontLightCache = ((MyApplication) this.activity.getApplication()).getBoldFont();
		    this.fontHeadingCache = ((MyApplication) this.activity.getApplication()).getSymbolFont();
		    if (this.fontRegularCache == null) {
                // This first named set creates the fonts but leaves the scale and its preference
                // untouched.
                if (fontName.equals(StringLookup.h(""))) {    
        		this.fontRegularCache = Typeface.createFromAsset(context.getAssets(), 
        				StringLookup.h(""));
        		this.fontBoldCache = Typeface.createFromAsset(context.getAssets(), 
        				StringLookup.h(""));
        		this.fontItalicCache = Typeface.createFromAsset(context.getAssets(), 
        				StringLookup.h(""));
        		this.fontLightCache = Typeface.createFromAsset(context.getAssets(), 
        				StringLookup.h(""));
            	this.fontHeadingCache = Typeface.createFromAsset(context.getAssets(), 
        				StringLookup.h(""));
            } else
              if (fontName.equals(StringLookup.h(""))) {
            	   this.fontRegularCache = Typeface.createFromAsset(context.getAssets(), 
           				StringLookup.h(""));
            	   this.fontBoldCache = Typeface.createFromAsset(context.getAssets(), 
           				StringLookup.h(""));
            	   this.fontItalicCache = Typeface.createFromAsset(context.getAssets(), 
           				StringLookup.h(""));
            	   this.fontLightCache = Typeface.createFromAsset(context.getAssets(), 
           				StringLookup.h(""));
                   this.fontHeadingCache = Typeface.createFromAsset(context.getAssets(), 
                				StringLookup.h(""));
                   // The scale is saved as text, so the preference receives the string that
                   // Float.toString gives for 0.83.
                   this.scale = (float) 0.83;
                   this.prefs.setValue(StringLookup.h(""),
                		   Float.toString(this.scale));
              } else 
                if (fontName.equals(StringLookup.h(""))) {
                	   this.fontRegularCache = Typeface.createFromAsset(context.getAssets(), 
                  				StringLookup.h(""));
                   	   this.fontBoldCache = Typeface.createFromAsset(context.getAssets(), 
                   				StringLookup.h(""));
                   	   this.fontItalicCache = Typeface.createFromAsset(context.getAssets(), 
                 				StringLookup.h(""));
                   	   this.fontLightCache = Typeface.createFromAsset(context.getAssets(), 
                   				StringLookup.h(""));
            		   this.fontHeadingCache = Typeface.createFromAsset(context.getAssets(), 
                    				StringLookup.h(""));
                	   this.scale = (float) 0.83;
                	   this.prefs.setValue(StringLookup.h(""),
                			   Float.toString(this.scale));
              } else {
         		   // Any unrecognised font name falls through to this set, which writes a second
         		   // preference besides the scale.
         		   this.fontRegularCache = Typeface.createFromAsset(context.getAssets(), 
          				StringLookup.h(""));
          		   this.fontBoldCache = Typeface.createFromAsset(context.getAssets(), 
           				StringLookup.h(""));
           		   this.fontItalicCache = Typeface.createFromAsset(context.getAssets(), 
        				StringLookup.h(""));
           		   this.fontLightCache = Typeface.createFromAsset(context.getAssets(), 
           				StringLookup.h(""));
           		   this.fontHeadingCache = Typeface.createFromAsset(context.getAssets(), 
           				StringLookup.h(""));
                  this.scale = (float) 0.83;
                  this.prefs.setValue(StringLookup.h(""),
                		  Float.toString(this.scale));
                  this.prefs.setValue(StringLookup.h(""),
                		  StringLookup.h(""));
              }
			       
		    ((MyApplication) this.activity.getApplication())
			.setTitleFont(this.fontRegularCache);

		    ((MyApplication) this.activity.getApplication())
			.setDigitFont(this.fontBoldCache);

		    ((MyApplication) this.activity.getApplication())
			.setMainFont(this.fontItalicCache);

		    ((MyApplication) this.activity.getApplication())
			.setBoldFontAlt(this.fontLightCache);
		            
		    ((MyApplication) this.activity.getApplication())
			.setSymbolFont(this.fontHeadingCache);
		    }
		    


			return new Typeface[] {fontRegularCache,fontBoldCache,
					fontItalicCache, fontLightCache, fontHeadingCache};    
		}
		
		/**
		 * context must be an Activity, since it is cast to one for getApplication; a plain Context
		 * throws ClassCastException.
		 */
		public CustomFont (Context context) {
			this.context = context;
			this.prefs = new SharePref(this.context);
			this.activity = ((Activity) this.context);
		}
}
