/*
 * Runs the piano game as an AndEngine activity with a fixed 800 by 480 landscape camera, sound,
 * music and multi-touch. Resource setup stores the context, picks the song language from the
 * device locale, opens the recorder preferences and builds the quit dialog, all before the
 * resources manager is prepared and before any scene exists. The back key is routed to whichever
 * scene is current.
 */
package com.tordelia.pianokid;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.KeyEvent;

import com.tordelia.pianokid.manager.ResourcesManager;
import com.tordelia.pianokid.manager.SceneManager;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.ui.activity.BaseGameActivity;

public class GameActivity extends BaseGameActivity {

	public static final int CAMERA_WIDTH = 800;
	public static final int CAMERA_HEIGHT = 480;

	// "ENG" reads song_en.txt; any other value reads song_vi.txt.
	public static String LAN = "ENG";
	public static Context context;
	// The three recorder slots, "my_recorder_0" to "my_recorder_2".
	public static SharedPreferences my_recorderSP;
	public static AlertDialog quitDialog;

	private Camera camera;

	@Override
	public EngineOptions onCreateEngineOptions() {
		camera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		EngineOptions engineOptions = new EngineOptions(true, ScreenOrientation.LANDSCAPE_FIXED,
				new RatioResolutionPolicy(CAMERA_WIDTH, CAMERA_HEIGHT), camera);
		engineOptions.getAudioOptions().setNeedsSound(true).setNeedsMusic(true);
		// GameScene follows two fingers on the keys.
		engineOptions.getTouchOptions().setNeedsMultiTouch(true);
		return engineOptions;
	}

	@Override
	public void onCreateResources(OnCreateResourcesCallback pOnCreateResourcesCallback) {
		context = this;
		// Only a first locale whose language is "vi" picks "VIE". Every other language, regional
		// English included, falls back to "ENG".
		LAN = "vi".equals(getResources().getConfiguration().getLocales().get(0).getLanguage()) ? "VIE" : "ENG";
		my_recorderSP = getSharedPreferences("my_recorder", MODE_PRIVATE);
		// The dialog is built once here and only shown later. Yes disposes the game scene before
		// finishing; No just dismisses it, as BackKeyTest checks.
		quitDialog = new AlertDialog.Builder(this).setMessage("Quit PianoKid?")
				.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						SceneManager.getInstance().disposeGameScene();
						finish();
					}
				}).setNegativeButton("No", null).create();
		// This must come before the callback, because BaseScene copies the engine, activity,
		// camera and vertex buffer manager from the resources manager as each scene is
		// constructed.
		ResourcesManager.prepareManager(mEngine, this, camera, getVertexBufferObjectManager());
		pOnCreateResourcesCallback.onCreateResourcesFinished();
	}

	@Override
	public void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback) {
		SceneManager.getInstance().createGameScene(pOnCreateSceneCallback);
	}

	@Override
	public void onPopulateScene(Scene pScene, OnPopulateSceneCallback pOnPopulateSceneCallback) {
		pOnPopulateSceneCallback.onPopulateSceneFinished();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning true consumes the back key, so the base class never handles it. The current
		// scene alone decides what happens: nothing while loading, the quit dialog in the game
		// scene, per BackKeyTest.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			SceneManager.getInstance().getCurrentScene().onBackKeyPressed();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
