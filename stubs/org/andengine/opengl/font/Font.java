// Stand-in for AndEngine's font: a typeface at a size, measured with a Paint,
// and the texture that it would be drawn into.
package org.andengine.opengl.font;

import android.graphics.Paint;
import android.graphics.Typeface;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

public class Font {
	private final BitmapTextureAtlas mTexture;
	private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public Font(FontManager pFontManager, BitmapTextureAtlas pTexture, Typeface pTypeface, float pSize) {
		mTexture = pTexture;
		mPaint.setTypeface(pTypeface);
		mPaint.setTextSize(pSize);
	}

	public void load() { mTexture.load(); }

	public void unload() { mTexture.unload(); }

	public float measureText(CharSequence pText) { return mPaint.measureText(pText, 0, pText.length()); }

	public float getLineHeight() { return mPaint.getFontSpacing(); }
}
