package settings.downloadquality

import app.compose.DownloadQualityListItem
import app.ui.typography.TextStyles
import y.c0_2
import androidx.compose.runtime.State

/** Fills the lazy column with the current quality options, or none while they are missing. */
class DownloadQualityListContent(
    val itemsState: State<List<DownloadQualityListItem.QualityOption>>,
    val viewModel: TextStyles
) : Function1<c0_2, Unit> {
    override fun invoke(scope: c0_2) {
        // A null state value gives an empty list, so the column shows no rows instead of failing.
        val items: List<DownloadQualityListItem.QualityOption> = itemsState.value ?: emptyList()
        val size = items.size
        val contentTypes = IndexedItemMapper(items, NullItemMapper)
        val itemContent = DownloadQualityItemContent(items, viewModel)
        // The count, content types and row content all come from one snapshot, which keeps every
        // index in range.
        scope.b(size, contentTypes, r0.a_2(-632812321, itemContent, true))
    }
}
