/*
 * Switches the engine between the scenes it holds as one shared instance and drives startup:
 * createGameScene shows a loading scene, then a timer loads the game resources, builds the game
 * scene and swaps it in. The engine field is copied from ResourcesManager when this class is first
 * used, so ResourcesManager.prepareManager must run before anything touches SceneManager. setScene
 * keeps currentScene and currentSceneType in step with what the engine shows.
 */
package com.tordelia.pianokid.manager;

import com.tordelia.pianokid.scene.BaseScene;
import com.tordelia.pianokid.scene.GameScene;
import com.tordelia.pianokid.scene.LoadingScene;

import org.andengine.engine.Engine;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.ui.IGameInterface;

public class SceneManager {

	public static enum SceneType
    {
        SCENE_SPLASH,
        SCENE_MENU,
        SCENE_GAME,
        SCENE_LOADING,
    }

    private static final SceneManager INSTANCE = new SceneManager();

    private SceneType currentSceneType = SceneType.SCENE_SPLASH;

    private BaseScene splashScene;
    private BaseScene menuScene;
    private BaseScene gameScene;
    private BaseScene loadingScene;
    
    private BaseScene currentScene;

    private Engine engine = ResourcesManager.getInstance().engine;

    public void setScene(BaseScene scene)
    {
    	
        engine.setScene(scene);
        currentScene = scene;
        currentSceneType = scene.getSceneType();
    }

    public void setScene(SceneType sceneType)
    {
        switch (sceneType)
        {
            case SCENE_MENU:
                setScene(menuScene);
                break;
            case SCENE_GAME:
                setScene(gameScene);
                break;
            case SCENE_LOADING:
                setScene(loadingScene);
                break;
            case SCENE_SPLASH:
            	setScene(splashScene);
            	break;
            default:
                break;
        }
    }
    public static SceneManager getInstance()
    {
        return INSTANCE;
    }

    public SceneType getCurrentSceneType()
    {
        return currentSceneType;
    }

    public BaseScene getCurrentScene()
    {
        return currentScene;
    }
    
    
    // Shows the loading scene, then builds the game scene on the next timer tick
    public void loadGameScene(final Engine gameEngine)
    {
        setScene(loadingScene);
        // The 0.1 s delay gives the engine a chance to draw the loading scene before the resource
        // load runs inside the update. Unregistering the handler first makes the callback run only
        // once.
        gameEngine.registerUpdateHandler(new TimerHandler(0.1f, new ITimerCallback() 
        {
            @Override
            public void onTimePassed(final TimerHandler timerHandler) 
            {
                gameEngine.unregisterUpdateHandler(timerHandler);
                
                ResourcesManager.getInstance().loadGameResources();
                gameScene = new GameScene();
                setScene(gameScene);
            }
        }));
    }
    
    
    public void createGameScene(IGameInterface.OnCreateSceneCallback onCreateSceneCallback) {
        ResourcesManager.getInstance().loadLoadingResource();
        loadingScene=new LoadingScene();
        // currentScene is set directly here rather than through setScene, because the engine
        // receives this first scene through onCreateSceneFinished.
        currentScene=loadingScene;
        onCreateSceneCallback.onCreateSceneFinished(loadingScene);
        loadGameScene(engine);
	}

	/**
	 * Requires gameScene from a finished loadGameScene tick; it is set to null afterwards, so a
	 * later load creates a fresh GameScene.
	 */
	public void disposeGameScene() {
		ResourcesManager.getInstance().unloadGameScreen();
		gameScene.disposeScene();
		gameScene=null;
	}

}
