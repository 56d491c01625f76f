/*
 * Creates plain threads that all carry the same fixed name.
 */
package app.playback;

import java.util.concurrent.ThreadFactory;

public final class LoaderThreadFactory implements ThreadFactory {
  @Override
  public final Thread newThread(Runnable r) {
    return new Thread(r, "ZenvatiaLoader");
  }
}
