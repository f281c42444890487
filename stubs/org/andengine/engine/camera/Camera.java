// Stand-in for AndEngine's camera: the visible area in scene coordinates.
package org.andengine.engine.camera;

/**
 * Fixed bounds here; AndEngine's camera can move.
 */
public class Camera {
	private final float mXMin;
	private final float mYMin;
	private final float mWidth;
	private final float mHeight;

	public Camera(float pX, float pY, float pWidth, float pHeight) {
		mXMin = pX;
		mYMin = pY;
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public float getXMin() { return mXMin; }

	public float getYMin() { return mYMin; }

	public float getWidth() { return mWidth; }

	public float getHeight() { return mHeight; }
}
