/*
 * Orders File objects newest first by lastModified: the later file sorts first, and equal times
 * compare as 0. For example, times 200 and 100 give -1, so the file at 200 comes first.
 */
package app.ads;

import com.hd.fast.video.downloader.fbvideodownloader.GalleryActivity;

import java.io.File;
import java.util.Comparator;

public class FileModifiedComparator implements Comparator {

    public FileModifiedComparator(GalleryActivity activity) { }

    @Override
    public int compare(Object file1, Object file2) {
        if (((File) file1).lastModified() > ((File) file2).lastModified()) {
            return -1;
        }
        if (((File) file1).lastModified() < ((File) file2).lastModified()) {
            return 1;
        }
        return 0;
    }
}
