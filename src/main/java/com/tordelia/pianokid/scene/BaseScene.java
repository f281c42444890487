/*
 * Base for the game's scenes: each one copies the engine, activity, vertex buffer manager and
 * camera from the resources manager singleton, then builds itself. Subclasses define the back key,
 * their scene type and their own disposal.
 */
package com.tordelia.pianokid.scene;

import com.tordelia.pianokid.GameActivity;
import com.tordelia.pianokid.manager.ResourcesManager;
import com.tordelia.pianokid.manager.SceneManager.SceneType;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public abstract class BaseScene extends Scene {

	protected Engine engine;
	protected GameActivity activity;
	protected ResourcesManager resourcesManager;
	protected VertexBufferObjectManager vbom;
	protected Camera camera;

	public BaseScene() {
		this.resourcesManager = ResourcesManager.getInstance();
		this.engine = resourcesManager.engine;
		this.activity = resourcesManager.activity;
		this.vbom = resourcesManager.vbom;
		this.camera = resourcesManager.camera;
		// createScene runs inside this constructor, before a subclass's own field initializers. So
		// it may rely only on these inherited fields.
		createScene();
	}

	public abstract void createScene();

	public abstract void onBackKeyPressed();

	public abstract SceneType getSceneType();

	public abstract void disposeScene();
}
