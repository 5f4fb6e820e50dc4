/*
 * Player screen. It shows a buffering dialog, gives the VideoView a MediaController and the URI
 * from the intent, and registers VideoPreparedListener and VideoCompletionListener, each built
 * with this activity. videoView and progressDialog are public so those listeners can reach them.
 */
package com.hd.fast.video.downloader.fbvideodownloader;

import android.app.ProgressDialog;
import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.ThemeConfig;
import app.ads.VideoCompletionListener;
import app.ads.VideoPreparedListener;

/**
 * Plain player for the URL in the "video_url" extra; it closes when the video ends.
 */
public class VideoPlayer extends AppCompatActivity {
    public VideoView videoView;
    public ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(ThemeConfig.themeResId);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);
        videoView = findViewById(R.id.videoView);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Buffering...");
        // The dialog is cancelable, so the user can dismiss it with back instead of waiting for
        // the video.
        progressDialog.setCancelable(true);
        progressDialog.show();

        videoView.setMediaController(new MediaController(this));
        // Uri.parse fails on a null string, so the activity must be started with the "video_url"
        // extra set.
        videoView.setVideoURI(Uri.parse(getIntent().getStringExtra("video_url")));
        videoView.setOnPreparedListener(new VideoPreparedListener(this));
        videoView.setOnCompletionListener(new VideoCompletionListener(this));
    }
}
