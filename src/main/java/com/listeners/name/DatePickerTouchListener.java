/*
 * Touch handler for the Registration screen's date field. On every touch event it tries to load
 * the field's text into the shared calendar, and when the finger lifts it opens a DatePickerDialog
 * seeded from that calendar, which reports the chosen date to the given OnDateSetListener.
 */
package com.listeners.name;

import aas2.ayu.Registration;

import android.app.DatePickerDialog;
import android.view.MotionEvent;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DatePickerTouchListener implements View.OnTouchListener {
    public final Registration registration;
    public final DatePickerDialog.OnDateSetListener dateSetListener;

    public DatePickerTouchListener(Registration registration, DatePickerDialog.OnDateSetListener dateSetListener) {
        this.registration = registration;
        this.dateSetListener = dateSetListener;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        SimpleDateFormat sdf = new SimpleDateFormat(StringLookup.get(""));

        try {
            // The text is first rewritten by DateFormatUtils.convertDateFormat and then parsed
            // with a pattern from StringLookup. If either step throws, the calendar keeps the date
            // it already held.
            Date dt = sdf.parse(DateFormatUtils.convertDateFormat(registration.dateInput.getText().toString(), StringLookup.get("")));
            registration.calendar.setTime(dt);
        } catch (Exception e) {
            // leave current date
        }
        // Only ACTION_UP opens the dialog, so a tap made of down, move and up events shows it
        // once.
        if (MotionEvent.ACTION_UP == event.getAction()) {
            DatePickerDialog dpd = new DatePickerDialog(registration, dateSetListener,
                    registration.calendar.get(Calendar.YEAR),
                    registration.calendar.get(Calendar.MONTH),
                    registration.calendar.get(Calendar.DAY_OF_MONTH));
            dpd.show();
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
