/*
 * Drives the slide by posting message 1 to the adapter's scrollHandler about every 10 ms while
 * AppState.scrolling is true. The loop ends once stopScroll clears the flag.
 */
package com.ralvitro.adapter;

import com.ralvitro.global.AppState;

final class ScrollThread extends Thread {
  ScrollThread(CollectAdapter adapter)
  {
    this.adapter = adapter;
  }
  
  @Override
  public final void run()
  {
    while(AppState.scrolling) {
      {
    	  adapter.scrollHandler.sendEmptyMessage(1);
          try
          {
            Thread.sleep(10L);
          }
          catch (Exception e)
          {
            e.printStackTrace();
          }
      }
    }
    
    super.run();
  }

final CollectAdapter adapter;
}
