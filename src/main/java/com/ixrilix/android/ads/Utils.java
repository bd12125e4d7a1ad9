package com.ixrilix.android.ads;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.Closeable;
import java.io.InputStream;

public final class Utils
{
  private Utils()
  {
  }

  /**
   * Decodes the stream into a bitmap, or returns null when its bytes are no image.
   */
  public static Bitmap convertStreamToBitmap(InputStream input)
  {
    return BitmapFactory.decodeStream(input);
  }

  /**
   * Closes an input or output stream. Takes null and throws nothing, so it can run in finally.
   */
  public static void closeStream(Closeable stream)
  {
    if (stream == null)
      return;
    try
    {
      stream.close();
    }
    catch (Exception e)
    {
    }
  }
}
