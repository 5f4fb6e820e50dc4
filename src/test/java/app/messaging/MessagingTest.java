/*
 * Robolectric unit tests for reading MessageBundle from a SafeParcel, for building and closing
 * ImageFetcher, and for IntentTask completing its task. The parcel test reads three objects in
 * turn from one parcel, so each read starts where the previous one stopped.
 */
package app.messaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessagingTest {

    private static Bundle bundle(String value) {
        Bundle bundle = new Bundle();
        bundle.putString("k", value);
        return bundle;
    }

    @Test
    public void readParcelableKeepsLastFieldTwoSkipsOthersAndChecksTheHeader() {
        Parcel parcel = Parcel.obtain();
        // readParcelable first reads this class name to find the creator.
        parcel.writeString(MessageBundle.class.getName());
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, "skipped", false);
        SafeParcelWriter.writeBundle(parcel, 2, bundle("first"), false);
        SafeParcelWriter.writeInt(parcel, 3, 7);
        // Field 2 appears twice; the assertion below shows the later bundle wins, while fields 1
        // and 3 are skipped.
        SafeParcelWriter.writeBundle(parcel, 2, bundle("last"), false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
        // An object with no field 2 follows, then a parcel without an object header.
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel));
        parcel.writeInt(5);
        parcel.setDataPosition(0);

        MessageBundle read = parcel.readParcelable(MessageBundle.class.getClassLoader());
        assertEquals("last", read.bundle.getString("k"));
        // The empty object yields a MessageBundle whose bundle is null.
        assertNull(MessageBundle.CREATOR.createFromParcel(parcel).bundle);
        // The bare int 5 has no object header, so the reader throws ParseException.
        assertThrows(SafeParcelReader.ParseException.class, () -> MessageBundle.CREATOR.createFromParcel(parcel));
    }

    @Test
    public void fetcherForGoodUrlOnlyAndCloseFailureKeptBehindFirstError() throws Exception {
        ImageFetcher fetcher = ImageFetcher.create("https://example.com/a.png");
        assertEquals("https://example.com/a.png", fetcher.url.toString());
        assertNull(ImageFetcher.create(""));
        assertNull(ImageFetcher.create("not a url"));

        IOException closeError = new IOException("close");
        InputStream stream = new ByteArrayInputStream(new byte[0]) {
            @Override
            public void close() throws IOException {
                throw closeError;
            }
        };
        fetcher.inputStream = stream;
        // fetcher.close does not throw even though the stream's close does.
        fetcher.close();
        Exception first = new Exception("first");
        // With a first error, the close failure is attached to it as suppressed; with null it is
        // thrown itself.
        ImageFetcher.closeWithSuppressed(first, stream);
        assertSame(closeError, first.getSuppressed()[0]);
        assertSame(closeError, assertThrows(IOException.class, () -> ImageFetcher.closeWithSuppressed(null, stream)));
    }

    @Test
    public void intentTaskCompletesWithNullAlsoWhenHandlerThrows() {
        TaskCompletionSource<Void> done = new TaskCompletionSource<>();
        // A normal run completes the task successfully with a null result.
        new IntentTask(new MessageHandler(), new Intent(), done).run();
        assertTrue(done.getTask().isSuccessful());
        assertNull(done.getTask().getResult());

        // The handler throws on a null intent.
        TaskCompletionSource<Void> stillDone = new TaskCompletionSource<>();
        // The exception still leaves run, yet the task is already complete and successful.
        assertThrows(NullPointerException.class, () -> new IntentTask(new MessageHandler(), null, stillDone).run());
        assertTrue(stillDone.getTask().isSuccessful());
    }
}
