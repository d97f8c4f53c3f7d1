// Stand-in for Kawa's gnu.kawa.functions.Format: only what the screens call.
package gnu.kawa.functions;

public class Format {
  // args[0] is the format; each ~A in it takes the next argument's text.
  public static String formatToString(int unused, Object... args) {
    String f = String.valueOf(args[0]);
    StringBuilder b = new StringBuilder();
    int next = 1;
    for (int i = 0; i < f.length(); i++) {
      char c = f.charAt(i);
      // Other directives, unlike in Kawa, stay literal.
      if (c == '~' && i + 1 < f.length() && (f.charAt(i + 1) | 32) == 'a') {
        b.append(next < args.length ? args[next++] : "");
        i++;
      } else {
        b.append(c);
      }
    }
    return b.toString();
  }
}
