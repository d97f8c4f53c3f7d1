// Stand-in for Kawa's gnu.expr.ModuleBody: only what the screens call.
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

// A subclass accepts a ModuleMethod's call in matchK (returns 0) and runs it in applyK, by
// method.selector, leaving other selectors to these defaults, which refuse.
public class ModuleBody implements Runnable {
  // matchK refusals: WRONG_TYPE | 1-based position of the bad argument, or NO_MATCH.
  public static final int WRONG_TYPE = -786432, NO_MATCH = -1048576;

  public void run() {
    try {
      run(CallContext.getInstance());
    } catch (Throwable t) {
      ModuleBody.<RuntimeException>sneaky(t);
    }
  }

  public void run(CallContext ctx) throws Throwable {}

  public static void runCleanup(CallContext ctx, Throwable error, Consumer saved) {
    ctx.consumer = saved;
    // Rethrows the throwable unchanged; Kawa wraps a checked one in WrappedException.
    if (error != null) ModuleBody.<RuntimeException>sneaky(error);
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> void sneaky(Throwable t) throws T { throw (T) t; }

  static RuntimeException refuse(ModuleMethod m, int n) {
    return new IllegalArgumentException(m + " can't take " + n + " argument(s)");
  }

  public int match0(ModuleMethod m, CallContext c) { return NO_MATCH; }
  public int match1(ModuleMethod m, Object a, CallContext c) { return NO_MATCH; }
  public int match2(ModuleMethod m, Object a, Object b, CallContext c) { return NO_MATCH; }
  public int match3(ModuleMethod m, Object a, Object b, Object d, CallContext c) { return NO_MATCH; }
  public int match4(ModuleMethod m, Object a, Object b, Object d, Object e, CallContext c) { return NO_MATCH; }
  public Object apply0(ModuleMethod m) throws Throwable { throw refuse(m, 0); }
  public Object apply1(ModuleMethod m, Object a) throws Throwable { throw refuse(m, 1); }
  public Object apply2(ModuleMethod m, Object a, Object b) throws Throwable { throw refuse(m, 2); }
  public Object apply3(ModuleMethod m, Object a, Object b, Object c) throws Throwable { throw refuse(m, 3); }
  public Object apply4(ModuleMethod m, Object a, Object b, Object c, Object d) throws Throwable { throw refuse(m, 4); }
  public Object applyN(ModuleMethod m, Object[] a) throws Throwable { throw refuse(m, a.length); }
}
