/*
 * Reloads the contact list's results through its static loadResults helper on every click,
 * ignoring which view was clicked.
 */
package com.listeners.name;

import aas2.ayu.ContactDoctList2;

import android.view.View;

public class ContactDoctClickListener implements View.OnClickListener {
  public final ContactDoctList2 contactList;
  public ContactDoctClickListener(ContactDoctList2 list) {
    this.contactList = list;
  }
  
  @Override
  public void onClick(View v)
  {
    ContactDoctList2.loadResults(contactList);
  }
}
