/*
 * Builds and shows two kinds of custom dialog sized from stored preferences: a message banner at
 * the bottom of the screen that is dismissed after a delay, and a titled dialog with one OK
 * button. The constructor reads a base text size, a scale and a ratio from SharePref and loads
 * fonts from MyApplication, so the context must be an Activity whose application is MyApplication.
 * Margins and paddings are scaled values turned into pixels, and all text sizing goes through
 * FontApplier. The timed dialog is kept in a field, readable through getDialog, while the
 * one-button dialog is local and handed to DialogCloseClickListener on its OK button.
 */
package com.listeners.name;

import aas2.ayu.MyApplication;
import aas2.ayu.R;
import aas2.ayu.SharePref;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MessageDialog {
    /**
     * Receives the delayed DISMISS_WHAT message posted by showTimedDialog.
     */
    private Handler handler = new DismissHandler(this);
    public static final int DISMISS_WHAT = 0;
    public Context context;
    /**
     * Delay in milliseconds before the dismiss message is sent; showTimedDialog replaces it with
     * its duration argument.
     */
    public static int displayDuration = 5000;
    public Typeface regularTypeface;
    public Typeface boldTypeface;
    private Dialog dialog;
    public double scale;
    public double ratio;
    public int baseTextSize;

    public MessageDialog(Context context) {
        this.context = context;
        loadTypefaces();

        SharePref pref = new SharePref((Activity) context);
        // Each stored value must parse as a number, otherwise these calls throw and the dialog
        // cannot be built.
        baseTextSize = Integer.parseInt(pref.getValue(Strings.h("")));
        scale = Double.parseDouble(pref.getValue(Strings.h("")));
        ratio = Double.parseDouble(pref.getValue(Strings.h("")));

        // Nudges the text size by scale: a base of 14 becomes 15 for scale 1.25 and 13 for exactly
        // 1.125, while smaller scales keep 14.
        if (scale > 1.125) {
            baseTextSize = baseTextSize + 1;
        } else if (scale == 1.125) {
            baseTextSize = baseTextSize - 1;
        }
    }

    private void loadTypefaces() {
        MyApplication app = (MyApplication) ((Activity) context).getApplication();
        boldTypeface = app.getTitleFont();
        regularTypeface = app.getDigitFont();
    }

    /** Shows a message dialog at the bottom of the screen that is dismissed after the given duration. */
    public void showTimedDialog(String title, String message, int duration) {

        this.displayDuration = duration;

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_dialog0btn);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        float density = ((Activity) context).getResources().getDisplayMetrics().density;

        LinearLayout layoutMaster = (LinearLayout) dialog.findViewById(R.id.LinearLayoutm);
        LinearLayout.LayoutParams lpMaster = (LinearLayout.LayoutParams) layoutMaster.getLayoutParams();
        // Converts to pixels rounding to nearest: scale 1.0 at density 2.0 gives (int)(2.0 + 0.5)
        // = 2.
        int marginPx10 = (int) (1.0 * scale * density + 0.5);
        lpMaster.setMargins(marginPx10, marginPx10, marginPx10, marginPx10);
        layoutMaster.setLayoutParams(lpMaster);

        TextView txMessage = (TextView) dialog.findViewById(R.id.txMessage);
        LinearLayout.LayoutParams lpMessage = (LinearLayout.LayoutParams) txMessage.getLayoutParams();
        int marginPx5 = (int) (1.0 * scale * density + 0.5);
        lpMessage.setMargins(marginPx5, marginPx5, 0, 0);
        txMessage.setLayoutParams(lpMessage);

        dialog.setCancelable(true);

        int paddingPx = (int) (2.0 * scale * density + 0.5);
        txMessage.setPadding(0, paddingPx, paddingPx, 0);
        txMessage.setText(message);

        applyTextSize(txMessage, baseTextSize);
        dialog.show();

        // Dismissal is scheduled right after show(), so the delay counts from the moment the
        // dialog appears.
        handler.sendEmptyMessageDelayed(DISMISS_WHAT, displayDuration);

        DisplayMetrics displaymetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int deviceWidth = displaymetrics.widthPixels;
        int deviceHeight = displaymetrics.heightPixels;

        // Window attributes are set after show(): width is 90% of the screen, e.g. 972 px on a
        // 1080 px screen, and gravity places the dialog at the bottom.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = (int) (deviceWidth * 0.9f);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;

        dialog.getWindow().setAttributes(layoutParams);
    }

    public void showOneButtonDialog(String title, String message) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_dialog1btn);

        float density = ((Activity) context).getResources().getDisplayMetrics().density;

        LinearLayout layoutMaster = (LinearLayout) dialog.findViewById(R.id.LinearLayoutm);
        LinearLayout.LayoutParams lpMaster = (LinearLayout.LayoutParams) layoutMaster.getLayoutParams();
        // Uses a 10-unit margin scaled the same way: scale 1.0 at density 3.0 gives 30 px.
        int marginPx10 = (int) (10.0 * scale * density + 0.5);
        lpMaster.setMargins(marginPx10, marginPx10, marginPx10, marginPx10);
        layoutMaster.setLayoutParams(lpMaster);

        TextView txMessage = (TextView) dialog.findViewById(R.id.txMessage);
        LinearLayout.LayoutParams lpMessage = (LinearLayout.LayoutParams) txMessage.getLayoutParams();
        int marginPx5 = (int) (10.0 * scale * density + 0.5);
        lpMessage.setMargins(marginPx5, marginPx5, 0, 0);
        txMessage.setLayoutParams(lpMessage);

        LinearLayout layoutButton = (LinearLayout) dialog.findViewById(R.id.LinearLayoutBtn);
        LinearLayout.LayoutParams lpButton = (LinearLayout.LayoutParams) layoutButton.getLayoutParams();
        int marginHeightPx15 = (int) (15.0 * scale * density + 0.5);
        lpButton.setMargins(0, marginHeightPx15, 0, 0);
        layoutButton.setLayoutParams(lpButton);

        Button btnOk = (Button) dialog.findViewById(R.id.btnOk);
        LinearLayout.LayoutParams lpbtnOk = (LinearLayout.LayoutParams) btnOk.getLayoutParams();
        int marginWidth2Px = (int) (2.0 * scale * density + 0.5);
        lpbtnOk.setMargins(marginWidth2Px, marginWidth2Px, marginWidth2Px, marginWidth2Px);
        btnOk.setLayoutParams(lpbtnOk);
        dialog.setCancelable(true);

        applyTextSize(btnOk, baseTextSize);
        btnOk.setTextColor(Color.BLACK);
        // The close listener receives this local dialog, since the dialog field is not set by this
        // method.
        btnOk.setOnClickListener(new DialogCloseClickListener(this, dialog));

        TextView tw = (TextView) dialog.findViewById(R.id.txTitle);
        // The title is two sizes above the base text size and the message one above.
        applyTextSize(tw, baseTextSize + 2);
        tw.setTypeface(boldTypeface, Typeface.BOLD);
        tw.setText(title);

        applyTextSize(txMessage, baseTextSize + 1);
        int paddingPx = (int) (2.0 * scale * density + 0.5);
        txMessage.setPadding(0, 0, paddingPx, 0);
        txMessage.setText(message + Strings.h(""));
        dialog.show();
    }

    /**
     * Each call builds a new FontApplier from the Activity and applies the plain style at the
     * given size.
     */
    private void applyTextSize(TextView textView, int textSize) {
        FontApplier fontApplier = new FontApplier((Activity) context);
        fontApplier.applyPlainTextStyle(textView, textSize, Strings.h(""));
    }

    /**
     * Returns the dialog last created by showTimedDialog, or null before its first call.
     */
    public static Dialog getDialog(MessageDialog messageDialog) {
        return messageDialog.dialog;
    }


}
