package com.dalranor.pianoold;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;

import java.util.HashMap;

/**
 * Static SoundPool holder for short sounds keyed by small integers; initSounds must run before
 * addSound, loadSounds or playSound.
 */
public class SoundManager
{
    private static SoundManager _instance;
    private static SoundPool mSoundPool;
    private static HashMap mSoundPoolMap;
    private static AudioManager  mAudioManager;
    private static Context mContext;

    private static int mStreamId;

    private SoundManager(){

    }

    /** Requests the instance of the Sound Manager and creates it
     * if it does not exist.
     *
     * @return Returns the single instance of the SoundManager
     */
    public static synchronized SoundManager getInstance()
    {
        if (_instance == null)
            _instance = new SoundManager();
        return _instance;
    }

    /** Initialises the storage for the sounds
     *
     * @param theContext The context used to load sounds
     */
    public static void  initSounds(Context theContext)
    {
        mContext = theContext;

            // The SoundPool constructor was deprecated at API 21; both branches allow 30 streams
            // at once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mSoundPool = new SoundPool.Builder().setMaxStreams(30).build();
            } else {
                mSoundPool = new SoundPool(30, AudioManager.STREAM_MUSIC, 1);
            }
        mSoundPoolMap = new HashMap();
        mAudioManager = (AudioManager)mContext.getSystemService(Context.AUDIO_SERVICE);
    }

    /** Add a new Sound to the SoundPool
     *
     * @param Index - The Sound Index for Retrieval
     * @param SoundID - The Android ID for the Sound asset.
     */
    public static void  addSound(int Index,int SoundID)
    {
        // Replaces any sound already stored under Index; the stored value is the SoundPool id, not
        // the resource id.
        mSoundPoolMap.put(Index, mSoundPool.load(mContext, SoundID, 1));
    }


    /** Loads the various sound assets
     * Currently hardcoded.
     */
    public static void  loadSounds()
    {
        // Keys 1-8 hold sound1-8, 11-18 hold g1-g8 and 21-28 hold dog1-dog8; 9, 10, 19 and 20 stay
        // empty. Loading is asynchronous, so a play right after this may find a sound not yet
        // ready.
        mSoundPoolMap.put(1, mSoundPool.load(mContext, R.raw.sound1, 1));
        mSoundPoolMap.put(2, mSoundPool.load(mContext, R.raw.sound2, 1));
        mSoundPoolMap.put(3, mSoundPool.load(mContext, R.raw.sound3, 1));
        mSoundPoolMap.put(4, mSoundPool.load(mContext, R.raw.sound4, 1));
        mSoundPoolMap.put(5, mSoundPool.load(mContext, R.raw.sound5, 1));
        mSoundPoolMap.put(6, mSoundPool.load(mContext, R.raw.sound6, 1));
        mSoundPoolMap.put(7, mSoundPool.load(mContext, R.raw.sound7, 1));
        mSoundPoolMap.put(8, mSoundPool.load(mContext, R.raw.sound8, 1));

        mSoundPoolMap.put(11, mSoundPool.load(mContext, R.raw.g1, 1));
        mSoundPoolMap.put(12, mSoundPool.load(mContext, R.raw.g2, 1));
        mSoundPoolMap.put(13, mSoundPool.load(mContext, R.raw.g3, 1));
        mSoundPoolMap.put(14, mSoundPool.load(mContext, R.raw.g4, 1));
        mSoundPoolMap.put(15, mSoundPool.load(mContext, R.raw.g5, 1));
        mSoundPoolMap.put(16, mSoundPool.load(mContext, R.raw.g6, 1));
        mSoundPoolMap.put(17, mSoundPool.load(mContext, R.raw.g7, 1));
        mSoundPoolMap.put(18, mSoundPool.load(mContext, R.raw.g8, 1));

        mSoundPoolMap.put(21, mSoundPool.load(mContext, R.raw.dog1, 1));
        mSoundPoolMap.put(22, mSoundPool.load(mContext, R.raw.dog2, 1));
        mSoundPoolMap.put(23, mSoundPool.load(mContext, R.raw.dog3, 1));
        mSoundPoolMap.put(24, mSoundPool.load(mContext, R.raw.dog4, 1));
        mSoundPoolMap.put(25, mSoundPool.load(mContext, R.raw.dog5, 1));
        mSoundPoolMap.put(26, mSoundPool.load(mContext, R.raw.dog6, 1));
        mSoundPoolMap.put(27, mSoundPool.load(mContext, R.raw.dog7, 1));
        mSoundPoolMap.put(28, mSoundPool.load(mContext, R.raw.dog8, 1));
    }

    /** Plays a Sound
     *
     * @param index - The Index of the Sound to be played
     * @param speed - The playback rate
     */
    public static void  playSound(int index,float speed){
        float streamVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        // Gives a 0..1 level from the music stream, e.g. level 9 of max 15 gives 0.6.
        streamVolume = streamVolume / mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // An index with no entry yields null, and unboxing it throws NullPointerException.
        // Priority 1, loop 0 plays once, and speed is the playback rate.
        mStreamId = mSoundPool.play((Integer) mSoundPoolMap.get(index), streamVolume, streamVolume, 1, 0, speed);
    }

    /** Stops the stream held in mStreamId
     * @param index - unused
     */
    public static void  stopSound(int index){
        mSoundPool.stop(mStreamId);
    }

    public static void  cleanup()
    {
        // Before initSounds the fields are null, and the first call throws; the reset below runs
        // either way.
        try {
            mSoundPool.release();
            mSoundPoolMap.clear();
            mAudioManager.unloadSoundEffects();
        }
        catch (NullPointerException e){
        }
        mSoundPool = null;
        _instance = null;
    }
}
