// Stand-in for AndEngine: repeats its modifier forever.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class LoopEntityModifier implements IEntityModifier {
	private final IEntityModifier mEntityModifier;

	/**
	 * Only endless looping here; AndEngine also takes a loop count and a listener.
	 */
	public LoopEntityModifier(IEntityModifier pEntityModifier) { mEntityModifier = pEntityModifier; }

	@Override
	public float onUpdate(float pSecondsElapsed, IEntity pEntity) {
		float secondsUsed = 0;
		while (secondsUsed < pSecondsElapsed) {
			secondsUsed += mEntityModifier.onUpdate(pSecondsElapsed - secondsUsed, pEntity);
			if (mEntityModifier.isFinished()) {
				mEntityModifier.reset();
			}
		}
		return secondsUsed;
	}

	@Override
	public boolean isFinished() { return false; }

	@Override
	public void reset() { mEntityModifier.reset(); }
}
