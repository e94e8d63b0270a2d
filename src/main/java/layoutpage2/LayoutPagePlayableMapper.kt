/*
 * Maps a layout item play query response into ContentPlayable.LayoutPage. The result pairs a fresh
 * link, built from the response's link fragment while keeping the constructor link's root parent
 * type, parent link and page id, with the tracks converted by TrackPreviewMapper. It tests t.a()
 * itself instead of calling checkErrors, and every missing level throws IllegalStateException.
 */
package layoutpage2

import app.graphql3.LayoutItemPlayQuery
import io.reactivex.rxjava3.functions.Function
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.contentPlayable.ContentPlayable
import trackpreview.TrackPreviewMapper
import app.graphql2.QueryResponse

class LayoutPagePlayableMapper(private val layoutPageItem: ContentLink.LayoutPageItem) : Function<QueryResponse<*>, ContentPlayable.LayoutPage> {

    override fun apply(t: QueryResponse<*>): ContentPlayable.LayoutPage {
        // Fail with the response's errors before reading any data
        if (t.a()) {
            // When t.d is null, the message is the string form of an empty list, "[]".
            throw IllegalStateException((t.d ?: emptyList<Any>()).toString())
        }
        val data = t.c as LayoutItemPlayQuery.Data?
        return data?.layout?.let { layout ->
            layout.item?.layoutItemTracksPlayFragment?.let { layoutItemTracks ->
                val tracks = layoutItemTracks.content?.onTracksLayoutItemContent ?: throw IllegalStateException("layoutItems not tracks")
                val linkFragment = layoutItemTracks.layoutItemLinkFragment
                // These values are copied into locals before the local layoutPageItem below
                // shadows the constructor property of the same name.
                val type = layoutPageItem.rootParentType
                val parentLink = layoutPageItem.parentLink
                val layoutId = layoutPageItem.layoutPageId
                val layoutPageItem = ContentLink.LayoutPageItem(
                    id = linkFragment.id,
                    title = linkFragment.title,
                    rootParentType = type,
                    parentLink = parentLink,
                    layoutPageId = layoutId
                )
                val contentItemsConnection = tracks.tracks.trackPreviewConnectionFragment.items
                // A null items connection yields an empty track list; each track gets the new
                // link, its root parent type and a null cover.
                ContentPlayable.LayoutPage(
                    layoutPageItem,
                    tracks = contentItemsConnection?.map { track -> TrackPreviewMapper.toTrackPreview(track.trackPreviewFragment, layoutPageItem.rootParentType, link = layoutPageItem, cover = null) } ?: listOf()
                )

            } ?: throw IllegalStateException("layoutPageQuery fragment missing")
        } ?: throw IllegalStateException("no page found")
    }
}
