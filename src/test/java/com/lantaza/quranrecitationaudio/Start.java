/*
 * Runs the app the way the launcher would, resolving the launcher activity by class name from the
 * manifest's launch Intent so no class is named here. It then waits in real time for the Intent
 * the splash starts and builds whatever activity that Intent names. Screens are drawn in native
 * graphics mode onto ARGB bitmaps and written as PNG files, and Home's rows are printed through
 * its list adapter.
 */
package com.lantaza.quranrecitationaudio;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: runs the app on Robolectric as its host, from the launcher activity that the
 * manifest names to Home, printing Home's titles and saving a screenshot of each screen into
 * target/screens. Run it with: mvn test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher =
                (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        Intent next = null;
        // The loop polls every 50 ms by wall clock and ends at the first started Intent or after
        // 10,000 ms; if none appears, next stays null and building the next activity fails.
        for (int waited = 0; next == null && waited < 10_000; waited += 50) {
            // Waited reaches 500 only on the eleventh pass, so exactly one splash picture is
            // taken, half a second in, and only if the handoff has not happened yet.
            if (waited == 500) {
                screenshot(splash, "1-splash");
            }
            Thread.sleep(50);
            next = shadowOf(splash).getNextStartedActivity();
        }
        Activity home = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                .asSubclass(Activity.class), next).setup().get();
        // Idling lets Home's layout and posted work finish before the list is read.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Screen: " + home.getTitle());
        ListView list = home.findViewById(R.id.listView_surahs);
        for (int i = 0; i < list.getCount(); i++) {
            System.out.println("  " + list.getItemAtPosition(i));
        }
        screenshot(home, "2-home");
    }

    private static void screenshot(Activity activity, String name) throws IOException {
        // Pending layout and drawing must run first, or the decor view may still have no size.
        shadowOf(Looper.getMainLooper()).idle();
        View decor = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's size, and createBitmap throws if either side is 0.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        // The folder is relative to the working directory; the result of mkdirs is not checked, so
        // a folder that already exists is fine.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The quality of 100 has no effect for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + file);
    }
}
