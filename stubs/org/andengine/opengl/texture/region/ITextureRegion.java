// Stand-in for AndEngine: the part of a texture that a sprite shows.
package org.andengine.opengl.texture.region;

public interface ITextureRegion {
	public float getWidth();

	public float getHeight();
}
