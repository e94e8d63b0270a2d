/*
 * Named narrowed to a value type V, with no members of its own.
 */
package app.content2

interface ValueNamed<out V> : Named<V>
