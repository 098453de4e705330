package android.support.v4.view.a;

import java.util.ArrayList;
import java.util.List;

/**
 * Each method copies field a into a local, yet calls static methods of h; field b is stored here
 * but never read.
 */
final class m implements t {
    final h a;
    final l b;

    m(l owner, h helper) {
        b = owner;
        a = helper;
    }

    @Override
    public final boolean a() {
        h current = a;
        return h.c();
    }

    @Override
    public final List b() {
        h current = a;
        List found = (List) h.d();
        List list = new ArrayList();
        int size = found == null ? 0 : found.size();
        for (int i = 0; i < size; i++) {
            list.add(((a) found.get(i)).a());
        }
        return list;
    }

    @Override
    public final Object c() {
        h current = a;
        h.b();
        return null;
    }
}
