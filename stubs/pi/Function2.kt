// Stand-in: pi.Function2 is Kotlin's Function2 under a shrunk package.
package pi

typealias Function2<P1, P2, R> = kotlin.Function2<P1, P2, R>
