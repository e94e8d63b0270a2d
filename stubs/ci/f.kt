// Stands in for the Kotlin standard library's Pair under the name that a shrinker gave it (the deep
// link item's shared element views and their transition names).
package ci

typealias f<A, B> = Pair<A, B>
