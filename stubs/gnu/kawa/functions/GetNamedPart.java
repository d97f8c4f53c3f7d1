// Stand-in for Kawa's gnu.kawa.functions.GetNamedPart: only what the screens call.
package gnu.kawa.functions;

import gnu.mapping.Procedure;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;

public class GetNamedPart {
  // (object, name) -> a procedure calling the object's public no-argument method of that name.
  public static final Procedure getNamedPart = new Procedure("get-named-part") {
    public Object apply2(Object object, Object name) {
      return new Procedure(name.toString()) {
        public Object apply0() throws Throwable {
          Class<?> c = object.getClass();
          while (!Modifier.isPublic(c.getModifiers())) c = c.getSuperclass();
          try {
            return c.getMethod(getName()).invoke(object);
          } catch (InvocationTargetException e) {
            throw e.getCause();
          }
        }
      };
    }
  };
}
