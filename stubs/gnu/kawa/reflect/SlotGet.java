// Stand-in for Kawa's gnu.kawa.reflect.SlotGet: only what the screens call.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

public class SlotGet {
  // (object, name) -> the object's public field of that name.
  public static final Procedure field = new Procedure("field") {
    public Object apply2(Object object, Object name) throws Throwable {
      return object.getClass().getField(name.toString()).get(object);
    }
  };
}
