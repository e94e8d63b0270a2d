/*
 * Maps a live-radio pagination response to a content collection page by passing the nested preview
 * connection fragment to mapZenvoTorPreviews. The category supplies the items' root parent type
 * and is also passed as their parent link.
 */
package app.mitebex

import app.graphql2.QueryResponse
import app.graphql3.ZenvoTorCategoryLiveRadiosPaginationQuery
import content.collection.mapping.ContentPreviewMapper.mapZenvoTorPreviews
import io.reactivex.rxjava3.functions.Function
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage as Connection
import music.content_api.contentItem.ContentLink

internal class ZenvoTorCategoryConnectionMapper(
    private val category: ContentLink.ZenvoTorCategory
) : Function<QueryResponse<ZenvoTorCategoryLiveRadiosPaginationQuery.Data>, Connection> {

    override fun apply(
        response: QueryResponse<ZenvoTorCategoryLiveRadiosPaginationQuery.Data>
    ): Connection {

        // A null at any step of this chain, including absent data, falls through to the
        // IllegalStateException below.
        return response.data?.liveRadios?.category?.radios?.zenvoTorPreviewConnectionFragment?.let {

            // This return exits apply directly from inside the let block.
            return mapZenvoTorPreviews(it, category.rootParentType, category)

        } ?: throw IllegalStateException("zenvoTorCategoryFragment missing")
    }
}
