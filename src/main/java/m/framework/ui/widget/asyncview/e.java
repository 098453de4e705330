/*
 * Timer bound to a pool c. From construction it runs an f task at once and then every 200 ms.
 * checkWorkers fills empty slots of the pool's f array and renews stale h workers.
 */
package m.framework.ui.widget.asyncview;

import java.util.Timer;

final class e extends Timer
{
	c a;

	public e(c pool)
	{
		this.a= pool;
		super.schedule(new f(this), 0L, 200L);
	}

	// Starts missing workers and replaces workers that have been idle for more than 20 seconds.
	static void checkWorkers(e timer)
	{
		// Nothing happens while the pool's c is false.
		if (timer.a.c)
		{
			long now = System.currentTimeMillis();
			for (int i = 0; i < timer.a.f.length; i++)
			{
				if (timer.a.f[i] == null)
				{
					timer.a.f[i] = new h(timer.a);
					timer.a.f[i].setName("worker " + i);
					// A fresh worker is primary only in slot 0.
					timer.a.f[i].primary = i == 0;
					timer.a.f[i].start();
				}
				else if (now - timer.a.f[i].b > 20000L)
				{
					// Stale means b, refreshed by the worker on each loop, is over 20000 ms old:
					// 25000 ms is replaced, 15000 ms is kept.
					timer.a.f[i].interrupt();
					boolean primary = timer.a.f[i].primary;
					timer.a.f[i] = new h(timer.a);
					timer.a.f[i].setName("worker " + i);
					// The replacement inherits the old flag, so slot 0 keeps the primary role.
					timer.a.f[i].primary = primary;
					timer.a.f[i].start();
				}
			}
		}
	}
}
