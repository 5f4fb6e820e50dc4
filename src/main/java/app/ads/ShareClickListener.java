package app.ads;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;

public class ShareClickListener implements View.OnClickListener {
    public final GalleryAdapter adapter;
    public final File file;
    public final VideoItem item;


    public ShareClickListener(GalleryAdapter adapter, File file, VideoItem item) {
        this.adapter = adapter;
        this.file = file;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        Intent share;
        // getUriForFile throws if this authority matches no FileProvider of the app, or if the
        // file lies outside that provider's configured paths.
        Uri contentUri = FileProvider.getUriForFile(adapter.context, "com.hd.fast.video.downloader.fbvideodownloader", file);
        GalleryAdapter target;
        if (item.uri.toString().endsWith(".jpg")) {
            share = new Intent("android.intent.action.SEND");
            share.setType("image/*");
            share.putExtra("android.intent.extra.STREAM", contentUri);
            // Without the read grant, the receiving app could not open the content uri.
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            try {
                // createChooser shows the app picker every time instead of going straight to a
                // default handler.
                adapter.context.startActivity(Intent.createChooser(share, "Share Image using"));
                return;
            } catch (ActivityNotFoundException e) {
                target = adapter;
            }
        } else if (item.uri.toString().endsWith(".mp4")) {
            share = new Intent("android.intent.action.SEND");
            share.setType("video/*");
            share.putExtra("android.intent.extra.STREAM", contentUri);
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            try {
                // The video branch mirrors the image branch and differs only in MIME type and
                // chooser title.
                adapter.context.startActivity(Intent.createChooser(share, "Share Video using"));
                return;
            } catch (ActivityNotFoundException e) {
                target = adapter;
            }
        } else {
            return;
        }
        // Shown only when starting the chooser threw ActivityNotFoundException.
        Toast.makeText(target.context, "No application found to open this file.", Toast.LENGTH_LONG).show();
    }
}
