// Stand-in for Kawa's kawa.standard.Scheme: only what the screens call.
package kawa.standard;

import gnu.expr.Language;
import gnu.lists.LList;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;
import gnu.math.IntNum;
import java.util.*;

public class Scheme extends Language {
  private static final Scheme instance = new Scheme();

  public static Scheme getInstance() { return instance; }

  // (proc arg...): calls proc with the args.
  public static final Procedure applyToArgs = new Procedure("apply-to-args") {
    public Object applyN(Object[] a) throws Throwable {
      return proc(a[0]).applyN(Arrays.copyOfRange(a, 1, a.length));
    }
  };

  // (proc arg... list): calls proc with the args, then the list's elements.
  public static final Procedure apply = new Procedure("apply") {
    public Object applyN(Object[] a) throws Throwable {
      List<Object> args = new ArrayList<>(Arrays.asList(a).subList(1, a.length - 1));
      Object last = a[a.length - 1];
      if (!(last instanceof LList)) throw new WrongType(new ClassCastException(), "apply", a.length, last);
      for (Object o : (LList) last) args.add(o);
      return proc(a[0]).applyN(args.toArray());
    }
  };

  static Procedure proc(Object p) {
    if (p instanceof Procedure) return (Procedure) p;
    throw new WrongType(new ClassCastException(), "apply (not a procedure)", 1, p);
  }

  // Exact for two integral numbers, else by doubleValue.
  public static final Procedure numLss = compare("<", -1), numGrt = compare(">", 1);

  private static Procedure compare(String name, int want) {
    return new Procedure(name) {
      public Object apply2(Object a, Object b) {
        Number x = IntNum.num(a, name, 1), y = IntNum.num(b, name, 2);
        double p = x.doubleValue(), q = y.doubleValue();
        int c = IntNum.integral(x) && IntNum.integral(y) ? Long.compare(x.longValue(), y.longValue())
            : p < q ? -1 : p > q ? 1 : 0;
        return c == want; // boxed: Boolean.TRUE or FALSE
      }
    };
  }
}
