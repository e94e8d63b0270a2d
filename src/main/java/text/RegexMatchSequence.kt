/*
 * Lazily yields the ranges of input between successive matches, as split does, with nextMatch
 * giving the (index, length) of the next match searched from a position. The iterator holds one
 * range of lookahead in nextItem, guarded by nextState, so hasNext and next can be called in any
 * order. The last range runs from the end of the final match to the end of input.
 */
package text

class RegexMatchSequence(
    private val input: CharSequence,
    private val start: Int,
    private val limit: Int,
    private val nextMatch: (CharSequence, Int) -> Pair<Int, Int>?
) : Sequence<IntRange> {

    override fun iterator(): Iterator<IntRange> = object : Iterator<IntRange> {

        // -1     -> ready to calc
        // 0      -> no more items
        // 1      -> nextItem is ready
        var nextState = -1
        // null   -> not calculated
        var nextItem: IntRange? = null
        var currentStartIndex = start.coerceIn(0, input.length)
        // -1     -> search finished
        var nextPointer = currentStartIndex
        var counter = 0

        fun calcNext() {
            if (nextPointer < 0) {
                nextState = 0
                nextItem = null
                return
            }
            // With a positive limit, the limit-th range is the rest of the input. For example,
            // limit 2 on "a,b,c" split at ',' gives 0..0, then 2..4. A pointer past the end after
            // an empty match at the end also ends the search.
            if (limit > 0 && ++counter >= limit || nextPointer > input.length) {
                nextItem = IntRange(currentStartIndex, input.lastIndex)
                nextPointer = -1
                nextState = 1
                return
            }
            val match = nextMatch(input, nextPointer) // null or (index, length) of the next match
            if (match == null) {
                nextItem = IntRange(currentStartIndex, input.lastIndex)
                nextPointer = -1
                nextState = 1
                return
            }
            val (index, length) = match
            // Range ends just before the match, so a match at currentStartIndex yields an empty
            // range.
            nextItem = currentStartIndex until index
            currentStartIndex = index + length
            nextPointer = currentStartIndex
            // Stepping past an empty match keeps the search moving while the next range still
            // starts at the match position.
            nextPointer += if (length == 0) 1 else 0 // prevent endless cycle if 0 length match occurs
            nextState = 1
        }

        override fun hasNext(): Boolean {
            if (nextState == -1)
                calcNext()
            return nextState == 1
        }

        override fun next(): IntRange {
            if (nextState == -1)
                calcNext()

            if (nextState == 0)
                throw NoSuchElementException()

            val result = nextItem as IntRange // will throw NPE if this iterator is not implemented correctly
            nextItem = null
            nextState = -1
            return result
        }
    }
}
