/*
 * Ignores its argument; because it is an object, every use shares one instance.
 */
package ui.layout

object NoOpScopeBlock : (p1.s0_2.a_2) -> Unit {
    override fun invoke(invoke: p1.s0_2.a_2) {
    }
}
