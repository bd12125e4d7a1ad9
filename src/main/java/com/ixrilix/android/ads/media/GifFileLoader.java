package com.ixrilix.android.ads.media;

import com.ixrilix.android.ads.AdTask;
import com.ixrilix.android.ads.GifMaterial;
import com.ixrilix.android.ads.Utils;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;

/**
 * Reads the whole file into memory and decodes it as a GifMaterial. Returns null on failure or for
 * an empty file.
 */
final class GifFileLoader
  implements AdTask
{
  private final String path;
  private AdController controller;

  GifFileLoader(AdController paramAdController, String paramString)
  {
    this.controller = paramAdController;
    this.path = paramString;
  }

  @Override
  public final Object call()
  {
    GifMaterial localObject = null;
    FileInputStream localFileInputStream = null;
    ByteArrayOutputStream localByteArrayOutputStream = null;
    try
    {
      localFileInputStream = new FileInputStream(this.path);
      localByteArrayOutputStream = new ByteArrayOutputStream();
      int i;
      // Copies one byte per read() call until read() returns -1 at end of stream.
      while ((i = localFileInputStream.read()) != -1)
        localByteArrayOutputStream.write(i);
      byte[] arrayOfByte = localByteArrayOutputStream.toByteArray();
      // An empty file skips decoding, so null is returned without any event being reported.
      if ((arrayOfByte != null) && (arrayOfByte.length > 0))
        localObject = GifMaterial.decode(arrayOfByte);
    }
    catch (Exception localException)
    {
      // Any exception from opening, reading or decoding is reported as event 18, and the task
      // returns null.
      this.controller.reportEvent(18, "Gif AdMaterial is null");
    }
    finally
    {
      // Both streams are closed on every path. Either may still be null if the failure came early.
      Utils.closeStream(localFileInputStream);
      Utils.closeStream(localByteArrayOutputStream);
    }
    return localObject;
  }
}
