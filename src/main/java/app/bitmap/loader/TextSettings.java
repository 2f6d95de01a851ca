/*
 * Text drawing settings for a GameWorld: typeface, size, spacing, stroke, shadow, alignment and
 * line limits, plus an untyped item list that the constructor clears.
 */
package app.bitmap.loader;

import android.graphics.Typeface;

import java.util.ArrayList;

public class TextSettings
{

	   private Typeface typeface = null;
	   private GameWorld host = null;
	   public TextSettings()
	   {
	      items.clear();
	   }

	   ArrayList items = new ArrayList();
	   
	   private float textSize = -1;
	   private float lineSpacing = -1;
	   private float strokeWidth = -1.0f;
	   private float shadowRadius = -1.0f;
	   private int alignment = 0;
	   private int maxLines = 0;
	   private float letterSpacing = 0.0f;
	   public boolean antiAlias = true;
}
