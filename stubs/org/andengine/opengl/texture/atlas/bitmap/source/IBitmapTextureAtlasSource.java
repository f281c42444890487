// Stand-in for AndEngine: an image to be placed in a texture atlas.
package org.andengine.opengl.texture.atlas.bitmap.source;

public interface IBitmapTextureAtlasSource {
	public int getTextureWidth();

	public int getTextureHeight();

	public void setTextureX(int pTextureX);

	public void setTextureY(int pTextureY);
}
