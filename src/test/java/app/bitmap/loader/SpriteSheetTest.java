/*
 * Loads real .spr assets through Robolectric and checks the parsed tables. A proxied GL10 counts
 * the draw calls that reach it, so the tests can tell which draws are skipped.
 */
package app.bitmap.loader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL10;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SpriteSheetTest
{
   private int draws = 0;
   private int names = 0;

   /** Counts glDrawArrays and hands out texture names 1, 2, ... */
   private final GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(),
         new Class<?>[] { GL10.class }, (proxy, method, args) -> {
            if (method.getName().equals("glDrawArrays"))
               draws++;
            else if (method.getName().equals("glGenTextures") && args.length == 3)
               ((int[]) args[1])[(Integer) args[2]] = ++names;
            return null;
         });

   private final GameWorld world = new GameWorld(480, 800);

   private SpriteSheet load(String name)
   {
      SpriteSheet sheet = new SpriteSheet();
      sheet.load(gl, RuntimeEnvironment.getApplication(), name);
      return sheet;
   }

   @Test
   public void loadReadsTheAssetOnce()
   {
      // The asset holds two images, 96×96 and 400×60, each centred on the actor by negative
      // offsets, and one animation of both frames.
      SpriteSheet sheet = load("control.spr");
      assertEquals(2, sheet.imageCount);
      assertArrayEquals(new int[] { 96, 400 }, sheet.imageWidth);
      assertArrayEquals(new int[] { 96, 60 }, sheet.imageHeight);
      assertArrayEquals(new int[] { 0, 1 }, sheet.frameImage);
      assertArrayEquals(new int[] { -48, -200 }, sheet.frameOffsetX);
      assertArrayEquals(new int[] { -48, -30 }, sheet.frameOffsetY);
      assertEquals(1, sheet.lastFrame);
      assertEquals(1, sheet.animationCount);
      assertArrayEquals(new int[] { 0 }, sheet.animationStart);
      assertArrayEquals(new int[] { 2 }, sheet.animationLength);

      // The second load returns at once because loaded is set, so the field changed by hand keeps
      // its value.
      sheet.imageCount = 99;
      sheet.load(gl, RuntimeEnvironment.getApplication(), "control.spr");
      assertEquals(99, sheet.imageCount);
   }

   @Test
   public void digitDrawSkipsAFrameTheAnimationLacks()
   {
      SpriteSheet digits = load("number_s_h_s.spr");
      // A negative frame and frame 10 are both skipped, while frame 9 draws, so animation 1 of
      // this sheet has ten frames.
      digits.draw(world, 10, 10, 0, -3);
      digits.draw(world, 10, 10, 1, 10);
      assertEquals(0, draws);
      digits.draw(world, 10, 10, 1, 9);
      assertEquals(1, draws);
   }

   @Test
   public void drawSkipsAnInvisibleActorAndUpdatesAVisibleOnesBounds()
   {
      SpriteSheet sheet = load("control.spr");
      Actor actor = new Actor();
      actor.bind(sheet, 2, 0, 100, 200, 0, 0);
      actor.visible = false;
      sheet.draw(world, actor);
      assertEquals(0, draws);
      // An invisible actor returns before updateFrame, so its bounds stay at their initial zero.
      assertEquals(0, actor.right);

      actor.visible = true;
      sheet.draw(world, actor);
      assertEquals(1, draws);
      // Frame 0 puts the 96×96 image at offset -48: left is 100-48=52, top is 200-48=152, right is
      // 52+96-1=147 and bottom is 152+96-1=247.
      assertEquals(52, actor.left);
      assertEquals(152, actor.top);
      assertEquals(147, actor.right);
      assertEquals(247, actor.bottom);
   }
}
