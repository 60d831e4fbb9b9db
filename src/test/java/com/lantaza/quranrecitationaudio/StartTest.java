/*
 * Follows the launch path from the splash activity to Home to the player. It waits in real time,
 * up to 10 s, for the splash to finish, then checks that it handed over to Home with its progress
 * bar full. It then taps row 4 and checks that Home filled the player's static fields before
 * starting it.
 */
package com.lantaza.quranrecitationaudio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void splashHandsOverToHomeAndAnItemOpensThePlayer() throws InterruptedException {
        Spalasscreen splash = Robolectric.setupActivity(Spalasscreen.class);
        // The splash finishes by itself, so this polls the wall clock; if it never finishes, the
        // assert that follows reports it.
        for (int waited = 0; !splash.isFinishing() && waited < 10_000; waited += 50) {
            Thread.sleep(50);
        }
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Home.class.getName(), next.getComponent().getClassName());
        // The progress bar must end at exactly 100 by the time the splash hands over.
        assertEquals(100, splash.progressBar.getProgress());

        Home home = Robolectric.buildActivity(Home.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = home.findViewById(R.id.listView_surahs);
        String[] titles = home.getResources().getStringArray(R.array.sura_title);
        assertEquals(30, list.getCount());
        // The click goes through the list's own path with position 4, so the same handler as a
        // real tap runs.
        shadowOf(list).performItemClick(4);
        Intent player = shadowOf(home).getNextStartedActivity();
        assertEquals(MainActivity2.class.getName(), player.getComponent().getClassName());
        // The Intent carries no choice, so the static fields are what must match row 4 and the
        // full title array.
        assertEquals(4, MainActivity2.currentIndex);
        assertEquals(titles[4], MainActivity2.surahTitle);
        assertArrayEquals(titles, MainActivity2.surahTitles);
    }
}
