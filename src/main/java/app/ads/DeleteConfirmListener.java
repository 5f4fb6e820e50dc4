/*
 * Carries out a confirmed gallery delete. The file is removed from disk, and only on success is
 * the row dropped from the adapter, the list refreshed, a toast shown and the media scanner asked
 * to rescan the path.
 */
package app.ads;

import android.app.Dialog;
import android.media.MediaScannerConnection;
import android.view.View;
import android.widget.Toast;

import java.io.File;

public class DeleteConfirmListener implements c.c.a.e.c_2 {
    public final DeleteClickListener parent;
    public final File file;
    public final String path;

    public void a(View view, Dialog dialog) {
        try {
            if (file.exists()) {
                boolean result = file.delete();

                if (result) {
                    // The row is dropped only when delete() succeeded; a file that stays keeps
                    // its row.
                    parent.adapter.items.remove(parent.position);
                    parent.adapter.notifyItemRangeRemoved(parent.position, 1);
                    parent.adapter.notifyItemRangeChanged(parent.position, parent.adapter.items.size());
                    parent.adapter.notifyDataSetChanged();
                    Toast.makeText(parent.adapter.context, "File was Deleted", Toast.LENGTH_SHORT).show();

                    // The same path is listed twice, once for each MIME type, so the two arrays
                    // pair up index by index.
                    MediaScannerConnection.scanFile(parent.adapter.context, new String[]{this.path, this.path}, new String[]{"image/jpg", "video/mp4"}, new ScanCompletedListener(this));
                }
            }
            // The dialog closes whether or not the file existed or was deleted; an exception skips
            // the dismissal and is only printed.
            dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public DeleteConfirmListener(DeleteClickListener parent, File file, String path) {
        this.parent = parent;
        this.file = file;
        this.path = path;
    }
}
