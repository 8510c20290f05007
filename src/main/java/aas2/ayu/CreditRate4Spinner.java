/*
 * Chooses the item list for a credit-rate spinner and remaps selected positions, both keyed on the
 * credit type string or its first three characters.
 */
package aas2.ayu;

import com.listeners.name.StringLookup;

public class CreditRate4Spinner {
	/**
	 * creditType must have at least three characters, or substring throws. With the matching
	 * prefix, position 0 becomes 3 and 4 becomes 6; otherwise 0 becomes 2 and 3 becomes 5; every
	 * other position is returned unchanged.
	 */
	public int mapSpinnerPosition(int spinnerPosition, String creditType) {
		String typePrefix = creditType.substring(0, 3);
		if (typePrefix.equals(StringLookup.h(""))) {
			if (spinnerPosition == 0)
			 spinnerPosition = 3;
			else if (spinnerPosition == 4)
			 spinnerPosition = 6;       
		} else {
			if (spinnerPosition == 0)
				spinnerPosition = 2;
			else 
				if (spinnerPosition == 3)
				 spinnerPosition = 5;
		}
		return spinnerPosition;
	}
	
	public String[] getSpinnerItems(String creditType) {
		String [] items;
		// Three exact type names get the eight-item list before any prefix is taken, so they need
		// no three-character length.
		if (creditType.equals(StringLookup.h("")) || creditType.equals(StringLookup.h("")) || creditType.equals(StringLookup.h(""))) {		
			items = new String[] {
					StringLookup.h(""),
					StringLookup.h(""),
					StringLookup.h(""),
					StringLookup.h(""),
		  			StringLookup.h(""),
		  			StringLookup.h(""),
					StringLookup.h(""),
		  			StringLookup.h("")
    		};

		} else {
			String typePrefix = creditType.substring(0, 3);
			
		  // The matching prefix gets a nine-item list; any other type gets eight items.
		  if (typePrefix.equals(StringLookup.h(""))) {
			items = new String[] {
  			    StringLookup.h(""),
  			    StringLookup.h(""),
				StringLookup.h(""),
  			 	StringLookup.h(""),
  			    StringLookup.h(""),
  			    StringLookup.h(""),
  			    StringLookup.h(""),
    			StringLookup.h(""),
  			    StringLookup.h("")
  			   
  			 };
			} else {
			
		    items = new String[] {
				StringLookup.h(""),
				StringLookup.h(""),
				StringLookup.h(""),
			    StringLookup.h(""),
			    StringLookup.h(""),
			  	StringLookup.h(""),
			    StringLookup.h(""),
			    StringLookup.h("")
  			};
		  }
		}
		return items;
	}
}
