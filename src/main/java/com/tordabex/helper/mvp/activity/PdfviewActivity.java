/*
 * Downloads a document into the cache directory and shows it either as stacked page images or as
 * text. processLogic turns the filepath extra into a URL and a cache file, and HttpData's download
 * then reports the saved file to onNext or a failure to onError. showDocument checks the first
 * four bytes to choose between showPdf and showText. Any IOException, RuntimeException or
 * OutOfMemoryError raised while showing becomes a status message. tvStatus stays visible with a
 * message on every failure path and is hidden only after a successful show.
 */
package com.tordabex.helper.mvp.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tordabex.helper.R;
import com.tordabex.helper.common.ApiManager;
import com.tordabex.helper.data.httpData.HttpData;
import com.tordabex.helper.mvp.base.BaseActivity;
import com.tordabex.helper.util.FileUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

import rx.Observer;

/**
 * 文档查看：下载 filepath 指向的文件到缓存目录，以 filename 为标题显示。
 * 调用方：SecondFragment（施工标准，filetype 2001）、ProductDetailActivity（产品 PDF）、
 * ProcessAnalyzeAcitivity（组价表，filetype 2002）。文件种类按内容判断：PDF 每页画成一张图，
 * 其他文件（例如组价表）按 UTF-8 文字显示，所以 filetype 不影响显示。
 */
public class PdfviewActivity extends BaseActivity {

    /**
     * 文字文件最多显示的字节数，过大的文件只显示开头
     */
    private static final int MAX_TEXT_BYTES = 512 * 1024;

