/*
 * Records with the button at 272,137 and checks the saved take: keys joined by "-" with the
 * measured millisecond gaps between them. Picking slot 1 at 235,196 mid-recording stops the take
 * and saves it to slot 0. The next take then goes to slot 1.
 */
package com.tordelia.pianokid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.andengine.entity.sprite.TiledSprite;
import org.junit.Test;

public class RecordTest extends GameTestCase {
	private static final float RECORD_X = 272, BUTTON_Y = 137, SLOT_Y = 196;

	@Test
	public void recordSavesKeysAndGapsToTheSelectedSlot() throws InterruptedException {
		launch();
		tap(RECORD_X, BUTTON_Y);
		tapKey(3);
		Thread.sleep(250);
		tapKey(5);
		Thread.sleep(450);
		tapKey(1);
		tap(RECORD_X, BUTTON_Y);
		String take = GameActivity.my_recorderSP.getString("my_recorder_0", "");
		// The pattern accepts gaps of 250 to 999 ms and 450 to 999 ms, so a slow sleep still
		// passes but a gap shorter than the sleep fails.
		assertTrue(take, take.matches("3-(2[5-9]|[3-9]\\d)\\d-5-(4[5-9]|[5-9]\\d)\\d-1"));

		// Another slot stops the recording, which goes to the slot that it was made for.
		tap(RECORD_X, BUTTON_Y);
		tapKey(7);
		tap(235, SLOT_Y);
		TiledSprite record = (TiledSprite) scene.getChildByIndex(9).getChildByIndex(7);
		assertEquals(0, record.getCurrentTileIndex());
		assertEquals("7", GameActivity.my_recorderSP.getString("my_recorder_0", ""));
		tap(RECORD_X, BUTTON_Y);
		tapKey(6);
		tap(RECORD_X, BUTTON_Y);
		assertEquals("6", GameActivity.my_recorderSP.getString("my_recorder_1", ""));
	}
}
