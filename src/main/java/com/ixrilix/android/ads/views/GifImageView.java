package com.ixrilix.android.ads.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.ixrilix.android.ads.GifMaterial;

/**
 * Image view that shows either a still bitmap or a GIF, animating the GIF where the platform can.
 */
public class GifImageView
  extends ImageView
{
  public GifImageView(Context context)
  {
    super(context);
  }

  /**
   * Stops a running GIF and clears what the view showed.
   */
  public void reset()
  {
    Drawable drawable = getDrawable();
    if (drawable instanceof Animatable)
      ((Animatable)drawable).stop();
    setImageDrawable(null);
  }

  public void setBitmap(Bitmap bitmap)
  {
    setImageBitmap(bitmap);
  }

  public void setGif(GifMaterial gif)
  {
    Drawable drawable = gif.getDrawable();
    setImageDrawable(drawable);
    if (drawable instanceof Animatable)
      ((Animatable)drawable).start();
  }
}
