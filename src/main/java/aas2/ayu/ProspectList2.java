/*
 * Shows a searchable list of prospect records from one of two SQLite databases and lets the user
 * delete or inspect them. onCreate picks a layout and orientation, sizes the labels from a stored
 * preference, opens both databases and fills the ListView through reloadList. reloadList queries
 * with the trimmed search box text, copies each cursor row into a SearchResults holder and hands
 * the list to MyCustomBaseAdapter. The offlineMode flag decides, for every query and delete,
 * whether writableDb or readableDb is used. The listener classes reach the private behaviour
 * through the static access methods.
 */
package aas2.ayu;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.listeners.name.Strings;
import com.listeners.name.DialogDismissListener;
import com.listeners.name.TitleStyler;
import com.listeners.name.ProspectListViewHolder;
import com.listeners.name.DialogHelper;
import com.listeners.name.FontApplier;
import com.listeners.name.DialogShowListener;
import com.listeners.name.AssetDatabaseOpener;
import com.listeners.name.ReadableDbHelper;
import com.listeners.name.ItemLongClickListener;
import com.listeners.name.SearchClickListener;
import com.listeners.name.ProspectListLongClickListener;
import com.listeners.name.ProspectListItemClickListener;
import com.listeners.name.ProspectListDialogListener;

import java.text.NumberFormat;
import java.util.ArrayList;

public class ProspectList2 extends Activity {

    /**
     * Handle opened by ReadableDbHelper and used for searches and deletes while offlineMode is
     * false; every openDatabases call replaces it.
     */
    private SQLiteDatabase readableDb;
    /**
     * Handle opened by AssetDatabaseOpener and used for searches and deletes while offlineMode is
     * true.
     */
    private SQLiteDatabase writableDb;
    public String layoutMode = Strings.decode("");
    /**
     * Starts at 20, but onCreate later overwrites it with baseFontSize + 4 - textSizeOffset, so
     * this value only lasts until the preference is read.
     */
    public int fontSize = 10 * 2;
    public String searchText = "";
    /**
     * Key removed by deleteSelected; nothing in this class assigns it, so it must be set before
     * deleteSelected runs, and a null value makes the equals call in deleteProspect throw.
     */
    public String selectedProspect;
    /**
     * Size read from preferences in onCreate; labels, rows and dialogs add small offsets to it.
     */
    public int baseFontSize;
    /**
     * Stays 0 unless the fallback layout branch reads the application's selected index into it.
     */
    public int textSizeOffset = 0;
    public Typeface titleFont;
    public Typeface bodyFont;
    public Typeface labelFont;
    public Typeface captionFont;
    public Typeface footerFont;
    /**
     * Cursor of the latest search; each reload replaces it and registers the new one with
     * startManagingCursor so the activity manages its lifecycle.
     */
    public Cursor resultCursor;
    public ListView resultList;
    public boolean offlineMode = false;

