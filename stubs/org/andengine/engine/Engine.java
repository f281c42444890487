// Stand-in for AndEngine: the update loop on the main thread and touch input.
// No rendering or audio output.
package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import org.andengine.audio.music.MusicManager;
import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Draws nothing, unlike AndEngine's engine, which also renders; only updates and touches run here.
 */
public class Engine implements View.OnTouchListener, Runnable {
	private static final long UPDATE_INTERVAL_MS = 16;

	private final EngineOptions mEngineOptions;
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private final ArrayList<IUpdateHandler> mUpdateHandlers = new ArrayList<IUpdateHandler>();
	private final ArrayList<Runnable> mUpdateThreadRunnables = new ArrayList<Runnable>();
	private final TextureManager mTextureManager = new TextureManager();
	private final FontManager mFontManager = new FontManager();
	private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
	private final SoundManager mSoundManager = new SoundManager();
	private final MusicManager mMusicManager = new MusicManager();
	private Scene mScene;
	private boolean mRunning;
	private long mLastTickMillis;

	public Engine(EngineOptions pEngineOptions) { mEngineOptions = pEngineOptions; }

	public void start() {
		if (!mRunning) {
			mRunning = true;
			mLastTickMillis = SystemClock.uptimeMillis();
			// AndEngine ticks on its own update thread. This stub posts each tick to the main
			// looper every 16 ms instead, so updates run only as the looper's clock is idled.
			mHandler.postDelayed(this, UPDATE_INTERVAL_MS);
		}
	}

	public void stop() {
		mRunning = false;
		mHandler.removeCallbacks(this);
	}

	@Override
	public void run() {
		long now = SystemClock.uptimeMillis();
		onUpdate((now - mLastTickMillis) / 1000f);
		mLastTickMillis = now;
		if (mRunning) {
			mHandler.postDelayed(this, UPDATE_INTERVAL_MS);
		}
	}

	public void onUpdate(float pSecondsElapsed) {
		ArrayList<Runnable> runnables = new ArrayList<Runnable>(mUpdateThreadRunnables);
		mUpdateThreadRunnables.clear();
		for (Runnable runnable : runnables) {
			runnable.run();
		}
		for (IUpdateHandler updateHandler : new ArrayList<IUpdateHandler>(mUpdateHandlers)) {
			updateHandler.onUpdate(pSecondsElapsed);
		}
		if (mScene != null) {
			mScene.onUpdate(pSecondsElapsed);
		}
	}

	/** One TouchEvent per pointer, in camera coordinates, handed to the scene. */
	@Override
	public boolean onTouch(View pView, MotionEvent pMotionEvent) {
		int action = pMotionEvent.getActionMasked();
		Camera camera = mEngineOptions.getCamera();
		for (int i = 0; i < pMotionEvent.getPointerCount(); i++) {
			int pointerID = pMotionEvent.getPointerId(i);
			if (action != MotionEvent.ACTION_MOVE && i != pMotionEvent.getActionIndex()
					|| pointerID > 0 && !mEngineOptions.getTouchOptions().needsMultiTouch()
					|| mScene == null) {
				continue;
			}
			int touchAction = action == MotionEvent.ACTION_POINTER_DOWN ? TouchEvent.ACTION_DOWN
					: action == MotionEvent.ACTION_POINTER_UP ? TouchEvent.ACTION_UP : action;
			float x = camera.getXMin() + pMotionEvent.getX(i) * camera.getWidth() / pView.getWidth();
			float y = camera.getYMin() + pMotionEvent.getY(i) * camera.getHeight() / pView.getHeight();
			mScene.onSceneTouchEvent(new TouchEvent(x, y, touchAction, pointerID));
		}
		return true;
	}

	/** Runs the runnable at the start of the next update, outside the scene's own update. */
	public void runOnUpdateThread(Runnable pRunnable) { mUpdateThreadRunnables.add(pRunnable); }

	public void setScene(Scene pScene) { mScene = pScene; }

	public Scene getScene() { return mScene; }

	public void registerUpdateHandler(IUpdateHandler pUpdateHandler) { mUpdateHandlers.add(pUpdateHandler); }

	public void unregisterUpdateHandler(IUpdateHandler pUpdateHandler) {
		mUpdateHandlers.remove(pUpdateHandler);
	}

	public TextureManager getTextureManager() { return mTextureManager; }

	public FontManager getFontManager() { return mFontManager; }

	public VertexBufferObjectManager getVertexBufferObjectManager() { return mVertexBufferObjectManager; }

	public SoundManager getSoundManager() {
		if (!mEngineOptions.getAudioOptions().needsSound()) {
			throw new IllegalStateException("Sound is not enabled in the EngineOptions.");
		}
		return mSoundManager;
	}

	public MusicManager getMusicManager() {
		if (!mEngineOptions.getAudioOptions().needsMusic()) {
			throw new IllegalStateException("Music is not enabled in the EngineOptions.");
		}
		return mMusicManager;
	}
}
