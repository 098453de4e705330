// Stand-in for the support library's JellyBean node-provider implementation
// (android.support.v4.view.a.l, obfuscated, not in support-v4 r7), which the first-commit m keeps.
package android.support.v4.view.a;

class l {
}
