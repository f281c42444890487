/*
 * Checks the start. Right after launch the engine shows the loading scene. After 0.2 seconds of
 * ticks it shows the game scene, with eight kid sounds, a scroll sound and keys 0 to 7 placed 100
 * apart at y 250. The test then prints the game scene's entity tree.
 */
package com.tordelia.pianokid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.tordelia.pianokid.manager.SceneManager;
import com.tordelia.pianokid.manager.SceneManager.SceneType;
import com.tordelia.pianokid.scene.GameScene;
import com.tordelia.pianokid.scene.LoadingScene;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.entity.text.Text;
import org.junit.Test;
import org.robolectric.Robolectric;

/** The README's start command: launches the game and prints what the game scene shows. */
public class StartTest extends GameTestCase {
	@Test
	public void showsTheLoadingSceneThenTheGameScene() {
		activity = Robolectric.setupActivity(GameActivity.class);
		SceneManager sceneManager = SceneManager.getInstance();
		assertTrue(sceneManager.getCurrentScene() instanceof LoadingScene);
		// assertSame proves the engine holds the very scene the manager reports.
		assertSame(sceneManager.getCurrentScene(), activity.getEngine().getScene());

		run(0.2f);
		scene = (GameScene) sceneManager.getCurrentScene();
		assertEquals(SceneType.SCENE_GAME, sceneManager.getCurrentSceneType());
		assertSame(scene, activity.getEngine().getScene());
		assertEquals(8, resources.kidSfx.size());
		assertNotNull(resources.scroll);
		for (int i = 0; i < 8; i++) {
			assertEquals(i * 100, key(i).getX(), 0);
			assertEquals(250, key(i).getY(), 0);
		}
		System.out.println("The game scene shows:");
		print(scene, "");
	}

	private static void print(Entity entity, String indent) {
		// An anonymous class has an empty simple name, so its superclass names it instead.
		Class<?> type = entity.getClass().isAnonymousClass() ? entity.getClass().getSuperclass() : entity.getClass();
		// One line per entity: class, position and size, plus the tile index for tiled sprites and
		// the text for Text. Children are indented two more spaces per level.
		System.out.println(indent + type.getSimpleName() + " at " + entity.getX() + "," + entity.getY() + " size "
				+ entity.getWidth() + "x" + entity.getHeight()
				+ (entity instanceof TiledSprite ? " tile " + ((TiledSprite) entity).getCurrentTileIndex() : "")
				+ (entity instanceof Text ? " \"" + ((Text) entity).getText() + "\"" : ""));
		for (int i = 0; i < entity.getChildCount(); i++) {
			print(entity.getChildByIndex(i), indent + "  ");
		}
	}
}
