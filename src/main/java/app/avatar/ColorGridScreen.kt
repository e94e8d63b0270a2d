/*
 * Lays out the colour choices as a three-column grid, with 24 dp between cells and as side
 * padding, 32 dp above, centred horizontally.
 */
package app.avatar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun ColorGridScreen(
    colorsState: State<List<String>?>,
    viewModel: ProfileAvatarViewModel
) {
    // One value drives both the grid gaps and the side padding, so they stay equal.
    val spacing = 24.dp
    Column(
        modifier = Modifier.padding(start = spacing, top = 32.dp, end = spacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val colors = colorsState.value
        // Until the colour list arrives the state holds null and the column stays empty; an empty
        // list gives a grid with no cells.
        if (colors != null) {
            LazyVerticalGrid(
                columns = GridCells.Fixed(3),
                modifier = Modifier.wrapContentHeight(),
                verticalArrangement = Arrangement.spacedBy(spacing),
                horizontalArrangement = Arrangement.spacedBy(spacing),
                content = ColorGridContent(colors, viewModel)
            )
        }
    }
}
