// Stand-in for ShareSDK's m.framework AsyncImageView download stream (not served): the stream the
// first-commit callback i decodes, which skips fully even when the network stream skips short.
package m.framework.ui.widget.asyncview;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

final class g extends FilterInputStream {
	g(InputStream in) {
		super(in);
	}

	@Override
	public long skip(long n) throws IOException {
		long skipped = 0;
		while (skipped < n) {
			long step = in.skip(n - skipped);
			if (step == 0) {
				if (read() < 0)
					break;
				step = 1;
			}
			skipped += step;
		}
		return skipped;
	}
}
