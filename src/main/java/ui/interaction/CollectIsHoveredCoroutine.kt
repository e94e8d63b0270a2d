/*
 * Derives a hovered flag from the interaction stream. Each HoverEnter is held until the HoverExit
 * that references it. After every interaction the state becomes whether any enter remains.
 */
package ui.interaction

import j0.k1_2

internal suspend fun CollectIsHoveredCoroutine(
    interactionSource: InteractionSource,
    hoveredState: k1_2<Boolean>,
) {
    val hoverInteractions = mutableListOf<HoverEnter>()
    interactionSource.getInteractions().collect { interaction ->
        when (interaction) {
            is HoverEnter -> hoverInteractions.add(interaction)
            is HoverExit -> hoverInteractions.remove(interaction.enter)
        }
        hoveredState.setValue(hoverInteractions.isNotEmpty())
    }
}
