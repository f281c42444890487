package com.tordelia.pianokid.scene;

import com.tordelia.pianokid.manager.SceneManager.SceneType;

import org.andengine.entity.sprite.Sprite;

public class LoadingScene extends BaseScene {

	@Override
	public void createScene() {
		this.attachChild(new Sprite(0, 0, resourcesManager.loading_region, vbom));
	}

	@Override
	public void onBackKeyPressed() {
		// The game is still loading: the back key does nothing here.
	}

	@Override
	public SceneType getSceneType() {
		return SceneType.SCENE_LOADING;
	}

	@Override
	public void disposeScene() {
		this.detachSelf();
		this.dispose();
	}
}
