/*
 * Checks Actor's geometry and timing against a hand-built two-image sprite sheet, so no asset or
 * GL is needed. Each test passes null for the world and asserts the bounds, scale, frame time or
 * position that results.
 */
package app.bitmap.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

public class ActorTest
{
   private final Actor actor = new Actor();

   /** Image 0 is 16x8, image 1 4x4. Animation 0 is frames 0 (image 0 at 2,3) and 1 (image 1);
    *  animation 1 is frame 2, whose image is -1. */
   @Before
   public void setUp()
   {
      // timeScale is static, so it is reset here; otherwise the value 2 set by the advance test
      // would leak into later tests.
      GameWorld.timeScale = 1f;
      SpriteSheet sheet = new SpriteSheet();
      sheet.imageCount = 2;
      sheet.imageWidth = new int[] { 16, 4 };
      sheet.imageHeight = new int[] { 8, 4 };
      sheet.frameImage = new int[] { 0, 1, -1 };
      sheet.frameOffsetX = new int[] { 2, 0, 0 };
      sheet.frameOffsetY = new int[] { 3, 0, 0 };
      sheet.lastFrame = 2;
      sheet.animationStart = new int[] { 0, 2 };
      sheet.animationLength = new int[] { 2, 1 };
      sheet.animationCount = 2;
      // Sets the actor's x to 10 and y to 20 on animation 0. Unscaled, frame 0 gives left 10+2=12,
      // top 20+3=23, right 12+16-1=27 and bottom 23+8-1=30.
      actor.bind(sheet, 2, 0, 10, 20, 0, 0);
   }

   private void assertBounds(int left, int top, int right, int bottom)
   {
      assertEquals("left", left, actor.left);
      assertEquals("top", top, actor.top);
      assertEquals("right", right, actor.right);
      assertEquals("bottom", bottom, actor.bottom);
   }

   @Test
   public void updateFrameScalesOffsetAndSizeWithInclusiveEdges()
   {
      actor.scaleX = 2;
      actor.scaleY = 2;
      actor.updateFrame(null);
      // Both scales are 2: left is 10+2×2=14 and top is 20+3×2=26, right is 14+32-1=45 and bottom
      // is 26+16-1=41.
      assertBounds(14, 26, 45, 41);

      // mirrored: offset plus width lie left of x
      actor.flipped = true;
      actor.updateFrame(null);
      // Flipped, left is 10-(2+16)×2=-26 and right is -26+32-1=5, while the vertical edges are
      // unchanged.
      assertBounds(-26, 26, 5, 41);
   }

   @Test
   public void updateFrameKeepsBoundsForAnInvalidFrame()
   {
      actor.updateFrame(null);
      assertBounds(12, 23, 27, 30);
      actor.x = 500;
      // Index 2 is past the sheet's two animations, and animation 1's only frame has image -1. In
      // both cases the earlier bounds stay, even though x has moved.
      actor.animIndex = 2;
      actor.updateFrame(null);
      assertBounds(12, 23, 27, 30);
      actor.animIndex = 1;
      actor.updateFrame(null);
      assertBounds(12, 23, 27, 30);
   }

   @Test
   public void advanceIsScaledAndWrapsToZeroDroppingTheOvershoot()
   {
      GameWorld.timeScale = 2f;
      actor.advance(0.25f);
      assertEquals(0.5f, actor.frameTime, 0f);
      actor.frameTime = 1.9f;
      // With timeScale 2, 1.9+0.3×2=2.5 reaches animation 0's length of 2, and the test expects
      // frame time 0 rather than 0.5.
      actor.advance(0.3f);
      assertEquals(0f, actor.frameTime, 0f);
   }

   @Test
   public void growChangesScaleClampsAtZeroAndRefreshesSize()
   {
      // The scales become 1+0.5=1.5 and 1-2=-1, which clamps to 0. Width is 16×1.5=24, left is
      // 10+3=13, right is 13+24-1=36, and the zero height gives bottom 20-1=19.
      actor.grow(null, 0.5f, -2f);
      assertEquals(1.5f, actor.scaleX, 0f);
      assertEquals(0f, actor.scaleY, 0f);
      assertEquals(10f, actor.x, 0f);
      assertEquals(24f, actor.width, 0f);
      assertEquals(0f, actor.height, 0f);
      assertBounds(13, 20, 36, 19);
   }

   @Test
   public void moveAlongAngleZeroIsUpNinetyIsRightAndNegativeWraps()
   {
      actor.x = 0;
      actor.y = 0;
      actor.moveAlongAngle(null, 0, 10);
      assertEquals(0f, actor.x, 0.01f);
      assertEquals(-10f, actor.y, 0.01f);
      actor.moveAlongAngle(null, 90, 10);
      assertEquals(10f, actor.x, 0.01f);
      assertEquals(-10f, actor.y, 0.01f);
      actor.moveAlongAngle(null, -90, 10);
      assertEquals(0f, actor.x, 0.01f);
      assertEquals(-10f, actor.y, 0.01f);
   }

   @Test
   public void frameAtClampsToTheLastFrame()
   {
      assertEquals(0, actor.frameAt(0, 0));
      assertEquals(1, actor.frameAt(0, 1));
      // Animation 0 has two frames, so any later index comes back as its last frame, 1.
      assertEquals(1, actor.frameAt(0, 7));
   }

   @Test
   public void containsIsInclusive()
   {
      actor.updateFrame(null);
      assertTrue(actor.contains(12, 23));
      // Both edges count: x runs from 12 to 27 and y from 23 to 30 inclusive.
      assertTrue(actor.contains(27, 30));
      assertFalse(actor.contains(28, 30));
      assertFalse(actor.contains(27, 31));
      assertFalse(actor.contains(11.9f, 23));
   }
}
