package m.framework.ui.widget.asyncview;

import android.graphics.Bitmap;

import java.io.File;
import java.io.InputStream;

/**
 * Download callback for one task. It decodes the stream, writes the cache file, stores the bitmap
 * and notifies the listener.
 */
final class i implements m.framework.a.b
{
  private final File b;
  private final d c_3;
  final h a;

  i(h worker, File cacheFile, d task)
  {
    this.a = worker;
    this.b = cacheFile;
    this.c_3 = task;
  }

  @Override
  public final void a(InputStream paramInputStream)
  {
    Bitmap localBitmap = m.framework.b.g.a(new g(paramInputStream));
    if ((localBitmap != null) && (!localBitmap.isRecycled()))
    {
      h.saveBitmap(localBitmap, this.b);
      if (localBitmap != null)
      {
        this.a.a_3.b.put(this.c_3.a, localBitmap);
        this.c_3.e = localBitmap;
        if (this.c_3.b != null)
          this.c_3.b.a(this.c_3.a, this.c_3.e);
      }
    }

    // The worker's current task is cleared even when decoding fails or yields a recycled bitmap.
    // In that case no callback fires.
    this.a.d_3 = null;
  }
}
