package app.random

import platformrandom.PlatformRandom
import sdkversion.VersionInfo
import java.io.Serializable

abstract class RandomBase {

    abstract fun nextBits(
        count: Int,
    ): Int

    abstract fun nextBits32(): Int



    /**
     * Returns a random [Int] number between zero (inclusive) and the specified [until] bound (exclusive).
     *
     * @throws IllegalArgumentException if the [until] bound is not positive.
     */
    open fun nextInt(
        until: Int,
    ): Int {
        val from = 0
        // An until of zero or below skips both branches and reaches the IllegalArgumentException.
        if (until > from) {
            val n = until - from
            if (n <= 0 && n != Int.MIN_VALUE) {
                var rnd: Int
                do {
                    rnd = nextBits32()
                } while (rnd < from || rnd >= until)
                return rnd
            }
            val rnd: Int
            // n and -n keeps only the lowest set bit, so it equals n only for powers of two; e.g.
            // n = 8 asks nextBits for 3 bits, giving 0..7.
            if ((n and -n) == n) {
                // Power of two: take the needed number of high bits directly.
                rnd = nextBits(31 - Integer.numberOfLeadingZeros(n))
            } else {
                var bits: Int
                var value: Int
                // ushr 1 gives a non-negative 31-bit value. Draws are retried while n - 1 + (bits
                // - value) overflows to negative, which drops the top partial block so each
                // remainder stays equally likely.
                do {
                    bits = nextBits32() ushr 1
                    value = bits % n
                } while (n - 1 + (bits - value) < 0)
                rnd = value
            }
            return from + rnd
        }

        throw IllegalArgumentException("Random range is empty: [$from, $until).")

    }







    /**
     * Every call is forwarded to implementation, which is chosen once when Default is initialized.
     */
    companion object Default : RandomBase(), Serializable {

        // The platform random is used on API 34 and newer, or when the version is unknown.
        val implementation: BaseRealm = VersionInfo.Sdk.SDK_INT.let { sdkInt ->
            if (sdkInt == null || sdkInt >= 34) PlatformRandom() else ThreadLocalRandomProvider()
        }

        override fun nextBits(
            count: Int,
        ): Int = implementation.nextBits(count)

        override fun nextBits32(): Int = implementation.nextBits32()

        override fun nextInt(until: Int): Int = implementation.nextInt(until)

    }
}
