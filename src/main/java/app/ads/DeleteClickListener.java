/*
 * On a gallery row's delete tap, sets up a confirmation dialog for the file at that row's path.
 * Cancel goes to DismissCancelListener, which only dismisses; confirm goes to
 * DeleteConfirmListener, which deletes.
 */
package app.ads;

import android.app.Activity;
import android.view.View;

import com.hd.fast.video.downloader.fbvideodownloader.R;

import java.io.File;

public class DeleteClickListener implements View.OnClickListener {
    public final GalleryAdapter adapter;
    public final int position;


    public DeleteClickListener(GalleryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The position was captured when the row was bound, and it is read against the current
        // items list.
        String thisPath = adapter.items.get(position).path;
        File file = new File(thisPath);

        c.c.a.e.a_2 builder = new c.c.a.e.a_2(
                this.adapter.context);
        builder.c = "DELETE?";
        builder.e = "Are you sure you want to delete this file?";
        builder.l = R.color.colorNegative;
        builder.b = "Cancel";
        builder.g = new DismissCancelListener(this);
        builder.a = "Delete";
        builder.j = R.color.colorPositive;
        builder.f = new DeleteConfirmListener(this, file,
                thisPath);
        c.c.a.e.a(c.c.a.e.m,
                (Activity) builder.x, builder);

    }
}
