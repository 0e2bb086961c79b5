// Stand-in for MNImageBrowser (com.maning.imagebrowserlibrary): the full-screen browser opened by
// MNImageBrowser.show(), views built in code (stubs/, not the real library). Declare it in the manifest.
package com.maning.imagebrowserlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.maning.imagebrowserlibrary.model.ImageBrowserConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * A black screen with a ViewPager of images, one page per url, starting at the given position,
 * and a "n/N" indicator at the top. Each page is loaded through the ImageEngine given to
 * MNImageBrowser; tapping a page closes the screen.
 */
public class MNImageBrowserActivity extends Activity {

    private ViewPager viewPager;
    private TextView indicatorView;
    private List<String> imageList = new ArrayList<>();
    private ImageEngine imageEngine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        ArrayList<String> extraList = getIntent().getStringArrayListExtra(MNImageBrowser.EXTRA_IMAGE_LIST);
        if (extraList != null) {
            imageList = extraList;
        }
        ImageBrowserConfig config = MNImageBrowser.getCurrentConfig();
        if (config != null) {
            imageEngine = config.getImageEngine();
        }
        if (imageList.isEmpty()) {
            finish();
            return;
        }
        int position = getIntent().getIntExtra(MNImageBrowser.EXTRA_CURRENT_POSITION, 0);
        // A position outside the list falls back to the nearest end.
        position = Math.max(0, Math.min(position, imageList.size() - 1));

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);

        viewPager = new ViewPager(this);
        viewPager.setId(View.generateViewId());
        viewPager.setAdapter(new BrowserPagerAdapter());
        root.addView(viewPager, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        indicatorView = new TextView(this);
        indicatorView.setTextColor(Color.WHITE);
        indicatorView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        int padding = dp(12);
        indicatorView.setPadding(padding, padding, padding, padding);
        FrameLayout.LayoutParams indicatorParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        indicatorParams.topMargin = dp(24);
        root.addView(indicatorView, indicatorParams);

        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator(position);
            }
        });
        viewPager.setCurrentItem(position, false);
        updateIndicator(position);

        setContentView(root);
    }

    private void updateIndicator(int position) {
        indicatorView.setText((position + 1) + "/" + imageList.size());
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    /** The pager showing the images. */
    public ViewPager getViewPager() {
        return viewPager;
    }

    /** The "n/N" text. */
    public TextView getIndicatorView() {
        return indicatorView;
    }

    private class BrowserPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return imageList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            FrameLayout page = new FrameLayout(MNImageBrowserActivity.this);

            ImageView imageView = new ImageView(MNImageBrowserActivity.this);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            page.addView(imageView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            ProgressBar progressView = new ProgressBar(MNImageBrowserActivity.this);
            page.addView(progressView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

            View.OnClickListener close = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            };
            page.setOnClickListener(close);
            imageView.setOnClickListener(close);

            if (imageEngine != null) {
                imageEngine.loadImage(MNImageBrowserActivity.this, imageList.get(position), imageView, progressView);
            } else {
                // Nothing can load the image without an engine.
                progressView.setVisibility(View.GONE);
            }
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
