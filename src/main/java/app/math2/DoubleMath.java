/*
 * Tests whether a double holds an exact integer value by inspecting its IEEE 754 exponent and
 * mantissa bits directly, without converting to long.
 */
package app.math2;

public final class DoubleMath {
    public static final int ZERO;

    // True when d is finite and has no fractional part.
    public static boolean isExactInteger(double d) {
            // Math.getExponent returns 1024 for NaN and infinity, so those values are rejected
            // here.
            if (Math.getExponent(d) > 1023) {
                return false;
            }
            if (d == 0.0d) {
                return true;
            }
            if (Math.getExponent(d) > 1023) {
                throw new IllegalArgumentException("not a normal value");
            }
            int exponent = Math.getExponent(d);
            long doubleToRawLongBits = 0xfffffffffffffL & Double.doubleToRawLongBits(d);
            // A value is integral when its significant fraction bits fit within the exponent. For
            // 3.0 the mantissa 1.1b has 52 - 51 = 1 fraction bit, and 1 <= exponent 1 gives true.
            // For 2.5 the mantissa 1.01b has 2 bits, and 2 > 1 gives false.
            return 52 - Long.numberOfTrailingZeros(exponent == -1023 ? doubleToRawLongBits << 1 : 4503599627370496L | doubleToRawLongBits) <= Math.getExponent(d);
        }

    static {
            ZERO = 0;
            Math.log(2.0d);
        }
}
