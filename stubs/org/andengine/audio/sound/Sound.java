// Stand-in for AndEngine's sound: no audio output. Each play gets a new stream
// id, as a sound pool gives, so the latest stream id tells which sound played last.
package org.andengine.audio.sound;

public class Sound {
	private static int sLastStreamID;
	private int mStreamID;

	public void play() { mStreamID = ++sLastStreamID; }

	public int getStreamID() { return mStreamID; }
}
