/*
 * Integer helpers for long values: division rounded by a RoundingMode, gcd of two non-negative
 * numbers, and multiplication clamped to the long range instead of wrapping. The three methods
 * share no state and can be called in any order.
 */
package app.math2;

import checks.ModuleBuilder;

import java.math.RoundingMode;
import java.util.Objects;

public final class LongMath {

    public static long divide(long dividend, long divisor, RoundingMode roundingMode) {
            int increment;
            boolean roundUp;
            Objects.requireNonNull(roundingMode);
            // Java division truncates toward zero and the remainder takes the dividend's sign; the
            // switch below decides whether to step one unit further.
            long quotient = dividend / divisor;
            long remainder = dividend - (divisor * quotient);
            // An exact division needs no rounding in any mode. A zero divisor has already thrown
            // ArithmeticException on the division above.
            if (remainder == 0) {
                return quotient;
            }
            int remainderIsZero = 1;
            // sign is -1 when the operands' signs differ, meaning the true quotient is negative,
            // and 0 otherwise. signum is then -1 or +1, the direction away from zero. Example: for
            // -7/2 the quotient is -3 and the remainder -1, so FLOOR moves one step to -4.
            int sign = (int) ((dividend ^ divisor) >> 63);
            int signum = sign | 1;
            switch (roundingMode) {
                case UNNECESSARY:
                    // At this point the remainder is known to be nonzero, so UNNECESSARY always
                    // throws here.
                    if (remainder != 0) {
                        remainderIsZero = 0;
                    }
                    if (remainderIsZero == 0) {
                        throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
                    }
                    increment = 0;
                    break;
                case DOWN:
                    increment = 0;
                    break;
                case FLOOR:
                    if (sign < 0) {
                        increment = signum;
                        break;
                    } else {
                        increment = 0;
                        break;
                    }
                case UP:
                    increment = signum;
                    break;
                case CEILING:
                    if (signum > 0) {
                        increment = signum;
                        break;
                    } else {
                        increment = 0;
                        break;
                    }
                case HALF_DOWN:
                case HALF_UP:
                case HALF_EVEN:
                    long abs = Math.abs(remainder);
                    // Compares the remainder with half of the divisor.
                    long abs2 = abs - (Math.abs(divisor) - abs);
                    if (abs2 != 0) {
                        roundUp = abs2 > 0;
                    } else {
                        roundUp = roundingMode == RoundingMode.HALF_UP || (roundingMode == RoundingMode.HALF_EVEN && (quotient & 1) != 0);
                    }
                    if (roundUp) {
                        increment = signum;
                        break;
                    } else {
                        increment = 0;
                        break;
                    }
                default:
                    throw new AssertionError();
            }
            if (increment != 0) {
                // Adding signum moves the truncated quotient one unit away from zero.
                return quotient + signum;
            }
            return quotient;
        }

    // Binary GCD: strips common factors of two, then subtracts odd values.
    public static long gcd(long a, long b) {
            // Negative inputs are checked for and rejected before any bit work, since the shifts
            // below assume non-negative values.
            ModuleBuilder.requireNonNegative(a, "a");
            ModuleBuilder.requireNonNegative(b, "b");
            if (a == 0) {
                return b;
            }
            if (b == 0) {
                return a;
            }
            int numberOfTrailingZeros = Long.numberOfTrailingZeros(a);
            long oddA = a >> numberOfTrailingZeros;
            int numberOfTrailingZeros2 = Long.numberOfTrailingZeros(b);
            long oddB = b >> numberOfTrailingZeros2;
            while (oddA != oddB) {
                long delta = oddA - oddB;
                // minDeltaOrZero is delta when delta is negative and 0 otherwise. This makes oddB
                // the smaller value and absDelta the distance, without a branch. Example gcd(12,
                // 18): oddA = 3, oddB = 9, delta = -6, oddB becomes 3, and oddA becomes 6 >> 1 =
                // 3.
                long minDeltaOrZero = (delta >> 63) & delta;
                long absDelta = (delta - minDeltaOrZero) - minDeltaOrZero;
                oddB += minDeltaOrZero;
                oddA = absDelta >> Long.numberOfTrailingZeros(absDelta);
            }
            // The shared power of two is restored here. In the example, min(2, 1) = 1, so 3 << 1 =
            // 6.
            return oddA << Math.min(numberOfTrailingZeros, numberOfTrailingZeros2);
        }

    public static long saturatedMultiply(long a, long b) {
            // The sum of leading zeros of each value and its complement measures how many bits the
            // two operands need together. Above 65, the product cannot overflow.
            int numberOfLeadingZeros = Long.numberOfLeadingZeros(a) + Long.numberOfLeadingZeros(~a) + Long.numberOfLeadingZeros(b) + Long.numberOfLeadingZeros(~b);
            if (numberOfLeadingZeros > 65) {
                return a * b;
            }
            // Value returned on overflow, with the sign of the exact product.
            long limit = ((a ^ b) >>> 63) + Long.MAX_VALUE;
            // Below 64 the product always overflows. MIN_VALUE times a negative number also
            // overflows, even in the borderline range.
            if ((numberOfLeadingZeros < 64) | ((b == Long.MIN_VALUE) & (a < 0))) {
                return limit;
            }
            long product = a * b;
            // In the borderline range, dividing the wrapped product back by a shows whether the
            // multiplication was exact.
            if (a != 0 && product / a != b) {
                return limit;
            }
            return product;
        }
}
