// Stand-in for Kawa's gnu.kawa.reflect.SlotSet: only what the screens call.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import gnu.mapping.Values;

public class SlotSet {
  // (object, name, value): sets the object's public field of that name.
  public static final Procedure set$Mnfield$Ex = new Procedure("set-field!") {
    public Object apply3(Object object, Object name, Object value) throws Throwable {
      object.getClass().getField(name.toString()).set(object, value);
      return Values.empty;
    }
  };
}
