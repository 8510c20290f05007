/*
 * Draws a three-line chart from the MatrixCursor held by the application, using the mode passed in
 * the launching intent to shape the second and third series. onCreate reads two size preferences,
 * builds the primary, secondary and tertiary entry lists from cursor columns 0 to 3, styles one
 * LineDataSet per list and attaches them to the LineChart. A ChartSnapshotSaver is registered as a
 * global layout listener on the chart's parent, so it is called when the view tree is laid out.
 */
package aas2.ayu;

import android.app.Activity;
import android.database.MatrixCursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.listeners.name.Strings;
import com.listeners.name.ChartSnapshotSaver;
import com.listeners.name.FontApplier;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.util.ArrayList;
import java.util.List;

public class ShowChart extends Activity {
    public SharePref prefs;
    public LineChart chart;
    public LineData lineData;
    /**
     * The first size preference sizes the title label; a second preference overwrites the value
     * afterwards.
     */
    public int textSize = 18;
    public RelativeLayout chartParent;

    public Typeface primaryFont;
    public Typeface secondaryFont;
    public Typeface tertiaryFont;

    public String savedSetting = "";
    public String mode;

    /**
     * Entry lists filled in onCreate. Each entry takes column 0 as its x value and a later column
     * as its y value, with the shifts described below.
     */
    public List<Entry> primaryValues = new ArrayList<Entry>();
    public List<Entry> secondaryValues = new ArrayList<Entry>();
    public List<Entry> tertiaryValues = new ArrayList<Entry>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.prefs = new SharePref(this);

        setContentView(R.layout.showchart);

        loadFonts();

        String value = this.prefs.getValue(Strings.decode(""));

        // parseInt throws NumberFormatException if the stored value is not a whole number.
        textSize = Integer.parseInt(value);

        TextView lbTitle = (TextView) findViewById(R.id.lbTitle);
        applyTextSize(lbTitle, textSize);

        value = this.prefs.getValue(Strings.decode(""));
        textSize = Integer.parseInt(value);
        savedSetting = this.prefs.getValue(Strings.decode(""));

        MyApplication app = (MyApplication) getApplication();
        MatrixCursor cursor = app.getMatchCursor();

        Bundle extras = getIntent().getExtras();
        // The intent must carry extras holding the mode; without extras getExtras returns null,
        // and a missing key leaves mode null, which makes the later equals calls throw.
        mode = extras.getString(Strings.decode(""));

        if (chart == null) {
            chartParent = (RelativeLayout) findViewById(R.id.layParent);

            chart = (LineChart) findViewById(R.id.lncMain);
        }

        chart.getDescription().setEnabled(true);
        chart.getDescription().setText(Strings.decode(""));
        chart.getDescription().setTextSize(10F);

        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setYOffset(3F);
        xAxis.setLabelCount(5);

        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setDrawLabels(false);
        rightAxis.setDrawAxisLine(false);
        rightAxis.setXOffset(20F);


//------------------------------------------
        int length = cursor.getCount();

        // Each row plots column 1 at x = column 0 minus 1, and the last row is plotted again at
        // its own x. Example: x values 1, 2, 3 give points at 0, 1, 2 and then 3.
        for (int i = 0; i < length; i++) {
            cursor.moveToPosition(i);

            primaryValues.add(new Entry(cursor.getLong(0) - 1, cursor.getLong(1)));
            if (i == length - 1) {
                primaryValues.add(new Entry(cursor.getLong(0), cursor.getLong(1)));
            }
        }

        // One axis label for each cursor row.
        xAxis.setLabelCount(length);

        //-----------------------------------------
        for (int i = 0; i < length; i++) {
            cursor.moveToPosition(i);

            // In the matched mode the series starts with an extra point at x = 0 using the first
            // row's column 2, then plots each row at its own x; in any other mode each row is
            // shifted left by one.
            if (mode.equals(Strings.decode(""))) {
                if (i == 0) {
                    secondaryValues.add(new Entry(0, cursor.getLong(2)));
                }
                secondaryValues.add(new Entry(cursor.getLong(0), cursor.getLong(2)));
            } else {
                secondaryValues.add(new Entry(cursor.getLong(0) - 1, cursor.getLong(2)));
            }
        }

