/*
 * Download callback for one h worker and task. The response stream is turned into a Bitmap,
 * written to the cache file with h.saveBitmap, put into pool.b under the task's URL, set on the
 * task and reported to the task's listener.
 */
package m.framework.ui.widget.asyncview;

import android.graphics.Bitmap;

import java.io.File;
import java.io.InputStream;

final class i implements m.framework.a.b
{
  private final File b;
  private final d task;
  final h a;

  i(h worker, File cacheFile, d task)
  {
    this.a = worker;
    this.b = cacheFile;
    this.task = task;
  }

  @Override
  public final void a(InputStream paramInputStream)
  {
    Bitmap localBitmap = m.framework.b.g.a(new g(paramInputStream));
    // A null or recycled bitmap saves and reports nothing. Because h.a sets its own bitmap to null
    // after calling this, no delivery happens for that download.
    if ((localBitmap != null) && (!localBitmap.isRecycled()))
    {
      h.saveBitmap(localBitmap, this.b);
      if (localBitmap != null)
      {
        this.a.pool.b.put(this.task.a, localBitmap);
        this.task.e = localBitmap;
        if (this.task.b != null)
          this.task.b.a(this.task.a, this.task.e);
      }
    }

    // Cleared whether or not a bitmap was delivered.
    this.a.current = null;
  }
}
