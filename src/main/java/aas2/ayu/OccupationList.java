/*
 * Shows an occupation lookup screen with three parts: a first spinner of distinct labels from one
 * table, a second spinner narrowed by occupationFilter, and a list of rows matching both
 * occupationFilter and selectedCode. onCreate must run openDatabase, bindViews and setListeners
 * before populateFirstSpinner, which needs the database and the spinner. The listener classes
 * drive the later steps through the static access methods. The queries read the public fields
 * occupationFilter and selectedCode, so those must be set before populateSecondSpinner or
 * loadSearchResults runs. occupationCursor and the database stay open until onDestroy.
 */
package aas2.ayu;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.listeners.name.DatabaseHelper2;
import com.listeners.name.FontApplier;
import com.listeners.name.OccupationClickListener;
import com.listeners.name.OccupationLongClickListener;
import com.listeners.name.OccupationSelectedListener;
import com.listeners.name.OccupationSpinnerListener;
import com.listeners.name.OccupationViewHolder;
import com.listeners.name.Strings;
import com.listeners.name.TitleStyler;

import java.util.ArrayList;

public class OccupationList extends Activity 
{
	private SQLiteDatabase database;
	/**
	 * Chooses the layout in onCreate and is passed to every font, adapter, title and dialog
	 * helper.
	 */
	public String variant = Strings.decode("");
	public Spinner firstSpinner;
	public Spinner secondSpinner;
	public ListView resultList;
	public Cursor occupationCursor;
	/**
	 * Each MatrixCursor row j lines up with position j of the spinner or list built from it.
	 */
	public MatrixCursor resultCursor;
	public MatrixCursor uniqueCursor;
	public MatrixCursor groupedCursor;
	public String selectedCode;
	public  String occupationFilter;
	public int textSizeBase;
	public int firstSpinnerPos;
	public int secondSpinnerPos;
	public Typeface headerFont;
	public  Typeface bodyFont;
	public Typeface titleFont;
	public Typeface captionFont;
	public Typeface smallFont;
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		// The layout must be set before any findViewById call. The two decoded variants select
		// alternate layouts; any other value selects the default.
		if(variant.equals(Strings.decode(""))) setContentView(R.layout.occupationlist2);
		else if(variant.equals(Strings.decode(""))) setContentView(R.layout.occupationlist3);
		else setContentView(R.layout.occupationlist);  
		loadFonts();
		SharePref sp = new SharePref(this);
		String s1 = sp.getValue(Strings.decode(""));
		// Both stored values must parse as numbers or onCreate throws. The size is the base that
		// the title and the rows add 1 or 2 to.
		textSizeBase = Integer.parseInt(s1);
		String s2 = sp.getValue(Strings.decode(""));
		Double d = Double.parseDouble(s2);
		TextView title = (TextView) findViewById(R.id.lbInsurer);
		applyTextStyle(title, textSizeBase+1);
		// The bold header font is set after applyTextStyle, so it is the typeface left on the
		// title.
		title.setTypeface(headerFont,Typeface.BOLD); 
		showTitle(Strings.decode(""));
		// The database must be open before populateFirstSpinner queries it, and the listeners are
		// attached before the first spinner gets its adapter.
		openDatabase();
		bindViews();
		setListeners();
		populateFirstSpinner();
		showDialog(Strings.decode(""));
	}


	/**
	 * Inner adapter for the result list. It uses the activity's textSizeBase and applyTextStyle,
	 * and its constructor reloads the activity's five font fields each time a new adapter is
	 * created.
	 */
	public class MyCustomBaseAdapter extends BaseAdapter 
	{
		private ArrayList<SearchResults> results;
		private LayoutInflater inflater;
        public String label;
		public MyCustomBaseAdapter(Context context, ArrayList<SearchResults> results)
		{
			this.results = results;
			inflater = LayoutInflater.from(context);
			  loadFonts();
			  label = Strings.decode("");
		}

		public int getCount() 
		{
			return results.size();
		}

		public Object getItem(int position) 
		{
			return results.get(position);
		}

		public long getItemId(int position) 
		{
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) 
		{
	        OccupationViewHolder holder;
            // A fresh row is inflated and its TextView cached in a holder; recycled rows reuse the
            // holder stored in their tag.
            if (convertView == null) 
            {
                convertView = inflater.inflate(R.layout.occupationrow, null);
                holder = new OccupationViewHolder(this);
                holder.text = (TextView) convertView.findViewById(R.id.vocation3);
				convertView.setTag(holder);
            }
            else holder = (OccupationViewHolder)convertView.getTag();
            // Styling is applied on every bind, so recycled rows again get size textSizeBase + 2
            // and white text.
            applyTextStyle(holder.text, textSizeBase+2);
        	holder.text.setText(results.get(position).getTitle());
            return convertView;
		}
	}

	public class SearchResults {
		/**
		 * Empty by default, so getTitle returns "" until setTitle is called.
		 */
		private String title = "";

		public String getTitle() {
			return title;
		}

		public void setTitle(String title) {
			this.title = title;
		}
	}

