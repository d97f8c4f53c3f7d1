// Stand-in for Kawa's gnu.mapping.Environment: only what the screens call.
package gnu.mapping;

import java.util.HashMap;
import java.util.Map;

public class Environment {
  private final String name;
  private final Map<Symbol, Object> map = new HashMap<>();

  private Environment(String name) { this.name = name; }
  public static Environment make(String name) { return new Environment(name); }
  public synchronized void put(Symbol s, Object value) { map.put(s, value); }
  /**
   * An unbound symbol gives null here; Kawa's Environment throws UnboundLocationException.
   */
  public synchronized Object get(Symbol s) { return map.get(s); }
  public synchronized boolean isBound(Symbol s) { return map.containsKey(s); }
  public String toString() { return String.valueOf(name); }
}
