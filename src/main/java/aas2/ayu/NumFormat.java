/*
 * Formats doubles as strings through DecimalFormat patterns held as decoded strings, building a
 * fresh formatter on every call.
 */
package aas2.ayu;

import com.listeners.name.Strings;

import java.text.DecimalFormat;

public class NumFormat
{
   /**
    * A bad pattern throws IllegalArgumentException here; formatSafe is the only method that
    * catches it.
    */
   public static String formatDecimal(double value) 
   {
	      DecimalFormat mFormatter = new DecimalFormat(Strings.decode(""));
	      String formattedString = mFormatter.format(value);
	      return formattedString;
   }
   
   public static String formatSafe(double value) 
   {
      // Starts from a decoded default and returns it if building or formatting throws. Otherwise,
      // one exact result and one leading prefix are each swapped for decoded replacements.
      String retval = Strings.decode("");
      try
      {
	      DecimalFormat mFormatter = new DecimalFormat(Strings.decode(""));
	      retval  = mFormatter.format(value);
	      if(retval.equals(Strings.decode("")))  retval = Strings.decode("");
	      if(retval.startsWith(Strings.decode(""))) retval = Strings.decode("") + retval.substring(1);
      }
      catch(Exception e) {}
      return retval;
   }
   
   public static String formatNumber(double value) 
   {
	      DecimalFormat mFormatter = new DecimalFormat(Strings.decode(""));
	      String formattedString = mFormatter.format(value);
	      return formattedString;
   }
    
   public static String formatAmount(double value) 
   {
      DecimalFormat mFormatter = new DecimalFormat(Strings.decode(""));
      String formattedString = mFormatter.format(value);
      return formattedString;
   }
}
