/*
 * Copies the date chosen in a DatePickerDialog into the Registration screen's Calendar, then
 * refreshes the date text shown.
 */
package com.listeners.name;

import aas2.ayu.Registration;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

public class RegistrationDateListener implements DatePickerDialog.OnDateSetListener {
   public final Registration registration;

   public RegistrationDateListener(Registration registration) {
      this.registration = registration;
   }

   @Override
   public void onDateSet(DatePicker picker, int year, int month, int day) {
      // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH. DatePicker and Calendar both
      // count months from 0, so March arrives as 2 and is stored unchanged.
      this.registration.calendar.set(1, year);
      this.registration.calendar.set(2, month);
      this.registration.calendar.set(5, day);
      Registration.updateDateText(this.registration);
   }
}
