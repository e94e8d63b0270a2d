// Stand-in for a Google Play services measurement interface (not served) under the name the files use:
// a flag read, called with no arguments.
package measurement

interface Action1 {
    fun call(): Any
}
