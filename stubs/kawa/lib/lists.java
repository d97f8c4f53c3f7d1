// Stand-in for Kawa's kawa.lib.lists: only what the screens call.
package kawa.lib;

import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;

public class lists {
  public static final Procedure car = part("car", 0, true), cdr = part("cdr", 1, false),
      cadr = part("cadr", 1, true), caddr = part("caddr", 2, true), cadddr = part("cadddr", 3, true);

  // Takes cdrs times the cdr, then the car if car is set.
  private static Procedure part(String name, int cdrs, boolean car) {
    return new Procedure(name) {
      public Object apply1(Object list) {
        Object v = list;
        for (int i = 0; i < cdrs + (car ? 1 : 0); i++) {
          if (!(v instanceof Pair)) throw new WrongType(new ClassCastException("not a pair"), name, 1, list);
          v = i < cdrs ? ((Pair) v).cdr : ((Pair) v).car;
        }
        return v;
      }
    };
  }

  public static LList reverse(LList list) {
    LList r = LList.Empty;
    for (Object o : list) r = new Pair(o, r);
    return r;
  }

  public static Pair cons(Object car, Object cdr) { return new Pair(car, cdr); }
}