    private TextView tvTitle;
    private ImageView ivBack;
    private LinearLayout llPages;
    private TextView tvText;
    private TextView tvStatus;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_pdfview);
    }

    @Override
    protected void findViewById() {
        tvTitle = (TextView) findViewById(R.id.tv_title);
        ivBack = (ImageView) findViewById(R.id.iv_back);
        llPages = (LinearLayout) findViewById(R.id.ll_pages);
        tvText = (TextView) findViewById(R.id.tv_text);
        tvStatus = (TextView) findViewById(R.id.tv_status);
    }

    @Override
    protected void setListener() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void processLogic() {
        // A missing filename leaves the title blank; only filepath is required.
        String filename = getIntent().getStringExtra("filename");
        String filepath = getIntent().getStringExtra("filepath");
        tvTitle.setText(filename);
        if (TextUtils.isEmpty(filepath)) {
            tvStatus.setText("文档地址为空");
            return;
        }
        String url = fileUrl(filepath);
        // Two URLs that end in the same name map to the same cache file.
        File target = new File(FileUtil.getcacheDirectory(), cacheName(url));
        // The dialog is closed in both onError and onNext; onCompleted does nothing.
        showLoadingDialog();
        HttpData.getInstance().download(new Observer<File>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                hideLoadingDialog();
                tvStatus.setText("文档加载失败");
                showToast("文档加载失败");
            }

            @Override
            public void onNext(File file) {
                hideLoadingDialog();
                showDocument(file);
            }
        }, url, target);
    }

    /**
     * 完整地址原样使用；相对路径接在文件服务器头部之后，反斜杠换成斜杠
     */
    private static String fileUrl(String filepath) {
        if (filepath.startsWith("http://") || filepath.startsWith("https://")) {
            return filepath;
        }
        return ApiManager.PDF_HEAD + filepath.replaceAll("\\\\", "/");
    }

    /**
     * 缓存文件名取地址的最后一段（去掉查询参数）
     */
    private static String cacheName(String url) {
        String path = url;
        // Example: ".../files/plan.pdf?v=2" is cut at '?' and then after the last '/', giving
        // "plan.pdf". A URL ending in '/' leaves an empty name, so "document" is used.
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        // With no slash, lastIndexOf returns -1, and adding 1 keeps the whole path.
        String name = path.substring(path.lastIndexOf('/') + 1);
        return TextUtils.isEmpty(name) ? "document" : name;
    }

    private void showDocument(File file) {
        try {
            if (isPdf(file)) {
                showPdf(file);
            } else {
                showText(file);
            }
            // Reached only when showing returned normally, so the status text stays on screen
            // after any failure.
            tvStatus.setVisibility(View.GONE);
        } catch (IOException | RuntimeException | OutOfMemoryError e) {
            // Removes any pages added before the failure so that part of a document does not stay
            // above the message.
            llPages.removeAllViews();
            tvStatus.setText("无法显示该文档");
        }
    }

    private static boolean isPdf(File file) throws IOException {
        byte[] head = new byte[4];
        try (InputStream in = new FileInputStream(file)) {
            // A file shorter than four bytes, or a read that returns fewer than four, counts as
            // not a PDF and goes to showText.
            return in.read(head) == 4 && "%PDF".equals(new String(head, Charset.forName("US-ASCII")));
        }
    }

    /**
     * 每页按屏幕宽度画成位图，依次放进页面列表
     */
    private void showPdf(File file) throws IOException {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            // The IOException is caught in showDocument, so these devices see the cannot-show
            // message.
            throw new IOException("PdfRenderer needs API 21");
        }
        int width = getResources().getDisplayMetrics().widthPixels;
        ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        PdfRenderer renderer;
        // If creating the renderer fails, the descriptor is closed here before rethrowing;
        // otherwise nothing would close it.
        try {
            renderer = new PdfRenderer(descriptor);
        } catch (IOException | RuntimeException e) {
            descriptor.close();
            throw e;
        }
        // renderer.close() 同时关闭文件描述符
        try {
            // An empty document is treated as a failure instead of showing an empty page list.
            if (renderer.getPageCount() == 0) {
                throw new IOException("no pages");
            }
            for (int i = 0; i < renderer.getPageCount(); i++) {
                PdfRenderer.Page page = renderer.openPage(i);
                Bitmap bitmap;
                try {
                    // Keeps the page's aspect ratio at screen width. Example: width 1080 and a 595
                    // x 842 page give 1080 * 842 / 595 = 1528 in integer division. The two
                    // Math.max(1, ...) guards prevent division by zero and a zero-height bitmap.
                    int height = Math.max(1, width * page.getHeight() / Math.max(1, page.getWidth()));
                    bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    // Rendering draws onto the existing pixels, so the page gets a white
                    // background instead of a transparent one.
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                } finally {
                    // PdfRenderer allows only one open page at a time, so each page is closed
                    // before the next openPage.
                    page.close();
                }
                ImageView pageView = new ImageView(this);
                pageView.setAdjustViewBounds(true);
                pageView.setImageBitmap(bitmap);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // The margin is in pixels, not dp.
                params.bottomMargin = 4;
                llPages.addView(pageView, params);
            }
        } finally {
            renderer.close();
        }
    }

    private void showText(File file) throws IOException {
        // Example: a 2 MB file reads only its first 524288 bytes, while a 1 KB file is read
        // completely.
        int length = (int) Math.min(file.length(), MAX_TEXT_BYTES);
        byte[] bytes = new byte[length];
        try (InputStream in = new FileInputStream(file)) {
            int read = 0;
            // read may return fewer bytes than requested, so the loop continues until length bytes
            // are read or the end of the file is reached.
            while (read < length) {
                int count = in.read(bytes, read, length - read);
                if (count == -1) {
                    break;
                }
                read += count;
            }
            // Decodes only the bytes actually read. A character cut off at the byte limit is
            // replaced by the decoder rather than causing an error.
            String text = new String(bytes, 0, read, Charset.forName("UTF-8"));
            // 去掉开头的字节顺序标记（表格导出的 CSV 带有它）
            if (text.startsWith("\uFEFF")) {
                text = text.substring(1);
            }
            tvText.setText(text);
        }
        tvText.setVisibility(View.VISIBLE);
    }

    @Override
    protected Context getActivityContext() {
        return this;
    }
}
