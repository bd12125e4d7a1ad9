package com.ixrilix.android.ads;

/**
 * Receives an AdTask's result on the main thread.
 */
public interface ResultListener
{
  void onResult(Object result);
}
