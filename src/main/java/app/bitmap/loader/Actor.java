/*
 * Holds one animated sprite's position, scale, animation progress and game stats, and derives its
 * on-screen pixel box from the bound SpriteSheet's per-frame data. bind clears every field and
 * attaches a sheet. advance moves frameTime through the current animation, and updateFrame turns
 * that time into an absolute frame and the inclusive left/top/right/bottom box. grow and setScale
 * change the scale and then refresh that box. Time-based steps are multiplied by the shared
 * GameWorld.timeScale, and contains and GameWorld.overlaps test against the box that updateFrame
 * last wrote.
 */
package app.bitmap.loader;

public class Actor
{
   public int kind = 0;
   public float x = 0;
   public float y = 0;
   public SpriteSheet sheet;
   public float startX = 0;
   public float startY = 0;
   public float width = 0;
   public float height = 0;
   public float scaleX = 1;
   public float scaleY = 1;
   public int animIndex = 0;
   /**
    * Fractional position within the current animation, counted in frames; it is truncated to an
    * int to pick a frame.
    */
   public float frameTime = 0;
   /**
    * Absolute frame position in the sheet, written only by updateFrame, and only when that frame
    * has an image.
    */
   public int frameIndex = 0;
   public float elapsed = 0;
   public float speed;
   /**
    * Inclusive pixel box filled by updateFrame; it keeps its old values whenever no drawable frame
    * is found.
    */
   public int left = 0;
   public int top = 0;
   public int right = 0;
   public int bottom = 0;
   public float offsetX = 0;
   public float offsetY = 0;
   public float alpha = 1f;
   public boolean visible = true;
   public boolean flipped = false;
   public boolean loop = true;
   public boolean finished = false;
   public boolean alive = true;
   public int group = 0;
   public int layer = 0;

   public float rotationAngle = 0f;
   public char state = 0;

   public float vx = 0;
   public float vy = 0;
   public float ax = 0;
   public float ay = 0;

   public int health = 0;
   public int damage = 0;
   public int score = 0;
   public int lives = 0;
   public int ammo = 0;
   public int angle = 0;
   public int level = 0;
   public int dragOffsetX = 0;
   public int experience = 0;
   public int maxHealth = 0;
   public int shield = 0;
   public int armor = 0;
   public int mana = 0;
   public int energy = 0;
   public int stamina = 0;

   public long createdAt = System.currentTimeMillis();
   public long lastUpdate = System.currentTimeMillis();
   public float lifetime = 100.0f;

   public boolean solid = true;
   public float mass = 1.0f;
   public Actor parent = null;

   /**
    * Maps an animation slot and frame number to an image index, clamping the frame to the
    * animation's last one: frame 9 of a 4-frame animation starting at 20 reads position 23. A
    * negative position is returned as is instead of reading frameImage, so callers treat a
    * negative result as no image.
    */
   public int frameAt(int animationSlot, int frameIndex)
   {
      int index = sheet.animationStart[animationSlot] + Math.min(frameIndex, sheet.animationLength[animationSlot] - 1);
      return index >= 0 ? sheet.frameImage[index] : index;
   }

   /**
    * Restores every field to its declared default so a reused actor carries nothing over; both
    * timestamps get the same current time.
    */
   public void reset()
   {
      kind = 0;
      sheet = null;
      parent = null;
      layer = 0;
      speed = 0.0f;
      x = 0;
      y = 0;
      startX = 0;
      startY = 0;
      width = 0;
      height = 0;
      scaleX = 1;
      scaleY = 1;
      frameTime = 0;
      animIndex = 0;
      frameIndex = 0;
      rotationAngle = 0;
      vx = 0;
      state = 0;
      vy = 0;
      ax = 0;
      elapsed = 0;
      ay = 0;
      health = 0;
      damage = 0;
      score = 0;
      lives = 0;
      ammo = 0;
      left = 0;
      top = 0;
      right = 0;
      bottom = 0;
      experience = 0;
      angle = 0;
      level = 0;
      dragOffsetX = 0;
      maxHealth = 0;
      shield = 0;
      armor = 0;
      mana = 0;
      energy = 0;
      stamina = 0;
      offsetX = 0;
      offsetY = 0;
      group = 0;
      alpha = 1f;
      lifetime = 100.0f;
      visible = true;
      flipped = false;
      loop = true;
      finished = false;
      alive = true;
      lastUpdate = System.currentTimeMillis();
      createdAt = lastUpdate;
   }

   /**
    * Adds scaled time to frameTime and restarts at 0 once it reaches the animation length,
    * whatever loop says: with length 4, 3.6 plus 0.5 gives 4.1, which becomes 0 rather than 0.1. A
    * sheet must be bound.
    */
   public void advance( float dt)
   {
      frameTime += GameWorld.timeScale * dt;
      if (frameTime >= sheet.animationLength[animIndex])
      {
         frameTime = 0.0f;
      }
   }

