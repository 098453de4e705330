package com.ralvitro.adapter;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.ralvitro.bean.ContentBean;
import com.ralvitro.ui.ContentDetailActivity;

final class ContentItemClickListener
  implements View.OnClickListener
{
  final ImagePagerAdapter owner;
  private final int position;

  ContentItemClickListener(ImagePagerAdapter imagePagerAdapter, int position)
  {
    owner = imagePagerAdapter;
    this.position = position;
  }

  /**
   * Type 0 opens ContentDetailActivity with the item's id, type 2 shows a toast, and any other
   * type does nothing. position indexes bannerContents, which must already be filled.
   */
  public final void onClick(View view)
  {
    switch (((ContentBean)owner.bannerContents.get(position)).getType())
    {
    case 0:
      Log.w("TAG", "=========contentList.get(position).getId()===============" + ((ContentBean)owner.bannerContents.get(position)).getId());

      Intent intent = new Intent(owner.context, ContentDetailActivity.class);
      intent.putExtra("id", ((ContentBean)owner.bannerContents.get(position)).getId());
      owner.context.startActivity(intent);
      break;
    case 2:
      Toast.makeText(owner.context, "This is a tpoic!", Toast.LENGTH_SHORT).show();
      break;
    default:
      return;
    }
  }
}
