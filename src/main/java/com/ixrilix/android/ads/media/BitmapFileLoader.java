/*
 * Task that opens the file at the stored path and turns its stream into a Bitmap through Utils,
 * returning it from call(). Any exception reports event 18 to the controller and leaves the result
 * null. The stream is closed in every case.
 */
package com.ixrilix.android.ads.media;

import android.graphics.Bitmap;

import com.ixrilix.android.ads.AdTask;
import com.ixrilix.android.ads.Utils;

import java.io.FileInputStream;

final class BitmapFileLoader
  implements AdTask
{
  private final String path;
  private AdController controller;

  BitmapFileLoader(AdController controller, String path)
  {
    this.controller = controller;
    this.path = path;
  }

  @Override
  public final Object call()
  {
    Bitmap bitmap = null;
    FileInputStream input = null;
    try
    {
      input = new FileInputStream(this.path);
      bitmap = Utils.convertStreamToBitmap(input);
    }
    catch (Exception e)
    {
      this.controller.reportEvent(18, "Gif AdMaterial is null");
    }
    finally
    {
      Utils.closeStream(input);
    }
    return bitmap;
  }
}
