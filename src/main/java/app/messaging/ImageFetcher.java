package app.messaging;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

import com.google.android.gms.common.util.IOUtils;
import com.google.android.gms.tasks.Task;

/**
 * Encapsulates fetching an image from a remote URL.
 */
public final class ImageFetcher implements Closeable {

  public final URL url;
  public volatile InputStream inputStream;
  public Task<Bitmap> bitmapTask;

  /**
   * Closes the stream; if {@code e} is given, a failure while closing is recorded as suppressed by it.
   */
  public static void closeWithSuppressed(Throwable e, InputStream stream) throws IOException {
    // With no pending error, a close failure propagates. With one, the close failure is attached
    // to e and swallowed, so e stays the primary error.
    if (e != null) {
      try {
        stream.close();
        return;
      } catch (Throwable closeError) {
        e.addSuppressed(closeError);
        return;
      }
    }
    stream.close();
  }

  public ImageFetcher(URL url) {
    this.url = url;
  }

  /**
   * Creates an {@link ImageFetcher} for the specified URL string.
   *
   * <p>If the URL is empty or malformed, then {@code null} is returned.
   */
  public static ImageFetcher create(String url) {
    // Null and empty strings both return null without logging.
    if (TextUtils.isEmpty(url)) {
      return null;
    }
    try {
      return new ImageFetcher(new URL(url));
    } catch (MalformedURLException e) {
      // A malformed URL is logged and yields null rather than throwing.
      Log.w(
          "FirebaseMessaging", "Not downloading image, bad URL: " + url);
    }
    return null;
  }

  @Override
  public final void close() {
    // close() declares no exception, so a failure while closing the stream is not reported.
    IOUtils.closeQuietly(this.inputStream);
  }
}
