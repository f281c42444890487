/*
 * Checks the back key from launch onward. While the loading scene shows, back neither opens the
 * quit dialog nor finishes the activity. In the game scene it opens the dialog: No closes it and
 * leaves the game running, and Yes disposes the game scene and finishes the activity.
 */
package com.tordelia.pianokid;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.tordelia.pianokid.manager.SceneManager;
import com.tordelia.pianokid.scene.GameScene;

import org.junit.Test;
import org.robolectric.Robolectric;

public class BackKeyTest extends GameTestCase {
	private void pressBack() {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		// Gives the engine's posted ticks 50 ms of looper time before the checks run.
		run(0.05f);
	}

	@Test
	public void backOnTheGameSceneAsksToQuitAndYesDisposesAndFinishes() {
		// Launches by hand rather than with launch(), so the first back press reaches the loading
		// scene.
		activity = Robolectric.setupActivity(GameActivity.class);
		pressBack();
		assertFalse(GameActivity.quitDialog.isShowing());
		assertFalse(activity.isFinishing());

		run(0.2f);
		scene = (GameScene) SceneManager.getInstance().getCurrentScene();
		pressBack();
		assertTrue(GameActivity.quitDialog.isShowing());
		GameActivity.quitDialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		run(0.05f);
		assertFalse(GameActivity.quitDialog.isShowing());
		assertFalse(activity.isFinishing());

		pressBack();
		GameActivity.quitDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		run(0.05f);
		assertTrue(scene.isDisposed());
		assertTrue(activity.isFinishing());
	}
}
