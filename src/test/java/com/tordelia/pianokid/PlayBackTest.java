/*
 * Plays slot 0 from the take "3-250-5-450-1", where keys and millisecond gaps alternate. Key 3
 * plays at once, key 5 about 250 ms later and key 1 450 ms after that. Then the end sound plays
 * and play turns off. A restart right after a stop plays the take once, and an empty slot plays
 * nothing.
 */
package com.tordelia.pianokid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.andengine.audio.sound.Sound;
import org.andengine.entity.sprite.TiledSprite;
import org.junit.Test;

public class PlayBackTest extends GameTestCase {
	@Test
	public void playPlaysTheSlotWithItsTimingThenTurnsOff() {
		launch();
		GameActivity.my_recorderSP.edit().putString("my_recorder_0", "3-250-5-450-1").commit();
		// Child 6 of the button group is the play button at 197,137; its tile is 1 while playing
		// and 0 when off.
		TiledSprite play = (TiledSprite) scene.getChildByIndex(9).getChildByIndex(6);
		Sound key3 = resources.pianoSfx.get(3), key5 = resources.pianoSfx.get(5), key1 = resources.pianoSfx.get(1);
		int before = lastStream();
		tap(197, 137);
		run(0.1f);
		assertTrue(key3.getStreamID() > before);
		// A stream id of 0 means the sound has not played yet, since the Sound stub's ids start at
		// 1.
		assertEquals(0, key5.getStreamID());
		run(0.25f);
		assertTrue(key5.getStreamID() > key3.getStreamID());
		assertEquals(0, key1.getStreamID());
		assertEquals(1, play.getCurrentTileIndex());
		run(0.5f);
		assertTrue(key1.getStreamID() > key5.getStreamID());
		assertTrue(resources.finishRecorder.getStreamID() > key1.getStreamID());
		assertEquals(0, play.getCurrentTileIndex());

		// Stopped and started again before the next tick, the slot plays once from the start.
		tap(197, 137);
		run(0.1f);
		tap(197, 137);
		tap(197, 137);
		before = lastStream();
		run(0.1f);
		assertTrue(key3.getStreamID() > before);
		run(0.25f);
		assertTrue(key5.getStreamID() > key3.getStreamID());
		run(0.5f);
		assertTrue(key1.getStreamID() > key5.getStreamID());
		assertTrue(resources.finishRecorder.getStreamID() > key1.getStreamID());
		assertEquals(0, play.getCurrentTileIndex());

		// An empty slot turns play straight off.
		tap(285, 196);
		before = lastStream();
		tap(197, 137);
		run(0.5f);
		assertEquals(0, play.getCurrentTileIndex());
		for (Sound sound : resources.pianoSfx)
			assertTrue(sound.getStreamID() <= before);
	}
}
