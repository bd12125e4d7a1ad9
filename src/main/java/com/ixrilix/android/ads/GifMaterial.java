package com.ixrilix.android.ads;

import android.graphics.ImageDecoder;
import android.graphics.drawable.Drawable;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * A decoded GIF. The platform decodes it, into an animated drawable where it animates GIFs.
 */
public final class GifMaterial
{
  private final Drawable drawable;

  private GifMaterial(Drawable drawable)
  {
    this.drawable = drawable;
  }

  /**
   * Decodes the bytes of a GIF. Bytes that are no image throw an IOException.
   */
  public static GifMaterial decode(byte[] bytes)
    throws IOException
  {
    return new GifMaterial(ImageDecoder.decodeDrawable(ImageDecoder.createSource(ByteBuffer.wrap(bytes))));
  }

  public Drawable getDrawable()
  {
    return this.drawable;
  }
}
