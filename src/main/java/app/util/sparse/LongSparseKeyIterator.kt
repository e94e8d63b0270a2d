/*
 * Iterates the keys of a LongSparseArray in index order, checking size() again on each hasNext()
 * call.
 */
package app.util.sparse

import android.annotation.SuppressLint
import android.util.LongSparseArray

class LongSparseKeyIterator(private val keys: LongSparseArray<*>) : LongIterator() {
    private var index = 0

    @SuppressLint("ClassVerificationFailure")
    override fun hasNext(): Boolean {
        return index < keys.size()
    }

    @SuppressLint("ClassVerificationFailure")
    override fun nextLong(): Long {
        // Post-increment reads the key at the current index, then advances.
        return keys.keyAt(index++)
    }
}
