// Stand-in for Kawa's gnu.kawa.reflect.Invoke: only what the screens call.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class Invoke {
  // (class name, arg) -> new instance through the public one-argument constructor that takes arg.
  public static final Procedure make = new Procedure("make") {
    public Object apply2(Object type, Object arg) throws Throwable {
      for (Constructor<?> k : Class.forName(type.toString()).getConstructors()) {
        Class<?>[] t = k.getParameterTypes();
        if (t.length == 1 && !t[0].isPrimitive() && (arg == null || t[0].isInstance(arg))) {
          try {
            return k.newInstance(arg);
          } catch (InvocationTargetException e) {
            throw e.getCause();
          }
        }
      }
      throw new IllegalArgumentException("no public constructor of " + type + " takes " + arg);
    }
  };
}
