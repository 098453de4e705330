// Stand-in for ShareSDK's m.framework network helper (m.framework.a.a, not served); the first-commit
// worker h only creates one.
package m.framework.a;

public class a {
}
