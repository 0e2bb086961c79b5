// Stand-in for Android-PickerView (com.bigkoo.pickerview): the choice callback of an options picker
// (stubs/, not the real library).
package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Called with the chosen index of each level. A one-level picker reports 0 for options2 and options3.
 */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
