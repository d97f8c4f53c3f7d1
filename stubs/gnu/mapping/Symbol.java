// Stand-in for Kawa's gnu.mapping.Symbol: only what the screens call.
package gnu.mapping;

public class Symbol {
  private final String name;

  public Symbol(String name) { this.name = name; }
  public String getName() { return name; }
  public String toString() { return name; }
  public boolean equals(Object o) { return o instanceof Symbol && name.equals(((Symbol) o).name); }
  public int hashCode() { return name.hashCode(); }
}
