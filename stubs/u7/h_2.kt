// Stand-in for a library's interface (not identified) under the name that a shrinker gave it: b names
// a log priority.
package u7

interface h_2 {
    fun b(i: Int): String
}
