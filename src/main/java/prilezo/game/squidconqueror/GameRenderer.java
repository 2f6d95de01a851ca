/*
 * Runs the scene on the GL thread. Surface creation turns on texturing, alpha blending and the
 * vertex and texture-coordinate arrays, then loads the scene's resources. A size change rebuilds
 * the projection, and each frame clears the screen before the scene updates and draws itself.
 */
package prilezo.game.squidconqueror;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

// Draws the scene on the GL thread: the world is 480 x 800 units whatever the display's size.
public class GameRenderer implements GLSurfaceView.Renderer {
	private final GameScene gameLogic;

	public GameRenderer(GameScene gameLogic) {
		this.gameLogic = gameLogic;
	}

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		gl.glEnable(GL10.GL_TEXTURE_2D);
		gl.glEnable(GL10.GL_BLEND);
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		// The scene must hold this context before loading, and the load takes the same lock that
		// DelayedAction takes when it reloads.
		gameLogic.gl = gl;
		synchronized (gl) {
			gameLogic.loadResources();
		}
	}

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
		gl.glViewport(0, 0, width, height);
		gl.glMatrixMode(GL10.GL_PROJECTION);
		gl.glLoadIdentity();
		// Bottom and top are swapped so y grows downward from the top-left corner, measured in the
		// board's screen units rather than pixels.
		gl.glOrthof(0, gameLogic.board.screenWidth, gameLogic.board.screenHeight, 0, -1, 1);
		gl.glMatrixMode(GL10.GL_MODELVIEW);
		gl.glLoadIdentity();
	}

	@Override
	public void onDrawFrame(GL10 gl) {
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		gameLogic.updateAndDraw();
	}
}
