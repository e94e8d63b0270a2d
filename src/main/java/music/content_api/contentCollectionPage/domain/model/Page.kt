/*
 * Holds one page of items with its cursor and next-page flag, and copyWithItems keeps both while
 * replacing only the items.
 */
package music.content_api.contentCollectionPage.domain.model

data class Page<T>(
    val cursor: Cursor,
    val hasNextPage: Boolean,
    val items: List<T>
) {
    fun copyWithItems(listItem: ArrayList<T>): Page<T> {
        return copy(
            cursor = cursor,
            hasNextPage = hasNextPage,
            items = listItem
        )
    }
}
