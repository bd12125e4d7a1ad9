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
  public GifImageView(Context paramContext)
  {
    super(paramContext);
  }

  /**
   * Stops a running GIF and clears what the view showed.
   */
  public void reset()
  {
    Drawable localDrawable = getDrawable();
    if (localDrawable instanceof Animatable)
      ((Animatable)localDrawable).stop();
    setImageDrawable(null);
  }

  public void setBitmap(Bitmap paramBitmap)
  {
    setImageBitmap(paramBitmap);
  }

  public void setGif(GifMaterial paramGifMaterial)
  {
    Drawable localDrawable = paramGifMaterial.getDrawable();
    setImageDrawable(localDrawable);
    if (localDrawable instanceof Animatable)
      ((Animatable)localDrawable).start();
  }
}
