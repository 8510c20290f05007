/*
 * Makes ticking this box reset the paired one: it unticks the other CheckBox, stores a decoded
 * value as the list's selectedAddon and redraws the list through refreshAddons.
 */
package com.listeners.name;

import aas2.ayu.AddonList;

import android.widget.CheckBox;
import android.widget.CompoundButton;

public class AddonCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
  public final AddonList addonList;
  public final CheckBox checkBox;
  @Override
  public void onCheckedChanged(CompoundButton btn, boolean isChecked) {
    // Unticking does nothing, so only a tick triggers the reset.
    if (isChecked) {
      checkBox.setChecked(false);
      addonList.selectedAddon = Strings.decode("");
      AddonList.refreshAddons(addonList);
    }
  }
  
  public AddonCheckedChangeListener(AddonList list, CheckBox box) {
    this.addonList = list;
    this.checkBox = box;
  }
}
