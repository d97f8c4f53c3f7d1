// Stand-in for Kawa's kawa.standard.require: only what the screens call.
package kawa.standard;

import java.util.HashMap;
import java.util.Map;

public class require {
  private static final Map<String, Object> found = new HashMap<>();

  // One instance per module class: its public static $instance, else one made by new.
  public static synchronized Object find(String className) {
    Object m = found.get(className);
    if (m == null) {
      try {
        Class<?> c = Class.forName(className);
        try {
          m = c.getField("$instance").get(null);
        } catch (NoSuchFieldException e) {
          m = c.getConstructor().newInstance();
        }
      } catch (ReflectiveOperationException e) {
        throw new RuntimeException("can't load module " + className, e);
      }
      found.put(className, m);
    }
    return m;
  }
}
