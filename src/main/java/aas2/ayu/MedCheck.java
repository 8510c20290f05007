/*
 * Activity screen where the user picks a type, an age and a cover from three spinners, and eleven
 * check buttons are coloured red or light grey from one row of a SQLite table. onCreate picks a
 * layout from languageKey and reads text size and fonts from preferences. It then opens the
 * database, fills and resets the spinners, styles and resets the buttons, and attaches listener
 * objects that are each given this activity. Public static wrappers let code outside the class run
 * the private refresh, reset, highlight and section-dialog methods. highlightButtons reads the
 * three spinner positions, the database and the button fields, so all must be set up by onCreate
 * before it runs.
 */
package aas2.ayu;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import com.listeners.name.Strings;
import com.listeners.name.MedCheckEstClickListener;
import com.listeners.name.TitleStyler;
import com.listeners.name.MedCheckClickListener;
import com.listeners.name.MedCheckSmeClickListener;
import com.listeners.name.FontApplier;
import com.listeners.name.MedCheckIcClickListener;
import com.listeners.name.MedCheckCoverSpinnerListener;
import com.listeners.name.MedCheckClickListener2;
import com.listeners.name.SharedDatabaseHelper;
import com.listeners.name.MedCheckAgeSpinnerListener;
import com.listeners.name.MedCheckBbmClickListener;
import com.listeners.name.MedCheckNonMedClickListener;
import com.listeners.name.MedCheckEkgClickListener;
import com.listeners.name.MedCheckBloodAClickListener;
import com.listeners.name.MedCheckSpinnerListener;
import com.listeners.name.MedCheckClickListener3;
import com.listeners.name.MedCheckClickListener4;
import com.listeners.name.MedCheckClickListener5;

public class MedCheck extends Activity {
    public Spinner ageSpinner;
    public Typeface titleFont;
    public Typeface altFont;
    public Spinner coverSpinner;
    public Button bloodAButton;
    public Button ekgButton;
    /**
     * Held open for the whole life of the activity; set only by openDatabase and read only by
     * highlightButtons to look up the row for the current selection.
     */
    private SQLiteDatabase database;
    public Button bloodButton;
    public Button estButton;
    public Button medButton;
    public Spinner typeSpinner;
    public Button icButton;
    public Typeface labelFont;
    public Button muButton;
    /**
     * Text size plus a small margin; always recomputed right after textSize changes, ending as
     * textSize plus 4 once onCreate has run.
     */
    public int extraSize;
    public Button smeButton;
    public Button bbmButton;
    public Button hivButton;
    /**
     * Size passed to every styleView call; the value that counts is the one parsed from
     * preferences, not the per-layout defaults.
     */
    public int textSize;
    public Typeface buttonFont;
    public Typeface footerFont;
    public Button cxrButton;
    /**
     * Chooses the layout in onCreate and is passed to every adapter, the title styler, the font
     * applier and the section dialog.
     */
    public String languageKey;

