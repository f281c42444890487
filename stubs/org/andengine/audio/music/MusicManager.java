// Stand-in for AndEngine's music manager; nothing is played aloud here.
package org.andengine.audio.music;

public class MusicManager {
}
