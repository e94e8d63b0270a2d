// Stand-in for Compose runtime's Updater.set (y4.h_2.g0) under the name that a shrinker gave it: a layout
// node's property is set when the node is new or the value changed; hands on to the Composer's apply.
package y4

object h_2 {
    @JvmStatic
    fun <T> g0(composer: j0.k_2, value: T, block: (Any?, T) -> Unit) {
        val c = composer.c
        if (c.inserting || c.rememberedValue() != value) {
            c.updateRememberedValue(value)
            c.apply<T, Any?>(value, block)
        }
    }
}
