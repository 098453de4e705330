// Stand-in for ShareSDK's m.framework AsyncImageView timer task (not served): each tick runs the
// first-commit timer e's worker check.
package m.framework.ui.widget.asyncview;

import java.util.TimerTask;

final class f extends TimerTask {
	final e a;

	f(e timer) {
		a = timer;
	}

	@Override
	public void run() {
		e.checkWorkers(a);
	}
}
