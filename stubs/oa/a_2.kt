// Stand-in for a library's interface (not identified) under the name that a shrinker gave it: c tells
// whether it is on.
package oa

interface a_2 {
    fun c(): Boolean
}
