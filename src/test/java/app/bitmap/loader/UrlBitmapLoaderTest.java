/*
 * Serves a PNG from a local HTTP server and runs UrlBitmapLoader against it. It checks the scaling
 * and corner rounding of the bitmaps it passes to its listener, and which URLs it reports as
 * failures.
 */
package app.bitmap.loader;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

// Real pixels, so that the rounded corners show.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class UrlBitmapLoaderTest {

	private HttpServer server;
	private String base;
	private final List<String> loadedUrls = new ArrayList<>();
	private final List<Bitmap> bitmaps = new ArrayList<>();
	private final List<String> failures = new ArrayList<>();

	@Before
	public void startServer() throws Exception {
		// A solid 40×20 red image, so that any pixel's colour or transparency shows what scaling
		// and rounding did.
		BufferedImage red = new BufferedImage(40, 20, BufferedImage.TYPE_INT_RGB);
		for (int y = 0; y < 20; y++)
			for (int x = 0; x < 40; x++)
				red.setRGB(x, y, 0xff0000);
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		ImageIO.write(red, "png", png);
		byte[] body = png.toByteArray();

		// Port 0 lets the system pick a free port, which is read back to build base.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/red.png", exchange -> {
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.createContext("/missing", exchange -> {
			// A length of -1 sends the 404 with no body.
			exchange.sendResponseHeaders(404, -1);
			exchange.close();
		});
		server.start();
		base = "http://127.0.0.1:" + server.getAddress().getPort();
	}

	@After
	public void stopServer() {
		server.stop(0);
	}

	/**
	 * Calls run directly on the test thread, so the listeners have filled the lists by the time it
	 * returns.
	 */
	private void run(String url, int width, int height, int round) {
		UrlBitmapLoader loader = new UrlBitmapLoader(url, width, height, round);
		loader.setBitmapListener((u, b) -> { loadedUrls.add(u); bitmaps.add(b); });
		loader.setFailureListener(failures::add);
		loader.run();
	}

	@Test
	public void scalesRoundsCornersAndKeepsTheSourceSizeForZero() {
		String url = base + "/red.png";
		// Requests 20×10 plain, 20×10 with a corner radius of 5, and 0×0, in that order.
		run(url, 20, 10, 0);
		run(url, 20, 10, 5);
		run(url, 0, 0, 0);
		assertEquals(List.of(url, url, url), loadedUrls);
		assertEquals(List.of(), failures);
		assertSize(20, 10, bitmaps.get(0));
		assertEquals(Color.RED, bitmaps.get(0).getPixel(0, 0));
		assertSize(20, 10, bitmaps.get(1));
		// With rounding, the corner pixel is fully transparent while the centre stays red.
		assertEquals(0, Color.alpha(bitmaps.get(1).getPixel(0, 0)));
		assertEquals(Color.RED, bitmaps.get(1).getPixel(10, 5));
		// Zero width and height keep the source's 40×20.
		assertSize(40, 20, bitmaps.get(2));
	}

	private static void assertSize(int width, int height, Bitmap bitmap) {
		assertEquals(width, bitmap.getWidth());
		assertEquals(height, bitmap.getHeight());
	}

	@Test
	public void emptyUrlAndNotFoundReportFailure() {
		// An empty URL is reported through the failure listener with that same empty string.
		run("", 20, 10, 0);
		assertEquals(List.of(""), failures);

		failures.clear();
		String missing = base + "/missing";
		// A 404 is reported as a failure, and nothing reaches the bitmap listener.
		run(missing, 20, 10, 0);
		assertEquals(List.of(missing), failures);
		assertEquals(List.of(), loadedUrls);
	}
}
