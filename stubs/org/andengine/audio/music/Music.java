// Stand-in for AndEngine's music: keeps its playing and looping state; no
// audio output.
package org.andengine.audio.music;

public class Music {
	private boolean mPlaying;
	private boolean mLooping;

	public void play() { mPlaying = true; }

	public void pause() { mPlaying = false; }

	public boolean isPlaying() { return mPlaying; }

	public boolean isLooping() { return mLooping; }

	public void setLooping(boolean pLooping) { mLooping = pLooping; }
}
