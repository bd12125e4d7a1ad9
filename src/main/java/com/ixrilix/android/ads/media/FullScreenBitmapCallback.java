/*
 * Result listener that shows a loaded Bitmap full screen. A non-null result is put into the reset
 * GIF view, scaled to fit centred, then the ad container is shown and event 17 reported. A null
 * result only reports event 18.
 */
package com.ixrilix.android.ads.media;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.ixrilix.android.ads.ResultListener;
import com.ixrilix.android.ads.views.AdContainer;
import com.ixrilix.android.ads.views.GifImageView;

final class FullScreenBitmapCallback
  implements ResultListener
{
  private final GifImageView gifView;
  private final AdContainer adView;
  private AdController controller;

  FullScreenBitmapCallback(AdController controller, GifImageView gifView, AdContainer adView)
  {
    this.controller = controller;
    this.gifView = gifView;
    this.adView = adView;
  }

  @Override
  public final void onResult(Object result)
  {
    if (result != null)
    {
      this.gifView.reset();
      this.gifView.setScaleType(ImageView.ScaleType.FIT_CENTER);
      // The result must be a Bitmap; any other non-null type throws ClassCastException here,
      // before the container is shown.
      this.gifView.setBitmap((Bitmap)result);
      this.adView.show();
      this.controller.reportEvent(17, "Displayd FullScreen Ad");
    }
    else
    {
      this.controller.reportEvent(18, "JPG AdMaterial is null");
    }
  }
}
