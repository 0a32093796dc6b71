/*
 * Builds the splash screen under Robolectric, lets time pass and checks which game screen it
 * starts. It also checks that the splash plays its one track and that back does not close it
 * early. Robolectric records an activity's start without creating it, so the game screen's intro
 * never reaches the track list.
 */
package com.dalranor.pianoold;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class OpenappTest {
    private final List<DataSource> tracks = new ArrayList<>();

    @Before
    public void answerEveryTrack() {
        ShadowMediaPlayer.setMediaInfoProvider(track -> {
            tracks.add(track);
            return new ShadowMediaPlayer.MediaInfo(1000, 0);
        });
    }

    private String openedScreen() {
        openapp splash = Robolectric.buildActivity(openapp.class).setup().get();
        // Past the sound and the game screen's start, not yet the close.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1300));
        // Back is pressed partway through; the splash must still be running afterwards and finish
        // only after the second wait.
        splash.onBackPressed();
        assertFalse(splash.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1300));
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void playsItsTrackOpensTheGameScreenAndClosesAfterItsLastStep() {
        assertEquals(Gamescreen.class.getName(), openedScreen());
        assertEquals(List.of(DataSource.toDataSource("android.resource://com.dalranor.pianoold/raw/dalranor")), tracks);
    }

    @Test
    @Config(qualifiers = "large")
    public void opensTheBigGameScreenOnALargeScreen() {
        assertEquals(Gamescreenbig.class.getName(), openedScreen());
    }
}