        // The cursor still rests on the last row, so this appends that row's column 2 at its
        // unshifted x; in the matched mode the same point was already added in the loop.
        if (length > 0) {
            secondaryValues.add(new Entry(cursor.getLong(0), cursor.getLong(2)));
        }

        //----------------------------------------------------
        cursor.moveToPosition(0);

        // The third series always starts at the origin, then plots column 3 of each row at its own
        // x.
        tertiaryValues.add(new Entry(0, 0));

        for (int i = 0; i < length; i++) {
            cursor.moveToPosition(i);

            tertiaryValues.add(new Entry(cursor.getLong(0), cursor.getLong(3)));
        }

        //----------------------------------
        LineDataSet primaryDataSet = new LineDataSet(primaryValues, Strings.decode(""));
        // The primary series keeps its point circles; the other two hide them. No series draws
        // value labels.
        primaryDataSet.setColors(new int[]{ColorTemplate.getHoloBlue()});
        primaryDataSet.setFillAlpha(110);
        primaryDataSet.setValueTextColor(ColorTemplate.getHoloBlue());
        primaryDataSet.setValueTextSize(8F);
        primaryDataSet.setDrawValues(false);

        LineDataSet secondaryDataSet = new LineDataSet(secondaryValues, Strings.decode(""));
        secondaryDataSet.setColors(new int[]{Color.RED});
        secondaryDataSet.setFillAlpha(110);
        secondaryDataSet.setValueTextColor(Color.RED);
        secondaryDataSet.setValueTextSize(8F);
        secondaryDataSet.setDrawCircles(false);
        secondaryDataSet.setDrawValues(false);

        LineDataSet tertiaryDataSet;

        // The mode decides only the legend label of the third series; its points are the same
        // either way.
        if (mode.equals(Strings.decode(""))) {
            tertiaryDataSet = new LineDataSet(tertiaryValues, Strings.decode(""));
        } else {
            tertiaryDataSet = new LineDataSet(tertiaryValues, Strings.decode(""));
        }

        tertiaryDataSet.setColors(new int[]{getResources().getColor(R.color.GreenTheme)});
        tertiaryDataSet.setFillAlpha(110);
        tertiaryDataSet.setValueTextColor(getResources().getColor(R.color.GreenTheme));
        tertiaryDataSet.setValueTextSize(8F);
        tertiaryDataSet.setDrawCircles(false);
        tertiaryDataSet.setCircleColor(getResources().getColor(R.color.GreenTheme));
        tertiaryDataSet.setDrawValues(false);

        //-------------------------------------
        ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();

        dataSets.add(primaryDataSet);
        dataSets.add(secondaryDataSet);
        dataSets.add(tertiaryDataSet);

        lineData = new LineData(dataSets);
        chart.setData(lineData);

        chart.getLegend().setTextColor(Color.BLACK);
        chart.getLegend().setDrawInside(false);

        // The listener is given this activity, so it can reach the chart after layout.
        ViewTreeObserver vto = chartParent.getViewTreeObserver();
        ChartSnapshotSaver snapshotSaver = new ChartSnapshotSaver(this);
        vto.addOnGlobalLayoutListener(snapshotSaver);

        chart.invalidate();

    }

    /**
     * The returned array must hold at least three typefaces, taken in order.
     */
    private void loadFonts() {
        CustomFont font = new CustomFont(this);
        String encodingName = this.prefs.getValue(Strings.decode(""));

        Typeface[] faces = font.loadTypefaces(encodingName);

        primaryFont = faces[0];
        secondaryFont = faces[1];
        tertiaryFont = faces[2];
    }

    /**
     * Passes a fixed layout mode to FontApplier rather than a stored one.
     */
    private void applyTextSize(TextView itemText, int fontSize) {
        FontApplier face = new FontApplier(this);
        String layoutMode = Strings.decode("");
        face.applyPlainTextStyle(itemText, fontSize, layoutMode);
    }
}
