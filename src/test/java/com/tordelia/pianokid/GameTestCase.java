package com.tordelia.pianokid;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.tordelia.pianokid.manager.ResourcesManager;
import com.tordelia.pianokid.manager.SceneManager;
import com.tordelia.pianokid.scene.GameScene;

import java.util.concurrent.TimeUnit;

import org.andengine.entity.sprite.TiledSprite;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Runs the game as a user does: one launch a test class, since the game's managers are singletons. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestCase {
	protected final ResourcesManager resources = ResourcesManager.getInstance();
	protected GameActivity activity;
	protected GameScene scene;

	/** Starts GameActivity and runs the engine until the game scene shows. */
	protected void launch() {
		activity = Robolectric.setupActivity(GameActivity.class);
		run(0.2f);
		scene = (GameScene) SceneManager.getInstance().getCurrentScene();
	}

	/** Runs the engine's loop on the looper clock. */
	protected void run(float seconds) {
		ShadowLooper.idleMainLooper((long) (seconds * 1000), TimeUnit.MILLISECONDS);
	}

	protected TiledSprite key(int index) {
		return (TiledSprite) scene.getChildByIndex(1 + index);
	}

	/** One MotionEvent on the content view; xy holds camera coordinates for pointers 0, 1, ... */
	protected void touch(int action, float... xy) {
		View view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		int count = xy.length / 2;
		MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
		for (int i = 0; i < count; i++) {
			properties[i] = new MotionEvent.PointerProperties();
			properties[i].id = i;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xy[2 * i] * view.getWidth() / GameActivity.CAMERA_WIDTH;
			coords[i].y = xy[2 * i + 1] * view.getHeight() / GameActivity.CAMERA_HEIGHT;
		}
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
	}

	protected void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	/** Taps the middle of key 0 to 7. */
	protected void tapKey(int index) {
		tap(index * 100 + 50, 350);
	}
}
