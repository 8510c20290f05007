/*
 * Text span that measures and draws with a given Typeface object rather than a family name; both
 * update methods set the same font, so measured and drawn text agree.
 */
package aas2.ayu;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

public class CustomTypefaceSpan extends TypefaceSpan {
	
	 private final Typeface typeface;

	    /**
	     * Replaces the paint's typeface outright, so no style from the previous typeface is
	     * carried over.
	     */
	    private static void applyTypeface(Paint paint, Typeface tf) {
	        Typeface old = paint.getTypeface();

	        if (old != null) {
	            old.getStyle();
	        }

	        paint.setTypeface(tf);
	    }

		public CustomTypefaceSpan (String family, Typeface tf) {
			super(family);
			this.typeface = tf;
		}

	    @Override
	    public void updateMeasureState(TextPaint paint) {
	        applyTypeface(paint, this.typeface);
	    }

	    @Override
	    public void updateDrawState(TextPaint paint) {
	        applyTypeface(paint, this.typeface);
	    }
}
