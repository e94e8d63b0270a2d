// Stands in for a navigation library member under the name that a shrinker gave it, handing on to
// the real one: NavGraph.K is the graph's start destination.
package androidx.navigation

val NavGraph.K: Int get() = startDestinationId
