// Stands in for Media3's Assertions under their shrunk names (e: checkState).
package j4

object a_2 {
    @JvmStatic
    fun e(expression: Boolean) = check(expression)
}
