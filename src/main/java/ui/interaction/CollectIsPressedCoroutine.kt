/*
 * Derives a pressed flag. Each Press is held until a Release or Cancel carrying that press
 * arrives, and both remove it. After every interaction, including unrelated ones, the state
 * becomes whether any press remains.
 */
package ui.interaction

import j0.k1_2

internal suspend fun CollectIsPressedCoroutine(
    interactionSource: InteractionSource,
    pressedState: k1_2<Boolean>,
) {
    val pressInteractions = mutableListOf<Press>()
    interactionSource.getInteractions().collect { interaction ->
        when (interaction) {
            is Press -> pressInteractions.add(interaction)
            is Release -> pressInteractions.remove(interaction.press)
            is Cancel -> pressInteractions.remove(interaction.press)
        }
        pressedState.setValue(pressInteractions.isNotEmpty())
    }
}
