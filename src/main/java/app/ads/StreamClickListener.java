/*
 * Stream button of the download dialog. It shows a toast, opens VideoPlayerActivity with the
 * page's video URL under the "video_url" extra, then closes the dialog.
 */
package app.ads;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.hd.fast.video.downloader.fbvideodownloader.videoplayer.VideoPlayerActivity;

public class StreamClickListener implements android.view.View.OnClickListener {
    public final ProcessVideoRunnable owner;

    public StreamClickListener(ProcessVideoRunnable processvideorunnable) {
        owner = processvideorunnable;

    }

    @Override
    public void onClick(View view) {
        Toast.makeText(owner.activity, "Streaming", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(owner.activity, VideoPlayerActivity.class);
        intent.putExtra("video_url", owner.activity.videoUrl);
        owner.activity.startActivity(intent);
        // The dialog is dismissed after startActivity, so it closes as the player opens.
        owner.activity.alertDialog.dismiss();
    }
}
