package m.framework.ui.widget.asyncview;

import android.graphics.Bitmap;

/**
 * One bitmap load: url a, listener b, worker c, result e, creation time d.
 */
public final class d
{
  Bitmap e;
  private long d = System.currentTimeMillis();
  b b;
  String a;
  h c;

  // Stores the loaded bitmap and notifies the listener.
  static void setBitmap(d task, Bitmap bitmap)
  {
    task.e = bitmap;
    if (task.b != null)
      task.b.a(task.a, task.e);
  }

  @Override
  public final String toString()
  {
    StringBuilder localStringBuilder = new StringBuilder();
    localStringBuilder.append("url=").append(this.a);
    localStringBuilder.append("time=").append(this.d);
    // c is set only when an h worker takes the task; until then no worker is given.
    if (this.c != null)
      localStringBuilder.append("worker=").append(this.c.getName())
        .append(" (").append(this.c.getId());
    return localStringBuilder.toString();
  }
}
