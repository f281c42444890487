// Stand-in for AndEngine's texture manager: tracks which textures are loaded.
package org.andengine.opengl.texture;

import java.util.HashSet;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

public class TextureManager {
	private final HashSet<BitmapTextureAtlas> mTexturesLoaded = new HashSet<BitmapTextureAtlas>();

	public boolean loadTexture(BitmapTextureAtlas pTexture) { return mTexturesLoaded.add(pTexture); }

	public boolean unloadTexture(BitmapTextureAtlas pTexture) { return mTexturesLoaded.remove(pTexture); }
}
