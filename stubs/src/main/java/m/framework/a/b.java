// Stand-in for ShareSDK's m.framework download callback (m.framework.a.b, not served): gets the
// downloaded stream.
package m.framework.a;

import java.io.InputStream;

public interface b {
	void a(InputStream in) throws Throwable;
}
