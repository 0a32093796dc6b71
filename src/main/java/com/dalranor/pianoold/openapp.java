/*
 * Shows a splash screen that fades in an image, then plays a sound, opens one of two game screens
 * chosen by the device's screen-size class, and closes itself. onCreate posts all three steps to
 * one Handler at fixed delays, and opengamescreen sets the shared finish flag, which stops
 * saykissta from playing the sound once the game screen is starting.
 */
package com.dalranor.pianoold;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

public class openapp extends Activity {
	/**
	 * Set only in opengamescreen, from the size bits of the current configuration.
	 */
	int givenscreenSize;
	Handler myHandler = new Handler();
	/**
	 * Set to true when the game screen is launched; saykissta reads it to decide whether the sound
	 * still plays.
	 */
	boolean finish = false;
	
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        setContentView(R.layout.openapp);

        //Load the animation and the imageview
        Animation an1 = AnimationUtils.loadAnimation(this, R.anim.fadein);
        ImageView splashimagetoanimate = findViewById(R.id.imageView1);
        splashimagetoanimate.startAnimation(an1);
        
        // All three delays count from this moment: the sound at 420 ms, the game screen at 1200 ms
        // and closing at 2500 ms. The Handler runs them in time order on this thread, so the sound
        // normally plays before the flag is set.
        myHandler.postDelayed(saykissta, 420);
        myHandler.postDelayed(opengamescreen, 1200);
        myHandler.postDelayed(close, 2500);

    }
    
    private Runnable opengamescreen = new Runnable() {
	    public void run() {
	    	try{
	    		finish = true;
	    		
	    		//1 means small
	    		//2 means medium
	    		//3 means large
	    		//4 means extra large
	    		givenscreenSize = getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;

	    		
	    		Intent xintent = new Intent( openapp.this , Gamescreen.class);

	    		// Large, extra large and any unlisted size value go to Gamescreenbig, while normal
	    		// and small go to Gamescreen, so the intent built just before the switch is always
	    		// replaced.
	    		switch (givenscreenSize) {
	    	    case Configuration.SCREENLAYOUT_SIZE_LARGE:
	    	    	xintent = new Intent( openapp.this , Gamescreenbig.class);
	    	        break;
	    	    case Configuration.SCREENLAYOUT_SIZE_NORMAL:
	    	    	xintent = new Intent( openapp.this , Gamescreen.class);
	    	        break;    
	    	    case Configuration.SCREENLAYOUT_SIZE_SMALL:
	    	    	xintent = new Intent( openapp.this , Gamescreen.class);
	    	        break;
	    	    default:
	    	    	xintent = new Intent( openapp.this , Gamescreenbig.class);
	    	        break;
	    		}  	    		
	    		
	    		// Any exception or error while choosing or starting the screen is caught and
	    		// ignored, and the splash still closes when the close step runs.
	    		startActivity(xintent);
			}catch(Exception e){

	    	}catch(Throwable e){

	    	}
	    }
    };
    
    private Runnable saykissta = new Runnable() {
	    public void run() {
	    	if(!finish){
	    		Playsound2.play(openapp.this, 19);
	    	}
	    }
    };
    
    private Runnable close = new Runnable() {
	    public void run() {
	    	// Ends the splash at 2500 ms, even if the game screen failed to start.
	    	finish();
	    }
    };
    
    @Override
    public void onPause()
    {

        // Pending Handler steps are not removed here, so they still run after the activity pauses.
        super.onPause();
    }

    // Back is ignored while the splash screen is shown
    @Override
    public void onBackPressed()
    {
    }
}
