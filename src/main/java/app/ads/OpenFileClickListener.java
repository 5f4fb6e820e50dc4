/*
 * Opens a tapped gallery item according to its uri suffix. Files ending .mp4 go to the in-app
 * VideoPlayerActivity, files ending .jpg go to any image viewer through a content uri, and any
 * other suffix does nothing.
 */
package app.ads;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.hd.fast.video.downloader.fbvideodownloader.videoplayer.VideoPlayerActivity;

import java.io.File;

public class OpenFileClickListener implements View.OnClickListener {
    public final GalleryAdapter adapter;
    public final VideoItem item;
    public final File file;


    public OpenFileClickListener(GalleryAdapter adapter, VideoItem item, File file) {
        this.adapter = adapter;
        this.item = item;
        this.file = file;
    }

    @Override
    public void onClick(View view) {
        GalleryAdapter target;
        if (item.uri.toString().endsWith(".mp4")) {
            FileProvider.getUriForFile(adapter.context, adapter.context.getApplicationContext().getPackageName(), file);
            Intent intent = new Intent(adapter.context, VideoPlayerActivity.class);
            // The player gets a plain absolute path under the video key, not a content uri.
            intent.putExtra("video", file.getAbsolutePath());
            try {
                adapter.context.startActivity(intent);
                return;
            } catch (ActivityNotFoundException e) {
                target = adapter;
            }
        } else if (item.uri.toString().endsWith(".jpg")) {
            // The authority is the package name plus .provider. It must match a FileProvider
            // declared for this app, or getUriForFile throws.
            Uri contentUri = FileProvider.getUriForFile(adapter.context, adapter.context.getApplicationContext().getPackageName() + ".provider", file);
            Intent intent2 = new Intent();
            intent2.setAction("android.intent.action.VIEW");
            // These grants let the receiving viewer read and write the file through the content
            // uri.
            intent2.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent2.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent2.setDataAndType(contentUri, "image/*");
            try {
                adapter.context.startActivity(intent2);
                return;
            } catch (ActivityNotFoundException e) {
                target = adapter;
            }
        } else {
            return;
        }
        // Reached only when the branch's startActivity threw ActivityNotFoundException.
        Toast.makeText(target.context, "No application found to open this file.", Toast.LENGTH_LONG).show();
    }
}
