/*
 * Reads a text size, a display factor and a divisor from shared preferences at construction.
 * setTitleText then loads typefaces and styles the title view: prefixed text, white, single line,
 * an optional size change, padding of one scaled dp and the bold title typeface.
 */
package com.listeners.name;

import aas2.ayu.CustomFont;
import aas2.ayu.R;
import aas2.ayu.SharePref;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Styles the custom title bar (R.id.myTitle) of an activity
 * after setContentView with layout xml file.
 */
public class TitleStyler {

    public Activity mActivity;
    public Typeface mTitleTypeFace;

    public  Typeface myArialN;
    public  Typeface myArialB;
    public  Typeface myArialI;
    public  Typeface myArialBI;

    public int mSp;
    /**
     * Divisor applied to mSp when mDis exceeds 1.125.
     */
    public double mDiv;
    /**
     * Display factor that scales the title padding and decides whether the size is reduced.
     */
    public double mDis;
    public void setTitleText(String deio, String txt) {
        // Typefaces are reloaded on every call, before mTitleTypeFace is used below.
        loadTypefaces();
        LinearLayout    myTitleLayout;
        myTitleLayout   = (LinearLayout)mActivity.findViewById(R.id.myTitleLayout);
        TextView        MyTitle  = (TextView)mActivity.findViewById(R.id.myTitle);
        // If the layout has no myTitle view, nothing is styled.
        if (MyTitle != null) {
            MyTitle.setText(new StringBuilder().insert(0, Strings.get("")).append(txt).toString());
            MyTitle.setTextColor(Color.WHITE);
            MyTitle.setSingleLine();
            if (deio.equals(Strings.get(""))) {
                if (mDis > 1.125) {
                    // Example: mSp 20 and mDiv 1.5 give round(13.33) = 13, minus 2 = 11; mSp keeps
                    // the reduced value, so a later call starts from it.
                    mSp = (int) Math.round(mSp / mDiv) - 2;
                }
                applyTitleSize(MyTitle, mSp);
            }
            // one dp in pixels, scaled by the display factor
            int fontPadding = (int) Math.round((int) (mActivity.getResources().getDisplayMetrics().density * 1.0f + 0.5f) * mDis);
            MyTitle.setPadding(fontPadding, fontPadding, fontPadding, fontPadding);
            MyTitle.setTypeface(mTitleTypeFace, Typeface.BOLD);
        }
    }
    private void applyTitleSize(TextView MyTitle, int sp) {
        new FontApplier(mActivity).applyPlainTextStyle(MyTitle, sp, Strings.get(""));
    }
    public TitleStyler(Activity activity) {
        mActivity = activity;
        SharePref sharePref = new SharePref(mActivity);
        // A stored value that is missing or not numeric makes the constructor throw.
        mSp = Integer.parseInt(sharePref.getValue(Strings.get("")));
        mDis   = Double.parseDouble(sharePref.getValue(Strings.get("")));
        mDiv   = Double.parseDouble(sharePref.getValue(Strings.get("")));
    }
    private void loadTypefaces() {
        Typeface[] faces = new CustomFont(mActivity).loadTypefaces(new SharePref(mActivity)
                .getValue(Strings.get("")));
        // The returned array needs at least five entries in the order title, normal, italic,
        // bold-italic, bold.
        mTitleTypeFace = faces[0];
        myArialN = faces[1];
        myArialI = faces[2];
        myArialBI = faces[3];
        myArialB = faces[4];
    }
}
