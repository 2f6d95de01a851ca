package app.bitmap.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import java.io.DataInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

/**
 * The images of one .spr asset, its frames (an image placed at an offset from the actor's
 * position) and its animations (runs of frames). The file is big-endian: the image count, then
 * each image as a byte length and PNG bytes; the frame count, then image, offsetX and offsetY of
 * each frame; the animation count, then the first frame and length of each animation.
 */
public class SpriteSheet
{
   public boolean loaded = false;
   public int imageCount = 0;
   public int[] imageWidth;
   public int[] imageHeight;
   public int[] frameImage;
   public int[] frameOffsetX;
   public int[] frameOffsetY;
   public int lastFrame = -1;
   public int[] animationStart;
   public int[] animationLength;
   public int animationCount = 0;

   private GL10 gl;
   private Bitmap[] images;
   // 0 until the image is uploaded at its first draw, so loading off the GL thread is safe.
   private int[] textures;
   private final FloatBuffer vertices = buffer();
   private final FloatBuffer texCoords = buffer();

   private static FloatBuffer buffer()
   {
      return ByteBuffer.allocateDirect(8 * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
   }

   public void load(GL10 gl, Context context, String name)
   {
      if (loaded)
      {
         if (gl != this.gl)
         {
            // A new GL context holds none of the old textures: they are uploaded again when drawn.
            textures = new int[imageCount];
            this.gl = gl;
         }
         return;
      }
      this.gl = gl;
      try (DataInputStream in = new DataInputStream(context.getAssets().open(name)))
      {
         imageCount = in.readInt();
         imageWidth = new int[imageCount];
         imageHeight = new int[imageCount];
         images = new Bitmap[imageCount];
         textures = new int[imageCount];
         for (int i = 0; i < imageCount; i++)
         {
            byte[] png = new byte[in.readInt()];
            in.readFully(png);
            images[i] = BitmapFactory.decodeByteArray(png, 0, png.length);
            imageWidth[i] = images[i].getWidth();
            imageHeight[i] = images[i].getHeight();
         }
         int frameCount = in.readInt();
         frameImage = new int[frameCount];
         frameOffsetX = new int[frameCount];
         frameOffsetY = new int[frameCount];
         for (int i = 0; i < frameCount; i++)
         {
            frameImage[i] = in.readInt();
            frameOffsetX[i] = in.readInt();
            frameOffsetY[i] = in.readInt();
         }
         lastFrame = frameCount - 1;
         animationCount = in.readInt();
         animationStart = new int[animationCount];
         animationLength = new int[animationCount];
         for (int i = 0; i < animationCount; i++)
         {
            animationStart[i] = in.readInt();
            animationLength[i] = in.readInt();
         }
      }
      catch (IOException e)
      {
         throw new IllegalStateException("cannot read sprite sheet " + name, e);
      }
      loaded = true;
   }

   /**
    * Draws the actor's current frame at its bounds, which updateFrame brings up to date first.
    */
   public void draw(GameWorld world, Actor actor)
   {
      if (!actor.visible)
      {
         return;
      }
      actor.updateFrame(world);
      if (actor.animIndex < 0 || actor.animIndex >= animationCount)
      {
         return;
      }
      int location = animationStart[actor.animIndex]
            + Math.min((int) actor.frameTime, animationLength[actor.animIndex] - 1);
      if (location >= 0 && location <= lastFrame && frameImage[location] >= 0)
      {
         drawImage(frameImage[location], actor.left, actor.top, actor.right + 1, actor.bottom + 1,
               actor.flipped, actor.alpha);
      }
   }

   /**
    * Draws frame `frame` of animation `row` unscaled at x, y; a frame the animation lacks is
    * skipped.
    */
   public void draw(GameWorld world, int x, int y, int row, int frame)
   {
      if (row < 0 || row >= animationCount || frame < 0 || frame >= animationLength[row])
      {
         return;
      }
      int location = animationStart[row] + frame;
      int image = frameImage[location];
      int left = x + frameOffsetX[location];
      int top = y + frameOffsetY[location];
      drawImage(image, left, top, left + imageWidth[image], top + imageHeight[image], false, 1f);
   }

   private void drawImage(int image, float left, float top, float right, float bottom, boolean flipped,
         float alpha)
   {
      if (textures[image] == 0)
      {
         upload(image);
      }
      // The texture is padded to powers of two, so the image fills only part of it.
      float u = imageWidth[image] / (float) Integer.highestOneBit(imageWidth[image] * 2 - 1);
      float v = imageHeight[image] / (float) Integer.highestOneBit(imageHeight[image] * 2 - 1);
      float u0 = flipped ? u : 0, u1 = flipped ? 0 : u;
      vertices.clear();
      vertices.put(new float[] { left, top, right, top, left, bottom, right, bottom }).position(0);
      texCoords.clear();
      texCoords.put(new float[] { u0, 0, u1, 0, u0, v, u1, v }).position(0);
      gl.glColor4f(1f, 1f, 1f, alpha);
      gl.glBindTexture(GL10.GL_TEXTURE_2D, textures[image]);
      gl.glVertexPointer(2, GL10.GL_FLOAT, 0, vertices);
      gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, texCoords);
      gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
   }

   private void upload(int image)
   {
      int width = Integer.highestOneBit(imageWidth[image] * 2 - 1);
      int height = Integer.highestOneBit(imageHeight[image] * 2 - 1);
      Bitmap padded = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
      new Canvas(padded).drawBitmap(images[image], 0, 0, null);
      ByteBuffer pixels = ByteBuffer.allocateDirect(width * height * 4).order(ByteOrder.nativeOrder());
      padded.copyPixelsToBuffer(pixels);
      pixels.position(0);
      gl.glGenTextures(1, textures, image);
      gl.glBindTexture(GL10.GL_TEXTURE_2D, textures[image]);
      gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
      gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
      gl.glTexImage2D(GL10.GL_TEXTURE_2D, 0, GL10.GL_RGBA, width, height, 0, GL10.GL_RGBA,
            GL10.GL_UNSIGNED_BYTE, pixels);
      padded.recycle();
   }
}
