// Stand-in for MNImageBrowser (com.maning.imagebrowserlibrary): builds the settings of one launch and
// opens MNImageBrowserActivity (stubs/, not the real library).
package com.maning.imagebrowserlibrary;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.maning.imagebrowserlibrary.model.ImageBrowserConfig;

import java.util.ArrayList;

/**
 * Chained builder: MNImageBrowser.with(context).setCurrentPosition(..).setImageEngine(..)
 * .setImageList(..).setTransformType(..).setIndicatorType(..).show(view).
 * The image list and the start position travel as intent extras; the engine, which is not
 * parcelable, is handed over through a static holder read by the activity.
 */
public class MNImageBrowser {

    static final String EXTRA_IMAGE_LIST = "com.maning.imagebrowserlibrary.imageList";
    static final String EXTRA_CURRENT_POSITION = "com.maning.imagebrowserlibrary.currentPosition";

    /** Settings of the latest show(); the activity reads the engine from here. */
    private static ImageBrowserConfig sCurrentConfig;

    private final Context context;
    private final ImageBrowserConfig config = new ImageBrowserConfig();

    private MNImageBrowser(Context context) {
        this.context = context;
    }

    public static MNImageBrowser with(Context context) {
        return new MNImageBrowser(context);
    }

    public MNImageBrowser setCurrentPosition(int position) {
        config.setCurrentPosition(position);
        return this;
    }

    public MNImageBrowser setImageEngine(ImageEngine imageEngine) {
        config.setImageEngine(imageEngine);
        return this;
    }

    public MNImageBrowser setImageList(ArrayList<String> imageList) {
        config.setImageList(imageList == null ? new ArrayList<String>() : imageList);
        return this;
    }

    public MNImageBrowser setTransformType(ImageBrowserConfig.TransformType transformType) {
        config.setTransformType(transformType);
        return this;
    }

    public MNImageBrowser setIndicatorType(ImageBrowserConfig.IndicatorType indicatorType) {
        config.setIndicatorType(indicatorType);
        return this;
    }

    /**
     * Opens the browser. The view is the one tapped; it supplies the context when with() got none.
     */
    public void show(View view) {
        Context launchContext = context != null ? context : (view != null ? view.getContext() : null);
        if (launchContext == null) {
            return;
        }
        sCurrentConfig = config;
        Intent intent = new Intent(launchContext, MNImageBrowserActivity.class);
        intent.putStringArrayListExtra(EXTRA_IMAGE_LIST, config.getImageList());
        intent.putExtra(EXTRA_CURRENT_POSITION, config.getCurrentPosition());
        if (!(launchContext instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        launchContext.startActivity(intent);
    }

    /**
     * Settings of the latest show(), or null before the first one.
     */
    public static ImageBrowserConfig getCurrentConfig() {
        return sCurrentConfig;
    }
}
