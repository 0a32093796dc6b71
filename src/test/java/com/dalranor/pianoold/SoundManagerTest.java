package com.dalranor.pianoold;

import static org.junit.Assert.assertEquals;

import android.media.SoundPool;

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
}
