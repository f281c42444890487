/*
 * The button at 60,60 switches the keys to kid sounds and back. Each check compares which of key
 * 2's two sounds played last.
 */
package com.tordelia.pianokid;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SoundModeTest extends GameTestCase {
	@Test
	public void soundModeButtonSwitchesBetweenPianoAndKidSounds() {
		launch();
		tap(60, 60);
		tapKey(2);
		assertTrue(resources.kidSfx.get(2).getStreamID() > resources.pianoSfx.get(2).getStreamID());
		tap(60, 60);
		tapKey(2);
		assertTrue(resources.pianoSfx.get(2).getStreamID() > resources.kidSfx.get(2).getStreamID());
	}
}
