/*
 * A named zero-argument supplier of V that offers get and reset besides invoke.
 */
package app.content2

interface ResettableValue<out V> : ValueNamed<V>, () -> V {
    fun get(): V
    fun reset()
}
