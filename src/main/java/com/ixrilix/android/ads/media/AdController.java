package com.ixrilix.android.ads.media;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.ixrilix.android.ads.AdTask;
import com.ixrilix.android.ads.ResultListener;
import com.ixrilix.android.ads.views.AdContainer;
import com.ixrilix.android.ads.views.GifImageView;

/**
 * Entry point of the full-screen ad display. Each task runs on a thread of its own and its result
 * is handed to its listener on the main thread.
 */
public class AdController
{
  static final String TAG = "AdController";

  /**
   * Told when an ad has finished. The library's caller sets it before finish() is called.
   */
  public interface FinishListener
  {
    void finished(Context paramContext, Object paramObject);
  }

  public FinishListener finishListener;
  private final Handler mainHandler = new Handler(Looper.getMainLooper());

  /**
   * Shows the ad file at path full screen: a .gif file as a GIF, any other file as a bitmap.
   */
  public void showFullScreen(String paramString, GifImageView paramGifImageView, AdContainer paramAdContainer)
  {
    if (paramString.endsWith(".gif"))
      run(new GifFileLoader(this, paramString), new GifDisplayCallback(this, paramGifImageView, paramAdContainer));
    else
      run(new BitmapFileLoader(this, paramString), new FullScreenBitmapCallback(this, paramGifImageView, paramAdContainer));
  }

  /**
   * After a short delay, passes the context and ad to finishListener.
   */
  public void finish(Context paramContext, Object paramObject)
  {
    run(new DelayTask(this), new FinishCallback(this, paramContext, paramObject));
  }

  void reportEvent(int paramInt, String paramString)
  {
    Log.i(TAG, paramInt + " " + paramString);
  }

  private void run(final AdTask paramAdTask, final ResultListener paramResultListener)
  {
    new Thread(new Runnable()
    {
      @Override
      public void run()
      {
        final Object localObject = paramAdTask.call();
        AdController.this.mainHandler.post(new Runnable()
        {
          @Override
          public void run()
          {
            paramResultListener.onResult(localObject);
          }
        });
      }
    }).start();
  }
}
