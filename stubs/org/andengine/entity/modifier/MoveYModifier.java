// Stand-in for AndEngine: changes the y position of an entity over its duration.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class MoveYModifier extends SingleValueSpanEntityModifier {
	public MoveYModifier(float pDuration, float pFrom, float pTo) { super(pDuration, pFrom, pTo, null); }

	@Override
	protected void onSetValue(IEntity pEntity, float pValue) { pEntity.setY(pValue); }
}
