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
    void finished(Context context, Object ad);
  }

  public FinishListener finishListener;
  private final Handler mainHandler = new Handler(Looper.getMainLooper());

  /**
   * Shows the ad file at path full screen: a .gif file as a GIF, any other file as a bitmap.
   */
  public void showFullScreen(String path, GifImageView gifView, AdContainer adView)
  {
    if (path.endsWith(".gif"))
      run(new GifFileLoader(this, path), new GifDisplayCallback(this, gifView, adView));
    else
      run(new BitmapFileLoader(this, path), new FullScreenBitmapCallback(this, gifView, adView));
  }

  /**
   * After a short delay, passes the context and ad to finishListener.
   */
  public void finish(Context context, Object ad)
  {
    run(new DelayTask(this), new FinishCallback(this, context, ad));
  }

  void reportEvent(int event, String message)
  {
    Log.i(TAG, event + " " + message);
  }

  private void run(final AdTask task, final ResultListener listener)
  {
    new Thread(new Runnable()
    {
      @Override
      public void run()
      {
        final Object result = task.call();
        AdController.this.mainHandler.post(new Runnable()
        {
          @Override
          public void run()
          {
            listener.onResult(result);
          }
        });
      }
    }).start();
  }
}
