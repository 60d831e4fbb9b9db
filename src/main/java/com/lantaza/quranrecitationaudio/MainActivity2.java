/*
 * Plays a set of thirty bundled audio recitations, one MediaPlayer at a time, and shows the
 * matching text and title alongside controls for pause, stop, skip, loop, volume and seeking.
 * Every track change follows one pattern: move the shared static index with wrap-around, release
 * the old player, create and start a new one from the raw resource at that index, then refresh the
 * title and text and call setupPlaybackTimer. setupPlaybackTimer copies the volume and loop
 * settings onto the new player and starts the progress updates. setupAutoAdvance chains completion
 * listeners so that a finished track rolls into the next one. A Handler repost loop keeps the time
 * label and seek bar in step until onDestroy removes it and releases the player.
 */
package com.lantaza.quranrecitationaudio;

import android.app.ActionBar;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdView;

import f.g_2;

import q2.e_2;

/**
 * Every listener below reads the mediaPlayer field at the moment it runs, so after a track change
 * they all act on the newest player.
 */
public class MainActivity2 extends g_2 {
    public AdView adView;
    public MediaPlayer mediaPlayer;
    /**
     * Static, so it outlives a single instance of the activity; onCreate starts playback at
     * whatever index it holds, and each skip or completion then keeps it within 0 to 29.
     */
    public static int currentIndex;

    /**
     * Loaded from the sura_text string array in onCreate and indexed by currentIndex, so its order
     * must match suraRawIds.
     */
    public String[] suraTexts;
    /**
     * Read by updateSurahTitle with currentIndex, so it needs at least thirty entries in the same
     * order as suraRawIds.
     */
    public static String[] surahTitles;
    /**
     * Used once, as the window title in onCreate; later track changes take their title from
     * surahTitles instead.
     */
    public static String surahTitle;
    /**
     * Thirty raw audio resources; the hard-coded bounds 29 and 0 in the skip and completion
     * handlers assume exactly this length, so adding or removing an entry means changing those
     * bounds too.
     */
    public int[] suraRawIds = new int[]{R.raw.sura_fateha, R.raw.tarik, R.raw.ala, R.raw.ghashiyah, R.raw.fajr, R.raw.balad, R.raw.shams, R.raw.lail, R.raw.doha, R.raw.inshirah, R.raw.tin, R.raw.alak, R.raw.kodor, R.raw.bayinah, R.raw.zilzal, R.raw.adiat, R.raw.kariah, R.raw.takasur, R.raw.achor, R.raw.humaza, R.raw.fil, R.raw.koraish, R.raw.maun, R.raw.kawsar, R.raw.kafirun, R.raw.nasor, R.raw.lahab, R.raw.ekhlas, R.raw.falak, R.raw.nas};

    public ImageView  pauseButton, loopButton, previousButton, nextButton,stopButton;
    public SeekBar soundSeekBar, durationSeekBar;
    public TextView  startTimeText, totalTimeText, surahText;
    /**
     * Doubles holding MediaPlayer millisecond values; they are cast to long for formatting and to
     * int for the seek bar.
     */
    public double currentPosition = 0, duration = 0; // in milliseconds
    /**
     * Created with the no-argument constructor while the activity is built, so it posts to the
     * main thread, where UpdateSongTime is allowed to touch views.
     */
    public Handler handler = new Handler();
    /**
     * Made visible whenever a track starts or resumes, and hidden when the pause button pauses
     * playback.
     */
    public LottieAnimationView animationView;

