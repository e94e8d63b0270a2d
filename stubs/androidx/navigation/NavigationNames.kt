// Stands in for the navigation library's members under the names that a shrinker gave them; each hands
// on to the real one: NavController.f is its graph, l pops its back stack to a destination, and
// NavGraph.K is the graph's start destination.
package androidx.navigation

fun NavController.f(): NavGraph = graph

fun NavController.l(destinationId: Int, inclusive: Boolean): Boolean = popBackStack(destinationId, inclusive)

val NavGraph.K: Int get() = startDestinationId
