// Stand-in for AndEngine: changes the alpha of an entity over its duration.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class AlphaModifier extends SingleValueSpanEntityModifier {
	public AlphaModifier(float pDuration, float pFrom, float pTo) { super(pDuration, pFrom, pTo, null); }

	public AlphaModifier(float pDuration, float pFrom, float pTo,
			IEntityModifierListener pEntityModifierListener) {
		super(pDuration, pFrom, pTo, pEntityModifierListener);
	}

	@Override
	protected void onSetValue(IEntity pEntity, float pValue) { pEntity.setAlpha(pValue); }
}
