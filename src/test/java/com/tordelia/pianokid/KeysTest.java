/*
 * Drives the keys with raw multi-touch events. A press lights its key with tile 1, plays the piano
 * sound and adds a note sprite that rises and fades. A second pointer lifts independently, and
 * sliding moves the lit key. Leaving the keys upward releases it.
 */
package com.tordelia.pianokid;

import static android.view.MotionEvent.ACTION_DOWN;
import static android.view.MotionEvent.ACTION_MOVE;
import static android.view.MotionEvent.ACTION_POINTER_DOWN;
import static android.view.MotionEvent.ACTION_POINTER_INDEX_SHIFT;
import static android.view.MotionEvent.ACTION_POINTER_UP;
import static android.view.MotionEvent.ACTION_UP;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.andengine.entity.Entity;
import org.junit.Test;

public class KeysTest extends GameTestCase {
	@Test
	public void pressLightsAndPlaysTheKeyTwoFingersAndSlides() {
		launch();
		int children = scene.getChildCount();
		int before = lastStream();
		touch(ACTION_DOWN, 350, 350);
		assertEquals(1, key(3).getCurrentTileIndex());
		assertTrue(resources.pianoSfx.get(3).getStreamID() > before);
		// The first note sprite is appended after the existing children, so it sits at the old
		// child count.
		Entity note = scene.getChildByIndex(children);
		run(0.5f);
		assertTrue(note.getY() < 200 && note.getAlpha() < 1);

		// Action index 1 in the upper bits makes the engine handle only pointer 1 at 650,350, so
		// key 3 under pointer 0 stays down.
		touch(ACTION_POINTER_DOWN | 1 << ACTION_POINTER_INDEX_SHIFT, 350, 350, 650, 350);
		assertEquals(1, key(6).getCurrentTileIndex());
		assertTrue(resources.pianoSfx.get(6).getStreamID() > resources.pianoSfx.get(3).getStreamID());
		touch(ACTION_POINTER_UP | 1 << ACTION_POINTER_INDEX_SHIFT, 350, 350, 650, 350);
		assertEquals(0, key(6).getCurrentTileIndex());
		assertEquals(1, key(3).getCurrentTileIndex());

		touch(ACTION_MOVE, 450, 350);
		assertEquals(0, key(3).getCurrentTileIndex());
		assertEquals(1, key(4).getCurrentTileIndex());
		assertTrue(resources.pianoSfx.get(4).getStreamID() > resources.pianoSfx.get(6).getStreamID());
		// The y value 235 is above the keys, which start at y 250.
		touch(ACTION_MOVE, 450, 235);
		assertEquals(0, key(4).getCurrentTileIndex());
		touch(ACTION_UP, 450, 235);

		touch(ACTION_DOWN, 50, 400);
		touch(ACTION_UP, 50, 400);
		assertEquals(0, key(0).getCurrentTileIndex());
		// Four notes were spawned, for keys 3, 6, 4 and 0.
		assertEquals(children + 4, scene.getChildCount());
		// Each note sprite leaves the scene once it has faded.
		run(1.1f);
		assertEquals(children, scene.getChildCount());
	}
}
