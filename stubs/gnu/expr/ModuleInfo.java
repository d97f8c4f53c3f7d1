// Stand-in for Kawa's gnu.expr.ModuleInfo: only what the screens call.
package gnu.expr;

public class ModuleInfo {
  // Nothing here looks modules up by instance, so registering keeps nothing.
  public static void register(Object module) {}
}