    /**
     * The order of steps matters: the content view must be set before any findViewById, and
     * resultList must be found before reloadList sets its adapter.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        layoutMode = Strings.decode("");

        // The layout branch decides the XML layout and any forced orientation; only the fallback
        // branch reads a text size offset, which later shrinks the insurer label.
        if (layoutMode.equals(Strings.decode(""))) {
            setContentView(R.layout.prospect_list22);
        } else if (layoutMode.equals(Strings.decode(""))) {
            setContentView(R.layout.prospect_list32);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setContentView(R.layout.prospect_list12);
            textSizeOffset = getTextSizeOffset();
            fontSize -= textSizeOffset;
        }

        loadFonts();

        SharePref share = new SharePref(this);
        String defaultFontSize = share.getValue(Strings.decode(""));

        // parseInt throws NumberFormatException if the stored value is not a whole number, so the
        // preference must have been saved before this screen opens.
        baseFontSize = Integer.parseInt(defaultFontSize);
        // Example: a stored size of 14 with offset 2 gives the insurer label 14 + 4 - 2 = 16,
        // while the search label, box and button each use 15.
        fontSize = baseFontSize + 4 - textSizeOffset;

        TextView lb = (TextView) findViewById(R.id.lbInsurer);
        applyTextSize(lb, fontSize);
        lb = (TextView) findViewById(R.id.lbSearch);
        applyTextSize(lb, baseFontSize + 1);

        EditText txt = (EditText) findViewById(R.id.txProspectSearch);
        applyTextSize(txt, baseFontSize + 1);
        txt.setTextColor(Color.BLACK);

        Button btn = (Button) findViewById(R.id.BtnSearch);
        applyTextSize(btn, baseFontSize + 1);
        btn.setTextColor(Color.BLACK);

        // The application-wide orientation setting can override what the layout branch requested;
        // if it matches neither value, the earlier request stands.
        String orientation = ((MyApplication) getApplication()).getOrientation();

        if (orientation.equals(Strings.decode(""))) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if (orientation.equals(Strings.decode(""))) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        resultList = (ListView) findViewById(R.id.srListView);

        showTitle(Strings.decode(""));
        openDatabases();

        reloadList();

        // Each listener receives this activity and calls back into it through the static access
        // methods below.
        resultList.setOnItemClickListener(new ProspectListItemClickListener(this));
        resultList.setOnItemLongClickListener(new ItemLongClickListener(this));

        Button search = (Button) findViewById(R.id.BtnSearch);
        search.setOnClickListener(new SearchClickListener(this));

        search.setOnLongClickListener(new ProspectListLongClickListener(this));
    }

    /**
     * The adapter stores this value as its agentId when it is built.
     */
    private String getAgentId() {
        MyApplication app = (MyApplication) getApplication();
        String agentId = app.getEncodingName();
        return agentId;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Wraps the message between a fixed prefix and suffix before DialogHelper shows it.
     */
    private void showMessage(String message) {
        DialogHelper helper = new DialogHelper(this);
        helper.show(Strings.decode(""), Strings.decode("") + message + Strings.decode(""), Strings.decode(""));
    }

    private void setOfflineMode(boolean offlineMode) {
        this.offlineMode = offlineMode;
    }

    // Accessors used by the listener and helper classes
    public static String accessGetAgentId(ProspectList2 list) {
        return list.getAgentId();
    }

    public static void accessReloadList(ProspectList2 list) {
        list.reloadList();
    }

    public static void accessApplyTextSize(ProspectList2 list, TextView view, int size) {
        list.applyTextSize(view, size);
    }

    public static void accessOpenDetail(ProspectList2 list, String rawData) {
        list.openDetail(rawData);
    }

    public static void accessSetOfflineMode(ProspectList2 list, boolean offlineMode) {
        list.setOfflineMode(offlineMode);
    }

    public static void accessLoadFonts(ProspectList2 list) {
        list.loadFonts();
    }

    public static void accessShowMessage(ProspectList2 list, String message) {
        list.showMessage(message);
    }

    public static void accessDeleteProspect(ProspectList2 list, String prospect) {
        list.deleteProspect(prospect);
    }

    public static void accessShowAlert(ProspectList2 list, String title, String message) {
        list.showAlert(title, message);
    }

    /**
     * Uses custom title and message views so both follow the activity's sizing: the message at
     * baseFontSize + 2, the title at + 5 in bodyFont. DialogShowListener is given the dialog
     * itself, and the two buttons are handled by DialogDismissListener and
     * ProspectListDialogListener.
     */
    private void showAlert(String title, String message) {
        final AlertDialog alert = new AlertDialog.Builder(this).create();

        TextView message_view = new TextView(this);
        message_view.setText(message);
        applyTextSize(message_view, (baseFontSize + 2));
        message_view.setPadding(10, 1, 1, 4);
        alert.setView(message_view);

        TextView title_view = new TextView(this);
        title_view.setText(title);
        applyTextSize(title_view, (baseFontSize + 5));
        title_view.setTypeface(bodyFont);
        title_view.setPadding(10, 1, 1, 4);
        alert.setCustomTitle(title_view);

        alert.setOnShowListener(new DialogShowListener(this, alert));
        alert.setButton(Strings.decode(""), new DialogDismissListener(this));

        alert.setButton2(Strings.decode(""), new ProspectListDialogListener(this));

        alert.show();
    }

    /**
     * Does nothing when prospect equals the decoded constant. Offline, one table in writableDb is
     * cleared of the prospect. Online, an id is looked up first, then rows are deleted from two
     * tables in readableDb, the second keyed by that id.
     */
    private void deleteProspect(final String prospect) {
        if (!prospect.equals(Strings.decode(""))) {
            if (offlineMode) {
                writableDb.delete(Strings.decode(""), Strings.decode("") + prospect, null);
            } else {
                Cursor c = readableDb.query(Strings.decode(""), new String[]{Strings.decode("")}, Strings.decode("") + prospect + Strings.decode(""), null, null, null, Strings.decode(""));
                // The lookup expects at least one matching row; with none, moveToPosition returns
                // false and getString throws.
                c.moveToPosition(0);

                String id = c.getString(0);
                c.close();

                readableDb.delete(Strings.decode(""), Strings.decode("") + prospect, null);
                readableDb.delete(Strings.decode(""), Strings.decode("") + id, null);
            }

            Strings.decode("");
            // Rebuilds the adapter so the deleted row disappears from the list.
            reloadList();
        }
    }


    /**
     * Deletes the current selectedProspect, then shows a toast through openDetail.
     */
    public void deleteSelected() {
        deleteProspect(selectedProspect);
        openDetail(Strings.decode(""));
    }

    private void shareProspect(String sub) {
        AlertDialogMsg2 helper = new AlertDialogMsg2(this);
        helper.showAlert(this, layoutMode, Strings.decode(""), sub);
    }

    /**
     * Builds a fresh adapter on every call instead of updating the old one; the adapter
     * constructor also reloads fonts and reads the agent id.
     */
    private void reloadList() {
        ArrayList<SearchResults> searchResults = loadSearchResults();
        MyCustomBaseAdapter nav_adapter = new MyCustomBaseAdapter(this, searchResults);

        resultList.setAdapter(nav_adapter);
    }

    /**
     * The query uses one ? placeholder, and its argument wraps the trimmed key between a prefix
     * and suffix, so the search text is bound as a parameter rather than joined into the SQL.
     */
    private ArrayList<SearchResults> loadSearchResults() {
        EditText text = (EditText) findViewById(R.id.txProspectSearch);
        String search_key = text.getText().toString().trim();

        openDatabases();
        if (offlineMode) {
            resultCursor = writableDb.query(Strings.decode(""), new String[]{Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode("")}, Strings.decode("") + "?", new String[]{Strings.decode("") + search_key + Strings.decode("")}, null, null, Strings.decode(""));

        } else {
            resultCursor = readableDb.query(Strings.decode(""), new String[]{Strings.decode("")
                    , Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode("")}, Strings.decode("") + "?"
                    , new String[]{Strings.decode("") + search_key + Strings.decode("")}, null, null, Strings.decode(""));
        }

        resultCursor.moveToPosition(0);
        startManagingCursor(resultCursor);

        resultCursor.moveToPosition(0);
        startManagingCursor(resultCursor);

        ArrayList<SearchResults> results = new ArrayList<SearchResults>();

        // An empty result skips the loop and yields an empty list. Column 0 is selected but not
        // copied; columns 1 to 5 fill name, sex, age, plan and basic cover. Each value is trimmed,
        // so a null column would throw.
        for (int i = 0; i < resultCursor.getCount(); i++) {
            resultCursor.moveToPosition(i);

            SearchResults result = new SearchResults();

            result.setName(resultCursor.getString(1).trim() + Strings.decode(""));
            result.setSex(resultCursor.getString(2).trim() + Strings.decode(""));
            result.setAge(resultCursor.getString(3).trim());
            result.setPlan(resultCursor.getString(4).trim());
            result.setBasicCover(resultCursor.getString(5).trim());

            results.add(result);
        }

        return results;
    }


    /**
     * Every call replaces both handle fields. An SQLException from either opener reaches the
     * caller; if the first opener fails, readableDb keeps its earlier value.
     */
    private void openDatabases() {
        ReadableDbHelper rDbHelper = new ReadableDbHelper(this);
        AssetDatabaseOpener aHelper = new AssetDatabaseOpener(this);
        try {
            writableDb = aHelper.openDatabase();
            readableDb = rDbHelper.openDatabase();
        } catch (SQLException sqle) {
            throw sqle;
        }
    }

    private void showTitle(String title) {
        TitleStyler face = new TitleStyler(this);
        face.setTitleText(layoutMode, title);
    }

    private String formatCurrency(double price) {
        NumberFormat format = NumberFormat.getInstance();
        String output = format.format(price);

        return output;
    }

    /**
     * Delegates to FontApplier with the current layoutMode, so the styling follows the layout
     * chosen in onCreate.
     */
    private void applyTextSize(TextView txt, int fontSize) {
        FontApplier face = new FontApplier(this);
        face.applyPlainTextStyle(txt, fontSize, layoutMode);
    }

    /**
     * Shows rawData as a toast through AlertDialogMsg2.
     */
    private void openDetail(String rawData) {
        AlertDialogMsg2 helper = new AlertDialogMsg2(this);
        helper.showToast(rawData);
    }


    /**
     * The application's selected index is used directly as the size offset.
     */
    private int getTextSizeOffset() {
        MyApplication app = (MyApplication) getApplication();
        int offset = app.getSelectedIndex();

        return offset;
    }


    /**
     * Loads the typefaces named by a stored preference; the returned array must hold at least five
     * entries, taken as title, body, label, caption and footer.
     */
    private void loadFonts() {
        CustomFont font = new CustomFont(this);

        SharePref share = new SharePref(this);
        String encodingName = share.getValue(Strings.decode(""));

        Typeface[] faces = font.loadTypefaces(encodingName);

        titleFont = faces[0];
        bodyFont = faces[1];
        labelFont = faces[2];
        captionFont = faces[3];
        footerFont = faces[4];
    }

    /**
     * Holder for one row's display strings; every field starts empty, so a getter returns an empty
     * string until its setter runs.
     */
    public class SearchResults {

        private String basicCover = "";
        private String plan = "";
        private String name = "";
        private String sex = "";
        private String age = "";

        public void setName(String input) {
            name = input;
        }

        public void setBasicCover(String input) {
            basicCover = input;
        }

        public String getAge() {
            return age;
        }

        public void setPlan(String input) {
            plan = input;
        }

        public void setSex(String input) {
            sex = input;
        }

        public String getPlan() {
            return plan;
        }

        public String getBasicCover() {
            return basicCover;
        }

        public void setAge(String input) {
            age = input;
        }


        public String getName() {
            return name;
        }

        public String getSex() {
            return sex;
        }
    }

    /**
     * Inner adapter that reads the outer activity's baseFontSize and calls its applyTextSize,
     * loadFonts and getAgentId.
     */
    public class MyCustomBaseAdapter extends BaseAdapter {

        private ArrayList<SearchResults> mSearchResults;
        private LayoutInflater mInflater;

        public String agentId;

        public MyCustomBaseAdapter(Context context, ArrayList<SearchResults> results) {
            mSearchResults = results;
            mInflater = LayoutInflater.from(context);

            loadFonts();
            agentId = getAgentId();
        }

        public int getCount() {
            return mSearchResults.size();
        }

        public Object getItem(int position) {
            return mSearchResults.get(position);
        }

        /**
         * The position doubles as the id, so ids do not stay the same when the list is rebuilt
         * with different results.
         */
        public long getItemId(int position) {
            return position;
        }

        /**
         * Inflates each row view once and caches its text views in the tag, so recycled rows skip
         * findViewById. Sizes are re-applied on every call, at baseFontSize + 1.
         */
        public View getView(int position, View convertView, ViewGroup parent) {
            ProspectListViewHolder holder;
            if (convertView == null) {

                convertView = mInflater.inflate(R.layout.prospect_row, null);
                holder = new ProspectListViewHolder(this);

                holder.nameView = (TextView) convertView.findViewById(R.id.name_entry);
                holder.sexView = (TextView) convertView.findViewById(R.id.sex_entry);
                holder.ageView = (TextView) convertView.findViewById(R.id.age_entry);
                holder.planView = (TextView) convertView.findViewById(R.id.plan_entry);
                holder.valueView = (TextView) convertView.findViewById(R.id.basicCover_entry);

                convertView.setTag(holder);
            } else {
                holder = (ProspectListViewHolder) convertView.getTag();
            }

            applyTextSize(holder.nameView, baseFontSize + 1);
            applyTextSize(holder.sexView, baseFontSize + 1);
            applyTextSize(holder.ageView, baseFontSize + 1);
            applyTextSize(holder.planView, baseFontSize + 1);
            applyTextSize(holder.valueView, baseFontSize + 1);

            holder.nameView.setText(mSearchResults.get(position).getName());

            holder.sexView.setText(mSearchResults.get(position).getSex());
            holder.ageView.setText(mSearchResults.get(position).getAge() + Strings.decode(""));
            holder.planView.setText(mSearchResults.get(position).getPlan());
            // The basic cover value is shown between a fixed prefix and suffix.
            holder.valueView.setText(Strings.decode("") + mSearchResults.get(position).getBasicCover() + Strings.decode(""));
            return convertView;
        }
    }

}
