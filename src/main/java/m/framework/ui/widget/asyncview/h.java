package m.framework.ui.widget.asyncview;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Vector;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.HttpVersion;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;

/**
 * Worker thread. It serves tasks from the bitmap map pool.b, the file cache or the network. It
 * refreshes b so the timer sees it as active.
 */
final class h extends Thread {
	d current;
	boolean primary;
	long b;
	c pool;

	public h(c pool) {
		this.pool = pool;
		this.b = System.currentTimeMillis();
	}

	// Writes the bitmap to the cache file: PNG when the detected type ends in png or gif, otherwise JPEG.
	static void saveBitmap(Bitmap bitmap, File file) {
		try {
			// Any earlier file is replaced. On failure the partial file is deleted so it is not
			// read later.
			if (file.exists())
				file.delete();
			if (!file.getParentFile().exists())
				file.getParentFile().mkdirs();
			file.createNewFile();
			Bitmap.CompressFormat localCompressFormat = Bitmap.CompressFormat.JPEG;
			String str = m.framework.b.g.a(file.getAbsolutePath());
			if ((str != null) && ((str.endsWith("png")) || (str.endsWith("gif"))))
				localCompressFormat = Bitmap.CompressFormat.PNG;
			FileOutputStream localFileOutputStream = new FileOutputStream(file);
			// Quality 100; PNG output ignores the quality value.
			bitmap.compress(localCompressFormat, 100, localFileOutputStream);
			localFileOutputStream.flush();
			localFileOutputStream.close();
		} catch (Throwable localThrowable) {
			if (file.exists())
				file.delete();
		}
	}

	private void a(d task) throws Throwable {
		this.current = task;
		this.current.c = this;
		Bitmap localBitmap;
		File localFile = new File(this.pool.e, m.framework.b.a.a(task.a));
		if (localFile.exists()) {
			localBitmap = m.framework.b.g.a(new File(localFile.getAbsolutePath()));
			// A cache file that fails to decode gives no callback and is deleted, so the next load
			// downloads it again.
			if (localBitmap != null) {
				this.pool.b.put(task.a, localBitmap);
				task.e = localBitmap;
				if (task.b != null)
					task.b.a(task.a, task.e);
			} else {
				localFile.delete();
			}
			this.current = null;
		} else {
			new m.framework.a.a();
			String s = task.a;
			m.framework.a.b callback = new i(this, localFile, task);
			HttpGet localHttpGet = new HttpGet(s);
			DefaultHttpClient localDefaultHttpClient;
			// https urls get a client with HTTP/1.1, UTF-8 content and a registry for ports 80 and
			// 443.
			if (s.startsWith("https://")) {
				SSLSocketFactory sf = SSLSocketFactory.getSocketFactory();
				HttpParams params = new BasicHttpParams();
				HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
				HttpProtocolParams.setContentCharset(params, HTTP.UTF_8);
				SchemeRegistry schemeRegistry = new SchemeRegistry();
				schemeRegistry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
				schemeRegistry.register(new Scheme("https", sf, 443));
				ClientConnectionManager ccm = new ThreadSafeClientConnManager(params, schemeRegistry);
				localDefaultHttpClient = new DefaultHttpClient(ccm, params);
			} else {
				localDefaultHttpClient = new DefaultHttpClient();
			}
			HttpResponse localHttpResponse = localDefaultHttpClient.execute(localHttpGet);
			// Only status 200 is accepted. Any other status throws with the response body as its
			// message, which run() prints.
			if (localHttpResponse.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
				InputStream localInputStream = localHttpResponse.getEntity().getContent();
				// The callback decodes, writes the cache file and notifies the listener, so
				// localBitmap stays null here.
				callback.a(localInputStream);
				localInputStream.close();
				localDefaultHttpClient.getConnectionManager().shutdown();
				localBitmap = null;
			} else {
				String str = EntityUtils.toString(localHttpResponse.getEntity(), "utf-8");
				localDefaultHttpClient.getConnectionManager().shutdown();
				throw new Throwable(str);
			}
		}
		if (localBitmap != null) {
			this.pool.b.put(task.a, localBitmap);
			task.e = localBitmap;
			if (task.b != null)
				task.b.a(task.a, task.e);
		}
		this.current = null;
	}

	/**
	 * Any Throwable from interrupting is swallowed, so the timer's replacement loop keeps going.
	 */
	public final void interrupt() {
		try {
			super.interrupt();
			return;
		} catch (Throwable exception) {
			return;
		}
	}

	public final void run() {
		d obj;
		while (true) {
			// Checked before every task, so workers stop once the pool's c turns false or the timer
			// has interrupted this one to replace it.
			if (!(this.pool.c) || isInterrupted())
				return;
			try {
				// Non-primary workers take g's oldest task first, then newTasks' newest. They are the
				// ones that download.
				if (!this.primary) {
					if (pool.g.size() > 0)
						obj = (d) pool.g.remove(0);
					else
						obj = null;
					if (obj == null) {
						int i = pool.newTasks.size();
						if (i > 0) {
							Vector localVector = pool.newTasks;
							int last = i - 1;
							obj = (d) localVector.remove(last);
						}
					}
					if (obj != null) {
						Bitmap localBitmap = (Bitmap) pool.b.get(obj.a);
						if (localBitmap != null) {
							this.current = obj;
							this.current.c = this;
							obj.e = localBitmap;
							if (obj.b != null)
								obj.b.a(obj.a, obj.e);
						} else {
							a(obj);
						}
						// b is refreshed after each task and each 30 ms idle sleep. A single load
						// over 20 s gets the worker replaced by the timer.
						this.b = System.currentTimeMillis();
					} else {
						this.b = System.currentTimeMillis();
						sleep(30L);
					}
				} else {
					// The primary worker only sorts newTasks, newest first. Memory hits and cached
					// files are served here, and the rest go to g for download.
					int j = pool.newTasks.size();
					if (j > 0) {
						Vector localVector = pool.newTasks;
						int k = j - 1;
						obj = (d) localVector.remove(k);
					} else {
						obj = null;
					}
					if (obj != null) {
						Bitmap localBitmap = (Bitmap) this.pool.b.get(obj.a);
						if (localBitmap != null) {
							this.current = obj;
							this.current.c = this;
							obj.e = localBitmap;
							if (obj.b != null)
								obj.b.a(obj.a, obj.e);
						} else if (new File(pool.e, m.framework.b.a.a(obj.a)).exists()) {
							a(obj);
							this.b = System.currentTimeMillis();
							continue;
						} else {
							// Past 40 entries, all of newTasks and g's oldest task are dropped. So g
							// stays at its size, e.g. 41 loses one and gains one.
							if (pool.g.size() > 40) {
								while (pool.newTasks.size() > 0) {
									pool.newTasks.remove(0);
								}
								pool.g.remove(0);
							}
							pool.g.add(obj);
						}
						this.b = System.currentTimeMillis();
					} else {
						this.b = System.currentTimeMillis();
						sleep(30L);
					}
				}
			} catch (Throwable e) {
				e.printStackTrace();
			}
		}
	}
}
