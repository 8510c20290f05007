package aas2.ayu;

import com.listeners.name.StringLookup;

public class CreditRate4Spinner {
	public int mapSpinnerPosition(int spinnerPosition, String oldJobTitle) {
		String secondJobTitle = oldJobTitle.substring(0, 3);
		if (secondJobTitle.equals(StringLookup.h(""))) {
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
	
	public String[] getSpinnerItems(String oldJobTitle) {
		String [] jobsArray;
		if (oldJobTitle.equals(StringLookup.h("")) || oldJobTitle.equals(StringLookup.h("")) || oldJobTitle.equals(StringLookup.h(""))) {		
			jobsArray = new String[] {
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
			String jobBegin = oldJobTitle.substring(0, 3);
			
		  if (jobBegin.equals(StringLookup.h(""))) {
			jobsArray = new String[] {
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
			
		    jobsArray = new String[] {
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
		return jobsArray;
	}
}
