package com.dalranor.pianoold;

/**
 * The game screen for large screens: the same views, larger.
 */
public class Gamescreenbig extends Gamescreen {
	public Gamescreenbig() {
		gamelayout = R.layout.gamelayouthigh;
	}
}
