// Stand-in for Compose runtime's composableLambda (r0.b_2.b) and ComposableLambdaImpl (r0.a_2) under the
// names that a shrinker gave them: the app's compiled content blocks are kept as they are and run, with
// the composer, where the composable that takes them runs its content.
package r0

object b_2 {
    @JvmStatic
    fun <F> b(composer: j0.k_2, key: Int, block: F): F = block
}

class a_2<F>(val key: Int, @JvmField val block: F, val tracked: Boolean)
