/*
 * A GL surface that turns touch events into game input. Touch coordinates are multiplied by the
 * board's inverse scale and stored on the scene, all while holding the scene's gl lock.
 */
package prilezo.game.squidconqueror;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.view.MotionEvent;

public class GameSurfaceView extends GLSurfaceView {
	public GameScene gameLogic;
	Context context;

	public GameSurfaceView(Context context, GameScene gameLogic) {
		super(context);
		setFocusable(true);
		this.context = context;
		this.gameLogic = gameLogic;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		int action = ev.getAction();
		synchronized (gameLogic.gl) {
			gameLogic.touchX = ev.getX() * gameLogic.board.invScaleX;
			gameLogic.touchY = ev.getY() * gameLogic.board.invScaleY;
			// The cases fall through. A down starts a drag, drags and calls handleTouch(true). A
			// move drags and calls handleTouch(true). A second pointer going down only calls
			// handleTouch(true). Any pointer going up passes false.
			switch (action & MotionEvent.ACTION_MASK) {
			case MotionEvent.ACTION_DOWN:
				gameLogic.board.beginDrag(gameLogic.touchX, gameLogic.touchY);
			case MotionEvent.ACTION_MOVE:
				gameLogic.board.drag(gameLogic.touchX, gameLogic.touchY);
			case MotionEvent.ACTION_POINTER_DOWN:
				gameLogic.handleTouch(true);
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_POINTER_UP:
				gameLogic.handleTouch(false);
				break;
			}
			return true;
		}
	}
}
