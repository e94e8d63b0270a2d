// Stands in for Media3's FlagSet (not served): the set of event flags of one change.
package androidx.media3.common

class FlagSet(private val flags: IntArray) {
    fun size() = flags.size
    operator fun get(index: Int) = flags[index]
}