private void setListeners() 
{
    firstSpinner.setOnItemSelectedListener(new OccupationSpinnerListener(this));
    secondSpinner.setOnItemSelectedListener(new OccupationSelectedListener(this));
    resultList.setTextFilterEnabled(true);
    resultList.setOnItemClickListener(new OccupationClickListener(this));
    resultList.setOnItemLongClickListener(new OccupationLongClickListener(this));
}

private void populateSecondSpinner() 
{
	// Spinner positions are saved before the second spinner's adapter is replaced.
	saveSpinnerPositions();

	// The where clause splices occupationFilter between decoded pieces, and the rows are sorted by
	// a decoded order that the grouping below depends on.
	Cursor cursor = database.query(Strings.decode(""), new String[]
	        { 
		        Strings.decode(""),
		        Strings.decode(""),
		        Strings.decode(""),
		        Strings.decode(""),
		        Strings.decode(""),
		        Strings.decode(""),
		        Strings.decode(""),
		        Strings.decode(""),
		        Strings.decode(""),
		        Strings.decode(""),
		        Strings.decode(""),
		        Strings.decode(""),
		        Strings.decode(""),
		        Strings.decode(""),
	 }, 	  Strings.decode("") + occupationFilter + Strings.decode(""), null, null, null, Strings.decode(""));
	 
	 cursor.moveToPosition(0);
	 int len = cursor.getCount();
	 groupedCursor = new MatrixCursor(new String[] { Strings.decode(""), Strings.decode("") });
	 // only the first row of each run of equal labels is kept
	 String previous = "";
	 // Labels A, A, B, A give A, B, A, because only neighbouring repeats are dropped. The column 0
	 // value is kept with each label that survives.
	 for (int i = 0; i < len; i++) 
	 {
	     cursor.moveToPosition(i);
	     String s1 = cursor.getString(0);
	     String s2 = cursor.getString(4);
	     if (!s2.equals(previous)) 
	     {
	    	 groupedCursor.addRow(new String[] { s1, s2 });
	     }
	     previous = s2;
	 }
	 cursor.close();
	 
    // Labels are copied in order, so spinner position j names row j of groupedCursor.
    int len2 = groupedCursor.getCount();
    String[] ss = new String[len2];
    for (int j = 0; j < len2; j++)
    {
       groupedCursor.moveToPosition(j);
       ss[j] = groupedCursor.getString(1);
    }

    ArrayAdapter<CharSequence> adapter = new MyArrayAdapter2(OccupationList.this, android.R.layout.simple_spinner_item, ss, variant);
    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    secondSpinner.setAdapter(adapter);
   
}

/**
 * Reads every row with no filter, sorted, and reduces column 2 to consecutive-distinct labels in
 * the same way as the second spinner.
 */
