// Stand-in for the device's OpenGL ES renderer, for runs with no GL thread (Robolectric drives
// none): every GL10 call is answered and draws nothing; glGenTextures hands out new texture names.
package prilezo.game.squidconqueror;

import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL10;

public final class StandInGL10 {
	private StandInGL10() {
	}

	public static GL10 create() {
		int[] lastName = { 0 };
		return (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] { GL10.class },
				(proxy, method, args) -> {
					if (method.getName().equals("glGenTextures")) {
						int[] names = (int[]) args[1];
						for (int i = 0; i < (int) args[0]; i++) {
							names[(int) args[2] + i] = ++lastName[0];
						}
					}
					Class<?> type = method.getReturnType();
					return type == int.class ? 0 : type == boolean.class ? false : null;
				});
	}
}
