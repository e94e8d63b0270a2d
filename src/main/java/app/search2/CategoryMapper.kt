/*
 * Maps loaded playlist categories into the explore section of the search start page: a localized
 * title row, then one grid cell per category, with the categories' cache expiry carried into the
 * result.
 */
package app.search2

import app.listitem.ListItem
import app.playlist.category.PlaylistCategories
import app.search.model.SearchStartPageItemsRequest
import app.search.model.SearchStartPageItemsResult
import com.e247.telmore.R
import io.reactivex.rxjava3.functions.Function

class CategoryMapper(
    private val loader: CategoryLoader,
    private val state: SearchStartPageItemsRequest
) : Function<PlaylistCategories, SearchStartPageItemsResult> {

    override fun apply(categories: PlaylistCategories): SearchStartPageItemsResult {
        // The title row always comes first, so the list is never empty, even with zero categories.
        val data = arrayListOf<ListItem>(
            ListItem.MediumTitleItem(loader.resources.getString(R.string.SearchExploreTitle), true)
        )
        val items = categories.categories.page.items
        // Indexes count from 0 among the categories only; with 4 categories the list holds 5 items
        // and the last cell has index 3. Every cell shares the request's single click action.
        data.addAll(items.mapIndexed { index, category ->
            ListItem.ContentGridItem(
                contentPreview = category,
                internalIndex = index,
                clickAction = state.click
            )
        })
        return SearchStartPageItemsResult(
            items = data,
            cacheTime = categories.cacheExpirationTime
        )
    }
}
