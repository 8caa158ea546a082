// Stand-in for the Material Components ChipGroup, which no reachable registry serves: a plain LinearLayout.
package com.google.android.material.chip;

import android.content.Context;
import android.widget.LinearLayout;

public class ChipGroup extends LinearLayout {
    public ChipGroup(Context context) {
        super(context);
    }
}