    /**
     * Wires the views, starts the track at currentIndex right away, and only then registers the
     * button and seek bar listeners.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);

        // Find views
        ImageView soundIcon = findViewById(R.id.imageView_sound);
        soundSeekBar = findViewById(R.id.seekbar_sound);
        durationSeekBar = findViewById(R.id.seekbar_duration);
        startTimeText = findViewById(R.id.textview_start);
        totalTimeText = findViewById(R.id.textviewall);
        TextView bismillahText = findViewById(R.id.textview_bis);
        surahText = findViewById(R.id.textview_surah);
        stopButton = findViewById(R.id.imageView_stop);
        pauseButton = findViewById(R.id.imageView_pause);
        previousButton = findViewById(R.id.imageView_previus);
        nextButton = findViewById(R.id.imageView_next);
        animationView = findViewById(R.id.animationView);
        loopButton = findViewById(R.id.imageView_loop);
        adView = findViewById(R.id.adView);
        // Create a new ad request.
        e_2 adRequest = new e_2(new e_2.a_2());
        // Start loading the ad.
        adView.b(adRequest);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Loaded before the first setText below and before any updateSurahTitle call, since both
        // index into it.
        suraTexts = getResources().getStringArray(R.array.sura_text);
        s().a(true);
        s().f(ActionBar.DISPLAY_SHOW_HOME, ActionBar.DISPLAY_SHOW_HOME);
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.release();
        }
        // MediaPlayer.create returns a prepared player, so start can follow immediately; the
        // resource is picked by the static currentIndex.
        mediaPlayer = MediaPlayer.create(this, suraRawIds[currentIndex]);
        // setupPlaybackTimer, called a few lines later, overwrites this with the volume seek bar's
        // current value.
        mediaPlayer.setVolume(0.5f, 0.5f);
        mediaPlayer.start();
        setTitle(surahTitle);
        surahText.setText(suraTexts[currentIndex]);
        // setupAutoAdvance attaches to the player that now exists, so it must follow creation;
        // setupPlaybackTimer then sizes the seek bar to that player and starts the update loop.
        setupAutoAdvance();
        setupPlaybackTimer();

        // Set up loop button
        loopButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The loop state is kept in the tag as "black" (off) or "red" (on); setLooping here
                // reaches the current player, and setupPlaybackTimer applies the tag to each new one.
                if (loopButton.getTag().toString().contains("black")) {
                    loopButton.setImageResource(R.drawable.loop_red);
                    mediaPlayer.setLooping(true);
                    loopButton.setTag("red");
                } else {
                    loopButton.setImageResource(R.drawable.loop_black);
                    mediaPlayer.setLooping(false);
                    loopButton.setTag("black");
                }
            }
        });

        // Stop button
        stopButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // stop is called only while audio plays; finish leads to onDestroy, which removes
                // the update loop and releases the player.
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                finish(); // Closes the activity and returns to the previous screen
            }
        });

        // Set up pause button
        pauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The branch is chosen by the tag, not by mediaPlayer.isPlaying(): the tag holds
                // "not_playing" while audio runs, so this branch pauses and switches it to
                // "playing", which marks the paused state.
                if (pauseButton.getTag().toString().contains("not_playing")) {
                    pauseButton.setImageResource(R.drawable.play_button);
                    pauseButton.setTag("playing");
                    animationView.setVisibility(LottieAnimationView.GONE);
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                    }
                } else {
                    // Resuming calls start on the same player, which continues from the paused
                    // position rather than from the beginning.
                    pauseButton.setImageResource(R.drawable.pause_button);
                    pauseButton.setTag("not_playing");
                    animationView.setVisibility(LottieAnimationView.VISIBLE);
                    if (mediaPlayer != null) {
                        mediaPlayer.start();
                    }
                }
            }
        });

        // Set up next button
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new track always starts playing, so the pause button and animation are reset
                // to the running state, whatever they showed before.
                pauseButton.setImageResource(R.drawable.pause_button);
                pauseButton.setTag("not_playing");
                animationView.setVisibility(LottieAnimationView.VISIBLE);
                // Wraps past the last entry: from 29 the index becomes 30 and is reset to 0.
                currentIndex++;
                if (currentIndex > 29) {
                    currentIndex = 0;
                }
                // The old player is released before the new one is created, and its completion
                // listener goes with it, so setupAutoAdvance below attaches a fresh chain to the
                // new player.
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                }
                mediaPlayer = MediaPlayer.create(MainActivity2.this, suraRawIds[currentIndex]);
                mediaPlayer.start();
                setupPlaybackTimer();
                if (currentIndex >= 0 && currentIndex <= suraRawIds.length) {
                    updateSurahTitle();
                    // Calling setupAutoAdvance here restarts the completion chain from its first
                    // link for the new track.
                    setupAutoAdvance();
                }
            }
        });

        // Set up previous button
        previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pauseButton.setImageResource(R.drawable.pause_button);
                pauseButton.setTag("not_playing");
                animationView.setVisibility(LottieAnimationView.VISIBLE);
                // Wraps below the first entry: from 0 the index becomes -1 and is reset to 29.
                currentIndex--;
                if (currentIndex < 0) {
                    currentIndex = 29;
                }
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                }
                mediaPlayer = MediaPlayer.create(MainActivity2.this, suraRawIds[currentIndex]);
                mediaPlayer.start();
                if (currentIndex >= 0 && currentIndex <= suraRawIds.length) {
                    updateSurahTitle();
                    setupPlaybackTimer();
                    setupAutoAdvance();
                }
            }
        });

        // Set up sound SeekBar
        soundSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Maps progress to a gain by dividing by ten, so progress 5 gives 0.5 on both
                // channels; setupPlaybackTimer reapplies the same formula to each new player.
                float volume = progress / 10.0f;
                mediaPlayer.setVolume(volume, volume);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {}
        });
    }

    @Override
    public final void onBackPressed() {
        // Stops audio before the default back handling closes the activity; the player is released
        // later in onDestroy.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        super.onBackPressed(); // Proceed with the default back behavior
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        // The inflated menu supplies the share item handled in onOptionsItemSelected.
        inflater.inflate(R.menu.option1, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final void onDestroy() {
        if (adView != null) {
            adView.a();
        }
        // Drops the pending, self-reposting UpdateSongTime before the player is released, because
        // its run() calls getCurrentPosition on mediaPlayer.
        handler.removeCallbacks(UpdateSongTime);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // The home item stops playback and closes the activity, the same as the stop button.
        if (menuItem.getItemId() == android.R.id.home) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            finish(); // Closes the activity and returns to the previous screen
        }
        if (menuItem.getItemId() == R.id.share) {
            // Builds a plain-text send intent whose body is a store listing address formed from
            // the package name, then shows a chooser; any exception raised here becomes a short
            // toast instead of a crash.
            try {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                String subject = "30 Small Surah Audio Offline";
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
                String body = "https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName();
                shareIntent.putExtra(Intent.EXTRA_TEXT, body);
                startActivity(Intent.createChooser(shareIntent, "share with"));
            } catch (Exception e) {
                Toast.makeText(getApplicationContext(), "Unable to share", Toast.LENGTH_SHORT).show();
            }
        }
        // Passes every item to the superclass, including the two handled above.
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void onPause() {
        if (adView != null) {
            adView.c();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (adView != null) {
            adView.d();
        }
    }

    // Method to set up automatic advancement to the next surah upon completion
    public final void setupAutoAdvance() {
        // Attaches to the player currently in mediaPlayer, so it must be called after each new
        // player is created. Each nested listener repeats the same steps: advance with wrap,
        // release the finished player, create and start the next one, update title and timer, then
        // attach the next link. There are ten such links, and the completion after the tenth stops
        // playback and closes the activity. The skip buttons call this again, which restarts the
        // chain at the first link. While looping is on, MediaPlayer replays the track instead of
        // reporting completion, so the chain does not advance.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {

                // For example, finishing track 29 sets the index to 30, which wraps to 0.
                currentIndex++;
                if (currentIndex > 29) {
                    currentIndex = 0;
                }
                if (mediaPlayer != null) {
                    // mediaPlayer still refers to the player that just completed, the same object
                    // as mp, so this frees it before the field is reassigned.
                    mediaPlayer.release();
                }
                mediaPlayer = MediaPlayer.create(MainActivity2.this, suraRawIds[currentIndex]);
                mediaPlayer.start();
                updateSurahTitle();
                // Applies the current volume and loop settings to this fresh player and sizes the
                // seek bar to its duration.
                setupPlaybackTimer();
                // The new player gets the next link in the chain; each level below repeats the
                // same steps on the player created just before it.
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        currentIndex++;
                        if (currentIndex > 29) {
                            currentIndex = 0;
                        }
                        if (mediaPlayer != null) {
                            mediaPlayer.release();
                        }
                        mediaPlayer = MediaPlayer.create(MainActivity2.this, suraRawIds[currentIndex]);
                        mediaPlayer.start();
                        updateSurahTitle();
                        setupPlaybackTimer();
                        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                currentIndex++;
                                if (currentIndex > 29) {
                                    currentIndex = 0;
                                }
                                if (mediaPlayer != null) {
                                    mediaPlayer.release();
                                }
                                mediaPlayer = MediaPlayer.create(MainActivity2.this, suraRawIds[currentIndex]);
                                mediaPlayer.start();
                                updateSurahTitle();
                                setupPlaybackTimer();
                                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        currentIndex++;
                                        if (currentIndex > 29) {
                                            currentIndex = 0;
                                        }
                                        if (mediaPlayer != null) {
                                            mediaPlayer.release();
                                        }
                                        mediaPlayer = MediaPlayer.create(MainActivity2.this, suraRawIds[currentIndex]);
                                        mediaPlayer.start();
                                        updateSurahTitle();
                                        setupPlaybackTimer();
                                        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mp) {
                                                currentIndex++;
                                                if (currentIndex > 29) {
                                                    currentIndex = 0;
                                                }
                                                if (mediaPlayer != null) {
                                                    mediaPlayer.release();
                                                }
                                                mediaPlayer = MediaPlayer.create(MainActivity2.this, suraRawIds[currentIndex]);
                                                mediaPlayer.start();
                                                updateSurahTitle();
                                                setupPlaybackTimer();
                                                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                    @Override
                                                    public void onCompletion(MediaPlayer mp) {
                                                        currentIndex++;
                                                        if (currentIndex > 29) {
                                                            currentIndex = 0;
                                                        }
                                                        if (mediaPlayer != null) {
                                                            mediaPlayer.release();
                                                        }
                                                        mediaPlayer = MediaPlayer.create(MainActivity2.this, suraRawIds[currentIndex]);
                                                        mediaPlayer.start();
                                                        updateSurahTitle();
                                                        setupPlaybackTimer();
                                                        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                            @Override
                                                            public void onCompletion(MediaPlayer mp) {
                                                                currentIndex++;
                                                                if (currentIndex > 29) {
                                                                    currentIndex = 0;
                                                                }
                                                                if (mediaPlayer != null) {
                                                                    mediaPlayer.release();
                                                                }
                                                                mediaPlayer = MediaPlayer.create(MainActivity2.this, suraRawIds[currentIndex]);
                                                                mediaPlayer.start();
                                                                updateSurahTitle();
                                                                setupPlaybackTimer();
                                                                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                    @Override
                                                                    public void onCompletion(MediaPlayer mp) {
                                                                        currentIndex++;
                                                                        if (currentIndex > 29) {
                                                                            currentIndex = 0;
                                                                        }
                                                                        if (mediaPlayer != null) {
                                                                            mediaPlayer.release();
                                                                        }
                                                                        mediaPlayer = MediaPlayer.create(MainActivity2.this, suraRawIds[currentIndex]);
                                                                        mediaPlayer.start();
                                                                        updateSurahTitle();
                                                                        setupPlaybackTimer();
                                                                        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                            @Override
                                                                            public void onCompletion(MediaPlayer mp) {
                                                                                currentIndex++;
                                                                                if (currentIndex > 29) {
                                                                                    currentIndex = 0;
                                                                                }
                                                                                if (mediaPlayer != null) {
                                                                                    mediaPlayer.release();
                                                                                }
                                                                                mediaPlayer = MediaPlayer.create(MainActivity2.this, suraRawIds[currentIndex]);
                                                                                mediaPlayer.start();
                                                                                updateSurahTitle();
                                                                                setupPlaybackTimer();
                                                                                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                    @Override
                                                                                    public void onCompletion(MediaPlayer mp) {
                                                                                        currentIndex++;
                                                                                        if (currentIndex > 29) {
                                                                                            currentIndex = 0;
                                                                                        }
                                                                                        if (mediaPlayer != null) {
                                                                                            mediaPlayer.release();
                                                                                        }
                                                                                        mediaPlayer = MediaPlayer.create(MainActivity2.this, suraRawIds[currentIndex]);
                                                                                        mediaPlayer.start();
                                                                                        updateSurahTitle();
                                                                                        setupPlaybackTimer();
                                                                                        // Reached only after ten automatic advances in a
                                                                                        // row, with no skip button pressed in between.
                                                                                        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                            @Override
                                                                                            public void onCompletion(MediaPlayer mp) {
                                                                                                if (mediaPlayer.isPlaying()) {
                                                                                                    mediaPlayer.stop();
                                                                                                }
                                                                                                finish(); // Closes the activity once the chain of auto-advances ends
                                                                                            }
                                                                                        });
                                                                                    }
                                                                                });
                                                                            }
                                                                        });
                                                                    }
                                                                });
                                                            }
                                                        });
                                                    }
                                                });
                                            }
                                        });
                                    }
                                });
                            }
                        });
                    }
                });
            }
        });
    }

    // Helper method to update the surah title based on currentIndex
    public final void updateSurahTitle() {
        // Sets the action bar title and body text for the track at currentIndex; callers invoke it
        // after changing the index.
        setTitle(surahTitles[currentIndex]);
        surahText.setText(suraTexts[currentIndex]);
    }

    // Method to handle the lifecycle of the audio playback and seekbar updates
    public final void setupPlaybackTimer() {
        // Called after every new player is created; reads its length so that the seek bar range,
        // in milliseconds, matches the values seekTo expects.
        duration = mediaPlayer.getDuration(); // Get song duration in milliseconds
        currentPosition = mediaPlayer.getCurrentPosition(); // Get current position
        // With the maximum set to the duration, seek bar progress is a millisecond position.
        durationSeekBar.setMax((int) duration);
        // A new player starts at full volume without looping, so it takes both from the controls.
        float volume = soundSeekBar.getProgress() / 10.0f;
        mediaPlayer.setVolume(volume, volume);
        // A new player starts at full volume with looping off, so both settings are read back from
        // the controls here.
        mediaPlayer.setLooping(loopButton.getTag().toString().contains("red"));

        // Splits milliseconds into whole minutes and leftover seconds: 125000 ms gives 2 minutes
        // and 125 - 120 = 5 seconds, shown as "2 min , 5 sec ".
        totalTimeText.setText(String.format("%d min , %d sec ",
                java.util.concurrent.TimeUnit.MILLISECONDS.toMinutes((long) duration),
                java.util.concurrent.TimeUnit.MILLISECONDS.toSeconds((long) duration) -
                        java.util.concurrent.TimeUnit.MINUTES.toSeconds(
                                java.util.concurrent.TimeUnit.MILLISECONDS.toMinutes((long) duration))));

        // Shows the current position in the same format; for a player that has just started, this
        // is near zero.
        startTimeText.setText(String.format("%d min , %d sec ",
                java.util.concurrent.TimeUnit.MILLISECONDS.toMinutes((long) currentPosition),
                java.util.concurrent.TimeUnit.MILLISECONDS.toSeconds((long) currentPosition) -
                        java.util.concurrent.TimeUnit.MINUTES.toSeconds(
                                java.util.concurrent.TimeUnit.MILLISECONDS.toMinutes((long) currentPosition))));

        // Starts the 100 ms refresh loop; every call of this method posts another run of
        // UpdateSongTime.
        handler.postDelayed(UpdateSongTime, 100);

        // Replaces the previous listener. It acts only on user drags, so the progress that
        // UpdateSongTime sets every 100 ms does not feed back into seekTo.
        durationSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    mediaPlayer.seekTo(progress);
                    seekBar.setProgress(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {}
        });

        // Shows the animation for the new track, even if the pause button had hidden it earlier.
        animationView.setVisibility(LottieAnimationView.VISIBLE);
    }

    // Update the seekbar with the current playback position
    public Runnable UpdateSongTime = new Runnable() {
        // Reads the position of whichever player mediaPlayer holds now, updates the label and seek
        // bar, then reposts itself every 100 ms until onDestroy removes it.
        public void run() {
            currentPosition = mediaPlayer.getCurrentPosition();
            startTimeText.setText(String.format("%d min , %d sec ",
                    java.util.concurrent.TimeUnit.MILLISECONDS.toMinutes((long) currentPosition),
                    java.util.concurrent.TimeUnit.MILLISECONDS.toSeconds((long) currentPosition) -
                            java.util.concurrent.TimeUnit.MINUTES.toSeconds(
                                    java.util.concurrent.TimeUnit.MILLISECONDS.toMinutes((long) currentPosition))));

            // This programmatic update arrives with fromUser false, so the duration seek listener
            // does not seek in response.
            durationSeekBar.setProgress((int) currentPosition);
            handler.postDelayed(this, 100);
        }
    };
}
