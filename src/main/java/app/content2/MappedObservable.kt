/*
 * A named function from T to V that also exposes notifyChanged for implementers.
 */
package app.content2

interface MappedObservable<in T, out V> : ValueNamed<V>, (T) -> V {
    fun notifyChanged()
}
