package android.support.v4.view.a;

import java.util.ArrayList;
import java.util.List;

/**
 * Each method calls static methods of h, not of field a; field b is stored here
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
        return h.c();
    }

    @Override
    public final List b() {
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
        h.b();
        return null;
    }
}
