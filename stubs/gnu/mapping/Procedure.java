// Stand-in for Kawa's gnu.mapping.Procedure: only what the screens call.
package gnu.mapping;

import java.util.*;
import java.util.concurrent.ConcurrentHashMap;

// Override applyN, or the applyK for your count (without calling super's): every call reaches it.
public abstract class Procedure {
  private static final Map<Class<?>, Integer> OWN = new ConcurrentHashMap<>();
  private final String name;
  private final Map<Object, Object> props = new HashMap<>();

  public Procedure() { this(null); }
  public Procedure(String name) { this.name = name; }
  public String getName() { return name; }
  public String toString() { return "#<procedure " + name + ">"; }
  public synchronized void setProperty(Object key, Object value) { props.put(key, value); }

  public Object apply0() throws Throwable { return applyN(new Object[0]); }
  public Object apply1(Object a) throws Throwable { return applyN(new Object[] {a}); }
  public Object apply2(Object a, Object b) throws Throwable { return applyN(new Object[] {a, b}); }
  public Object apply3(Object a, Object b, Object c) throws Throwable { return applyN(new Object[] {a, b, c}); }
  public Object apply4(Object a, Object b, Object c, Object d) throws Throwable { return applyN(new Object[] {a, b, c, d}); }

  // By default: the applyK this class overrides for that count, else a refusal.
  public Object applyN(Object[] a) throws Throwable {
    int n = a.length;
    if (n > 4 || (OWN.computeIfAbsent(getClass(), Procedure::own) >> n & 1) == 0) {
      throw new IllegalArgumentException("wrong number of arguments (" + n + ") to " + this);
    }
    return n == 0 ? apply0() : n == 1 ? apply1(a[0]) : n == 2 ? apply2(a[0], a[1])
        : n == 3 ? apply3(a[0], a[1], a[2]) : apply4(a[0], a[1], a[2], a[3]);
  }

  private static int own(Class<?> c) {
    int m = 0;
    for (int k = 0; k <= 4; k++) {
      try {
        Class<?>[] t = Collections.nCopies(k, Object.class).toArray(new Class<?>[k]);
        if (c.getMethod("apply" + k, t).getDeclaringClass() != Procedure.class) m |= 1 << k;
      } catch (NoSuchMethodException e) {
      }
    }
    return m;
  }
}
