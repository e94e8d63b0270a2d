/*
 * Removes and returns the front item of queue.items, or null when it is empty, so the newest
 * addition comes out first.
 */
package playqueue

import parameters.ParametersHolder

internal class RemoveFirstAction(
    private val queue: Scope2
) : () -> ParametersHolder? {

    override fun invoke(): ParametersHolder? = queue.run {
        items.run {
            if (isEmpty()) null else removeFirst()
        }
    }
}
