/*
 * On a long press, hides the keyboard and has the fragment read its inputs. It then starts
 * PremRateList with four string extras: the product code, a fixed string, the rate type and the
 * rate index.
 */
package com.listeners.name;

import aas2.ayu.PremCalFragment;
import aas2.ayu.PremRateList;

import android.content.Intent;
import android.view.View;

public class PremCalLongClickListener implements View.OnLongClickListener {
        public final PremCalFragment fragment;
        public PremCalLongClickListener(PremCalFragment fragment) {
                this.fragment = fragment;
        }
        @Override
        public boolean onLongClick(View v) {
                PremCalFragment.hideKeyboard(fragment);

                fragment.readInputs();
                // The fragment itself is passed as the Intent's Context.
                Intent rtp_intent = new Intent(fragment,
                        PremRateList.class);
                rtp_intent.putExtra(Strings.get(""), fragment.productCode);
                rtp_intent.putExtra(Strings.get(""), Strings.get(""));
                rtp_intent.putExtra(Strings.get(""), fragment.rateType);
                // The int index travels as its decimal string, e.g. 3 becomes "3".
                rtp_intent.putExtra(Strings.get(""), Integer.toString(fragment.rateIndex));
                fragment.startActivity(rtp_intent);
                // Returning true consumes the long press, so no ordinary click is delivered for
                // it.
                return true;
        }
}
