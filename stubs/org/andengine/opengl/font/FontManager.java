// Stand-in for AndEngine's font manager; fonts are measured, not drawn, here.
package org.andengine.opengl.font;

public class FontManager {
}
