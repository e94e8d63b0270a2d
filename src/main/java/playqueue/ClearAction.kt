/*
 * Empties queue.items, dropping every pending item in one call.
 */
package playqueue

internal class ClearAction(
    private val queue: Scope2
) : () -> Unit {

    override fun invoke(): Unit = queue.items::clear.invoke()
}
