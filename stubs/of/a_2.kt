// Stand-in for of.a_2, Firebase Performance's app state monitor (not served) under a shrunk name: a is
// the process's one instance.
package of

class a_2 private constructor() {
    companion object {
        private val instance = a_2()

        @JvmStatic
        fun a(): a_2 = instance
    }
}
