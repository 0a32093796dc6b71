/*
 * Drives the game screen under Robolectric by tapping its views, then checks what it plays and
 * what it shows. Each test starts from a freshly set-up activity. Its fake media players record
 * every track they are given and report each as one second long. Tests can therefore compare the
 * ordered track list, count the players still alive and advance the main looper past a track's
 * end. The pictures above the keys are read back as the one key the guide waits for.
 */
package com.dalranor.pianoold;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.SoundPool;
import android.os.Looper;
import android.view.View;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class GamescreenTest {
    /**
     * Filled in the order tracks reach a media player, starting with the intro that plays on
     * resume.
     */
    private final List<DataSource> tracks = new ArrayList<>();
    private final List<ShadowMediaPlayer> players = new ArrayList<>();
    private ActivityController<Gamescreen> controller;
    private Gamescreen game;

    @Before
    public void showTheGameScreen() {
        // Every track lasts a second.
        ShadowMediaPlayer.setMediaInfoProvider(track -> {
            tracks.add(track);
            return new ShadowMediaPlayer.MediaInfo(1000, 0);
        });
        // Keeps every player's shadow so playing() can read their states later.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        controller = Robolectric.buildActivity(Gamescreen.class).setup();
        game = controller.get();
    }

    private static DataSource track(String name) {
        return DataSource.toDataSource("android.resource://com.dalranor.pianoold/raw/" + name);
    }

    private DataSource lastTrack() {
        return tracks.get(tracks.size() - 1);
    }

    /**
     * Counts players not yet in the END state that release puts them in, so it is zero once the
     * drums are off or the screen is paused.
     */
    private long playing() {
        return players.stream().filter(player -> player.getState() != ShadowMediaPlayer.State.END).count();
    }

    private void tap(int id) {
        game.findViewById(id).performClick();
    }

    /**
     * Returns the key whose picture is visible, or 0 if none is, and fails the assertion if two
     * pictures show at once.
     */
    private int shownPicture() {
        int shown = 0;
        for (int key = 1; key <= 8; key++) {
            if (game.findViewById(game.pics[key - 1]).getVisibility() == View.VISIBLE) {
                assertEquals(0, shown);
                shown = key;
            }
        }
        return shown;
    }

    @Test
    public void aKeySoundsInEachVoice() throws Exception {
        Field pool = SoundManager.class.getDeclaredField("mSoundPool");
        pool.setAccessible(true);
        ShadowSoundPool sounds = shadowOf((SoundPool) pool.get(null));
        // The voice moves 0, 10, 20 and back to 0 with each tap of the top-left button, so the
        // fourth round expects the piano sound again.
        for (int sound : new int[] { R.raw.sound3, R.raw.g3, R.raw.dog3, R.raw.sound3 }) {
            sounds.clearPlayed();
            tap(R.id.btn3);
            assertTrue(sounds.wasResourcePlayed(sound));
            tap(R.id.topleftbtn);
        }
    }

    @Test
    public void aSongPlaysAndItsGuideMovesOnAtItsKeyOnlyThenCheers() {
        assertEquals(0, shownPicture());
        tap(R.id.btn9);
        assertEquals(track("mice"), lastTrack());
        List<Integer> tune = new animals().getpics(1);
        for (int step = 1; step < tune.size(); step++) {
            int key = tune.get(step);
            assertEquals(key, shownPicture());
            // key % 8 picks the button of the next key up and wraps key 8 to the first button, so
            // this tap is always a wrong key and the picture must stay.
            tap(game.keys[key % 8]);
            assertEquals(key, shownPicture());
            tap(game.keys[key - 1]);
        }
        assertEquals(0, shownPicture());
        assertEquals(track("childrensyay"), lastTrack());
    }

    @Test
    public void theDrumButtonStepsThroughTheLoopsThenOff() {
        // Drops the intro recorded during setup so the list holds drum tracks only.
        tracks.clear();
        for (int tap = 1; tap <= 5; tap++) {
            tap(R.id.toprightbtn);
            assertEquals(track("drum" + tap), lastTrack());
            assertEquals(1, playing());
        }
        // The sixth tap wraps the counter to 0, which stops the loop without adding a track.
        tap(R.id.toprightbtn);
        assertEquals(5, tracks.size());
        assertEquals(0, playing());
        tap(R.id.toprightbtn);
        assertEquals(track("drum1"), lastTrack());
    }

    @Test
    public void theIntroLoopsWhileShownAndStopsOnPause() {
        assertEquals(List.of(track("intronew")), tracks);
        // One second is the whole intro, so it ends and starts again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(List.of(track("intronew"), track("intronew")), tracks);
        controller.pause();
        assertEquals(0, playing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(2, tracks.size());
    }
}
