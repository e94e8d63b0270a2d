/*
 * Pushes queueItem onto the front of queue.items, where RemoveFirstAction takes from.
 */
package playqueue

import parameters.ParametersHolder

internal class AddItemAction(
    private val queue: Scope2,
    private val queueItem: ParametersHolder
) : () -> Unit {

    override fun invoke(): Unit = queue.items::addFirst.invoke(queueItem)
}
