// Stand-in for Kawa's gnu.lists.FString: only what the screens call.
package gnu.lists;

public class FString implements CharSequence {
  private final String text;

  public FString(String text) { this.text = text; }
  public int length() { return text.length(); }
  public char charAt(int i) { return text.charAt(i); }
  public CharSequence subSequence(int from, int to) { return new FString(text.substring(from, to)); }
  public String toString() { return text; }
}
