/*
 * Ends ContentListAdapter's load watch on the thread it was created on. Message 1 turns watching
 * off, drops the thread reference, sets a nonzero load time and refreshes the list.
 */
package com.ralvitro.adapter;

import android.os.Handler;
import android.os.Message;

import com.ralvitro.global.AppState;

final class RefreshHandler extends Handler
{
  final ContentListAdapter owner;

  RefreshHandler(ContentListAdapter contentListAdapter)
  {
    super();
    owner = contentListAdapter;
  }

  /*
   * 停止监视并刷新列表
   * */
  public final void handleMessage(Message message)
  {
    if (1 == message.what)
    {
      AppState.loadWatching = false;
      owner.refreshThread = null;
      // Because this value is nonzero, bindItem does not start another watch.
      AppState.lastLoadTime = 1L;
      owner.notifyDataSetChanged();
    }
  }
}
