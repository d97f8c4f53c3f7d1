// Stand-in for Kawa's gnu.expr.ModuleMethod: only what the screens call.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;

// Procedure number selector of a module: a call of K <= 4 arguments goes through its matchK and,
// on 0, its applyK; more go to its applyN, as do all calls when numArgs ((max << 12) | min, not
// checked here) is negative (variadic).
public class ModuleMethod extends Procedure {
  public final ModuleBody module;
  public final int selector, numArgs;

  public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
    super(name == null ? null : name.toString());
    this.module = module;
    this.selector = selector;
    this.numArgs = numArgs;
  }

  public Object applyN(Object[] a) throws Throwable {
    CallContext c = CallContext.getInstance();
    ModuleBody m = module;
    int k = a.length, n = numArgs < 0 ? 5 : k;
    Object p = k > 0 ? a[0] : null, q = k > 1 ? a[1] : null, r = k > 2 ? a[2] : null, s = k > 3 ? a[3] : null;
    int code = n == 0 ? m.match0(this, c) : n == 1 ? m.match1(this, p, c) : n == 2 ? m.match2(this, p, q, c)
        : n == 3 ? m.match3(this, p, q, r, c) : n == 4 ? m.match4(this, p, q, r, s, c) : 0;
    int i = code & 0xFFFF;
    if ((code & ~0xFFFF) == ModuleBody.WRONG_TYPE && i >= 1 && i <= k) {
      throw new WrongType(new ClassCastException(), getName(), i, a[i - 1]);
    }
    if (code != 0) throw ModuleBody.refuse(this, k);
    return n == 0 ? m.apply0(this) : n == 1 ? m.apply1(this, p) : n == 2 ? m.apply2(this, p, q)
        : n == 3 ? m.apply3(this, p, q, r) : n == 4 ? m.apply4(this, p, q, r, s) : m.applyN(this, a);
  }
}
