/*
 * Lays out row content in a full-width Row that is inset by the given window insets and then by
 * extra padding, with a fixed rowHeight. Children are packed from the start and centered
 * vertically.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun LayoutContent(
    scope: WindowInsets,
    alignment: PaddingValues,
    content: @Composable RowScope.() -> Unit
) {
    // Insets are applied before padding, so the padding adds to the space the insets clear.
    // rowHeight then sets the height inside both, so the total height grows by the top and bottom
    // insets and padding.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .windowInsetsPadding(scope)
            .padding(alignment)
            .height(rowHeight),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        content = content
    )
}
