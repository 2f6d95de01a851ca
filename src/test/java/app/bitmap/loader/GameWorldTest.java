/*
 * Tests GameWorld's overlap test on bare bounding boxes. It also tests, under Robolectric, its
 * scale factors and drag deltas.
 */
package app.bitmap.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.experimental.runners.Enclosed;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Enclosed lets each nested class pick its own runner: Overlaps runs as plain JUnit and Screen
 * under Robolectric.
 */
@RunWith(Enclosed.class)
public class GameWorldTest
{
   private static Actor box(int left, int top, int right, int bottom)
   {
      Actor a = new Actor();
      a.left = left;
      a.top = top;
      a.right = right;
      a.bottom = bottom;
      return a;
   }

   public static class Overlaps
   {
      @Test
      public void equalEdgesDoNotOverlapAndMarginsWidenOrShrink()
      {
         Actor a = box(0, 0, 10, 10);
         // One unit of overlap, from 9 to 10, counts as a hit.
         assertTrue(GameWorld.overlaps(a, box(9, 9, 20, 20), 0, 0));
         // Boxes that only share an edge coordinate, here 10 or 0, do not overlap.
         assertFalse(GameWorld.overlaps(a, box(10, 0, 20, 10), 0, 0));
         assertFalse(GameWorld.overlaps(a, box(-10, 0, 0, 10), 0, 0));
         assertFalse(GameWorld.overlaps(a, box(0, 10, 10, 20), 0, 0));
         assertFalse(GameWorld.overlaps(a, box(0, -10, 10, 0), 0, 0));

         // A margin of 1 on the matching axis makes the shared edge count; the third argument acts
         // on x and the fourth on y.
         assertTrue(GameWorld.overlaps(a, box(10, 0, 20, 10), 1, 0));
         assertTrue(GameWorld.overlaps(a, box(0, 10, 10, 20), 0, 1));
         // A margin of -3 on both axes is enough to drop this 5-unit overlap.
         assertFalse(GameWorld.overlaps(a, box(5, 0, 15, 10), -3, -3));
      }
   }

   @RunWith(RobolectricTestRunner.class)
   public static class Screen
   {
      @Test
      public void updateScaleDividesVirtualByScreenSize()
      {
         // Each scale is virtual over screen size, 480/960=0.5 and 800/400=2, and each inverse
         // scale is its reciprocal.
         GameWorld world = new GameWorld(960, 400);
         world.virtualWidth = 480;
         world.virtualHeight = 800;
         world.updateScale();
         assertEquals(0.5f, world.scaleX, 0f);
         assertEquals(2f, world.scaleY, 0f);
         assertEquals(2f, world.invScaleX, 0f);
         assertEquals(0.5f, world.invScaleY, 0f);
      }

      @Test
      public void dragDeltasAreFromWhereTheDragBegan()
      {
         GameWorld world = new GameWorld(480, 800);
         // A drag before beginDrag leaves nothing behind. After it, the deltas are measured from
         // 100,50 to the latest point 90,60, giving -10 and +10, and the move to 130,20 in between
         // does not add up.
         world.drag(5, 5);
         world.beginDrag(100, 50);
         assertEquals(0f, world.deltaX, 0f);
         assertEquals(0f, world.deltaY, 0f);
         world.drag(130, 20);
         world.drag(90, 60);
         assertEquals(-10f, world.deltaX, 0f);
         assertEquals(10f, world.deltaY, 0f);
      }
   }
}
