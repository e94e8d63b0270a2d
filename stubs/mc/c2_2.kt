// Stand-in for Google Play services' measurement flag registry (not served) under the name that a
// shrinker gave it: a is the shared registry, read before a flag is.
package mc

class c2_2 {
    companion object {
        @JvmField
        val a = c2_2()
    }
}
