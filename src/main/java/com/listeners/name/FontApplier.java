/*
 * Loads five typefaces once, at construction, and applies the regular one to TextView widgets with
 * a size and optional white color. The constructor passes a stored SharePref value to
 * CustomFont.loadTypefaces and keeps the results in public fields. The two apply methods use only
 * regularFont.
 */
package com.listeners.name;

import aas2.ayu.CustomFont;
import aas2.ayu.SharePref;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

// ============================================
// CLASE AUXILIAR PARA FUENTES (FontApplier)
// ============================================

public class FontApplier {
    public Typeface boldFont;
    public Typeface italicFont;
    public Typeface boldItalicFont;
    public Typeface symbolFont;
    public Typeface regularFont;
    public Activity activity;
    
    public FontApplier(Activity activity) {
        this.activity = activity;
        loadFonts();
    }
    
    private void loadFonts() {
        CustomFont customFont = new CustomFont(activity);
        SharePref share = new SharePref(activity);
        // The returned array is read by position from index 0 to 4, so fewer than five entries
        // makes the constructor throw.
        Typeface[] fonts = customFont.loadTypefaces(
            share.getValue(Strings.decode("")));
        
        regularFont = fonts[0];
        boldFont = fonts[1];
        italicFont = fonts[2];
        boldItalicFont = fonts[3];
        symbolFont = fonts[4];
    }
    
    /**
     * Aplica estilo de texto con fuente regular y, según el color indicado, color blanco
     */
    public void applyTextStyle(TextView textView, int size, String sizeType, String color) {
        // A matching sizeType takes the size in dip units; otherwise setTextSize(float) uses
        // scaled pixels.
        if (sizeType.equals(Strings.decode(""))) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
        } else {
            textView.setTextSize(size);
        }
        textView.setTypeface(regularFont);
        // When color equals the decoded key, the TextView keeps its current color.
        if (!color.equals(Strings.decode(""))) {
            textView.setTextColor(Color.WHITE);
        }
    }
    
    /**
     * Aplica estilo de texto plano con fuente regular y color blanco
     */
    public void applyPlainTextStyle(TextView textView, int size, String sizeType) {
        if (sizeType.equals(Strings.decode(""))) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
        } else {
            textView.setTextSize(size);
        }
        textView.setTypeface(regularFont);
        textView.setTextColor(Color.WHITE);
    }
}
