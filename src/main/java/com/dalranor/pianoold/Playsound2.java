/*
 * Plays raw audio resources chosen by an integer code, each in a new MediaPlayer kept in a shared
 * static set so that stop() can halt and release all of them at once. Codes above 300 loop by
 * restarting when playback completes. Other players remove and release themselves when done, and
 * code 20 starts a fresh copy of itself.
 */
package com.dalranor.pianoold;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;

import java.io.IOException;
import java.util.HashSet;

public class Playsound2 {

    /**
     * Holds players that are prepared and started; stop() empties it, and non-looping players
     * remove themselves on completion.
     */
    private static HashSet<MediaPlayer> mpSet = new HashSet<MediaPlayer>();
    /**
     * Set when a looping player finishes a pass; play() resets it to false before its start check.
     */
    private static Boolean completed = false;

     static void play(final Context context, final int resId) {
try  {
       MediaPlayer mplayer = new MediaPlayer();

        // Codes 1–4, 18–21 and 301–305 each map to one raw resource URI in this package; any other
        // code leaves the data source unset.
        if (resId == 1) {
            mplayer.setDataSource(context, Uri.parse("android.resource://com.dalranor.pianoold/raw/mice"));
        } else if (resId == 2) {
            mplayer.setDataSource(context, Uri.parse("android.resource://com.dalranor.pianoold/raw/littlestar"));
        } else if (resId == 3) {
            mplayer.setDataSource(context, Uri.parse("android.resource://com.dalranor.pianoold/raw/mac"));
        } else if (resId == 4) {
            mplayer.setDataSource(context, Uri.parse("android.resource://com.dalranor.pianoold/raw/spider"));
        } else if (resId == 18) {
            mplayer.setDataSource(context, Uri.parse("android.resource://com.dalranor.pianoold/raw/childrensyay"));
        } else if (resId == 19) {
            mplayer.setDataSource(context, Uri.parse("android.resource://com.dalranor.pianoold/raw/dalranor"));
        } else if (resId == 20) {
            mplayer.setDataSource(context, Uri.parse("android.resource://com.dalranor.pianoold/raw/intronew"));
        } else if (resId == 21) {
            mplayer.setDataSource(context, Uri.parse("android.resource://com.dalranor.pianoold/raw/exit2"));
        } else if (resId == 301){
            mplayer.setDataSource(context, Uri.parse("android.resource://com.dalranor.pianoold/raw/drum1"));
        } else if (resId == 302){
            mplayer.setDataSource(context, Uri.parse("android.resource://com.dalranor.pianoold/raw/drum2"));
        } else if (resId == 303){
            mplayer.setDataSource(context, Uri.parse("android.resource://com.dalranor.pianoold/raw/drum3"));
        } else if (resId == 304){
            mplayer.setDataSource(context, Uri.parse("android.resource://com.dalranor.pianoold/raw/drum4"));
        } else if (resId == 305){
            mplayer.setDataSource(context, Uri.parse("android.resource://com.dalranor.pianoold/raw/drum5"));
        }


        mplayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

        completed = false;
        mplayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // A code such as 302 restarts the same player, so it stays in mpSet and keeps
                // repeating until stop().
                if (resId > 300) {
                    completed = true;
                    // drum loops restart
                    mp.start();
                } else {
                    // Removed from the set before release, so a later stop() does not call stop on
                    // this player.
                    mpSet.remove(mp);
                    mp.stop();
                    mp.release();
                    if (resId == 20) {
                        // Replays by building a new player through play(), since this one was just
                        // released.
                        play(context, 20);
                    }
                }
            }
        });

        if (!completed) {
            // prepare() blocks until loading is done, so start() follows it directly.
            mplayer.prepare();
            mpSet.add(mplayer);
            mplayer.start();
        }
} catch (IOException ignored){}
    }

    static void stop() {
        if (null != mpSet) {
            for (MediaPlayer mp : mpSet) {
                if (null != mp) {
                    mp.stop();
                    mp.release();
                }
            }
        }
        // Cleared after the loop so released players are not stopped again on the next call.
        mpSet.clear();
    }
}
