// Stand-in for App Inventor's YAIL runtime module com.google.youngandroid.runtime: only what the screens call.
package com.google.youngandroid;

import android.content.Intent;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.expr.ModuleBody;
import gnu.lists.LList;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.math.IntNum;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class runtime extends ModuleBody {
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE; // no live-development companion
  public static Object $Stthis$Mnform$St; // the form whose environments are used
  public static Object $Stthe$Mnnull$Mnvalue$St;
  private static final Object BAD = new Object(); // a value that can't be coerced

  /**
   * An empty body here; in App Inventor, the compiled runtime module's run executes the module's
   * top-level definitions.
   */
  public void run() {}

  public static void initRuntime() { $Stthis$Mnform$St = Form.getActiveForm(); }
  public static void setThisForm() { $Stthis$Mnform$St = Form.getActiveForm(); }

  // The screen's own field of that name (declared by each screen, not by Form).
  static Environment env(String field) {
    try {
      // If no form is set, this throws a NullPointerException, whereas App Inventor's runtime
      // falls back to a separate test environment.
      return (Environment) $Stthis$Mnform$St.getClass().getField(field).get($Stthis$Mnform$St);
    } catch (ReflectiveOperationException e) {
      throw rethrow(e);
    }
  }

  public static Object addGlobalVarToCurrentFormEnvironment(Symbol name, Object value) {
    env("global$Mnvar$Mnenvironment").put(name, value);
    return null;
  }

  public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object dflt) {
    Environment e = env("global$Mnvar$Mnenvironment");
    return e.isBound(name) ? e.get(name) : dflt;
  }

  public static void addToCurrentFormEnvironment(Symbol name, Object value) {
    env("form$Mnenvironment").put(name, value);
  }

  static Object component(Object name) {
    Environment e = env("form$Mnenvironment");
    if (!e.isBound((Symbol) name)) throw new YailRuntimeError("No component named " + name, "Runtime Error");
    return e.get((Symbol) name);
  }

  // REPL path (not taken here): create the component in its container, as $define does.
  public static Object addComponentWithinRepl(Object container, Object type, Object name, Object init) {
    try {
      Object c = Class.forName(type.toString()).getConstructors()[0].newInstance(component(container));
      addToCurrentFormEnvironment((Symbol) name, c);
      $Stthis$Mnform$St.getClass().getField(name.toString()).set($Stthis$Mnform$St, c);
      if (init instanceof Procedure) ((Procedure) init).applyN(new Object[0]);
      return null;
    } catch (Throwable t) {
      throw rethrow(t instanceof InvocationTargetException ? t.getCause() : t);
    }
  }

  public static Object setAndCoerceProperty$Ex(Object name, Object property, Object value, Object type) {
    String p = property.toString();
    return call(component(name), p, coerce(p, Arrays.asList(value), Arrays.asList(type)));
  }

  public static Object getProperty$1(Object name, Object property) {
    return call(component(name), property.toString(), new Object[0]);
  }

  public static Object callComponentMethod(Object name, Object method, Object args, Object types) {
    String m = method.toString();
    return call(component(name), m, coerce(m, list(args), list(types)));
  }

  public static Object callYailPrimitive(Object proc, Object args, Object types, Object name) {
    Object[] a = coerce(name, list(args), list(types));
    try {
      return ((Procedure) proc).applyN(a);
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  // Starts the screen of that name (one argument).
  public static final Procedure open$Mnanother$Mnscreen = new Procedure("open another screen") {
    public Object applyN(Object[] a) {
      Form f = Form.getActiveForm();
      // Starts the activity directly from the name; App Inventor's runtime goes through
      // Form.switchForm instead.
      f.startActivity(new Intent().setClassName(f, f.getPackageName() + "." + a[0]));
      return null;
    }
  };

  // TRUE unless equal: as numbers when both read as numbers, else as text.
  public static final Procedure yail$Mnnot$Mnequal$Qu = new Procedure("yail-not-equal?") {
    public Object applyN(Object[] a) {
      Number x = number(a[0]), y = number(a[1]);
      boolean eq = x != null && y != null ? x.doubleValue() == y.doubleValue() : text(a[0]).equals(text(a[1]));
      return eq ? Boolean.FALSE : Boolean.TRUE;
    }
  };

  static List<Object> list(Object l) {
    List<Object> r = new ArrayList<>();
    for (Object o : (LList) l) r.add(o);
    return r;
  }

  // Each argument coerced by its type (number, text, boolean, any), else a YailRuntimeError.
  static Object[] coerce(Object name, List<Object> args, List<Object> types) {
    Object[] r = new Object[args.size()];
    for (int i = 0; i < r.length; i++) {
      Object v = args.get(i);
      String t = i < types.size() ? ((Symbol) types.get(i)).getName() : "any";
      Number n = number(v);
      // Any other type name, such as list or component, which App Inventor's runtime coerces,
      // passes through unchanged here.
      r[i] = t.equals("number") ? (n == null ? BAD : n)
          : t.equals("text") ? (v == null ? BAD : text(v))
          : t.equals("boolean") ? (v instanceof Boolean ? v : "true".equals(text(v)) ? Boolean.TRUE
              : "false".equals(text(v)) ? Boolean.FALSE : BAD)
          : v;
      if (r[i] == BAD) {
        StringBuilder b = new StringBuilder("[");
        for (Object o : args) b.append(b.length() > 1 ? ", " : "").append(o instanceof CharSequence ? "\"" + o + "\"" : o);
        throw new YailRuntimeError("The operation " + name + " cannot accept the arguments: " + b + "]", "Bad arguments to " + name);
      }
    }
    return r;
  }

  // A Number as is; text of an integer as an IntNum, of a decimal as a Double; else null.
  public static Number number(Object v) {
    if (v instanceof Number) return (Number) v;
    String s = v instanceof CharSequence ? v.toString().trim() : "";
    try {
      if (s.matches("-?\\d+")) return IntNum.make(Long.parseLong(s));
    } catch (NumberFormatException e) {
      return Double.valueOf(s);
    }
    return s.matches("-?(\\d+\\.?\\d*|\\.\\d+)([eE][-+]?\\d+)?") ? Double.valueOf(s) : null;
  }

  // An integral number as its decimal text ("3"), anything else by toString.
  public static String text(Object v) {
    if (!(v instanceof Number)) return String.valueOf(v);
    double d = ((Number) v).doubleValue();
    return IntNum.integral((Number) v) ? String.valueOf(((Number) v).longValue())
        : d == Math.rint(d) && !Double.isInfinite(d) ? String.valueOf((long) d) : v.toString();
  }

  // The target's public method of that name and argument count, arguments adapted to its parameters.
  static Object call(Object target, String name, Object[] args) {
    for (Method m : target.getClass().getMethods()) {
      if (!m.getName().equals(name) || m.getParameterCount() != args.length) continue;
      Class<?>[] p = m.getParameterTypes();
      Object[] a = new Object[args.length];
      for (int i = 0; i < a.length; i++) {
        Object v = args[i];
        Number n = v instanceof Number ? (Number) v : null;
        a[i] = n == null ? (p[i] == String.class && v != null ? v.toString() : v)
            : p[i] == int.class ? (Object) (int) n.longValue() : p[i] == long.class ? (Object) n.longValue()
            : p[i] == float.class ? (Object) n.floatValue() : p[i] == double.class ? (Object) n.doubleValue()
            : p[i] == String.class ? text(n) : n;
      }
      try {
        Object r = m.invoke(target, a);
        // Only Integer results are converted; App Inventor's runtime also turns other component
        // results, such as Java lists, into YAIL values.
        return r instanceof Integer ? IntNum.make((Integer) r) : r;
      } catch (InvocationTargetException e) {
        throw rethrow(e.getCause());
      } catch (IllegalAccessException e) {
        throw rethrow(e);
      }
    }
    throw new YailRuntimeError(target.getClass().getSimpleName() + " has no " + name + " taking " + args.length, "Runtime Error");
  }

  @SuppressWarnings("unchecked")
  static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
    throw (T) t;
  }
}
