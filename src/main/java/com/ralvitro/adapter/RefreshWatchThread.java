/*
 * Polls every 30 ms while the owning CollectAdapter's timerStarted flag is set. On each tick after
 * more than 100 ms have passed since its startTime, it sends message 1 to its resetHandler.
 */
package com.ralvitro.adapter;

/**
 * 异步线程
 */
final class RefreshWatchThread extends Thread
{
  final CollectAdapter owner;

  RefreshWatchThread(CollectAdapter collectAdapter)
  {
    super();
    owner = collectAdapter;
  }


  public final void run()
  {
    for(; ;){
      if (owner.timerStarted == false)
      {
        break;
      }

      long now = System.currentTimeMillis();
      if (now - owner.startTime > 100L)
      {
        owner.resetHandler.sendEmptyMessage(1);
      }
      try {
        Thread.sleep(30L);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    super.run();
  }
}
