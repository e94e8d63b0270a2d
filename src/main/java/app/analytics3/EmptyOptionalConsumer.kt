/*
 * Accepts any Optional and discards it without doing anything.
 */
package app.analytics3

import java.util.Optional

object EmptyOptionalConsumer : (Optional<*>) -> Unit {
    override fun invoke(value: Optional<*>) {
        // No action required
    }
}
