/*
 * Fires a callback each time the engine's summed frame time reaches the interval, and keeps the
 * remainder so ticks stay on schedule: with a 0.5 s interval, updates of 0.3 s and 0.3 s tick once
 * and carry 0.1 s.
 */
package com.tordelia.pianokid.extension;

import org.andengine.engine.handler.IUpdateHandler;

public class Timer implements IUpdateHandler {

	private float mSecondsElapsed;
	private float mInterval;
	private ITimerCallback mCallback;

	public Timer(final float pInterval, final ITimerCallback pCallback)
	{
		this.mInterval = pInterval;
		this.mCallback = pCallback;
	}

	public void setInterval(final float pInterval) {
		mInterval = pInterval;
	}
	
	@Override
	public void onUpdate(float pSecondsElapsed)
	{
		this.mSecondsElapsed += pSecondsElapsed;

		// At most one tick per update, even when one frame spans several intervals.
		if(this.mSecondsElapsed >= this.mInterval)
		{
			this.mSecondsElapsed -= this.mInterval;

			this.mCallback.onTick();

		}
	}

	@Override
	public void reset()
	{
		this.mSecondsElapsed = 0;
	}

	public static interface ITimerCallback
	{
		public void onTick();
	}

}
