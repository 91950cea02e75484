/*
 * Holds one shared fallback t_2 built only from Object classes with a single k_2 entry, plus a
 * cache keyed by c3.k_2 and one atomic reference slot.
 */
package registry;

import j2.k_2;
import j2.t_2;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class DefaultComponents {
   public static final t_2<?, ?, ?> DEFAULT = new t_2(Object.class, Object.class, Object.class, Collections.singletonList(new k_2(Object.class, Object.class, Object.class, Collections.emptyList(), new v8.a_2(), null)), null);
   public final n.b_2<c3.k_2, t_2<?, ?, ?>> cache = new n.b_2<>();
   public final AtomicReference<c3.k_2> pending = new AtomicReference<>();
}
