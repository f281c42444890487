package com.tordelia.pianokid;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.tordelia.pianokid.manager.ResourcesManager;
import com.tordelia.pianokid.manager.SceneManager;
import com.tordelia.pianokid.scene.GameScene;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.andengine.audio.sound.Sound;
import org.andengine.entity.Entity;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.entity.text.Text;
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

	/** The newest stream id of all the game's sounds: a sound played since has a larger one. */
	protected int lastStream() {
		ArrayList<Sound> sounds = new ArrayList<Sound>(resources.pianoSfx);
		sounds.addAll(resources.kidSfx);
		sounds.addAll(Arrays.asList(resources.switchMode, resources.finishRecorder, resources.scroll));
		int last = 0;
		for (Sound sound : sounds)
			last = Math.max(last, sound.getStreamID());
		return last;
	}

	/** The song name that the guided modes show, or null when none shows. */
	protected String songName() {
		for (int i = 0; i < scene.getChildCount(); i++) {
			Entity child = scene.getChildByIndex(i);
			if (child.getChildCount() == 1 && child.getChildByIndex(0) instanceof Text)
				return ((Text) child.getChildByIndex(0)).getText().toString();
		}
		return null;
	}

	/** The keys (0 to 7) of a song in a song list asset, or null when the list lacks it. */
	protected int[] songKeys(String songList, String name) throws IOException {
		BufferedReader reader = new BufferedReader(new InputStreamReader(activity.getAssets().open(songList), "UTF-8"));
		for (String line = reader.readLine(); line != null; line = reader.readLine())
			if (line.equals(name)) {
				String[] notes = reader.readLine().split(" ");
				int[] keys = new int[notes.length];
				for (int i = 0; i < notes.length; i++)
					keys[i] = Integer.parseInt(notes[i]) - 1;
				return keys;
			}
		return null;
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
