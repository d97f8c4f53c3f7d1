// Stand-in for Kawa's gnu.lists.LList: only what the screens call.
package gnu.lists;

import java.util.Iterator;

// LList.Empty, or a chain of Pairs ending in it; iterating gives the cars.
public class LList implements Iterable<Object> {
  public static final LList Empty = new LList();

  LList() {}
  public static LList list1(Object a) { return new Pair(a, Empty); }
  public static LList list2(Object a, Object b) { return new Pair(a, list1(b)); }
  public static LList list4(Object a, Object b, Object c, Object d) { return new Pair(a, new Pair(b, list2(c, d))); }

  public static LList makeList(Object[] a, int start) {
    LList r = Empty;
    for (int i = a == null ? 0 : a.length; --i >= start; ) r = new Pair(a[i], r);
    return r;
  }

  public static LList reverseInPlace(Object list) {
    Object done = Empty;
    while (list instanceof Pair) {
      Pair p = (Pair) list;
      list = p.cdr;
      p.cdr = done;
      done = p;
    }
    return (LList) done;
  }

  public Iterator<Object> iterator() {
    return new Iterator<Object>() {
      Object at = LList.this;
      public boolean hasNext() { return at instanceof Pair; }
      public Object next() {
        Pair p = (Pair) at;
        at = p.cdr;
        return p.car;
      }
    };
  }
}
