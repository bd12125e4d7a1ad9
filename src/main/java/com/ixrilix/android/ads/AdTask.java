package com.ixrilix.android.ads;

/**
 * Work that the controller runs off the main thread. Its result goes to a ResultListener.
 */
public interface AdTask
{
  Object call();
}
