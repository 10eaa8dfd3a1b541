package com.elbevio.MangaArabiaYouth.ui.activities;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.VideoView;

import com.elbevio.MangaArabiaYouth.R;
import com.elbevio.MangaArabiaYouth.cfg.Urls;

/**
 * Plays the video whose URL comes in BUNDLE_STRING with the platform VideoView and its media
 * controls. The screen has no layout file: a black frame holds the video and a spinner shown until
 * playback can start. The orientation is not locked, so the video can be watched in landscape.
 */
public class VideoPlayerActivity extends BaseActivity {

    private VideoView videoView;
    private ProgressBar progressBar;
    private int startPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built at once: CheckOrientation would lock phones to portrait.
        initView();
    }

    @Override
    protected void initView() {
        FrameLayout frame = new FrameLayout(this);
        frame.setBackgroundColor(Color.BLACK);

        videoView = new VideoView(this);
        frame.addView(videoView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        progressBar = new ProgressBar(this);
        frame.addView(progressBar, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        setContentView(frame);
        setupViews();
    }

    @Override
    protected void setupViews() {
        String url = getIntent().getExtras() != null ? getIntent().getExtras().getString("BUNDLE_STRING") : null;
        if (url == null || url.isEmpty()) {
            onError(getString(R.string.general_error));
            finish();
            return;
        }

        MediaController mediaController = new MediaController(this);
        mediaController.setAnchorView(videoView);
        videoView.setMediaController(mediaController);

        videoView.setOnPreparedListener(mp -> {
            progressBar.setVisibility(View.GONE);
            if (startPosition > 0) {
                videoView.seekTo(startPosition);
            }
            videoView.start();
            mediaController.show();
        });
        // Returning true keeps the platform's own error dialog away; the toast says it instead.
        videoView.setOnErrorListener((mp, what, extra) -> {
            progressBar.setVisibility(View.GONE);
            onError(getString(R.string.general_error));
            return true;
        });

        videoView.setVideoURI(Uri.parse(Urls.route(url)));
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (videoView != null && videoView.isPlaying()) {
            startPosition = videoView.getCurrentPosition();
            videoView.pause();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.no_change, R.anim.slide_out);
    }

    @Override
    public void onDestroy() {
        if (videoView != null) {
            videoView.stopPlayback();
        }
        super.onDestroy();
    }
}
