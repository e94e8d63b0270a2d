/*
 * Provides the given ThemeUIState through LocalThemeUIState to everything composed inside content,
 * so descendants read it without parameters.
 */
package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

@Composable
fun ThemedContent(
    uiState: ThemeUIState,
    content: @Composable () -> Unit
) {
    CompositionLocalProvider(LocalThemeUIState provides uiState, content)
}
