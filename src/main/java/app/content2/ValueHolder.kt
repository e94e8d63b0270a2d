/*
 * A ResettableValue under another name; it adds no members of its own.
 */
package app.content2

interface ValueHolder<out V>: ResettableValue<V>, ValueNamed<V>
