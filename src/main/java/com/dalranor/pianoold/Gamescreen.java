package com.dalranor.pianoold;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;

/**
 * Game screen: eight keys in three voices, a drum loop button and four songs, each with a guide
 * of pictures that shows which key to tap next.
 */
public class Gamescreen extends Activity {
	int gamelayout = R.layout.gamelayoutmed;
	// 0, 10 or 20: the piano, guitar and dog sets as SoundManager.loadSounds keys them
	int voice = 0;
	// 0 while the drums are off, else 1 to 5 for drum loops 301 to 305
	int drum = 0;
	// The running song's guide, null while none runs
	ArrayList<Integer> guide;
	int guidestep;
	int[] keys = { R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5, R.id.btn6, R.id.btn7, R.id.btn8 };
	int[] pics = { R.id.imageView1, R.id.imageView2, R.id.imageView3, R.id.imageView4,
			R.id.imageView5, R.id.imageView6, R.id.imageView7, R.id.imageView8 };
	int[] songs = { R.id.btn9, R.id.btn10, R.id.btn11, R.id.btn12 };

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(gamelayout);

        // initSounds must run before loadSounds
        SoundManager.getInstance();
        SoundManager.initSounds(this);
        SoundManager.loadSounds();

        for (int i = 0; i < keys.length; i++) {
        	final int key = i + 1;
        	findViewById(keys[i]).setOnClickListener(new View.OnClickListener() {
        		public void onClick(View v) {
        			presskey(key);
        		}
        	});
        }
        for (int i = 0; i < songs.length; i++) {
        	final int song = i + 1;
        	findViewById(songs[i]).setOnClickListener(new View.OnClickListener() {
        		public void onClick(View v) {
        			playsong(song);
        		}
        	});
        }
        findViewById(R.id.topleftbtn).setOnClickListener(new View.OnClickListener() {
        	public void onClick(View v) {
        		voice = (voice + 10) % 30;
        	}
        });
        findViewById(R.id.toprightbtn).setOnClickListener(new View.OnClickListener() {
        	public void onClick(View v) {
        		// The tap after the last loop leaves the drums off.
        		Playsound2.stop();
        		drum = (drum + 1) % 6;
        		if (drum > 0) {
        			Playsound2.play(Gamescreen.this, 300 + drum);
        		}
        	}
        });
    }

    void presskey(int key) {
    	SoundManager.playSound(voice + key, 1f);
    	if (guide != null && guide.get(guidestep) == key) {
    		guidestep++;
    		showguide();
    	}
    }

    void playsong(int song) {
    	Playsound2.stop();
    	Playsound2.play(this, song);
    	guide = new animals().getpics(song);
    	// Index 0 is a lead-in: the tune starts at index 1.
    	guidestep = 1;
    	showguide();
    }

    // Shows the picture above the key that the guide waits for; after its last entry the guide
    // ends, every picture hides and the children cheer.
    void showguide() {
    	if (guidestep == guide.size()) {
    		guide = null;
    		Playsound2.play(this, 18);
    	}
    	for (int i = 0; i < pics.length; i++) {
    		boolean next = guide != null && guide.get(guidestep) == i + 1;
    		findViewById(pics[i]).setVisibility(next ? View.VISIBLE : View.INVISIBLE);
    	}
    }

    @Override
    public void onResume() {
        super.onResume();
        // The intro plays itself again after each finish until stop().
        Playsound2.play(this, 20);
    }

    @Override
    public void onPause() {
        Playsound2.stop();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        SoundManager.cleanup();
        super.onDestroy();
    }
}
