/*
 * Task that reads the whole file at the stored path into memory and decodes it into a GifMaterial,
 * returned from call(). An empty file yields null without decoding. Any exception reports event 18
 * and also leaves the result null. Both streams are closed in every case.
 */
package com.ixrilix.android.ads.media;

import com.ixrilix.android.ads.AdTask;
import com.ixrilix.android.ads.GifMaterial;
import com.ixrilix.android.ads.Utils;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;

final class GifFileLoader
  implements AdTask
{
  private final String path;
  private AdController controller;

  GifFileLoader(AdController controller, String path)
  {
    this.controller = controller;
    this.path = path;
  }

  @Override
  public final Object call()
  {
    GifMaterial gif = null;
    FileInputStream input = null;
    ByteArrayOutputStream output = null;
    try
    {
      input = new FileInputStream(this.path);
      output = new ByteArrayOutputStream();
      int b;
      // Copies one byte per read() call until -1 marks the end of the file.
      while ((b = input.read()) != -1)
        output.write(b);
      byte[] bytes = output.toByteArray();
      if ((bytes != null) && (bytes.length > 0))
        gif = GifMaterial.decode(bytes);
    }
    catch (Exception e)
    {
      this.controller.reportEvent(18, "Gif AdMaterial is null");
    }
    finally
    {
      Utils.closeStream(input);
      Utils.closeStream(output);
    }
    return gif;
  }
}