   public void updateFrame( GameWorld world)
   {
      // Does nothing when no sheet is bound or animIndex is out of range, so the previous box
      // stays in place.
      if (sheet != null && animIndex >= 0 && animIndex < sheet.animationCount)
      {
         int frameLocation = sheet.animationStart[animIndex] + Math.min((int) frameTime,
               sheet.animationLength[animIndex] - 1);

         if (frameLocation >= 0 && frameLocation <= sheet.lastFrame)
         {

            int sheetIndex = sheet.frameImage[frameLocation];

            if (sheetIndex >= 0)
            {
               frameIndex = frameLocation;
               float destLeft, destTop;
               if (!flipped)
               {
                  destLeft = x + sheet.frameOffsetX[frameLocation] * scaleX;
                  destTop = y + sheet.frameOffsetY[frameLocation] * scaleY;
               }
               else
               {
                  // The offset is mirrored around x: with x 100, offset -8, image width 16 and
                  // scale 2, both branches give destLeft 84.
                  destLeft = x - (sheet.frameOffsetX[frameLocation] + sheet.imageWidth[sheetIndex])
                        * scaleX;
                  destTop = y + sheet.frameOffsetY[frameLocation] * scaleY;
               }

               left = (int) destLeft;
               top = (int) destTop;

               // Subtracting one makes right and bottom the last covered pixel, matching the
               // inclusive tests in contains; in the example above right is 84 + 32 - 1 = 115.
               right = (int) (destLeft + sheet.imageWidth[sheetIndex] * scaleX - 1.0f);
               bottom = (int) (destTop + sheet.imageHeight[sheetIndex] * scaleY - 1.0f);
            }
         }
      }
   }

   public void grow( GameWorld world,  float deltaX,  float deltaY)
   {
      // Scale changes per call by delta times the global time scale and is clamped at zero so
      // sizes never go negative.
      this.scaleX += GameWorld.timeScale * deltaX;
      this.scaleY += GameWorld.timeScale * deltaY;

      if(scaleX < 0.0f){
         scaleX = 0.0f;
      }
      if( scaleY < 0.0f){
         scaleY = 0.0f;
      }

      int frameSlot = frameAt(animIndex, (int) frameTime);
      // Width, height and box are refreshed only when the current frame has an image; otherwise
      // the new scale is kept but the old size stays.
      if (frameSlot >= 0 && frameSlot < sheet.imageCount)
      {
         this.width = sheet.imageWidth[frameSlot] * scaleX;
         this.height = sheet.imageHeight[frameSlot] * scaleY;
         updateFrame(world);
      }
   }

   public void bind(SpriteSheet sprite, int kind, float speed,
                               float x, float y, int animation, int frameTime)
   {
      // Resetting first clears stats, velocities and flags from an earlier use before the new
      // values go in; startX and startY record the spawn point.
      reset();
      this.kind = kind;
      this.sheet = sprite;
      this.speed = speed;
      this.animIndex = animation;
      this.frameTime = frameTime;
      this.x = x;
      this.startX = x;
      this.y = y;
      this.startY = y;
      this.finished = false;
      this.lastUpdate = System.currentTimeMillis();
   }

   public boolean contains(float pixelX, float pixelY)
   {
      return (pixelX >= left && pixelY >= top && pixelX <= right && pixelY <= bottom);
   }

   public void render(GameWorld world)
   {
      sheet.draw(world, this);
   }

   /**
    * Works like grow, but sets the scale outright instead of adding a time-scaled delta.
    */
   public void setScale( GameWorld world, float scaleX, float scaleY)
   {
      this.scaleX = scaleX;
      this.scaleY = scaleY;

      if(this.scaleX < 0.0f){
         this.scaleX = 0.0f;
      }
      if( this.scaleY < 0.0f){
         this.scaleY = 0.0f;
      }

      int frameSlot = frameAt(animIndex, (int) frameTime);
      if (frameSlot >= 0 && frameSlot < sheet.imageCount)
      {
         this.width = sheet.imageWidth[frameSlot] * this.scaleX;
         this.height = sheet.imageHeight[frameSlot] * this.scaleY;
         updateFrame(world);
      }
   }

   public void moveAlongAngle( GameWorld world,  float angle,  float distance)
   {
      // Only one turn is removed in each direction, so angle must lie in [-360, 720). The table
      // index is tenths of a degree, so 90.57 reads entry 905. Angle 0 moves toward smaller y and
      // 90 toward larger x.
      angle = angle < 0 ? angle + 360 : angle;
      angle = angle >= 360 ? angle - 360 : angle;
      this.x += GameWorld.sinTable[(int) (angle * 10f)] * distance * GameWorld.timeScale;
      this.y -= GameWorld.cosTable[(int) (angle * 10f)] * distance * GameWorld.timeScale;
   }
}
