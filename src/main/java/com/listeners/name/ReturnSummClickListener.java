/*
 * Click handler that prepares ReturnSumm's summary. It opens ShowChart with the selected key only
 * when the adapter then holds at least one row.
 */
package com.listeners.name;

import aas2.ayu.ReturnSumm;
import aas2.ayu.ShowChart;

import android.content.Intent;
import android.view.View;

public class ReturnSummClickListener implements View.OnClickListener{

    public final ReturnSumm returnSumm;

    public ReturnSummClickListener(ReturnSumm returnSumm) {
        this.returnSumm = returnSumm;
    }

    @Override
    public void onClick(View v) {
        ReturnSumm.prepareSummary(returnSumm);
        // With no rows, no chart opens. A selectedKey other than two looked-up keys shows the
        // no-data view, and either of those two keys shows a notice instead.
        if (returnSumm.adapter.getCount() == 0) {
            if (!returnSumm.selectedKey.equals(StringLookup.lookup("")) && !returnSumm.selectedKey.equals(StringLookup.lookup(""))) {
                ReturnSumm.showNoData(returnSumm);
            } else {
                ReturnSumm.showNotice(returnSumm, StringLookup.lookup(""));
            }
            return;
        }
        Intent intent = new Intent(returnSumm, ShowChart.class);
        intent.putExtra(StringLookup.lookup(""), returnSumm.selectedKey);
        returnSumm.startActivity(intent);
    }
}
