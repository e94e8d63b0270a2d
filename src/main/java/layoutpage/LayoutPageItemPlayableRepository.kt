package layoutpage

import app.content.loader3.LayoutPageItemLoader
import io.reactivex.rxjava3.core.Single
import music.content_api.contentItem.contentPlayable.ContentPlayable
import music.layout_page_item.GetLayoutPageItemPlayableRequest

/**
 * Plays a layout page item: the tracks already loaded, then those that the layout item play query
 * gives from the end cursor on.
 */
class LayoutPageItemPlayableRepository(private val loader: LayoutPageItemLoader) : PlaylistRepository {
    override fun map(input: GetLayoutPageItemPlayableRequest): Single<ContentPlayable.LayoutPage> =
        loader.loadLayoutPageItem(input.layoutPageItemLink, input.endCursor).map { loaded ->
            val page = loaded as ContentPlayable.LayoutPage
            ContentPlayable.LayoutPage(page.preview, input.loadedTracks.orEmpty() + page.tracks)
        }
}
