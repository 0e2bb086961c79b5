// Stand-in for PictureSelector (com.luck.picture.lib): opens the system picker or camera and turns their
// result into LocalMedia files with real paths (stubs/, not the real library).
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.MimeTypeMap;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * PictureSelector.create(activity).openGallery(kind) / .openCamera(kind) ... .forResult(code), then
 * in onActivityResult PictureSelector.obtainMultipleResult(data).
 */
public class PictureSelector {

    private static final String TAG = "PictureSelector";
    /** Folder under the app's cache dir holding copies of content: results and camera thumbnails. */
    private static final String CACHE_FOLDER = "picture_selector";

    /** Application context kept by create(), used to read content: uris and to reach the cache dir. */
    private static Context sAppContext;
    /** Largest number of results the latest forResult allows; extra results are dropped. */
    private static int sMaxResultCount = Integer.MAX_VALUE;

    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        if (activity != null) {
            sAppContext = activity.getApplicationContext();
        }
        return new PictureSelector(activity);
    }

    /**
     * Picks existing files of the given kind (PictureMimeType.ofAll/ofImage/ofVideo).
     */
    public PictureSelectionModel openGallery(int chooseMode) {
        return new PictureSelectionModel(this, chooseMode, false);
    }

    /**
     * Takes a photo (ofImage, ofAll) or records a video (ofVideo).
     */
    public PictureSelectionModel openCamera(int chooseMode) {
        return new PictureSelectionModel(this, chooseMode, true);
    }

    Activity getActivity() {
        return activity;
    }

    static void setMaxResultCount(int maxResultCount) {
        sMaxResultCount = maxResultCount < 1 ? 1 : maxResultCount;
    }

    /**
     * Reads a picker or camera result: every uri of getClipData (or else getData), or else the
     * camera's thumbnail bitmap in the "data" extra. file: uris give their own path; content: uris
     * are copied into the app's cache dir so that a real path exists. Returns an empty list for a
     * null intent; never null.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        if (data == null) {
            return result;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clipData = data.getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                Uri uri = clipData.getItemAt(i).getUri();
                if (uri != null) {
                    uris.add(uri);
                }
            }
        }
        if (uris.isEmpty() && data.getData() != null) {
            uris.add(data.getData());
        }
        for (Uri uri : uris) {
            if (result.size() >= sMaxResultCount) {
                break;
            }
            LocalMedia media = toLocalMedia(uri, data.getType());
            if (media != null) {
                result.add(media);
            }
        }
        if (uris.isEmpty()) {
            Bundle extras = data.getExtras();
            Object thumbnail = extras == null ? null : extras.get("data");
            if (thumbnail instanceof Bitmap) {
                LocalMedia media = saveBitmap((Bitmap) thumbnail);
                if (media != null) {
                    result.add(media);
                }
            }
        }
        return result;
    }

    private static LocalMedia toLocalMedia(Uri uri, String intentType) {
        String scheme = uri.getScheme();
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            String path = uri.getPath();
            if (TextUtils.isEmpty(path)) {
                return null;
            }
            return new LocalMedia(path, mimeTypeOf(path, intentType));
        }
        if (!ContentResolver.SCHEME_CONTENT.equals(scheme) || sAppContext == null) {
            return null;
        }
        ContentResolver resolver = sAppContext.getContentResolver();
        String mimeType = resolver.getType(uri);
        String displayName = queryDisplayName(resolver, uri);
        if (TextUtils.isEmpty(mimeType)) {
            mimeType = displayName == null ? intentType : mimeTypeOf(displayName, intentType);
        }
        File target = newCacheFile(displayName, mimeType);
        if (target == null) {
            return null;
        }
        InputStream in = null;
        OutputStream out = null;
        try {
            in = resolver.openInputStream(uri);
            if (in == null) {
                return null;
            }
            out = new FileOutputStream(target);
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException | SecurityException e) {
            Log.e(TAG, "cannot copy " + uri, e);
            target.delete();
            return null;
        } finally {
            closeQuietly(in);
            closeQuietly(out);
        }
        return new LocalMedia(target.getAbsolutePath(), mimeType);
    }

    private static LocalMedia saveBitmap(Bitmap bitmap) {
        File target = newCacheFile(null, "image/jpeg");
        if (target == null) {
            return null;
        }
        OutputStream out = null;
        try {
            out = new FileOutputStream(target);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            Log.e(TAG, "cannot save the camera picture", e);
            target.delete();
            return null;
        } finally {
            closeQuietly(out);
        }
        return new LocalMedia(target.getAbsolutePath(), "image/jpeg");
    }

    private static String queryDisplayName(ContentResolver resolver, Uri uri) {
        Cursor cursor = null;
        try {
            cursor = resolver.query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (index >= 0) {
                    return cursor.getString(index);
                }
            }
        } catch (RuntimeException e) {
            Log.w(TAG, "no display name for " + uri, e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * A new file in the cache folder. The name keeps the original one (without any folder part)
     * after a time prefix, or is made from the time and the extension of the MIME type.
     */
    private static File newCacheFile(String displayName, String mimeType) {
        if (sAppContext == null) {
            return null;
        }
        File folder = new File(sAppContext.getCacheDir(), CACHE_FOLDER);
        if (!folder.isDirectory() && !folder.mkdirs()) {
            return null;
        }
        String prefix = String.valueOf(System.nanoTime());
        String name;
        if (!TextUtils.isEmpty(displayName)) {
            name = prefix + "_" + new File(displayName).getName();
        } else {
            String extension = mimeType == null ? null
                    : MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
            name = TextUtils.isEmpty(extension) ? prefix : prefix + "." + extension;
        }
        return new File(folder, name);
    }

    private static String mimeTypeOf(String path, String fallback) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(new File(path)).toString());
        if (TextUtils.isEmpty(extension)) {
            int dot = path.lastIndexOf('.');
            extension = dot >= 0 ? path.substring(dot + 1) : null;
        }
        String mimeType = TextUtils.isEmpty(extension) ? null
                : MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
        return mimeType != null ? mimeType : fallback;
    }

    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
                // nothing left to do
            }
        }
    }
}
