/*
 * Backs the interaction source with a single shared flow, which both emit paths write to and
 * collectors read from.
 */
package ui.interaction

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

internal class MutableInteractionSourceImpl : MutableInteractionSource {

    /**
     * With replay 0, a new collector sees only later interactions. A 16-slot buffer with
     * DROP_OLDEST means emit never suspends and tryEmit always succeeds, but the oldest buffered
     * items are dropped.
     */
    val sharedFlow: MutableSharedFlow<Interaction> = MutableSharedFlow(
        replay = 0,
        extraBufferCapacity = 16,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    override fun getInteractions(): MutableSharedFlow<Interaction> = sharedFlow

    override suspend fun emit(interaction: Interaction) = sharedFlow.emit(interaction)

    override fun tryEmit(interaction: Interaction) = sharedFlow.tryEmit(interaction)

}
