// Stand-in for AndEngine's vertex buffer manager; nothing is rendered here.
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
