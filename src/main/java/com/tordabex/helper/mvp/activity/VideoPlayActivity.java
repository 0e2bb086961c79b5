/*
 * Plays the video at the "url" extra in a VideoView with the system MediaController, titled from
 * "headTitle". Playback starts in processLogic, pauses in onPause and is stopped in onDestroy.
 * Playback errors become a toast.
 */
package com.tordabex.helper.mvp.activity;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import com.tordabex.helper.R;
import com.tordabex.helper.mvp.base.BaseActivity;

/**
 * 视频播放：HomeDetailActivity 和 ProjectProgressFragment3 传入完整地址 "url" 和标题 "headTitle"。
 * 打开即播放，带系统播放控制条。
 */
public class VideoPlayActivity extends BaseActivity {

    private TextView tvTitle;
    private ImageView ivBack;
    private VideoView videoView;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_video_play);
    }

    @Override
    protected void findViewById() {
        tvTitle = (TextView) findViewById(R.id.tv_title);
        ivBack = (ImageView) findViewById(R.id.iv_back);
        videoView = (VideoView) findViewById(R.id.video_view);
        tvTitle.setText(getIntent().getStringExtra("headTitle"));
        ivBack.setVisibility(View.VISIBLE);
    }

    @Override
    protected void setListener() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                showToast("视频无法播放");
                // Returning true marks the error as handled, so VideoView shows no error dialog of
                // its own and the completion listener is not called.
                return true;
            }
        });
    }

    @Override
    protected void processLogic() {
        String url = getIntent().getStringExtra("url");
        // A missing or empty url shows a toast only; no controller is set and nothing starts.
        if (TextUtils.isEmpty(url)) {
            showToast("视频地址为空");
            return;
        }
        videoView.setMediaController(new MediaController(this));
        videoView.setVideoURI(Uri.parse(url));
        videoView.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only pauses, keeping the position; nothing in this class restarts playback when the
        // activity resumes.
        videoView.pause();
    }

    @Override
    protected void onDestroy() {
        // The player is stopped and released before the activity's own teardown runs.
        videoView.stopPlayback();
        super.onDestroy();
    }

    @Override
    protected Context getActivityContext() {
        return this;
    }
}
