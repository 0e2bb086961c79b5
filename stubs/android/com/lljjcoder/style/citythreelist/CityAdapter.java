// Stand-in for CityPicker (com.lljjcoder): only the row-tap callback of the library's city list adapter,
// which the app's MyCityAdapter reuses (stubs/, not the real library).
package com.lljjcoder.style.citythreelist;

import android.view.View;

/**
 * Holder of the row-tap callback. The app draws its own list (MyCityAdapter) and takes this
 * listener type from here.
 */
public class CityAdapter {

    /**
     * Called with the tapped row view and its position in the list.
     */
    public interface OnItemSelectedListener {
        void onItemSelected(View view, int position);
    }
}
