/*
 * Walks the guided modes with the English song list. In learn mode (490,160) the song's first key
 * lights with tile 2, and the end sound plays only after every note is tapped in order. In song
 * mode (590,160) any key plays the song's next note. A finished song turns free play back on and
 * hides the name, and 490 then 390 clears all of it.
 */
package com.tordelia.pianokid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.andengine.entity.sprite.TiledSprite;
import org.junit.Test;

public class GuidedModesTest extends GameTestCase {
	private static final float MODE_Y = 160;

	@Test
	public void learnLightsTheNextKeyAndSongModePlaysTheNextNote() throws Exception {
		launch();
		TiledSprite freePlay = (TiledSprite) scene.getChildByIndex(9).getChildByIndex(0);
		tap(490, MODE_Y);
		int[] song = songKeys("song_en.txt", songName());
		assertNotNull(songName(), song);
		run(0.35f);
		assertEquals(2, key(song[0]).getCurrentTileIndex());
		// (song[0] + 1) % 8 never equals song[0], so this wrong key must not advance the song; for
		// example, song[0] = 7 taps key 0.
		tapKey((song[0] + 1) % 8);
		int before = lastStream();
		for (int i = 0; i < song.length; i++) {
			assertTrue(resources.finishRecorder.getStreamID() <= before);
			tapKey(song[i]);
		}
		assertTrue(resources.finishRecorder.getStreamID() > before);
		assertEquals(1, freePlay.getCurrentTileIndex());
		assertNull(songName());

		tap(590, MODE_Y);
		song = songKeys("song_en.txt", songName());
		before = lastStream();
		for (int note : song) {
			tapKey((note + 4) % 8);
			assertEquals(lastStream(), resources.pianoSfx.get(note).getStreamID());
		}
		assertTrue(resources.finishRecorder.getStreamID() > before);
		assertEquals(1, freePlay.getCurrentTileIndex());

		tap(490, MODE_Y);
		tap(390, MODE_Y);
		run(1f);
		assertNull(songName());
		for (int i = 0; i < 8; i++)
			assertEquals(0, key(i).getCurrentTileIndex());
	}
}
