/*
 * Handles message 1 by clearing CollectAdapter's timer fields and thread reference, so the next
 * binding of triggerIndex can start a new RefreshWatchThread. It then refreshes the rows.
 */
package com.ralvitro.adapter;

import android.os.Handler;
import android.os.Message;

final class ResetHandler extends Handler {

  ResetHandler(CollectAdapter adapter)
  {
    this.adapter = adapter;
  }
  @Override
  public final void handleMessage(Message msg)
  {
    if (msg.what == 1)
    {
      this.adapter.timerStarted = false;
      this.adapter.startTime = 0;
      this.adapter.autoLoadThread = null;
      this.adapter.notifyDataSetChanged();
    }
  }

final CollectAdapter adapter;
  }
