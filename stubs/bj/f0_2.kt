// Stands in for two library helpers under the name that a shrinker gave their class: q is Koin's
// parametersOf (the values handed to a definition), i the hexadecimal identity of an object that
// kotlinx-coroutines prints in its debug strings.
package bj

object f0_2 {
    @JvmStatic
    fun q(vararg values: Any?): um0.a_2 = um0.a_2(values.toMutableList())

    @JvmStatic
    fun i(value: Any): String = Integer.toHexString(System.identityHashCode(value))
}
