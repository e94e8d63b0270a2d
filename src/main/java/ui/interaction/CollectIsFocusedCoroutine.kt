/*
 * Derives a focused flag from the interaction stream. Each Focus is kept until an Unfocus carrying
 * it arrives, and after every interaction the state becomes whether any Focus remains.
 */
package ui.interaction

import j0.k1_2

internal suspend fun CollectIsFocusedCoroutine(
    interactionSource: InteractionSource,
    focusedState: k1_2<Boolean>,
) {
    val focusInteraction = mutableListOf<Focus>()
    interactionSource.getInteractions().collect { interaction ->
        when (interaction) {
            is Focus -> focusInteraction.add(interaction)
            is Unfocus -> focusInteraction.remove(interaction.focus)
        }
        focusedState.setValue(focusInteraction.isNotEmpty())
    }
}
