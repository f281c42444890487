// Stand-in for AndEngine's sound manager; nothing is played aloud here.
package org.andengine.audio.sound;

public class SoundManager {
}
