// Stand-in for AndEngine: runs its modifiers one after another.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class SequenceEntityModifier implements IEntityModifier {
	private final IEntityModifier[] mEntityModifiers;
	private int mCurrentIndex;

	/**
	 * An empty list is finished at once here; AndEngine rejects it with an exception.
	 */
	public SequenceEntityModifier(IEntityModifier... pEntityModifiers) {
		mEntityModifiers = pEntityModifiers;
	}

	@Override
	public float onUpdate(float pSecondsElapsed, IEntity pEntity) {
		float secondsUsed = 0;
		while (secondsUsed < pSecondsElapsed && !isFinished()) {
			secondsUsed += mEntityModifiers[mCurrentIndex].onUpdate(pSecondsElapsed - secondsUsed, pEntity);
			if (mEntityModifiers[mCurrentIndex].isFinished()) {
				mCurrentIndex++;
			}
		}
		return secondsUsed;
	}

	@Override
	public boolean isFinished() { return mCurrentIndex == mEntityModifiers.length; }

	@Override
	public void reset() {
		mCurrentIndex = 0;
		for (IEntityModifier entityModifier : mEntityModifiers) {
			entityModifier.reset();
		}
	}
}