    /**
     * Sets the defaults before onCreate: a decoded language key and an extraSize of 20, both of
     * which onCreate may replace.
     */
    public MedCheck() {
        this.languageKey = Strings.decode("");
        this.extraSize = 20;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Compares the language key with two decoded keys to pick one of three layouts; the second
        // choice also forces landscape, and the fallback keeps the default sizes.
        if (this.languageKey.equals(Strings.decode(""))) {
            setContentView(R.layout.med_check2);
            this.textSize = 18;
            this.extraSize = this.textSize + 3;
        } else if (this.languageKey.equals(Strings.decode(""))) {
            setContentView(R.layout.med_check3);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            this.textSize = 20;
            this.extraSize = this.textSize + 4;
        } else {
            setContentView(R.layout.med_check);
        }
        showTitle(Strings.decode(""));
        // The text size is stored in preferences as a string, so a value such as "16" gives
        // textSize 16 and extraSize 20. A non-numeric value makes parseInt throw and ends
        // onCreate. This overwrites the sizes set by the layout branch above.
        String fontSize = new SharePref(this).getValue(Strings.decode(""));
        this.textSize = Integer.parseInt(fontSize);
        this.extraSize = this.textSize + 4;
        // Must run before any styling below, because the title and back button use the typefaces
        // it stores.
        loadFonts();
        // The orientation string comes from the application object and can override the landscape
        // choice made for the second layout; a value matching neither key leaves the current
        // request in place.
        String language = ((MyApplication) getApplication()).getOrientation();
        if (language.equals(Strings.decode(""))) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if (language.equals(Strings.decode(""))) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        // Opened before the listeners are attached, so a selection event that leads to
        // highlightButtons finds the database ready.
        openDatabase();

        // Starting adapters for the three spinners; refreshSpinners replaces the age and cover
        // adapters straight away.
        String[] typeItems = new String[]{
                Strings.decode(""),
                Strings.decode(""),
                Strings.decode("")
        };
        this.typeSpinner = (Spinner) findViewById(R.id.SpinnerType);
        ArrayAdapter<CharSequence> typeAdapter = new MyArrayAdapter(this, android.R.layout.simple_spinner_item, typeItems, this.languageKey);
        typeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.typeSpinner.setAdapter(typeAdapter);

        String[] ageItems = new String[]{
                Strings.decode("")
        };
        this.ageSpinner = (Spinner) findViewById(R.id.SpinnerAge);
        ArrayAdapter<CharSequence> ageAdapter = new MyArrayAdapter(this, android.R.layout.simple_spinner_item, ageItems, this.languageKey);
        ageAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.ageSpinner.setAdapter(ageAdapter);

        String[] coverageItems = new String[]{
                Strings.decode("")
        };
        this.coverSpinner = (Spinner) findViewById(R.id.SpinnerCover);
        ArrayAdapter<CharSequence> coverageAdapter = new MyArrayAdapter(this, android.R.layout.simple_spinner_item, coverageItems, this.languageKey);
        coverageAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.coverSpinner.setAdapter(coverageAdapter);

        // Must come after all three spinners are bound, since it sets the type selection and
        // rebuilds the other two lists from it.
        refreshSpinners();
        TextView titleView = (TextView) findViewById(R.id.TextTitle);
        styleView(titleView, this.textSize);
        // Style 1 is Typeface.BOLD, applied on top of the plain style that styleView just set.
        titleView.setTypeface(this.titleFont, 1);

        this.medButton = (Button) findViewById(R.id.ButtonMed);
        styleView(this.medButton, this.textSize);
        this.muButton = (Button) findViewById(R.id.ButtonMu);
        styleView(this.muButton, this.textSize);
        this.hivButton = (Button) findViewById(R.id.ButtonHiv);
        styleView(this.hivButton, this.textSize);
        this.hivButton.setText(Strings.decode(""));
        this.ekgButton = (Button) findViewById(R.id.ButtonEkg);
        styleView(this.ekgButton, this.textSize);
        this.bbmButton = (Button) findViewById(R.id.ButtonBbm);
        styleView(this.bbmButton, this.textSize);
        this.bloodButton = (Button) findViewById(R.id.ButtonBlood);
        styleView(this.bloodButton, this.textSize);
        this.cxrButton = (Button) findViewById(R.id.ButtonCxr);
        styleView(this.cxrButton, this.textSize);
        this.estButton = (Button) findViewById(R.id.ButtonEst);
        styleView(this.estButton, this.textSize);
        this.smeButton = (Button) findViewById(R.id.ButtonSme);
        styleView(this.smeButton, this.textSize);
        this.icButton = (Button) findViewById(R.id.ButtonIc);
        styleView(this.icButton, this.textSize);
        this.icButton.setText(Strings.decode(""));
        this.bloodAButton = (Button) findViewById(R.id.ButtonBloodA);
        styleView(this.bloodAButton, this.textSize);
        // Called only after every button field is bound; resetButtons dereferences all eleven
        // buttons.
        resetButtons();

        // Listeners go on after the adapters and selections are in place and receive this
        // activity, so they act on the same fields.
        this.typeSpinner.setOnItemSelectedListener(new MedCheckSpinnerListener(this));
        this.coverSpinner.setOnItemSelectedListener(new MedCheckCoverSpinnerListener(this));
        this.ageSpinner.setOnItemSelectedListener(new MedCheckAgeSpinnerListener(this));
        Button backButton = (Button) findViewById(R.id.BtnNonMed);
        styleView(backButton, this.textSize);
        backButton.setTypeface(this.buttonFont);
        // -16777216 is opaque black (0xFF000000), unlike the white text the check buttons get.
        backButton.setTextColor(-16777216);
        backButton.setText(Strings.decode(""));
        backButton.setOnClickListener(new MedCheckNonMedClickListener(this));
        ((Button) findViewById(R.id.ButtonMed)).setOnClickListener(new MedCheckClickListener2(this));
        ((Button) findViewById(R.id.ButtonMu)).setOnClickListener(new MedCheckClickListener3(this));
        ((Button) findViewById(R.id.ButtonSme)).setOnClickListener(new MedCheckSmeClickListener(this));
        ((Button) findViewById(R.id.ButtonBloodA)).setOnClickListener(new MedCheckBloodAClickListener(this));
        ((Button) findViewById(R.id.ButtonHiv)).setOnClickListener(new MedCheckClickListener(this));
        ((Button) findViewById(R.id.ButtonCxr)).setOnClickListener(new MedCheckClickListener5(this));
        ((Button) findViewById(R.id.ButtonEkg)).setOnClickListener(new MedCheckEkgClickListener(this));
        ((Button) findViewById(R.id.ButtonEst)).setOnClickListener(new MedCheckEstClickListener(this));
        ((Button) findViewById(R.id.ButtonBbm)).setOnClickListener(new MedCheckBbmClickListener(this));
        ((Button) findViewById(R.id.ButtonBlood)).setOnClickListener(new MedCheckClickListener4(this));
        ((Button) findViewById(R.id.ButtonIc)).setOnClickListener(new MedCheckIcClickListener(this));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Public static wrappers that run a private method on the given activity, so code outside this
     * class can refresh spinners, reset or highlight buttons, or open a section dialog.
     */
    public static void refresh(MedCheck medCheck) {
        medCheck.refreshSpinners();
    }

    public static void openSectionFor (MedCheck medCheck, String sectionId) {
        medCheck.openSection(sectionId);
    }

    public static void resetButtonsFor (MedCheck medCheck) {
        medCheck.resetButtons();
    }

    public static void highlightFor (MedCheck medCheck) {
        medCheck.highlightButtons();
    }

    /**
     * Forces the type spinner to position 1, then rebuilds the age and cover adapters from the
     * position it reads back. Position 1 gives nine age entries and eight cover entries, while
     * position 2 and any other position get one entry each. Rebinding the adapters resets their
     * selections, so any earlier age or cover choice is lost.
     */
    private void refreshSpinners() {
        String[] ageItems;
        String[] coverageItems;
        this.typeSpinner.setSelection(1);
        if (this.typeSpinner.getSelectedItemPosition() == 1) {
            ageItems = new String[]{
                    Strings.decode(""),
                    Strings.decode(""),
                    Strings.decode(""),
                    Strings.decode(""),
                    Strings.decode(""),
                    Strings.decode(""),
                    Strings.decode(""),
                    Strings.decode(""),
                    Strings.decode("")
            };
            this.ageSpinner = (Spinner) findViewById(R.id.SpinnerAge);
            ArrayAdapter<CharSequence> adapter = new MyArrayAdapter(this, android.R.layout.simple_spinner_item, ageItems, this.languageKey);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            this.ageSpinner.setAdapter(adapter);
        } else if (this.typeSpinner.getSelectedItemPosition() == 2) {
            ageItems = new String[]{
                    Strings.decode("")
            };
            this.ageSpinner = (Spinner) findViewById(R.id.SpinnerAge);
            ArrayAdapter<CharSequence> adapter = new MyArrayAdapter(this, android.R.layout.simple_spinner_item, ageItems, this.languageKey);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            this.ageSpinner.setAdapter(adapter);
        } else {
            ageItems = new String[]{
                    Strings.decode("")
            };
            this.ageSpinner = (Spinner) findViewById(R.id.SpinnerAge);
            ArrayAdapter<CharSequence> adapter = new MyArrayAdapter(this, android.R.layout.simple_spinner_item, ageItems, this.languageKey);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            this.ageSpinner.setAdapter(adapter);
        }

        if (this.typeSpinner.getSelectedItemPosition() == 1) {
            coverageItems = new String[]{
                    Strings.decode(""),
                    Strings.decode(""),
                    Strings.decode(""),
                    Strings.decode(""),
                    Strings.decode(""),
                    Strings.decode(""),
                    Strings.decode(""),
                    Strings.decode("")
            };
            // Cover lists use MyArrayAdapterNormal, while the type and age lists use
            // MyArrayAdapter; both receive the language key.
            this.coverSpinner = (Spinner) findViewById(R.id.SpinnerCover);
            ArrayAdapter<CharSequence> adapter = new MyArrayAdapterNormal(this, android.R.layout.simple_spinner_item, coverageItems, this.languageKey);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            this.coverSpinner.setAdapter(adapter);
        } else if (this.typeSpinner.getSelectedItemPosition() == 2) {
            coverageItems = new String[]{
                    Strings.decode("")
            };
            this.coverSpinner = (Spinner) findViewById(R.id.SpinnerCover);
            ArrayAdapter<CharSequence> adapter = new MyArrayAdapterNormal(this, android.R.layout.simple_spinner_item, coverageItems, this.languageKey);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            this.coverSpinner.setAdapter(adapter);
        } else {
            coverageItems = new String[]{
                    Strings.decode("")
            };
            this.coverSpinner = (Spinner) findViewById(R.id.SpinnerCover);
            ArrayAdapter<CharSequence> adapter = new MyArrayAdapterNormal(this, android.R.layout.simple_spinner_item, coverageItems, this.languageKey);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            this.coverSpinner.setAdapter(adapter);
        }
    }

    // Marks in red the checks required for the selected type, age and cover.
    private void highlightButtons() {
        // Each code is the type position followed by another position. Type 1 with cover 3 gives
        // "13", and type 1 with age 0 gives "10". Inserting at index 0 of an empty builder works
        // the same as appending.
        String coverageCode = new StringBuilder().insert(0, Integer.toString(this.typeSpinner.getSelectedItemPosition())).append(Integer.toString(this.coverSpinner.getSelectedItemPosition())).toString();
        String ageCode = new StringBuilder().insert(0, Integer.toString(this.typeSpinner.getSelectedItemPosition())).append(Integer.toString(this.ageSpinner.getSelectedItemPosition())).toString();
        if (ageCode.equals(Strings.decode(""))) {
            this.coverSpinner.getSelectedItemPosition();
        }
        // These checks open a section dialog for particular age codes, but only when the cover
        // position is not 0. They run before the database lookup, so a dialog can appear even when
        // the lookup below is skipped.
        if (ageCode.equals(Strings.decode("")) && this.coverSpinner.getSelectedItemPosition() != 0) {
            openSection(Strings.decode(""));
        }
        if (ageCode.equals(Strings.decode("")) && this.coverSpinner.getSelectedItemPosition() != 0) {
            openSection(Strings.decode(""));
        }
        if ((ageCode.equals(Strings.decode("")) || ageCode.equals(Strings.decode(""))) && this.coverSpinner.getSelectedItemPosition() != 0) {
            openSection(Strings.decode(""));
        }
        // The table is read only when none of the three positions, written as decimal strings,
        // equals its decoded key; otherwise the button colours are left as they were.
        if (!Integer.toString(this.typeSpinner.getSelectedItemPosition()).equals(Strings.decode(""))
                && !Integer.toString(this.ageSpinner.getSelectedItemPosition()).equals(Strings.decode(""))
                && !Integer.toString(this.coverSpinner.getSelectedItemPosition()).equals(Strings.decode(""))) {

            // The WHERE clause is built by joining a decoded prefix, the coverage code, a decoded
            // separator, the age code and a decoded suffix; no selection arguments, grouping or
            // ordering are used. Fourteen columns are requested, and each button reads its flag
            // from a fixed index.
            Cursor cursor = this.database.query(Strings.decode(""),
                    new String[]{Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode("")},
                    new StringBuilder().insert(0, Strings.decode("")).append(coverageCode).append(Strings.decode(""))
                            .append(ageCode).append(Strings.decode("")).toString(),
                    null, null, null, null);

            // Only the first matching row is used and its presence is not checked, so the
            // selection must match at least one row before getString is called.
            cursor.moveToPosition(0);

            // Each flag column from index 2 to 13, except index 10, drives one button. A match
            // with the decoded flag paints the button Color.RED (-65536), and anything else paints
            // it Color.LTGRAY (-3355444). Columns 0 and 1 are fetched but not read.
            if (cursor.getString(2).equals(Strings.decode(""))) {
                this.medButton.setBackgroundColor(-65536);
            } else {
                this.medButton.setBackgroundColor(-3355444);
            }
            if (cursor.getString(3).equals(Strings.decode(""))) {
                this.muButton.setBackgroundColor(-65536);
            } else {
                this.muButton.setBackgroundColor(-3355444);
            }
            if (cursor.getString(4).equals(Strings.decode(""))) {
                this.hivButton.setBackgroundColor(-65536);
            } else {
                this.hivButton.setBackgroundColor(-3355444);
            }
            if (cursor.getString(5).equals(Strings.decode(""))) {
                this.ekgButton.setBackgroundColor(-65536);
            } else {
                this.ekgButton.setBackgroundColor(-3355444);
            }
            if (cursor.getString(6).equals(Strings.decode(""))) {
                this.bloodButton.setBackgroundColor(-65536);
            } else {
                this.bloodButton.setBackgroundColor(-3355444);
            }
            if (cursor.getString(7).equals(Strings.decode(""))) {
                this.cxrButton.setBackgroundColor(-65536);
            } else {
                this.cxrButton.setBackgroundColor(-3355444);
            }
            if (cursor.getString(8).equals(Strings.decode(""))) {
                this.estButton.setBackgroundColor(-65536);
            } else {
                this.estButton.setBackgroundColor(-3355444);
            }
            if (cursor.getString(9).equals(Strings.decode(""))) {
                this.bbmButton.setBackgroundColor(-65536);
            } else {
                this.bbmButton.setBackgroundColor(-3355444);
            }
            if (cursor.getString(11).equals(Strings.decode(""))) {
                this.icButton.setBackgroundColor(-65536);
            } else {
                this.icButton.setBackgroundColor(-3355444);
            }
            if (cursor.getString(12).equals(Strings.decode(""))) {
                this.bloodAButton.setBackgroundColor(-65536);
            } else {
                this.bloodAButton.setBackgroundColor(-3355444);
            }
            if (cursor.getString(13).equals(Strings.decode(""))) {
                this.smeButton.setBackgroundColor(-65536);
            } else {
                this.smeButton.setBackgroundColor(-3355444);
            }
            // Closed only on this path; when the query is skipped, no cursor exists.
            cursor.close();
        }
    }

    private void loadFonts() {
        // The font choice comes from preferences; the returned array must hold at least five
        // typefaces, indexed 0 to 4 as title, alternate, button, label and footer.
        Typeface[] fonts = new CustomFont(this).loadTypefaces(new SharePref(this).getValue(Strings.decode("")));
        this.titleFont = fonts[0];
        this.altFont = fonts[1];
        this.buttonFont = fonts[2];
        this.labelFont = fonts[3];
        this.footerFont = fonts[4];
    }

    private void showTitle(String title) {
        new TitleStyler(this).setTitleText(this.languageKey, title);
    }

    /**
     * Returns all eleven check buttons to a light grey (-3355444) background with white (-1) text,
     * the same unhighlighted colour that highlightButtons uses for flags that do not match.
     */
    private void resetButtons() {
        this.medButton.setBackgroundColor(-3355444);
        this.medButton.setTextColor(-1);
        this.muButton.setBackgroundColor(-3355444);
        this.muButton.setTextColor(-1);
        this.hivButton.setBackgroundColor(-3355444);
        this.hivButton.setTextColor(-1);
        this.ekgButton.setBackgroundColor(-3355444);
        this.ekgButton.setTextColor(-1);
        this.bbmButton.setBackgroundColor(-3355444);
        this.bbmButton.setTextColor(-1);
        this.bloodButton.setBackgroundColor(-3355444);
        this.bloodButton.setTextColor(-1);
        this.cxrButton.setBackgroundColor(-3355444);
        this.cxrButton.setTextColor(-1);
        this.estButton.setBackgroundColor(-3355444);
        this.estButton.setTextColor(-1);
        this.smeButton.setBackgroundColor(-3355444);
        this.smeButton.setTextColor(-1);
        this.icButton.setBackgroundColor(-3355444);
        this.icButton.setTextColor(-1);
        this.bloodAButton.setBackgroundColor(-3355444);
        this.bloodAButton.setTextColor(-1);
    }

    /**
     * A failure to open the database is rethrown unchanged, so it ends onCreate and the database
     * field stays null.
     */
    private void openDatabase() {
        SharedDatabaseHelper helper = new SharedDatabaseHelper(this);
        try {
            this.database = helper.openDatabase();
        } catch (SQLException sqlException) {
            throw sqlException;
        }
    }

    /**
     * Shows a dialog through AlertDialogMsg2 with the language key, a decoded title and the given
     * section id.
     */
    private void openSection(String sectionId) {
        new AlertDialogMsg2(this).showAlert(this, this.languageKey, Strings.decode(""), sectionId);
    }

    /**
     * Every label and button here goes through this one call, so the size and language-specific
     * font handling stay the same across the screen.
     */
    private void styleView(TextView view, int sizeSp) {
        new FontApplier(this).applyPlainTextStyle(view, sizeSp, this.languageKey);
    }

}
