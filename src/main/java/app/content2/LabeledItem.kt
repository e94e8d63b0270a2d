/*
 * Combines a name with Kotlin's Function marker, both covariant in R.
 */
package app.content2

interface LabeledItem<out R> : Named<R>, Function<R>
