// Stand-in for AndEngine: what entity modifiers and their listeners change on an entity.
package org.andengine.entity;

public interface IEntity {
	public void setY(float pY);

	public void setRotation(float pRotation);

	public void setAlpha(float pAlpha);

	public boolean detachSelf();
}
