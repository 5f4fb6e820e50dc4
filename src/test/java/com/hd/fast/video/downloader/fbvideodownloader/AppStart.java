/*
 * Walks the app's screens under Robolectric with native graphics. It resolves the launcher
 * activity from the package's own manifest and starts it. It lets due and delayed main-thread work
 * run, reports the screen, and then follows whichever activity that screen started. texts gathers
 * visible labels depth-first, and draw renders the window into a bitmap that is saved as a PNG.
 * The loop ends once a screen starts nothing.
 */
package com.hd.fast.video.downloader.fbvideodownloader;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app under Robolectric, its host here: the manifest's launcher activity first, then
 * every screen it hands over to. Each screen's activity and texts are printed and its picture is
 * written under target/screens. Run it with the start command in README.md.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launch, 0);
        // Only the first resolved launcher is used. setClassName changes the launch intent itself,
        // so the first screen receives ACTION_MAIN and the launcher category.
        Intent next = launch.setClassName(launchers.get(0).activityInfo.packageName, launchers.get(0).activityInfo.name);
        File folder = new File("target/screens");
        folder.mkdirs();
        while (next != null) {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, next).setup().get();
            // Advances simulated time by ten seconds so that delayed main-thread tasks run before
            // the screen is read. A handover posted later than that is not seen.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            View root = activity.getWindow().getDecorView();
            System.out.println("Screen: " + type.getName());
            for (String text : texts(root, new ArrayList<>())) {
                System.out.println("  " + text);
            }
            // Pictures are named by the class's simple name, so a screen reached twice overwrites
            // its earlier picture.
            File picture = new File(folder, type.getSimpleName() + ".png");
            try (FileOutputStream out = new FileOutputStream(picture)) {
                draw(root).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("  picture: " + picture.getPath());
            // This is null when the screen started nothing, which ends the walk.
            next = shadowOf(activity).getNextStartedActivity();
        }
    }

    private static List<String> texts(View view, List<String> found) {
        // A view that is INVISIBLE or GONE is skipped together with all of its children.
        if (view.getVisibility() != View.VISIBLE) {
            return found;
        }
        // Empty labels are left out. The rest are added in tree order, each parent before its
        // children.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            found.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    private static Bitmap draw(View root) {
        // The decor view must already be laid out, because a zero width or height makes
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        return bitmap;
    }
}
