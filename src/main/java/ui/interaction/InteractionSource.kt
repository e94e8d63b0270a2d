package ui.interaction

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Exposes the mutable flow, so any holder of this interface can also emit.
 */
interface InteractionSource {
    /**
     * The [Interaction]s emitted by this source.
     */
    fun getInteractions(): MutableSharedFlow<Interaction>
}
