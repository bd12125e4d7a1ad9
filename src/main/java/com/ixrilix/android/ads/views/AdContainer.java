package com.ixrilix.android.ads.views;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * View group that holds the ad. It stays hidden until the ad is ready and show() is called.
 */
public class AdContainer
  extends FrameLayout
{
  public AdContainer(Context context)
  {
    super(context);
    setVisibility(View.GONE);
  }

  public void show()
  {
    setVisibility(View.VISIBLE);
  }
}
