/*
 * Row click handler that sends the first column of the tapped cursor row back to the caller with
 * RESULT_OK. It then closes the prospect list.
 */
package com.listeners.name;

import aas2.ayu.ProspectList2;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

public class ProspectListItemClickListener implements AdapterView.OnItemClickListener{

    public final ProspectList2 prospectList;

    public ProspectListItemClickListener(ProspectList2 prospectList) {
        this.prospectList = prospectList;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The activity's own launching intent is reused as the result, so its existing extras go
        // back as well.
        Intent returnIntent = prospectList.getIntent();

        // The list position is used as the cursor position, so list rows must map one-to-one onto
        // cursor rows.
        prospectList.resultCursor.moveToPosition(position);
        // In offline mode, a looked-up string is prefixed to the column value before it is
        // returned.
        if (prospectList.offlineMode) {
            returnIntent.putExtra(StringLookup.lookup(""), StringLookup.lookup("") + prospectList.resultCursor.getString(0));
        } else {
            returnIntent.putExtra(StringLookup.lookup(""), prospectList.resultCursor.getString(0));
        }
        prospectList.setResult(Activity.RESULT_OK, returnIntent);
        prospectList.finish();
    }
}
