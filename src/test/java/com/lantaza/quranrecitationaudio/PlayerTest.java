/*
 * Drives the player screen end to end under Robolectric. Each test opens MainActivity2 the way a
 * user does, by tapping a Home row, then builds the player from the Intent Home started. It then
 * checks the shadow MediaPlayer's source, state and volume against the views. Every track is given
 * the same fixed length before each test, so idling the main looper for a number of milliseconds
 * stands in for that much playback. Because the current index lives in static fields, each open()
 * goes through Home so those fields are set exactly as the app sets them.
 */
package com.lantaza.quranrecitationaudio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    /** 2 min 5 sec. */
    private static final int LENGTH = 125_000;
    private ActivityController<MainActivity2> controller;
    private String[] titles;
    private String[] texts;

    @Before
    public void giveTracksALength() {
        // Whatever source the player sets, the shadow reports a duration of LENGTH ms and a
        // preparation delay of 0, so tracks are ready at once and end after exactly LENGTH ms of
        // idling.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(LENGTH, 0));
    }

    /** Opens the player as a user does: a tap on item index of Home. */
    private MainActivity2 open(int index) {
        Home home = Robolectric.setupActivity(Home.class);
        titles = home.getResources().getStringArray(R.array.sura_title);
        texts = home.getResources().getStringArray(R.array.sura_text);
        ListView list = home.findViewById(R.id.listView_surahs);
        // This runs Home's item listener with position and id both set to index; the null view is
        // fine because that listener never reads it.
        list.performItemClick(null, index, index);
        // Under Robolectric Home only records the Intent, so the player is built from it here, and
        // controller keeps it so later steps can drive its lifecycle.
        Intent intent = shadowOf(home).getNextStartedActivity();
        controller = Robolectric.buildActivity(MainActivity2.class, intent).setup();
        return controller.get();
    }

    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private void assertShows(MainActivity2 player, int index) {
        // A track change must keep four things in step: the raw resource loaded, the playing
        // state, the activity title and the surah text at the same index.
        assertEquals(player.suraRawIds[index], shadowOf(player.mediaPlayer).getSourceResId());
        assertEquals(State.STARTED, shadowOf(player.mediaPlayer).getState());
        assertEquals(titles[index], player.getTitle().toString());
        assertEquals(texts[index], player.surahText.getText().toString());
    }

    private static int imageOf(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** A user's drag from the bar's left end to its middle. */
    private static void drag(View bar) {
        long time = SystemClock.uptimeMillis();
        float y = bar.getHeight() / 2f;
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        float[] xs = {0, bar.getWidth() / 2f, bar.getWidth() / 2f};
        for (int i = 0; i < actions.length; i++) {
            bar.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 10, actions[i], xs[i], y, 0));
        }
    }

    /** The closed screen frees its player and stops its refresh ticks. */
    private void assertReleasedOnClose(MainActivity2 player) {
        // The action under test must already have finished the screen; only then is the lifecycle
        // run to destroy, after which the MediaPlayer must be released (END) and the
        // UpdateSongTime refresh no longer queued on handler.
        assertTrue(player.isFinishing());
        controller.pause().stop().destroy();
        assertEquals(State.END, shadowOf(player.mediaPlayer).getState());
        assertFalse(player.handler.hasCallbacks(player.UpdateSongTime));
    }

    @Test
    public void playsTheChosenSurahAtHalfVolume() {
        MainActivity2 player = open(3);
        assertShows(player, 3);
        // A tolerance of 0 requires the start volume to be exactly 0.5 on the left channel.
        assertEquals(0.5f, shadowOf(player.mediaPlayer).getLeftVolume(), 0f);
        // LENGTH is 125,000 ms, which is 125 s, or 2 min and 5 s, written in the player's own
        // format with its spaces.
        assertEquals("2 min , 5 sec ", player.totalTimeText.getText().toString());
        // The seek bar works in milliseconds, so its max equals the track length.
        assertEquals(LENGTH, player.durationSeekBar.getMax());
    }

    @Test
    public void pauseAndResume() {
        MainActivity2 player = open(0);
        player.pauseButton.performClick();
        assertEquals(State.PAUSED, shadowOf(player.mediaPlayer).getState());
        assertEquals(R.drawable.play_button, imageOf(player.pauseButton));
        assertEquals(View.GONE, player.animationView.getVisibility());
        player.pauseButton.performClick();
        assertEquals(State.STARTED, shadowOf(player.mediaPlayer).getState());
        assertEquals(R.drawable.pause_button, imageOf(player.pauseButton));
        assertEquals(View.VISIBLE, player.animationView.getVisibility());
    }

    @Test
    public void nextAndPreviousWrapAndPauseStillWorksAfterThem() {
        // This starts on the last row, 29, and pauses first, so next must both wrap to 0 and
        // resume playback with the pause icon. Previous from 0 then wraps back to 29, and each
        // pause afterwards shows the button acts on the player's current MediaPlayer.
        MainActivity2 player = open(29);
        player.pauseButton.performClick();
        player.nextButton.performClick();
        assertEquals(0, MainActivity2.currentIndex);
        assertShows(player, 0);
        assertEquals(R.drawable.pause_button, imageOf(player.pauseButton));
        player.pauseButton.performClick();
        assertEquals(State.PAUSED, shadowOf(player.mediaPlayer).getState());
        player.previousButton.performClick();
        assertEquals(29, MainActivity2.currentIndex);
        assertShows(player, 29);
        player.pauseButton.performClick();
        assertEquals(State.PAUSED, shadowOf(player.mediaPlayer).getState());
    }

    @Test
    public void loopTurnsOnAndOff() {
        MainActivity2 player = open(1);
        player.loopButton.performClick();
        assertTrue(player.mediaPlayer.isLooping());
        assertEquals(R.drawable.loop_red, imageOf(player.loopButton));
        player.loopButton.performClick();
        assertFalse(player.mediaPlayer.isLooping());
        assertEquals(R.drawable.loop_black, imageOf(player.loopButton));
    }

    @Test
    public void soundBarSetsTheVolume() {
        MainActivity2 player = open(1);
        // The volume is the progress divided by 10: 7 gives 0.7, with a small tolerance for float
        // rounding.
        player.soundSeekBar.setProgress(7);
        assertEquals(0.7f, shadowOf(player.mediaPlayer).getLeftVolume(), 1e-6f);
    }

    @Test
    public void onlyTheUsersDragSeeks() {
        MainActivity2 player = open(1);
        // A one-element array lets the lambda count seek completions.
        int[] seeks = {0};
        player.mediaPlayer.setOnSeekCompleteListener(mp -> seeks[0]++);
        // A second of refresh ticks moves the bar from the player's side, and the count must stay
        // 0 because those updates must not seek.
        idleFor(1_000);
        assertEquals(0, seeks[0]);
        drag(player.durationSeekBar);
        // Idling for 0 runs only work already due, which delivers the seek-complete callback the
        // drag caused.
        idleFor(0);
        assertEquals(1, seeks[0]);
        // Read before any more ticks run: the player's position must equal exactly where the drag
        // left the bar.
        assertEquals(player.durationSeekBar.getProgress(), player.mediaPlayer.getCurrentPosition());
        assertTrue(player.durationSeekBar.getProgress() > 10_000);
        // Another second of ticks still leaves exactly one seek.
        idleFor(1_000);
        assertEquals(1, seeks[0]);
    }

    @Test
    public void elapsedTimeFollowsTheClock() {
        MainActivity2 player = open(1);
        // 65,500 ms of ticks: 65 s reads as 1 min, 5 sec, and the extra half second lets the tick
        // that follows the 65 s mark run.
        idleFor(65_500);
        assertEquals("1 min , 5 sec ", player.startTimeText.getText().toString());
    }

    @Test
    public void completionAdvancesTenTimesThenCloses() {
        // Starting on row 25, each idle of LENGTH plays a track to its end. The finished
        // MediaPlayer, captured first because the field is then replaced, must be released. The
        // next track must be playing, with 29 wrapping to 0, and the screen must stay open. After
        // ten advances the eleventh completion closes the screen instead.
        MainActivity2 player = open(25);
        int[] expected = {26, 27, 28, 29, 0, 1, 2, 3, 4, 5};
        for (int index : expected) {
            MediaPlayer finished = player.mediaPlayer;
            idleFor(LENGTH);
            assertEquals(State.END, shadowOf(finished).getState());
            assertShows(player, index);
            assertFalse(player.isFinishing());
        }
        idleFor(LENGTH);
        assertTrue(player.isFinishing());
    }

    @Test
    public void stopBackAndUpStopTheAudioAndClose() {
        MainActivity2 player = open(2);
        // Three ways to leave are each tried on a fresh player on row 2: the stop button, back,
        // and the action bar's Up item. Each must stop the audio and finish; open() replaces
        // controller, so each release check destroys the right activity.
        player.stopButton.performClick();
        assertEquals(State.STOPPED, shadowOf(player.mediaPlayer).getState());
        assertReleasedOnClose(player);

        player = open(2);
        player.onBackPressed();
        assertEquals(State.STOPPED, shadowOf(player.mediaPlayer).getState());
        assertReleasedOnClose(player);

        player = open(2);
        shadowOf(player).clickMenuItem(android.R.id.home);
        assertEquals(State.STOPPED, shadowOf(player.mediaPlayer).getState());
        assertReleasedOnClose(player);
    }

    @Test
    public void shareOffersTheStoreLink() {
        MainActivity2 player = open(0);
        // The share item must start a chooser that wraps an ACTION_SEND whose text is this
        // package's store page.
        shadowOf(player).clickMenuItem(R.id.share);
        Intent chooser = shadowOf(player).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.lantaza.quranrecitationaudio",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void theBannerFollowsTheScreen() {
        MainActivity2 player = open(0);
        // The banner stub records the calls it gets: it must have a request after setup, pause and
        // resume with the activity, and be destroyed along with it.
        assertNotNull(player.adView.request);
        assertFalse(player.adView.paused);
        controller.pause();
        assertTrue(player.adView.paused);
        controller.resume();
        assertFalse(player.adView.paused);
        controller.pause().stop().destroy();
        assertTrue(player.adView.destroyed);
    }
}
