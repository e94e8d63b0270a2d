package layoutpage

import app.core.function.SingleMapper
import music.content_api.contentItem.contentPlayable.ContentPlayable
import music.layout_page_item.GetLayoutPageItemPlayableRequest

/**
 * Builds a playable layout page item from a request.
 */
interface PlaylistRepository : SingleMapper<GetLayoutPageItemPlayableRequest, ContentPlayable.LayoutPage>
