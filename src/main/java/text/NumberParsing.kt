/*
 * Parses decimal strings into Int or Long, returning null on empty input, a lone sign, a non-digit
 * character or overflow. Both parsers build the value as a negative number so that MIN_VALUE's
 * magnitude fits, then negate it unless a minus sign was read.
 */
package text

public fun String.toIntOrNull(): Int? {
    checkRadix(10)

    val length = length
    if (length == 0) return null

    var index = 0
    var isNegative = false
    var limit = -2147483647 // -Int.MAX_VALUE
    val firstChar = this[0]
    // Characters below '0' include '+' and '-'; any other such leading char returns null, and a
    // leading char above '9' fails the digit check.
    if (firstChar < '0') {
        if (length == 1) return null

        index++
        if (firstChar == '-') {
            isNegative = true
            limit = Int.MIN_VALUE // int min
        } else if (firstChar != '+')
            return null
    }

    // Any result below limit/10 would overflow when multiplied by ten; for unsigned Int input this
    // is -214748364.
    val limitBeforeMul = limit / 10
    var result = 0

    while (index < length) {
        val digit = Character.digit(this[index].code, 10)
        if (digit < 0 || result < limitBeforeMul) {
            return null // invalid char or no room for this digit
        }

        result *= 10

        // Tests result - digit < limit without overflowing. For "2147483648", result is
        // -2147483640 before the last digit 8, and -2147483640 < -2147483639 gives null. For
        // "-2147483648" the limit is MIN_VALUE, the check fails and the value fits.
        if (result < limit + digit)
            return null

        result -= digit

        index++
    }
    return if (isNegative) result else -result
}

public fun String.toLongOrNull(): kotlin.Long? {
    checkRadix(10)

    val length = length
    if (length == 0) return null

    var index = 0
    var isNegative = false
    var limit = -9223372036854775807L // -Long.MAX_VALUE
    val firstChar = this[0]
    // Same negative-accumulation algorithm as toIntOrNull, with Long bounds.
    if (firstChar < '0') {
        if (length == 1) return null

        index++
        if (firstChar == '-') {
            isNegative = true
            limit = kotlin.Long.MIN_VALUE // long min
        } else if (firstChar != '+')
            return null
    }

    val limitBeforeMul = limit / 10
    var result = 0L

    while (index < length) {
        val digit = Character.digit(this[index].code, 10)
        if (digit < 0 || result < limitBeforeMul) {
            return null // invalid char or no room for this digit
        }

        result *= 10

        if (result < limit + digit)
            return null

        result -= digit

        index++
    }
    return if (isNegative) result else -result
}

private fun checkRadix(radix: Int): Int {
    require(radix in Character.MIN_RADIX..Character.MAX_RADIX) { "radix $radix was not in valid range" }
    return radix
}
