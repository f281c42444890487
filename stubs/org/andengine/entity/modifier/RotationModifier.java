// Stand-in for AndEngine: changes the rotation of an entity over its duration.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class RotationModifier extends SingleValueSpanEntityModifier {
	public RotationModifier(float pDuration, float pFrom, float pTo) { super(pDuration, pFrom, pTo, null); }

	@Override
	protected void onSetValue(IEntity pEntity, float pValue) { pEntity.setRotation(pValue); }
}
