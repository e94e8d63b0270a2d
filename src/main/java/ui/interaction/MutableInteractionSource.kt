/*
 * Adds emitting to an interaction source. emit suspends, while tryEmit returns whether the
 * interaction was accepted.
 */
package ui.interaction

interface MutableInteractionSource : InteractionSource {
    suspend fun emit(interaction: Interaction)

    fun tryEmit(interaction: Interaction): Boolean
}
