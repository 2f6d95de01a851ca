/*
 * Shared world state for the sprite code: static sine and cosine tables and a global time scale
 * and clock, plus per-instance camera values, touch-drag tracking, screen-to-virtual scaling, a
 * SoundPool and particle storage. Actor reads timeScale and the tables directly, so these statics
 * are shared by every world.
 */
package app.bitmap.loader;

import android.graphics.Rect;
import android.media.AudioManager;
import android.media.SoundPool;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public class GameWorld {

   public static float[] sinDeg = new float[360];
   public static float[] cosDeg = new float[360];
   /**
    * Indexed by tenths of a degree, 0 to 3599, for Actor.moveAlongAngle.
    */
   public static float[] sinTable = new float[3600];
   public static float[] cosTable = new float[3600];
   
                               public static boolean muted = false;
   
   public static TextSettings defaultText = new TextSettings();
   
   /**
    * Multiplies every time-based step in Actor; being static, it affects all worlds at once.
    */
   public static float timeScale = 1f;
   public static float gameTime = 0.0f;
   
   static
   {
      // Sine and cosine lookup tables in steps of 1 and 0.1 degrees
      for (int i = 0; i < 360; i++)
      {
          sinDeg[i] = (float) Math.sin(i * 0.0174532925); // Convert degrees to radians
          cosDeg[i] = (float) Math.cos(i * 0.0174532925);
      }
      // The angle is accumulated in float steps of 0.1 degrees
      float angle = 0.0f;
      // Because the angle is summed in float, later entries drift slightly from exact tenths of a
      // degree.
      for (int i = 0; i < 3600; i++)
      {
          sinTable[i] = (float) Math.sin(angle * 0.0174532925);
          cosTable[i] = (float) Math.cos(angle * 0.0174532925);
          angle += 0.1f;
      }
   }

   public float originX = 0;
   public float originY = 0;
   public Rect bounds = null;
   public float zoom = 1.0f;
   public float panX = 0.0f;
   public float panY = 0.0f;
   public float rotation = 0.0f;
   public float alpha = 0.0f;
   public float tint = 0.0f;
   public long lastTime = 0;
   public MotionState motion = new MotionState();
   public boolean active = true;
   /**
    * 64 bytes of direct memory, room for 16 floats through vertexFloats.
    */
   private ByteBuffer scratchBytes = ByteBuffer.allocateDirect(64);
   private FloatBuffer vertexFloats;
   
   public float touchX;
   public float touchY;
   public float deltaX = 0.0f;
   public float deltaY = 0.0f;
   public boolean pressed = false;
   public boolean clicked = false;
   private long dragStartTime;

   public SoundPool soundPool = null;
   private int soundHandle = 0;
   
   private int lastSound = 0;

   public float screenWidth = 0;
   public float screenHeight = 0;
   public float scaleX, scaleY;
   public float invScaleX, invScaleY; 
   public float virtualWidth, virtualHeight;
   public float offsetX, offsetY;
   
   public Particle[] particles = null;
   public int particleCount = 0;

   

   public GameWorld(int displayWidth, int displayHeight)
   {
      // Constructing a world resets the static clock and time scale for every world.
      gameTime = 0.0f;
      timeScale = 1f;
      this.screenWidth = displayWidth;
      this.screenHeight = displayHeight;
      // Up to 10 simultaneous streams on the music stream.
      soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
      // The order must be set before asFloatBuffer, because the float view takes the order in
      // force when it is created.
      scratchBytes.order(ByteOrder.nativeOrder());
      vertexFloats = scratchBytes.asFloatBuffer();
   }

   /**
    * True unless the boxes are separated on some side; h widens the first box and v the second, so
    * with zero margins, boxes whose edges only share a value count as apart.
    */
   public static boolean overlaps(Actor first, Actor second, int h, int v)
   {
      return !(second.left - v >= first.right + h || 
               second.right + v <= first.left - h || 
               second.top - v >= first.bottom + h || 
               second.bottom + v <= first.top - h);
   }

   public void updateScale()
   {
      // Screen-to-virtual factors and their inverses: a virtual width of 480 on a 960-pixel screen
      // gives scaleX 0.5 and invScaleX 2. Virtual sizes must be set first and all sizes nonzero,
      // or the results are infinite or NaN.
      scaleX = virtualWidth / screenWidth;
      scaleY = virtualHeight / screenHeight;
      invScaleX = screenWidth / virtualWidth;
      invScaleY = screenHeight / virtualHeight;
   }

   public void beginDrag(float mouseX, float mouseY)
   {
      dragStartTime = System.currentTimeMillis();
      touchX = mouseX;
      touchY = mouseY;
      // The touch point is stored first, so both deltas start at zero.
      deltaX = mouseX - touchX;
      deltaY = mouseY - touchY;
   }

   public void drag(float mouseX, float mouseY)
   {
      // Deltas are measured from the point where the drag began, not from the previous move.
      deltaX = mouseX - touchX;
      deltaY = mouseY - touchY;
   }
}
