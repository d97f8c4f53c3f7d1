// Stand-in for Kawa's gnu.lists.Consumer: only what the screens call.
package gnu.lists;

public interface Consumer {
  void writeObject(Object value);
}
