// Stands in for Media3's Assertions and Util under their shrunk names (a_2.e: checkState; f0_2.a_5: Util.SDK_INT,
// the device's API level).
package j4

object a_2 {
    @JvmStatic
    fun e(expression: Boolean) = check(expression)
}

object f0_2 {
    @JvmField
    val a_5: Int = android.os.Build.VERSION.SDK_INT
}
