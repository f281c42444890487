// Stand-in for AndEngine: an image asset, whose size is read from the asset
// through the Context; a missing or unreadable image fails at once.
package org.andengine.opengl.texture.atlas.bitmap.source;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public class AssetBitmapTextureAtlasSource implements IBitmapTextureAtlasSource {
	private final String mAssetPath;
	private final int mTextureWidth;
	private final int mTextureHeight;
	private int mTextureX;
	private int mTextureY;

	private AssetBitmapTextureAtlasSource(String pAssetPath, int pTextureWidth, int pTextureHeight) {
		mAssetPath = pAssetPath;
		mTextureWidth = pTextureWidth;
		mTextureHeight = pTextureHeight;
	}

	public static AssetBitmapTextureAtlasSource create(Context pContext, String pAssetPath) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try (InputStream in = pContext.getAssets().open(pAssetPath)) {
			BitmapFactory.decodeStream(in, null, options);
		} catch (IOException e) {
			// A missing or unreadable asset throws here, whereas AndEngine's create only logs the
			// failure.
			throw new IllegalArgumentException("Failed loading the image asset " + pAssetPath, e);
		}
		// AndEngine has no such check and keeps whatever bounds were decoded.
		if (options.outWidth <= 0 || options.outHeight <= 0) {
			throw new IllegalArgumentException("Not an image: " + pAssetPath);
		}
		return new AssetBitmapTextureAtlasSource(pAssetPath, options.outWidth, options.outHeight);
	}

	@Override
	public int getTextureWidth() { return mTextureWidth; }

	@Override
	public int getTextureHeight() { return mTextureHeight; }

	@Override
	public void setTextureX(int pTextureX) { mTextureX = pTextureX; }

	@Override
	public void setTextureY(int pTextureY) { mTextureY = pTextureY; }

	@Override
	public String toString() {
		return mAssetPath + " (" + mTextureWidth + "x" + mTextureHeight + " at " + mTextureX + ","
				+ mTextureY + ")";
	}
}
