/*
 * Under the "vi" locale, each of the ten songs that song mode picks at 590,160 must be in
 * song_vi.txt and must not be in song_en.txt.
 */
package com.tordelia.pianokid;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.robolectric.annotation.Config;

@Config(qualifiers = "vi")
public class SongListVietnameseTest extends GameTestCase {
	@Test
	public void guidedModesTakeTheVietnameseSongs() throws Exception {
		launch();
		for (int i = 0; i < 10; i++) {
			tap(590, 160);
			assertNotNull(songName(), songKeys("song_vi.txt", songName()));
			assertNull(songKeys("song_en.txt", songName()));
		}
	}
}
