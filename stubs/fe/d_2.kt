// Stand-in for fe.d_2, the Firebase app (not served) under a shrunk name: b is the default app, a
// checks that it is usable, and d holds its components, d(type) giving the one instance of a type.
package fe

class d_2 private constructor() {
    @JvmField
    val d = Components()

    fun a() {}

    class Components {
        private val instances = HashMap<Class<*>, Any>()

        @Synchronized
        fun d(type: Class<*>): Any = instances.getOrPut(type) { type.getDeclaredConstructor().newInstance() }
    }

    companion object {
        private val default = d_2()

        @JvmStatic
        fun b(): d_2 = default
    }
}
