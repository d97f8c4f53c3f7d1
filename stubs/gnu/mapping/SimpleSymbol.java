// Stand-in for Kawa's gnu.mapping.SimpleSymbol: only what the screens call.
package gnu.mapping;

import java.util.concurrent.ConcurrentHashMap;

public class SimpleSymbol extends Symbol {
  private static final ConcurrentHashMap<String, SimpleSymbol> TABLE = new ConcurrentHashMap<>();

  public SimpleSymbol(String name) { super(name); }
  // The interned symbol of this name.
  public Object readResolve() {
    SimpleSymbol s = TABLE.putIfAbsent(getName(), this);
    return s == null ? this : s;
  }
}
