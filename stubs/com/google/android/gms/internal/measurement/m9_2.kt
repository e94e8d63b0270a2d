// Stand-in for Google Play services' measurement flags (not served; analytics is a service) under
// the name that a shrinker gave them: A.a() gives the flag values, each at its default (off).
package com.google.android.gms.internal.measurement

class m9_2 {
    fun a(): Flags = Flags()

    class Flags {
        fun a(): Boolean = false
        fun p(): Boolean = false
        fun s(): Boolean = false
        fun C(): Long = 0L
        fun c(): Boolean = false
    }

    companion object {
        @JvmField
        val A = m9_2()
    }
}
