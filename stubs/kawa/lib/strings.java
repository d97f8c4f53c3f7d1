// Stand-in for Kawa's kawa.lib.strings: only what the screens call.
package kawa.lib;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.FString;

// The strings module; string-append is variadic (numArgs -1), so every call comes to applyN.
public class strings extends ModuleBody {
  public static final strings $instance = new strings();
  public static final ModuleMethod string$Mnappend = new ModuleMethod($instance, 1, "string-append", -1);

  public static FString stringAppend(Object... parts) {
    StringBuilder b = new StringBuilder();
    for (Object p : parts) b.append(p);
    return new FString(b.toString());
  }

  public Object applyN(ModuleMethod m, Object[] a) throws Throwable {
    return m.selector == 1 ? stringAppend(a) : super.applyN(m, a);
  }
}