private void populateFirstSpinner() 
{

	 Cursor cursor = database.query(Strings.decode(""), new String[]
		        { 
			        Strings.decode(""),
			        Strings.decode(""),
			        Strings.decode(""),
			        Strings.decode(""),
			        Strings.decode(""),
			        Strings.decode(""),
			        Strings.decode(""),
			        Strings.decode(""),
			        Strings.decode(""),
			        Strings.decode(""),
			        Strings.decode(""),
			        Strings.decode(""),
			        Strings.decode(""),
			        Strings.decode(""),
		 }, 	  null, null, null, null, Strings.decode(""));
	 // Unlike the other query cursors, this one is not closed here; onDestroy closes it.
	 occupationCursor = cursor;
	 cursor.moveToPosition(0);
	 int len =cursor.getCount();
	 uniqueCursor = new MatrixCursor(new String[] { Strings.decode(""), Strings.decode("") });
	 // only the first row of each run of equal labels is kept
	 String previous = "";
	 for(int i = 0;i<len;i++)
	 {  
	 	 cursor.moveToPosition(i);
	 	 String s1 = cursor.getString(0);
	 	 String s2 = cursor.getString(2);
	 	if(!s2.equals(previous)) uniqueCursor.addRow(new String[] { s1, s2 });
	 	previous = s2;
	 }

	// Spinner position j matches row j of uniqueCursor, whose column 0 holds the value kept with
	// that label.
	int len2 = uniqueCursor.getCount();
   String[] ss = new String[len2];
	 for(int j =0;j< len2;j++)
	 {
	 	uniqueCursor.moveToPosition(j);
	 	ss[j] = uniqueCursor.getString(1);
	 }

   ArrayAdapter<CharSequence> adapter = new MyArrayAdapter2(this,
           android.R.layout.simple_spinner_item, ss, variant);
   adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
   firstSpinner.setAdapter(adapter);
}


@Override
public void onConfigurationChanged(Configuration newConfig) 
{
    super.onConfigurationChanged(newConfig);
}

@Override
protected void onDestroy() 
{
    // The cursor is closed before the database it came from.
    occupationCursor.close();
    database.close();
    super.onDestroy();
}

private void bindViews() 
{
	firstSpinner = (Spinner) findViewById(R.id.spOcc1);
	secondSpinner = (Spinner) findViewById(R.id.spOcc2);
	resultList = (ListView) findViewById(R.id.srListView);
}


private void saveSpinnerPositions() 
{
	// getSelectedItemPosition returns AdapterView.INVALID_POSITION (-1) when nothing is selected.
	firstSpinnerPos = (int) firstSpinner.getSelectedItemPosition();
	secondSpinnerPos = (int) secondSpinner.getSelectedItemPosition();
}

// Entry points used by the listener classes
public static void accessRefreshResults(OccupationList list)
{
	// Each access method only forwards to its private counterpart, so callers inherit the same
	// preconditions, such as an open database for the query-based ones.
	list.refreshResults();
}

public static void accessPopulateSecondSpinner(OccupationList list)
{
	list.populateSecondSpinner();
}

public static void accessApplyTextStyle(OccupationList list, TextView tv, int size)
{
	list.applyTextStyle(tv, size);
}

public static void accessSaveOccupationEntry(OccupationList list, String occuNo, String occName)
{
	list.saveOccupationEntry(occuNo, occName);
}

public static void accessLoadFonts(OccupationList list)
{
	list.loadFonts();
}

public static void accessSaveSpinnerPositions(OccupationList list)
{
	list.saveSpinnerPositions();
}

private void openDatabase()
{
	    DatabaseHelper2 dbHelper = new DatabaseHelper2(this);
		try 
		{
			database = dbHelper.openDatabase();
		}
		catch (SQLException e) 
		{
			// Rethrowing lets a failed open escape onCreate before any views are bound or queries
			// run.
			throw e;
		}
}


private void loadFonts()
{
	CustomFont cf = new CustomFont(this);
    SharePref sp = new SharePref(this);
    // Five typefaces are taken in array order from a loader keyed by a stored preference value.
    String s1 = sp.getValue(Strings.decode(""));
	Typeface[] tf = cf.loadTypefaces(s1);
	headerFont = tf[0];
	bodyFont = tf[1];
	titleFont = tf[2];
	captionFont = tf[3];
	smallFont = tf[4];
}

