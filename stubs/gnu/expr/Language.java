// Stand-in for Kawa's gnu.expr.Language: only what the screens call.
package gnu.expr;

public class Language {
  private static volatile Language defaults;

  /**
   * Only stored; Kawa also makes it the current language.
   */
  public static void setDefaults(Language language) { defaults = language; }
}
