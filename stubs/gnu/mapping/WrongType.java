// Stand-in for Kawa's gnu.mapping.WrongType: only what the screens call.
package gnu.mapping;

public class WrongType extends RuntimeException {
  public WrongType(ClassCastException cause, String proc, int argNo, Object value) {
    super("argument " + argNo + " to " + proc + " has the wrong type: " + value, cause);
  }
}
