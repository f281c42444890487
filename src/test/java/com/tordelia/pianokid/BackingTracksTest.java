/*
 * The drum button is at 740,50 and the piano button at 740,150. The drum track loops, starting one
 * track stops the other, and tapping a playing track again stops it.
 */
package com.tordelia.pianokid;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class BackingTracksTest extends GameTestCase {
	@Test
	public void drumAndPianoLoopAndStopEachOther() {
		launch();
		tap(740, 50);
		assertTrue(resources.drum.isPlaying());
		assertTrue(resources.drum.isLooping());
		tap(740, 150);
		assertTrue(resources.piano.isPlaying());
		assertFalse(resources.drum.isPlaying());
		tap(740, 150);
		assertFalse(resources.piano.isPlaying());
	}
}
