/*
 * Builds a fixed sequence of small integers for a requested song number. getpics makes a new list
 * on each call and fills it from one hard-coded branch of a switch, so a caller can change the
 * result without affecting later calls. Every value in every branch lies between 0 and 8.
 */
package com.dalranor.pianoold;

import java.util.ArrayList;

/**
 * Has no fields, so instances hold no state and any instance returns the same sequences.
 */
public class animals {

	/**
	 * Song numbers 1 to 4 pick their own branch; any other value, including 0 or a negative
	 * number, falls to the default branch, so the result is never empty. The lengths are 50 for
	 * song 1, 43 for song 2, 26 for song 3, 34 for song 4 and 47 for the default. Example:
	 * getpics(3) returns a list whose first value is 0 and whose second is 5.
	 */
	public ArrayList<Integer> getpics(int songnumber){
		ArrayList<Integer> animalpics = new ArrayList<Integer>();
		switch(songnumber){
		// Song 1 is the only branch that contains no 0; its values run from 1 to 8.
		case 1:
			animalpics.add(1);
			animalpics.add(3);
			animalpics.add(2);
			animalpics.add(1);
			animalpics.add(3);
			animalpics.add(2);
			animalpics.add(1);
			animalpics.add(5);
			animalpics.add(4);
			animalpics.add(4);
			animalpics.add(3);
			animalpics.add(5);
			animalpics.add(4);
			animalpics.add(4);
			animalpics.add(3);
			animalpics.add(3);
			animalpics.add(5);
			animalpics.add(8);
			animalpics.add(8);
			animalpics.add(7);
			animalpics.add(6);
			animalpics.add(7);
			animalpics.add(8);
			animalpics.add(5);
			animalpics.add(5);
			animalpics.add(5);
			animalpics.add(8);
			animalpics.add(8);
			animalpics.add(8);
			animalpics.add(7);
			animalpics.add(6);
			animalpics.add(7);
			animalpics.add(8);
			animalpics.add(5);
			animalpics.add(5);
			animalpics.add(5);
			animalpics.add(5);
			animalpics.add(8);
			animalpics.add(8);
			animalpics.add(7);
			animalpics.add(6);
			animalpics.add(7);
			animalpics.add(8);
			animalpics.add(5);
			animalpics.add(5);
			animalpics.add(5);
			animalpics.add(4);
			animalpics.add(3);
			animalpics.add(2);
			animalpics.add(1);
			break;
		case 2:
			// Songs 2, 3 and 4 each start with 0, so a caller reading from index 0 sees 0 first
			// for them, but 1 for song 1 and 3 for the default.
			animalpics.add(0);
			animalpics.add(1);
			animalpics.add(1);
			animalpics.add(5);
			animalpics.add(5);
			animalpics.add(6);
			animalpics.add(6);
			animalpics.add(5);
			animalpics.add(4);
			animalpics.add(4);
			animalpics.add(3);
			animalpics.add(3);
			animalpics.add(2);
			animalpics.add(2);
			animalpics.add(1);
			animalpics.add(5);
			animalpics.add(5);
			animalpics.add(4);
			animalpics.add(4);
			animalpics.add(3);
			animalpics.add(3);
			animalpics.add(2);
			animalpics.add(5);
			animalpics.add(5);
			animalpics.add(4);
			animalpics.add(4);
			animalpics.add(3);
			animalpics.add(3);
			animalpics.add(2);
			animalpics.add(1);
			
			// Together with the 1 just before it, this run repeats the opening fourteen values of
			// this branch that follow the leading 0.
			animalpics.add(1);
			animalpics.add(5);
			animalpics.add(5);
			animalpics.add(6);
			animalpics.add(6);
			animalpics.add(5);
			animalpics.add(4);
			animalpics.add(4);
			animalpics.add(3);
			animalpics.add(3);
			animalpics.add(2);
			animalpics.add(2);
			animalpics.add(1);
			break;
		case 3:
			animalpics.add(0);
			animalpics.add(5);
			animalpics.add(5);
			animalpics.add(5);
			animalpics.add(2);
			animalpics.add(3);
			animalpics.add(3);
			animalpics.add(2);
			animalpics.add(7);
			animalpics.add(7);
			animalpics.add(6);
			animalpics.add(6);
			animalpics.add(5);
			// This single 2 separates two identical twelve-value runs, one starting just after the
			// leading 0 and one starting on the next line.
			animalpics.add(2);
			animalpics.add(5);
			animalpics.add(5);
			animalpics.add(5);
			animalpics.add(2);
			animalpics.add(3);
			animalpics.add(3);
			animalpics.add(2);
			animalpics.add(7);
			animalpics.add(7);
			animalpics.add(6);
			animalpics.add(6);
			animalpics.add(5);
			break;
		case 4:
			// Song 4 uses the full range from 0 to 8 and has no repeated block.
			animalpics.add(0);
			animalpics.add(1);
			
			animalpics.add(4);
			animalpics.add(4);
			animalpics.add(4);
			animalpics.add(5);
			animalpics.add(6);
			animalpics.add(6);
			animalpics.add(6);
			animalpics.add(5);
			
			animalpics.add(4);
			animalpics.add(5);
			animalpics.add(6);
			animalpics.add(4);
			animalpics.add(6);
			animalpics.add(6);
			animalpics.add(7);
			animalpics.add(8);
			animalpics.add(8);
			animalpics.add(7);
			animalpics.add(6);
			animalpics.add(7);
			animalpics.add(8);
			animalpics.add(6);
			
			animalpics.add(4);
			animalpics.add(4);
			animalpics.add(5);
			animalpics.add(6);
			animalpics.add(6);
			animalpics.add(5);
			animalpics.add(4);
			animalpics.add(5);
			animalpics.add(6);
			animalpics.add(4);
			break;
		// Used for every song number not matched above, so this branch also decides what an
		// unknown number produces; it has a 0 partway through and ends with two 1s.
		default:
			animalpics.add(3);
			animalpics.add(2);
			animalpics.add(1);
			animalpics.add(3);
			animalpics.add(2);
			animalpics.add(1);
			animalpics.add(5);
			animalpics.add(4);
			animalpics.add(4);
			animalpics.add(3);
			animalpics.add(0);
			animalpics.add(3);
			animalpics.add(5);
			animalpics.add(8);
			animalpics.add(8);
			animalpics.add(7);
			animalpics.add(6);
			animalpics.add(7);
			animalpics.add(8);
			animalpics.add(5);
			animalpics.add(5);
			animalpics.add(5);
			animalpics.add(8);
			animalpics.add(8);
			animalpics.add(8);
			animalpics.add(7);
			animalpics.add(6);
			animalpics.add(7);
			animalpics.add(8);
			animalpics.add(5);
			animalpics.add(5);
			animalpics.add(5);
			animalpics.add(5);
			animalpics.add(8);
			animalpics.add(8);
			animalpics.add(7);
			animalpics.add(6);
			animalpics.add(7);
			animalpics.add(8);
			animalpics.add(5);
			animalpics.add(5);
			animalpics.add(5);
			animalpics.add(4);
			animalpics.add(3);
			animalpics.add(2);
			animalpics.add(1);
			animalpics.add(1);
			break;
		}
		
		
		// The caller receives the only reference to the new list.
		return animalpics;
	}
}
