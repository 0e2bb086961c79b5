// Stand-in for MNImageBrowser (com.maning.imagebrowserlibrary): the image loading hook the browser calls
// for each page (stubs/, not the real library).
package com.maning.imagebrowserlibrary;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

/**
 * Loads one image of the browser. progressView is shown while the page loads; the engine hides it
 * when the image (or its failure) arrives.
 */
public interface ImageEngine {
    void loadImage(Context context, String url, ImageView imageView, View progressView);
}
