/*
 * Checks SoundManager's static sound pool under Robolectric, with a custom shadow that records
 * SoundPool.stop. One test plays a sound, stops it and reads the recorded stream id. The other
 * checks that cleanup copes with fields that were never set, and that afterwards no pool is left
 * and the singleton is new.
 */
package com.dalranor.pianoold;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;

import android.media.SoundPool;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSoundPool;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = SoundManagerTest.StopRecordingSoundPool.class)
public class SoundManagerTest {

    /** Robolectric's SoundPool does not record stop(): this one keeps the stream id stopped. */
    @Implements(SoundPool.class)
    public static class StopRecordingSoundPool extends ShadowSoundPool {
        /**
         * Starts at -1, so a test in which stop is never called fails its comparison with 1.
         */
        static int stopped = -1;

        @Implementation
        protected void stop(int streamID) {
            stopped = streamID;
        }
    }

    @Test
    public void stopSoundStopsTheStreamLastPlayed() {
        SoundManager.initSounds(RuntimeEnvironment.getApplication());
        SoundManager.loadSounds();
        SoundManager.playSound(1, 1f);
        SoundManager.stopSound(1);
        assertEquals(1, StopRecordingSoundPool.stopped);
    }

    @Test
    public void cleanupRunsBeforeInitSoundsAndResetsAfterIt() throws Exception {
        // The state before initSounds ever ran.
        for (String name : new String[] {"mSoundPool", "mSoundPoolMap", "mAudioManager"}) {
            Field field = SoundManager.class.getDeclaredField(name);
            field.setAccessible(true);
            // Setting the static fields to null by reflection gives cleanup the state of a process
            // where initSounds never ran, and cleanup must not throw there.
            field.set(null, null);
        }
        SoundManager.cleanup();

        SoundManager.initSounds(RuntimeEnvironment.getApplication());
        SoundManager instance = SoundManager.getInstance();
        SoundManager.cleanup();
        Field pool = SoundManager.class.getDeclaredField("mSoundPool");
        pool.setAccessible(true);
        assertNull(pool.get(null));
        // getInstance after cleanup must build a new object rather than hand back the old one.
        assertNotSame(instance, SoundManager.getInstance());
    }
}
