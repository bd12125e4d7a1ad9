package com.ixrilix.android.ads.media;

import android.widget.ImageView;

import com.ixrilix.android.ads.GifMaterial;
import com.ixrilix.android.ads.ResultListener;
import com.ixrilix.android.ads.views.AdContainer;
import com.ixrilix.android.ads.views.GifImageView;

/**
 * Same flow as the bitmap callback, but shows a decoded GifMaterial. A null result is reported as
 * event 18.
 */
final class GifDisplayCallback
  implements ResultListener
{
  private final GifImageView gifView;
  private final AdContainer adView;
  private AdController controller;

  GifDisplayCallback(AdController paramAdController, GifImageView paramGifImageView, AdContainer paramBucketView)
  {
    this.controller = paramAdController;
    this.gifView = paramGifImageView;
    this.adView = paramBucketView;
  }

  @Override
  public final void onResult(Object paramObject)
  {
    if (paramObject != null)
    {
      // Reset and fill the view before showing the container, and report event 17 only after
      // show().
      this.gifView.reset();
      this.gifView.setScaleType(ImageView.ScaleType.FIT_CENTER);
      this.gifView.setGif((GifMaterial)paramObject);
      this.adView.show();
      this.controller.reportEvent(17, "Displayd FullScreen Ad");
    }
    else
    {
      this.controller.reportEvent(18, "Gif AdMaterial is null");
    }
  }
}
