package app.ads;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

/**
 * Told by the media scanner once it has looked at a deleted file's path; it only logs it.
 */
public class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    public final DeleteConfirmListener owner;

    public ScanCompletedListener(DeleteConfirmListener owner) {
        this.owner = owner;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        // The scanner passes a null uri when no file is found at the path, as after a delete. Both
        // values are only logged.
        Log.i("ExternalStorage", "Scanned " + path + ":");
        Log.i("ExternalStorage", "-> uri=" + uri);
    }
}
