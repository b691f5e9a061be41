package org.lwjgl.opengl;

/**
 * Stand-in for the OpenGL binding: its calls do nothing, as the real one needs a native GL
 * context that these machines do not give. The constants are OpenGL's own.
 */
public class GL11 {

	public static final int GL_LIGHTING = 0x0B50, GL_COLOR_MATERIAL = 0x0B57, GL_BLEND = 0x0BE2;
	public static final int GL_LIGHT0 = 0x4000, GL_LIGHT1 = 0x4001;

	public static void glPushMatrix() {
	}

	public static void glPopMatrix() {
	}

	public static void glTranslatef(float x, float y, float z) {
	}

	public static void glScalef(float x, float y, float z) {
	}

	public static void glDisable(int cap) {
	}
}
