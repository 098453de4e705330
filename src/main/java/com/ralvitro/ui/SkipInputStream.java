package com.ralvitro.ui;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 循环跳过直到跳够请求的字节数或无法再跳过的输入流.
 * 
 * @ClassName: SkipInputStream
 * 
 */
public final class SkipInputStream extends FilterInputStream {
    /** The activity. */
    final ImagePagerActivity activity;

    /**
     * Instantiates a new skip input stream.
     * 
     * @param activity
     *            the activity
     * @param stream
     *            the stream
     */
    protected SkipInputStream(ImagePagerActivity activity, final InputStream stream) {
        super(stream);
        this.activity = activity;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.io.FilterInputStream#skip(long)
     */
    @Override
    public final long skip(final long count) throws IOException {
        // The wrapped stream may skip fewer bytes than asked, so the loop repeats until count is
        // reached.
        long curskip = 0;

        while (curskip < count) {
            final long here = in.skip(count - curskip);
            // A zero return ends the loop so it cannot spin at end of stream. For example, count
            // 100 with skips of 60 then 0 returns 60. A count of zero or less returns 0.
            if (here == 0) {
                break;
            }
            curskip += here;
        }
        return curskip;
    }
}
