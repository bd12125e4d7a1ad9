/*
 * Result listener that ignores the result it receives and tells the controller's finishListener
 * that the stored ad has finished in the stored context.
 */
package com.ixrilix.android.ads.media;

import android.content.Context;

import com.ixrilix.android.ads.ResultListener;

final class FinishCallback
  implements ResultListener
{
  private final Context context;
  private final Object ad;
  private AdController controller;

  FinishCallback(AdController controller, Context context, Object ad)
  {
    this.controller = controller;
    this.context = context;
    this.ad = ad;
  }

  @Override
  public final void onResult(Object result)
  {
    this.controller.finishListener.finished(this.context, this.ad);
  }
}
