/*
 * Polls the attached MediaPlayer's position every 50 ms and shows the caption active at that
 * moment. Polling starts 300 ms after the view is attached and stops on detach. Text changes only
 * once both the player and the captions map are set.
 */
package com.hd.fast.video.downloader.fbvideodownloader.videoplayer.subtitle;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.text.Html;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Map;
import java.util.TreeMap;

/**
 * Text view that shows the caption matching the attached player's current position.
 */
public class CaptionsView extends AppCompatTextView implements Runnable {

    public MediaPlayer mediaPlayer;
    /**
     * Keyed by start time in milliseconds; the TreeMap iterates in ascending start order.
     */
    public TreeMap<Long, Caption> captions;

    public CaptionsView(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.textViewStyle);
    }

    public CaptionsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public CaptionsView(Context context) {
        super(context, null, android.R.attr.textViewStyle);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.postDelayed(this, 300);
        this.setShadowLayer(6, 6, 6, Color.BLACK);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.removeCallbacks(this);
    }

    public void setPlayer(MediaPlayer player) {
        mediaPlayer = player;
    }

    public void setCaptionsViewLoadListener(CaptionsView.CaptionsLoadListener captionsLoadListener) {

    }

    @Override
    public void run() {
        if (mediaPlayer != null && captions != null) {
            // Later entries overwrite earlier ones, so the latest-starting active caption wins.
            // With {1000→ends 3000 "a"} and {2000→ends 2500 "b"}, position 2200 shows "b", 2800
            // shows "a", and 500 shows "".
            String text = "";
            long now = mediaPlayer.getCurrentPosition();

            // Captions are keyed by start time; stop at the first one that has not started yet
            for (Map.Entry<Long, CaptionsView.Caption> entry : captions.entrySet()) {
                if (now < entry.getKey()) {
                    break;
                }
                if (now < entry.getValue().endTime) {
                    text = entry.getValue().text;
                }
            }

            setText(Html.fromHtml(text));
        }
        // Reposts even when fields are null, so captions appear once the player and map are later
        // set.
        postDelayed(this, 50);
    }

    public interface CaptionsLoadListener {

    }

    public static class Caption {
        public long endTime;
        public String text;
    }
}
