/*
 * Keeps the header table's column widths in step with the body table after every layout pass, so
 * each header lines up with the widest cell of its body column. onLayout measures every body cell,
 * keeps the largest width for each column index, then writes those widths into the header cells'
 * layout params.
 */
package aas2.ayu;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;

import java.util.LinkedList;
import java.util.List;

public class ScrollingTable extends LinearLayout {

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        List<Integer> columnWidths = new LinkedList<Integer>();

        // Both tables must exist under these ids inside this view, and all their children must be
        // TableRows, or the casts and calls below fail.
        TableLayout header = (TableLayout) findViewById(R.id.HeaderTable);
        TableLayout body = (TableLayout) findViewById(R.id.BodyTable);

        // Example: body rows with widths [40, 90] and [60, 30] give column widths [60, 90].
        for (int i = 0; i < body.getChildCount(); i++) {
            TableRow row = (TableRow) body.getChildAt(i);
            for (int k = 0; k < row.getChildCount(); k++) {
                Integer cellWidth = row.getChildAt(k).getWidth();

                if (columnWidths.size() > k) {
                    if (cellWidth > columnWidths.get(k)) {
                        columnWidths.remove(k);
                        columnWidths.add(k, cellWidth);
                    }
                } else
                    columnWidths.add(cellWidth);
            }
        }

        for (int i = 0; i < header.getChildCount(); i++) {
            TableRow row = (TableRow) header.getChildAt(i);
            for (int k = 0; k < row.getChildCount(); k++) {
                TableRow.LayoutParams layoutParams = (TableRow.LayoutParams) row.getChildAt(k).getLayoutParams();
                // Header columns beyond the body's widest row keep their own width. The widths are
                // only written to the params and take effect when the header is next laid out.
                if (k < columnWidths.size())
                    layoutParams.width = columnWidths.get(k);
            }
        }
    }

    public ScrollingTable(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollingTable(Context context) {
        super(context);
    }


}
