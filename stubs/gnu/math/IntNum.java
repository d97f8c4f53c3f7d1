// Stand-in for Kawa's gnu.math.IntNum: only what the screens call.
package gnu.math;

import gnu.mapping.WrongType;

// An exact integer, held in a long.
public class IntNum extends Number {
  /**
   * Unlike Kawa's arbitrary-precision IntNum, this stub holds a single long, so make(int[]) with
   * more than two words keeps only the low 64 bits.
   */
  private final long value;

  private IntNum(long value) { this.value = value; }
  public static IntNum make(long value) { return new IntNum(value); }
  public static IntNum make(int value) { return new IntNum(value); }

  // 32-bit words, least significant first, two's complement (two at most).
  public static IntNum make(int[] words) {
    long v = words.length == 0 ? 0 : words[words.length - 1];
    for (int i = words.length - 2; i >= 0; i--) v = v << 32 | (words[i] & 0xFFFFFFFFL);
    return new IntNum(v);
  }

  public static boolean integral(Number n) {
    return n instanceof IntNum || n instanceof Integer || n instanceof Long || n instanceof Short || n instanceof Byte;
  }

  public static Number num(Object o, String proc, int argNo) {
    if (o instanceof Number) return (Number) o;
    throw new WrongType(new ClassCastException(), proc, argNo, o);
  }

  public int intValue() { return (int) value; }
  public long longValue() { return value; }
  public float floatValue() { return value; }
  public double doubleValue() { return value; }
  public boolean equals(Object o) { return o instanceof IntNum && ((IntNum) o).value == value; }
  public int hashCode() { return Long.hashCode(value); }
  public String toString() { return Long.toString(value); }
}
