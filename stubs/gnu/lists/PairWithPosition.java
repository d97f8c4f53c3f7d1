// Stand-in for Kawa's gnu.lists.PairWithPosition: only what the screens call.
package gnu.lists;

public class PairWithPosition extends Pair {
  public String file;
  public int position;

  PairWithPosition(Object car, Object cdr) { super(car, cdr); }
  public static PairWithPosition make(Object car, Object cdr, String file, int position) {
    PairWithPosition p = new PairWithPosition(car, cdr);
    p.file = file;
    p.position = position;
    return p;
  }
}
