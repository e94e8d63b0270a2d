/*
 * Fills a lazy grid with one swatch per colour string, passing each index to ColorSwatchItem and
 * using ColorItemGetter for each cell's content type.
 */
package app.avatar

import androidx.compose.foundation.lazy.grid.LazyGridScope

class ColorGridContent(
    private val colors: List<String>,
    private val viewModel: ProfileAvatarViewModel
) : (LazyGridScope) -> Unit {

    override fun invoke(lazyGridScope: LazyGridScope) {
        lazyGridScope.items(
            count = colors.size,
            contentType = ColorItemGetter(colors)
        ) { index ->
            ColorSwatchItem(colors, viewModel, index)
        }
    }
}
