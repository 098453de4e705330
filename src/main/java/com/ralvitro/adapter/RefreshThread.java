/*
 * Polls every 50 ms while AppState.loadWatching is set. Once more than 100 ms have passed since
 * AppState.lastLoadTime, it sends message 1 to the adapter's RefreshHandler, which ends the watch.
 */
package com.ralvitro.adapter;

import com.ralvitro.global.AppState;

final class RefreshThread extends Thread
{
  final ContentListAdapter owner;

  RefreshThread(ContentListAdapter contentListAdapter)
  {
    super();
    owner = contentListAdapter;
  }


  public final void run()
  {
	  // 自动线程
    for(;;)
    {
      if (!AppState.loadWatching) 
      {
        break;
      }

      long now = System.currentTimeMillis();
      if (now - AppState.lastLoadTime > 100L)
      {
        // The message repeats on each later tick until the handler clears loadWatching, so several
        // may arrive, and the handler acts on each.
        owner.refreshHandler.sendEmptyMessage(1);
      }
      try
      {
        Thread.sleep(50L);
      }
      catch (InterruptedException e)
      {
        // An interrupt is logged and the loop keeps polling.
        e.printStackTrace();
      }
    }
    super.run();
  }
}
