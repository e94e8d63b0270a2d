// Stands in for Compose foundation's press, focus and hover interactions under the names that ui/interaction's collectors
// (CollectIsPressedCoroutine, CollectIsFocusedCoroutine, CollectIsHoveredCoroutine) call them: the served classes.
package ui.interaction

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.PressInteraction

typealias Press = PressInteraction.Press
typealias Release = PressInteraction.Release
typealias Cancel = PressInteraction.Cancel
typealias Focus = FocusInteraction.Focus
typealias Unfocus = FocusInteraction.Unfocus
typealias HoverEnter = HoverInteraction.Enter
typealias HoverExit = HoverInteraction.Exit