private void applyTextStyle(TextView tv, int size)
{
	FontApplier fa = new FontApplier(this);
	fa.applyPlainTextStyle(tv, size, variant);
	// White is applied last, so it overrides any colour FontApplier sets.
	tv.setTextColor(Color.WHITE);
}

/**
 * Queries rows matching both occupationFilter and selectedCode and copies each into an 11-column
 * resultCursor. It returns one SearchResults per row in the same order, so list position j is
 * resultCursor row j.
 */
private ArrayList<SearchResults> loadSearchResults() 
{
	saveSpinnerPositions();
	Cursor cursor = database.query(Strings.decode(""), new String[]
        { 
	        Strings.decode(""),
	        Strings.decode(""),
	        Strings.decode(""),
	        Strings.decode(""),
	        Strings.decode(""),
	        Strings.decode(""),
	        Strings.decode(""),
	        Strings.decode(""),
	        Strings.decode(""),
	        Strings.decode(""),
	        Strings.decode(""),
	        Strings.decode(""),
	        Strings.decode(""),
	        Strings.decode("")
 }, 	  Strings.decode("") + occupationFilter + Strings.decode("") + selectedCode + Strings.decode(""), null, null, null, Strings.decode(""));
	 
	 cursor.moveToPosition(0);
	 int len = cursor.getCount();
	 resultCursor = new MatrixCursor(new String[] { Strings.decode(""), Strings.decode(""), Strings.decode(""),
			 Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode(""),
			 Strings.decode(""), Strings.decode(""), Strings.decode("") });
	 
	 for (int i = 0; i < len; i++) 
	 {
	     cursor.moveToPosition(i);
	     String s1 = cursor.getString(0);
	     String s2 = cursor.getString(1);
	     String s3 = cursor.getString(3);
	     String s4 = cursor.getString(4);
	     String s5 = cursor.getString(5);
	     // Columns 3 and 5 take over slot 2. If only column 3 is present, slot 2 gets s3; if only
	     // column 5, it gets s5; if both, s3 plus a separator plus s5; if neither, it keeps column
	     // 4. Column 2 is never copied.
	     if((s3!=null)||(s5!=null))s4 = "";
	     if((s3!=null)&&(s5==null))s4 = s3;
	     if((s3==null)&&(s5!=null))s4 = s5;
	     if((s3!=null)&&(s5!=null))s4 = s3+Strings.decode("")+s5;
	     String s6 = cursor.getString(6);
	     String s7 = cursor.getString(7);
	     String s8 = cursor.getString(8);
	     String s9 = cursor.getString(9);
	     String s10 = cursor.getString(10);
	     String s11 = cursor.getString(11);
	     String s12 = cursor.getString(12);
	     String s13 = cursor.getString(13);
	     resultCursor.addRow(new String[] { s1, s2, s4, s6, s7, s8, s9, s10, s11, s12, s13 });
	 }
	 cursor.close();
	 
     SearchResults sr = null;
     ArrayList<SearchResults> results_i = new ArrayList<SearchResults>();
     for (int j = 0; j < resultCursor.getCount(); j++) 
     {
       resultCursor.moveToPosition(j);
       sr = new SearchResults();
       // The title is the merged slot 2 text, trimmed, with a decoded suffix added.
       sr.setTitle(new StringBuilder().append(resultCursor.getString(2).trim()).append(Strings.decode("")).toString());
       results_i.add(sr);
     }
     return results_i;
}


/**
 * Rebuilds the list from scratch, with a new query and a new adapter on every call.
 */
private void refreshResults() 
{
  	saveSpinnerPositions();
    ArrayList<SearchResults> results = loadSearchResults();
    resultList.setAdapter(new MyCustomBaseAdapter(this, results));
}

private void showTitle(String title)
{
	new TitleStyler(this).setTitleText(variant, title);
}

private void saveOccupationEntry(String occuNo, String occName)
{
    // Passes the chosen number and name, along with the variant, to AlertDialogMsg2.
    new AlertDialogMsg2(this).showAlert(this, variant, occuNo, occName);
}

private void showDialog(String s1)
{
	// The startup message from onCreate reaches the user as a toast.
	new AlertDialogMsg2(this).showToast(s1);
}
}
