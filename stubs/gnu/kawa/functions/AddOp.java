// Stand-in for Kawa's gnu.kawa.functions.AddOp: only what the screens call.
package gnu.kawa.functions;

import gnu.mapping.Procedure;
import gnu.math.IntNum;

// + and - of two numbers: an IntNum when both are integral, else a Double.
public class AddOp {
  public static final Procedure $Pl = op("+", 1), $Mn = op("-", -1);

  private static Procedure op(String name, int sign) {
    return new Procedure(name) {
      public Object apply2(Object a, Object b) {
        Number x = IntNum.num(a, name, 1), y = IntNum.num(b, name, 2);
        if (IntNum.integral(x) && IntNum.integral(y)) {
          // Overflow throws here; Kawa's IntNum would grow.
          return IntNum.make(Math.addExact(x.longValue(), Math.multiplyExact(sign, y.longValue())));
        }
        return x.doubleValue() + sign * y.doubleValue();
      }
    };
  }
}
