/*
 * A MappedObservable that also carries a name, again through ValueNamed.
 */
package app.content2

interface MappedItem<in T, out V> : MappedObservable<T, V>, ValueNamed<V>
