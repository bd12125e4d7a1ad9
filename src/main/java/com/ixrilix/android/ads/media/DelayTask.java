/*
 * Task whose call() only blocks its thread for 100 milliseconds and returns null; an interrupt
 * ends the wait early and is ignored.
 */
package com.ixrilix.android.ads.media;

import com.ixrilix.android.ads.AdTask;

final class DelayTask
  implements AdTask
{
  private AdController controller;

  DelayTask(AdController controller)
  {
    this.controller = controller;
  }

  @Override
  public final Object call()
  {
    try
    {
      Thread.sleep(100L);
    }
    catch (InterruptedException e)
    {
    }
    return null;
  }
}
