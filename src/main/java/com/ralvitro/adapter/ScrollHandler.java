/*
 * Moves the selection buttons and the selection text one step for each message 1 from
 * ScrollThread. In edit mode both offsets drop by 3, sliding the buttons left and the text up.
 * Otherwise they grow by 3 back toward baseX and baseY. The y offset is clamped. When the x offset
 * reaches its bound, the slide stops.
 */
package com.ralvitro.adapter;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.ralvitro.global.AppState;
import com.ralvitro.ui.UserCollectListActivity;

final class ScrollHandler extends Handler {
  ScrollHandler(CollectAdapter adapter)
  {
    this.adapter = adapter;
  }
  
  @Override
  @SuppressLint("NewApi")
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public final void handleMessage(Message msg) {
	  if (msg.what == 1) {
		   if(UserCollectListActivity.editMode){
			    AppState.offsetX -= 3;
		        AppState.offsetY -= 3;
		        // The text stops at baseY - itemHeight. For example, with baseY 800 and itemHeight
		        // 60 it stops at y 740.
		        if (AppState.offsetY <= this.adapter.baseY -this.adapter.itemHeight) {
		          AppState.offsetY = this.adapter.baseY- this.adapter.itemHeight;
		        }
			   }else {
			    AppState.offsetX += 3;
		        AppState.offsetY += 3;
		        if (AppState.offsetY >=  this.adapter.baseY) {
		          AppState.offsetY = this.adapter.baseY;
		        }
			   }
		 
	      UserCollectListActivity.selectionText.setY(AppState.offsetY);
	      // The x bound is checked before each button is moved. For example, with baseX 720 and
	      // itemWidth 90, offsetX starts at 720 and passes 630 on the 30th step, about 300 ms in,
	      // where it is clamped to 630.
	      for (int i = 0; i < this.adapter.itemViews.size(); i++) {
	        if(UserCollectListActivity.editMode){
	        if (AppState.offsetX <=  this.adapter.baseX - this.adapter.itemWidth) {
	          // stopScroll only requests a rebind, and that rebind runs after this message is
	          // done. So the rows are placed at the value clamped on the next line.
	          this.adapter.stopScroll();
	          AppState.offsetX = this.adapter.baseX - this.adapter.itemWidth;
	          return;
	        }
	        }else {
		        if (AppState.offsetX >=  this.adapter.baseX) {
		          this.adapter.stopScroll();
		          AppState.offsetX = this.adapter.baseX;
		          return;
		        }
	        }
	        ((View)this.adapter.itemViews.get(i + "")).setX(AppState.offsetX);
	      }
	    }
  }

final CollectAdapter adapter;
}
