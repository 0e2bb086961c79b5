// Stand-in for PictureSelector (com.luck.picture.lib): the chained settings of one pick or capture; forResult
// sends the system picker or camera intent (stubs/, not the real library).
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.provider.MediaStore;
import android.util.Log;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * The system picker and camera have no place for the look, crop, compress or preview settings, so
 * those setters only store their values. What is used: the media kind (mime type of the picker,
 * image or video capture), selectionMode and maxSelectNum (EXTRA_ALLOW_MULTIPLE when more than one
 * may be chosen; results beyond maxSelectNum are dropped by obtainMultipleResult).
 */
public class PictureSelectionModel {

    private static final String TAG = "PictureSelector";

    private final PictureSelector selector;
    private final int chooseMode;
    private final boolean camera;

    private int themeId;
    private int maxSelectNum = 9;
    private int minSelectNum;
    private int imageSpanCount;
    private int selectionMode = PictureConfig.MULTIPLE;
    private boolean previewImage;
    private boolean previewVideo;
    private boolean enablePreviewAudio;
    private boolean showCameraButton;
    private boolean zoomAnim;
    private boolean enableCrop;
    private boolean compress;
    private boolean synchronousCompress;
    private int overrideWidth;
    private int overrideHeight;
    private boolean hideBottomControls;
    private boolean gif;
    private boolean freeStyleCropEnabled;
    private boolean circleDimmedLayer;
    private boolean showCropFrame;
    private boolean showCropGrid;
    private boolean openClickSound;
    private List<LocalMedia> selectionMedia = new ArrayList<>();
    private int cropCompressQuality;
    private int minimumCompressSize;
    private boolean previewEggs;

    PictureSelectionModel(PictureSelector selector, int chooseMode, boolean camera) {
        this.selector = selector;
        this.chooseMode = chooseMode;
        this.camera = camera;
    }

    public PictureSelectionModel theme(int themeStyleId) {
        this.themeId = themeStyleId;
        return this;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    /**
     * Stored only: the real library won't let the user confirm fewer than minSelectNum items,
     * while the system picker here accepts any count, including none.
     */
    public PictureSelectionModel minSelectNum(int minSelectNum) {
        this.minSelectNum = minSelectNum;
        return this;
    }

    public PictureSelectionModel imageSpanCount(int imageSpanCount) {
        this.imageSpanCount = imageSpanCount;
        return this;
    }

    public PictureSelectionModel selectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    public PictureSelectionModel previewImage(boolean previewImage) {
        this.previewImage = previewImage;
        return this;
    }

    public PictureSelectionModel previewVideo(boolean previewVideo) {
        this.previewVideo = previewVideo;
        return this;
    }

    public PictureSelectionModel enablePreviewAudio(boolean enablePreviewAudio) {
        this.enablePreviewAudio = enablePreviewAudio;
        return this;
    }

    public PictureSelectionModel isCamera(boolean isCamera) {
        this.showCameraButton = isCamera;
        return this;
    }

    public PictureSelectionModel isZoomAnim(boolean zoomAnim) {
        this.zoomAnim = zoomAnim;
        return this;
    }

    public PictureSelectionModel enableCrop(boolean enableCrop) {
        this.enableCrop = enableCrop;
        return this;
    }

    public PictureSelectionModel compress(boolean compress) {
        this.compress = compress;
        return this;
    }

    public PictureSelectionModel synOrAsy(boolean synchronous) {
        this.synchronousCompress = synchronous;
        return this;
    }

    public PictureSelectionModel glideOverride(int width, int height) {
        this.overrideWidth = width;
        this.overrideHeight = height;
        return this;
    }

    public PictureSelectionModel hideBottomControls(boolean hideBottomControls) {
        this.hideBottomControls = hideBottomControls;
        return this;
    }

    public PictureSelectionModel isGif(boolean isGif) {
        this.gif = isGif;
        return this;
    }

    public PictureSelectionModel freeStyleCropEnabled(boolean freeStyleCropEnabled) {
        this.freeStyleCropEnabled = freeStyleCropEnabled;
        return this;
    }

    public PictureSelectionModel circleDimmedLayer(boolean circleDimmedLayer) {
        this.circleDimmedLayer = circleDimmedLayer;
        return this;
    }

    public PictureSelectionModel showCropFrame(boolean showCropFrame) {
        this.showCropFrame = showCropFrame;
        return this;
    }

    public PictureSelectionModel showCropGrid(boolean showCropGrid) {
        this.showCropGrid = showCropGrid;
        return this;
    }

    public PictureSelectionModel openClickSound(boolean openClickSound) {
        this.openClickSound = openClickSound;
        return this;
    }

    /**
     * Stored only: the real library opens its gallery with these items already ticked, while the
     * system picker here starts with nothing selected.
     */
    public PictureSelectionModel selectionMedia(List<LocalMedia> selectionMedia) {
        this.selectionMedia = selectionMedia;
        return this;
    }

    public PictureSelectionModel cropCompressQuality(int cropCompressQuality) {
        this.cropCompressQuality = cropCompressQuality;
        return this;
    }

    public PictureSelectionModel minimumCompressSize(int minimumCompressSize) {
        this.minimumCompressSize = minimumCompressSize;
        return this;
    }

    public PictureSelectionModel previewEggs(boolean previewEggs) {
        this.previewEggs = previewEggs;
        return this;
    }

    /**
     * Sends the pick (ACTION_GET_CONTENT) or capture (ACTION_IMAGE_CAPTURE / ACTION_VIDEO_CAPTURE)
     * intent with startActivityForResult(requestCode). The result comes back to the calling
     * activity's onActivityResult; read it with PictureSelector.obtainMultipleResult.
     */
    public void forResult(int requestCode) {
        Activity activity = selector.getActivity();
        if (activity == null) {
            return;
        }
        boolean multiple = selectionMode == PictureConfig.MULTIPLE && maxSelectNum > 1;
        PictureSelector.setMaxResultCount(camera ? 1 : (multiple ? maxSelectNum : 1));

        Intent intent;
        if (camera) {
            // The camera without EXTRA_OUTPUT returns a thumbnail bitmap (images) or the
            // recorded file's uri (videos); obtainMultipleResult handles both.
            intent = new Intent(chooseMode == PictureMimeType.ofVideo()
                    ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE);
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            if (chooseMode == PictureMimeType.ofImage()) {
                intent.setType("image/*");
            } else if (chooseMode == PictureMimeType.ofVideo()) {
                intent.setType("video/*");
            } else {
                intent.setType("*/*");
                intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
            }
            if (multiple) {
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            }
        }
        try {
            // The real library starts its own gallery or camera screen here, but this stub hands
            // the intent to whichever system app answers it. If no app does, the stub only logs
            // the error, so no result comes back to onActivityResult.
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            Log.e(TAG, "no activity handles " + intent.getAction(), e);
        }
    }
}
