/*
 * Record for one gallery entry; GalleryAdapter branches on the uri suffix, and DeleteClickListener
 * reads path.
 */
package app.ads;

import android.net.Uri;

public class VideoItem {
    public String path;
    public String title;
    public Uri uri;
}
