/*
 * Turns a recently-added query response into favorite mixed content previews, tolerating missing
 * data at every level of the response.
 */
package favorites

import app.torteza.MixedContentMapper
import app.graphql.checkErrors
import app.graphql2.QueryResponse
import app.graphql3.RecentlyAddedQuery
import app.graphql4.MixedContentPreviewConnection
import io.reactivex.rxjava3.functions.Function
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.RootParentType

object FavoriteContentMapper : Function<QueryResponse<RecentlyAddedQuery.Data>, List<ContentPreview.MixedContent>> {
    override fun apply(t: QueryResponse<RecentlyAddedQuery.Data>): List<ContentPreview.MixedContent> {
        checkErrors(t)
        var items: Iterable<MixedContentPreviewConnection.MixedContentItem>? = null
        // A null data payload, or a null link anywhere in the me, history, recentlyAdded chain,
        // leaves items null, which becomes an empty list below.
        val recentlyAdded: RecentlyAddedQuery.Data? = t.data as RecentlyAddedQuery.Data?
        val mixedContentPreviewConnectionFragment =
            recentlyAdded?.me?.history?.recentlyAdded?.mixedContentPreviewConnectionFragment
        if (mixedContentPreviewConnectionFragment != null) {
            items = mixedContentPreviewConnectionFragment.items
        }
        if (items == null) {
            items = emptyList()
        }
        val arrayList = java.util.ArrayList<ContentPreview.MixedContent>()
        // Each item is mapped with FAVORITES as its root parent type. Items the mapper returns
        // null for are dropped, so 3 items with 1 unmappable give a result of 2, in input order.
        for (item in items) {
            val mixedContentPreview = MixedContentMapper.toMixedContentPreview(
                item.mixedContentPreviewFragment, RootParentType.FAVORITES, null
            )
            if (mixedContentPreview != null) {
                arrayList.add(mixedContentPreview)
            }
        }
        return arrayList
    }
}
