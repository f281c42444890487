// Stand-in for AndEngine's bitmap texture atlas: images placed at given
// positions, each of which must lie inside the atlas. Loading is tracked by the TextureManager.
package org.andengine.opengl.texture.atlas.bitmap;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;

public class BitmapTextureAtlas {
	private final TextureManager mTextureManager;
	private final int mWidth;
	private final int mHeight;

	public BitmapTextureAtlas(TextureManager pTextureManager, int pWidth, int pHeight,
			TextureOptions pTextureOptions) {
		mTextureManager = pTextureManager;
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public int getWidth() { return mWidth; }

	public int getHeight() { return mHeight; }

	public void addTextureAtlasSource(IBitmapTextureAtlasSource pSource, int pTextureX, int pTextureY) {
		if (pTextureX < 0 || pTextureY < 0 || pTextureX + pSource.getTextureWidth() > mWidth
				|| pTextureY + pSource.getTextureHeight() > mHeight) {
			throw new IllegalArgumentException(pSource + " does not fit a " + mWidth + "x" + mHeight + " atlas at "
					+ pTextureX + "," + pTextureY + ".");
		}
		// Only the position is recorded; AndEngine's atlas also keeps the source so that its
		// pixels are written when the texture loads.
		pSource.setTextureX(pTextureX);
		pSource.setTextureY(pTextureY);
	}

	public void load() { mTextureManager.loadTexture(this); }

	public void unload() { mTextureManager.unloadTexture(this); }
}
